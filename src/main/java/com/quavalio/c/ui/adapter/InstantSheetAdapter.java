/*
 * Binds each ImmediateBean into one row of an order list through BaseQuickAdapter, which calls
 * convert for every row it shows or reuses. convert fills the text fields and registers child
 * click ids. It then loads the merchant head image and up to four store images, and sets labels
 * and visibilities from the gender, certification, order type, order status and timely flags. The
 * only state beyond the row is the context used for image loading and the order type fixed at
 * construction, which picks the salary label for every row.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavalio.c.R;
import com.quavalio.c.bean.ImmediateBean;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description 即时订单列表adapter, 按订单类型显示收入标签
 */
public class InstantSheetAdapter extends BaseQuickAdapter<ImmediateBean, BaseViewHolder> {
    /**
     * Context passed to GlideUtil and Glide for every image load and clear in convert.
     */
    private Context mcontext;
    /**
     * Stays ShortOrder when the constructor receives no order type, so rows then show the plain
     * service income label.
     */
    private OrderType orderType = OrderType.ShortOrder;

    /**
     * The varargs parameter makes the order type optional; only the first value is used and any
     * further ones are ignored, so new InstantSheetAdapter(id, ctx) keeps ShortOrder.
     */
    public InstantSheetAdapter(int layoutId, Context context, OrderType... orderType) {
        super(layoutId);
        mcontext = context;
        if(orderType != null && orderType.length>0){this.orderType = orderType[0];}
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ImmediateBean item) {
        // Every text field is rewritten on each bind, so a reused row shows the current item's
        // values; the registered ids go to the adapter's child click listener rather than the
        // whole-row click.
        holder
                .setText(R.id.name, item.getMerchantName())
                .setText(R.id.address, item.getMerchantAddr())
                .setText(R.id.distance, "商家距离:" + item.getDistance())
                .setText(R.id.serviceTime, "服务时间" + item.getServiceTime())
                .setText(R.id.position, "工作岗位:" + item.getPosition())
                .setText(R.id.treatment, "工作待遇:" + item.getTreatment())
                .setText(R.id.peoples, "所需人数:" + item.getPeoples())//要求人数
                .setText(R.id.workClaim, "工作要求:" + item.getWorkClaim())
                .setText(R.id.ageLimit, "年龄限制:" + item.getAgeLimit())
                .setText(R.id.sale, item.getServiceIncome() + "元")
                .setText(R.id.signuppeoples, "已报名人数：" + item.getGrabNumber())
                .addOnClickListener(R.id.cuttle)
                .addOnClickListener(R.id.address)
                .addOnClickListener(R.id.shop_img)
                .addOnClickListener(R.id.head_icon)
                .addOnClickListener(R.id.btn_grab);
        // The head image goes through GlideUtil with a one-element array holding the default
        // business drawable; each store image below uses the same array form.
        GlideUtil.diskCacheStrategy(item.getMerchantImg(), mcontext, (RoundedImageView) holder.getView(R.id.head_icon),
                new int[]{R.drawable.ic_default_business});
        //性别要求
        switch (item.getGender()) {
            case "UNLIMIT":
                holder.setText(R.id.gender, "性别要求:不限制");
                break;
            case "MALE":
                holder.setText(R.id.gender, "性别要求:男");
                break;
            case "FEMALE":
                holder.setText(R.id.gender, "性别要求:女");
                break;
        }
        //是否认证
        if (item.getIsCert().equals("1")) {
            holder.setText(R.id.isCert, "是否认证:平台认证");
        } else {
            holder.setText(R.id.isCert, "是否认证:非平台认证");
        }

        // Only sizes 1 to 4 show the image strip; 0 or more than 4 hide it entirely. Slots 2 to 4
        // are cleared first, so a recycled row keeps no older images past the list size.
        Glide.with(mcontext).clear((RoundedImageView) holder.getView(R.id.RIV2));
        Glide.with(mcontext).clear((RoundedImageView) holder.getView(R.id.RIV3));
        Glide.with(mcontext).clear((RoundedImageView) holder.getView(R.id.RIV4));
        // The size picks how many leading slots are filled: a list of 3 loads indexes 0, 1 and 2
        // into RIV1 to RIV3, and RIV4 stays cleared from the step above.
        switch (item.getStoreImgList().size()) {
            case 1:
                // Each visible case sets IMLL back to VISIBLE because a reused row may have been
                // hidden by the default branch.
                holder.getView(R.id.IMLL).setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(0).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV1),
                        new int[]{R.drawable.ic_default_business});
                break;
            case 2:
                holder.getView(R.id.IMLL).setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(0).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV1),
                        new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(1).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV2),
                        new int[]{R.drawable.ic_default_business});
                break;
            case 3:
                holder.getView(R.id.IMLL).setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(0).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV1),
                        new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(1).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV2),
                        new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(2).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV3),
                        new int[]{R.drawable.ic_default_business});
                break;
            case 4:
                holder.getView(R.id.IMLL).setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(0).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV1),
                        new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(1).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV2),
                        new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(2).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV3),
                        new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(item.getStoreImgList().get(3).getImgPath(), mcontext, (RoundedImageView) holder.getView(R.id.RIV4),
                        new int[]{R.drawable.ic_default_business});
                break;
            default:
                holder.getView(R.id.IMLL).setVisibility(View.GONE);
                break;
        }

        // The label depends only on the adapter-wide order type, not on the item: LongOrder rows
        // read as single-day income, ShortOrder rows as plain service income.
        switch (orderType){
            case ShortOrder:
                holder.setText(R.id.lbl_salary,"服务收入");
                break;
            case LongOrder:
                holder.setText(R.id.lbl_salary,"单日服务收入");
                break;
        }
        //按订单状态切换按钮
        if (item.getOrderStatus().equals("0")) {
            holder.getView(R.id.btn_orderStatus).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_grab).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.btn_grab).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_orderStatus).setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the order_state view's space, so rows with and without
        // the timely flag keep the same layout.
        if (item.getIsTimely().equals("1")) {
            holder.getView(R.id.order_state).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.order_state).setVisibility(View.INVISIBLE);
        }
    }
}
