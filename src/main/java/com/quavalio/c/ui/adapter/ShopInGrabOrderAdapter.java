/*
 * Binds job orders (ImmediateBean) to list rows showing merchant details, job requirements, up to
 * four store images and a detail section that can be expanded or collapsed, with at most one row
 * expanded at a time. The list comes in through setList, and getCount and getView read it
 * directly. The expanded row is kept in selected and applied on every bind. Tapping the grab
 * button opens a confirmation dialog whose callback checks login, account type, predeposit and
 * location service, then posts a timely or short grab request through the ClientPresenter. Tapping
 * an address opens the shop location screen with that row's coordinate.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.quavalio.c.LoginActivity;
import com.quavalio.c.MineFragment;
import com.quavalio.c.NickNameActivity;
import com.quavalio.c.R;
import com.quavalio.c.ShopLocationActivity;
import com.quavalio.c.bean.ImmediateBean;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.dialog.ConfirmGrabOrderDialog;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopInGrabOrderAdapter extends BaseAdapter {

    private Context context;
    ClientPresenter clientPresenter;
    /**
     * Position of the expanded row, or -1 when none is expanded; every bind compares its position
     * against this one value, so only one row can show its detail section.
     */
    private int selected = -1;
    /**
     * Public; set to the row's position whenever a grab is confirmed in the dialog, before the
     * login, balance or location checks run.
     */
    public int index = 0;
    private String is_bb;

    public ShopInGrabOrderAdapter(Context context, ClientPresenter clientPresenter) {
        this.context = context;
        this.clientPresenter = clientPresenter;
        is_bb = SharedPreferencesUtil.getInstance().getString("is_bee");
    }

    //设置选择项
    public void setSelected(int selected) {
        // Only stores the value; visible rows pick it up after the caller calls
        // notifyDataSetChanged.
        this.selected = selected;
    }

    @Override
    public int getCount() {
        // userListArr is null until setList is called, so the list must be supplied before the
        // adapter is attached to a list view.
        return userListArr.size();
    }

    @Override
    public Object getItem(int position) {
        return userListArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced or reordered.
        return position;
    }

    List<ImmediateBean> userListArr;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHold viewHold;
        // A freshly inflated row caches its child views in a ViewHold stored as the view's tag; a
        // recycled row reuses that holder, and every field below is rewritten on each bind.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_grab_order, null);
            viewHold.lblSalary = convertView.findViewById(R.id.lbl_salary);
            viewHold.goneView = convertView.findViewById(R.id.gone_view);
            viewHold.cuttle = convertView.findViewById(R.id.cuttle);
            viewHold.btnGrab = convertView.findViewById(R.id.btn_grab);
            viewHold.head_icon = convertView.findViewById(R.id.head_icon);
            viewHold.name = convertView.findViewById(R.id.name);
            viewHold.address = convertView.findViewById(R.id.address);
            viewHold.distance = convertView.findViewById(R.id.distance);
            viewHold.serviceTime = convertView.findViewById(R.id.serviceTime);
            viewHold.position = convertView.findViewById(R.id.position);
            viewHold.treatment = convertView.findViewById(R.id.treatment);
            viewHold.peoples = convertView.findViewById(R.id.peoples);
            viewHold.gender = convertView.findViewById(R.id.gender);
            viewHold.isCert = convertView.findViewById(R.id.isCert);
            viewHold.ageLimit = convertView.findViewById(R.id.ageLimit);
            viewHold.workClaim = convertView.findViewById(R.id.workClaim);
            viewHold.btn_Agreement = convertView.findViewById(R.id.btn_Agreement);
            viewHold.RIV1 = convertView.findViewById(R.id.RIV1);
            viewHold.RIV2 = convertView.findViewById(R.id.RIV2);
            viewHold.RIV3 = convertView.findViewById(R.id.RIV3);
            viewHold.RIV4 = convertView.findViewById(R.id.RIV4);
            viewHold.signuppeoples = convertView.findViewById(R.id.signuppeoples);
            viewHold.serviceIncome = convertView.findViewById(R.id.sale);
            viewHold.btn_orderStatus = convertView.findViewById(R.id.btn_orderStatus);
            viewHold.btn_contact = convertView.findViewById(R.id.btn_contact);
            viewHold.order_state = convertView.findViewById(R.id.order_state);
            viewHold.IMLL = convertView.findViewById(R.id.IMLL);

            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        //图片路径
        String imgpath = userListArr.get(position).getMerchantImg();
        GlideUtil.diskCacheStrategy(imgpath, context, viewHold.head_icon, R.drawable.ic_default_business);
        //名称
        viewHold.name.setText(userListArr.get(position).getMerchantName());
        //地址
        viewHold.address.setText(userListArr.get(position).getMerchantAddr());
        //距离
        viewHold.distance.setText("商家距离:" + userListArr.get(position).getDistance());
        //时间
        viewHold.serviceTime.setText("服务时间:" + userListArr.get(position).getServiceTime());
        //工作岗位
        viewHold.position.setText("工作岗位:" + userListArr.get(position).getPosition());
        //需要人数
        viewHold.peoples.setText("所需人数:" + userListArr.get(position).getPeoples());
        //报名人数
        viewHold.signuppeoples.setText("已报名人数：" + userListArr.get(position).getGrabNumber());
        //工作要求
        viewHold.workClaim.setText("工作要求:" + userListArr.get(position).getWorkClaim());
        //年龄限制
        viewHold.ageLimit.setText("年龄限制:" + userListArr.get(position).getAgeLimit());
        //收入
        viewHold.serviceIncome.setText(userListArr.get(position).getServiceIncome() + "元");
        //是否急录
        if (userListArr.get(position).getIsTimely().equals("1")) {
            viewHold.order_state.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so rows line up
            // whether or not the order is urgent.
            viewHold.order_state.setVisibility(View.INVISIBLE);
        }
        //是否认证
        if (userListArr.get(position).getIsCert().equals("1")) {
            viewHold.isCert.setText("是否认证:" + "平台认证");
        } else {
            // Only the exact string "1" counts as certified; any other value takes this branch.
            viewHold.isCert.setText("是否认证:" + "非平台认证");
        }
        //工作待遇
        viewHold.treatment.setText("工作待遇:" + userListArr.get(position).getTreatment());
        //性别
        switch (userListArr.get(position).getGender()) {
            // Values other than these three set no text, so a recycled row keeps whatever gender
            // text its previous bind wrote.
            case "MALE":
                viewHold.gender.setText("性别要求:" + "男");
                break;
            case "FEMALE":
                viewHold.gender.setText("性别要求:" + "女");
                break;
            case "UNLIMIT":
                viewHold.gender.setText("性别要求:" + "不限制");
                break;
        }
        //工作环境图
        // Slots 2 to 4 are cleared first, so on a recycled view the slots past the list size
        // keep no earlier images.
        Glide.with(context).clear(viewHold.RIV2);
        Glide.with(context).clear(viewHold.RIV3);
        Glide.with(context).clear(viewHold.RIV4);
        // The case is the image count: 0, or more than 4, hides the whole image strip, so five
        // images give GONE rather than the first four.
        switch (userListArr.get(position).getStoreImgList().size()) {
            // Only slots up to the list size are loaded.
            case 1:
                viewHold.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(), context, viewHold.RIV1, R.drawable.ic_default_business);
                break;
            case 2:
                viewHold.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(), context, viewHold.RIV1, R.drawable.ic_default_business);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(1).getImgPath(), context, viewHold.RIV2, R.drawable.ic_default_business);
                break;
            case 3:
                viewHold.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(), context, viewHold.RIV1, R.drawable.ic_default_business);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(1).getImgPath(), context, viewHold.RIV2, R.drawable.ic_default_business);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(2).getImgPath(), context, viewHold.RIV3, R.drawable.ic_default_business);
                break;
            case 4:
                viewHold.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(), context, viewHold.RIV1, R.drawable.ic_default_business);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(1).getImgPath(), context, viewHold.RIV2, R.drawable.ic_default_business);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(2).getImgPath(), context, viewHold.RIV3, R.drawable.ic_default_business);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(3).getImgPath(), context, viewHold.RIV4, R.drawable.ic_default_business);
                break;
            default:
                viewHold.IMLL.setVisibility(View.GONE);
                break;
        }

        // As with gender, an order type other than SHORT or TIMELY leaves the label from the row's
        // previous bind.
        switch (userListArr.get(position).getOrderType()) {
            case "SHORT"://短工
                viewHold.lblSalary.setText("单日服务收入");
                break;
            case "TIMELY": //急录
                viewHold.lblSalary.setText("服务收入");
                break;

        }

        //展开和收起
        viewHold.cuttle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the expanded row collapses it, and tapping any other row moves the
                // expansion there. For example, with selected 2, a tap on row 5 sets selected to
                // 5, and the full refresh rebinds row 2 collapsed.
                if (selected == position) {
                    selected = -1;
                    viewHold.cuttle.setText("展开");
                } else {
                    selected = position;
                    viewHold.cuttle.setText("收起");
                }
                //重刷数据
                notifyDataSetChanged();
            }
        });
        //抢单
        viewHold.btnGrab.setTag(position);
        // The position tag is rewritten on every bind, so a recycled button reports the row it
        // currently shows; the handler looks up the order through this tag.
        viewHold.btnGrab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int tag = Integer.parseInt(view.getTag().toString());
                // The dialog shows the order's image, income, address, service time and tips, and
                // callBack runs only when the user confirms.
                ConfirmGrabOrderDialog.getInstant(context).setPostive("确认抢单", userListArr.get(tag).getMerchantImg(), userListArr.get(tag).getServiceIncome(), userListArr.get(tag).getMerchantAddr(), userListArr.get(tag).getServiceTime(), userListArr.get(tag).getOrderTips(), new ConfirmGrabOrderDialog.OnPostiveListener() {
                    @Override
                    public void callBack() {
                        index = tag;
                        //拿到access_token
                        String access_token = SharedPreferencesUtil.getInstance().getString("access_token");
                        // Without a stored access token the user is sent to LoginActivity, and no
                        // other check runs.
                        if (!access_token.equals("") && !access_token.equals(null)) {
                            // Checks run in order. When GlobVariable.isBee() is true,
                            // NickNameActivity opens. A predeposit string of exactly "0.00" only
                            // shows a toast, and this is a string match, so "0" does not hit it.
                            // When Utils.isOPen(context) is false, the system location settings
                            // open. A grab request is sent only after all of these pass.
                            if (GlobVariable.isBee()) {
                                context.startActivity(new Intent(context, NickNameActivity.class));
                            } else {
                                if (MineFragment.Predeposit.equals("0.00")) {
                                    Toast.makeText(context, "请充值信用金", Toast.LENGTH_LONG).show();
                                } else {
                                    if (Utils.isOPen(context)) {
                                        // TIMELY orders post to timelyGrabOrder; every other type,
                                        // SHORT included, posts to shortGrabOrder.
                                        if (userListArr.get(tag).getOrderType().equals("TIMELY")) {
                                            getTimelyGrabOrder(userListArr.get(tag).getOrderCode()); //急录
                                        } else {
                                            getshortGrabOrderOrder(userListArr.get(tag).getOrderCode()); //短工
                                        }
                                    } else {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                    }
                }).show();
            }
        });
        //地址
        viewHold.address.setTag(position);
        // Opens ShopLocationActivity with the row's coordinate as the endLngLat extra; as with the
        // grab button, the row comes from the tag set on this bind.
        viewHold.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = Integer.parseInt(view.getTag().toString());
                Intent intent = new Intent(context, ShopLocationActivity.class);
                intent.putExtra("endLngLat", userListArr.get(tag).getCoordinate());
                context.startActivity(intent);
            }
        });
        // Status "0" swaps the grab button for the status label; any other status shows the grab
        // button and hides the label.
        if (userListArr.get(position).getOrderStatus().equals("0")) {
            viewHold.btn_orderStatus.setVisibility(View.VISIBLE);
            viewHold.btnGrab.setVisibility(View.GONE);
        } else {
            viewHold.btnGrab.setVisibility(View.VISIBLE);
            viewHold.btn_orderStatus.setVisibility(View.GONE);
        }
        Drawable drawable;
        // The expanded detail section, the label and the arrow icon all follow selected. This keeps
        // recycled rows consistent with the current selection.
        if (selected == position) {
            viewHold.goneView.setVisibility(View.VISIBLE);
            viewHold.cuttle.setText("收起");
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_up);
        } else {
            viewHold.goneView.setVisibility(View.GONE);
            viewHold.cuttle.setText("展开");
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_down);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes on the right of the label at the minimum size set just above, because
        // setCompoundDrawables draws with the drawable's own bounds.
        viewHold.cuttle.setCompoundDrawables(null, null, drawable, null);

        return convertView;
    }

    /**
     * Returns the adapter's own list reference, so changes made to it appear in the rows after
     * notifyDataSetChanged.
     */
    public List<ImmediateBean> getList() {
        return userListArr;
    }

    public void setList(List<ImmediateBean> list) {
        // Replaces the reference only; the caller must call notifyDataSetChanged. selected is not
        // reset, so an expanded position carries over to the new list.
        userListArr = list;
    }

    /**
     * Sends a body holding only orderCode to the timely grab path through the presenter; nothing
     * here handles the response.
     */
    private void getTimelyGrabOrder(String orderCode) {
        JSONObject json = new JSONObject();
        json.put("orderCode", orderCode);
        RequestInfo mRequestInfo = new RequestInfo();
        mRequestInfo.setReqBody(json);
        clientPresenter.postData("/api/littlebee/home/timelyGrabOrder", mRequestInfo);
    }

    /**
     * Builds the same body as getTimelyGrabOrder but posts it to the short-work grab path.
     */
    private void getshortGrabOrderOrder(String orderCode) {
        JSONObject json = new JSONObject();
        json.put("orderCode", orderCode);
        RequestInfo mRequestInfo = new RequestInfo();
        mRequestInfo.setReqBody(json);
        clientPresenter.postData("/api/littlebee/home/shortGrabOrder", mRequestInfo);
    }

    /**
     * Holds a row's child views so findViewById runs only when the row is first inflated.
     */
    static class ViewHold {
        TextView lblSalary;
        LinearLayout goneView;
        TextView cuttle;
        ImageButton btnGrab;
        RoundedImageView head_icon;
        TextView name;
        TextView address;
        TextView distance;
        TextView serviceTime;
        TextView position;
        TextView treatment;
        TextView peoples;
        TextView gender;
        TextView isCert;
        TextView ageLimit;
        TextView workClaim;
        ImageButton btn_Agreement;
        RoundedImageView RIV1;
        RoundedImageView RIV2;
        RoundedImageView RIV3;
        RoundedImageView RIV4;
        LinearLayout master;
        TextView signuppeoples;
        TextView serviceIncome;
        TextView btn_orderStatus;
        ImageButton btn_contact;
        ImageView order_state;
        LinearLayout IMLL;
    }
}
