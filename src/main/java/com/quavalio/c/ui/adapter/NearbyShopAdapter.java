/*
 * Binds nearby-shop entries through BaseQuickAdapter, which owns row recycling and the data list,
 * so only the per-row mapping from NearBean to views lives here.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavalio.c.R;
import com.quavalio.c.bean.NearBean;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.util.GlideUtil;

/**
 * Binds a NearBean to a row through BaseQuickAdapter/BaseViewHolder; orderType defaults to ShortOrder.
 */
public class NearbyShopAdapter extends BaseQuickAdapter<NearBean, BaseViewHolder> {

    private OrderType orderType = OrderType.ShortOrder;

    /**
     * Only the first optional order type is kept; passing none, or a null array, leaves the
     * default.
     */
    public NearbyShopAdapter(int layoutResId, Context mContext, OrderType... otype) {
        super(layoutResId);
        this.mcontext = mContext;
        if (otype != null && otype.length > 0)
            orderType = otype[0];

    }

    private Context mcontext;

    @Override
    protected void convert(BaseViewHolder helper, NearBean item) {
        // addOnClickListener only registers the image and the order button as child-click sources;
        // their taps go to an item-child click listener set on this adapter and are not handled
        // here.
        helper.setText(R.id.shop_name, item.getMerchantName())
                .setText(R.id.shop_distance, "商家距离:" + item.getDistance()).addOnClickListener(R.id.shop_img)
                .addOnClickListener(R.id.btn_orderStatus);
        // Billing flag "0" hides the order button; both branches are needed because holders are
        // reused.
        if (item.getIsBilling().equals("0")) {
            helper.getView(R.id.btn_orderStatus).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.btn_orderStatus).setVisibility(View.VISIBLE);
        }
        GlideUtil.diskCacheStrategy(item.getMerchantImg(), mcontext,
                (ImageView) helper.getView(R.id.shop_img), R.drawable.ic_default_business);

    }
}
