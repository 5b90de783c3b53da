/*
 * Binds a list of ImmediateBean order offers to expandable rows that show the merchant, the job
 * details, the income and up to four store photos, and routes taps to the confirm dialog or to the
 * login, location, notice or shop page. setList must run before the adapter is shown, because
 * getCount reads userListArr and the grab flow reads vorderTypeStr. The shared selected index
 * keeps at most one row expanded; the toggle listener changes it and then calls
 * notifyDataSetChanged, so getView redraws every row from it. Confirming a grab checks the stored
 * access token, the bee flag, the MineFragment predeposit and location services in turn, then
 * posts the order code to the timely or the short grab endpoint, chosen by vorderTypeStr.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.quavalio.c.ShopInfoActivity;
import com.quavalio.c.ShopLocationActivity;
import com.quavalio.c.WebPageActivity;
import com.quavalio.c.bean.ImmediateBean;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.dialog.ConfirmGrabOrderDialog;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GrabOrderAdapter extends BaseAdapter {

    /**
     * This default applies when the constructor gets no OrderType; it only decides which income
     * label is shown.
     */
    private OrderType orderType = OrderType.ShortOrder;
    /**
     * Written only inside the grab confirmation callback, where it holds the position of the last
     * confirmed grab.
     */
    public int index = 0;
    /**
     * A value of -1 means no row is expanded; any other value is the position whose details are
     * shown.
     */
    private int selected = -1;
    private Context context;
    ClientPresenter clientPresenter;
    List<ImmediateBean> userListArr;
    private String is_bb;
    /**
     * Set by setList. "Immediate" sends grabs to the timely endpoint, and any other value sends
     * them to the short one.
     */
    String vorderTypeStr;

    /**
     * Only the first vararg is used; extra OrderType arguments are ignored, and passing none keeps
     * ShortOrder.
     */
    public GrabOrderAdapter(Context context, ClientPresenter clientPresenter,
                            OrderType... args) {
        this.context = context;
        this.clientPresenter = clientPresenter;
        is_bb = SharedPreferencesUtil.getInstance().getString("is_bee");
        if (args != null && args.length > 0) {
            orderType = args[0];
        }
    }

    /**
     * Changes the expanded row without refreshing, so the caller must call notifyDataSetChanged to
     * see it.
     */
    public void setSelected(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        // userListArr stays null until setList runs, so the list must be set before the adapter is
        // attached.
        return userListArr.size();
    }

    @Override
    public Object getItem(int i) {
        return userListArr.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // vh is final so that the click listeners created below can reach this row's views.
        final ViewHold vh;
        if (view == null) {
            vh = new ViewHold();
            view = LayoutInflater.from(context).inflate(R.layout.listitem_grab_order, null);
            vh.lblSalary = view.findViewById(R.id.lbl_salary);
            vh.goneView = view.findViewById(R.id.gone_view);
            vh.cuttle = view.findViewById(R.id.cuttle);
            vh.btnGrab = view.findViewById(R.id.btn_grab);
            vh.head_icon = view
                    .findViewById(R.id.head_icon);
            vh.name = view.findViewById(R.id.name);
            vh.address = view.findViewById(R.id.address);
            vh.distance = view.findViewById(R.id.distance);
            vh.serviceTime = view.findViewById(R.id.serviceTime);
            vh.position = view.findViewById(R.id.position);
            vh.treatment = view.findViewById(R.id.treatment);
            vh.peoples = view.findViewById(R.id.peoples);
            vh.gender = view.findViewById(R.id.gender);
            vh.isCert = view.findViewById(R.id.isCert);
            vh.ageLimit = view.findViewById(R.id.ageLimit);
            vh.workClaim = view.findViewById(R.id.workClaim);
            vh.btn_Agreement = view.findViewById(R.id.btn_Agreement);
            vh.RIV1 = view.findViewById(R.id.RIV1);
            vh.RIV2 = view.findViewById(R.id.RIV2);
            vh.RIV3 = view.findViewById(R.id.RIV3);
            vh.RIV4 = view.findViewById(R.id.RIV4);
            vh.serviceIncome = view.findViewById(R.id.sale);
            vh.btn_orderStatus = view.findViewById(R.id.btn_orderStatus);
            vh.btn_contact = view.findViewById(R.id.btn_contact);
            vh.order_state = view.findViewById(R.id.order_state);
            vh.IMLL = view.findViewById(R.id.IMLL);
            view.setTag(vh);
        } else {
            vh = (ViewHold) view.getTag();
        }
        GlideUtil.diskCacheStrategy(userListArr.get(position).getMerchantImg(), context, vh.head_icon, new int[]{R.drawable.ic_default_business});
        vh.name.setText(userListArr.get(position).getMerchantName());
        vh.address.setText(userListArr.get(position).getMerchantAddr());
        // Each detail line joins a fixed label with the bean's value as it stands.
        vh.distance.setText("商家距离:" + userListArr.get(position).getDistance());
        vh.serviceTime.setText("服务时间:" + userListArr.get(position).getServiceTime());
        vh.position.setText("工作岗位:" + userListArr.get(position).getPosition());
        vh.peoples.setText("所需人数:" + userListArr.get(position).getPeoples());
        vh.workClaim.setText("工作要求:" + userListArr.get(position).getWorkClaim());
        vh.ageLimit.setText("年龄限制:" + userListArr.get(position).getAgeLimit());
        vh.serviceIncome.setText(userListArr.get(position).getServiceIncome() + "元");
        // INVISIBLE hides the timely badge but keeps its space, so the row layout does not shift
        // between timely and other orders.
        if (userListArr.get(position).getIsTimely().equals("1")) {
            vh.order_state.setVisibility(View.VISIBLE);
        } else {
            vh.order_state.setVisibility(View.INVISIBLE);
        }
        if (userListArr.get(position).getIsCert().equals("1")) {
            vh.isCert.setText("是否认证:平台认证");
        } else {
            vh.isCert.setText("是否认证:非平台认证");
        }
        vh.treatment.setText("工作待遇:" + userListArr.get(position).getTreatment());
        // Only UNLIMIT, MALE and FEMALE set the text; any other value leaves whatever this row's
        // previous bind wrote.
        switch (userListArr.get(position).getGender()) {
            case "UNLIMIT":
                vh.gender.setText("性别要求:不限制");
                break;
            case "MALE":
                vh.gender.setText("性别要求:男");
                break;
            case "FEMALE":
                vh.gender.setText("性别要求:女");
                break;
        }

        // One to four store images are each loaded into their own slot; slots 2 to 4 are cleared
        // first so none keeps an earlier image from recycling. Zero or more than four images hide
        // the whole strip.
        Glide.with(context).clear(vh.RIV2);
        Glide.with(context).clear(vh.RIV3);
        Glide.with(context).clear(vh.RIV4);
        // For example, with three images RIV1 to RIV3 each load one path and RIV4 stays cleared by
        // the calls above.
        switch (userListArr.get(position).getStoreImgList().size()) {
            case 1:
                vh.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(),
                        context, vh.RIV1, new int[]{R.drawable.ic_default_business});
                break;
            case 2:
                vh.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(),
                        context, vh.RIV1, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(1).getImgPath(),
                        context, vh.RIV2, new int[]{R.drawable.ic_default_business});
                break;
            case 3:
                vh.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(),
                        context, vh.RIV1, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(1).getImgPath(),
                        context, vh.RIV2, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(2).getImgPath(),
                        context, vh.RIV3, new int[]{R.drawable.ic_default_business});
                break;
            case 4:
                vh.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(0).getImgPath(),
                        context, vh.RIV1, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(1).getImgPath(),
                        context, vh.RIV2, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(2).getImgPath(),
                        context, vh.RIV3, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(userListArr.get(position).getStoreImgList().get(3).getImgPath(),
                        context, vh.RIV4, new int[]{R.drawable.ic_default_business});
                break;
            default:
                vh.IMLL.setVisibility(View.GONE);
                break;
        }
        // The order type picks between the per-order income label and the daily income label.
        switch (orderType) {
            case ShortOrder:
                vh.lblSalary.setText("服务收入");
                break;
            case LongOrder:
                vh.lblSalary.setText("单日服务收入");
                break;
        }

        // A new listener is made on each bind and captures this position and holder.
        vh.cuttle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the expanded row collapses it by setting selected back to -1. Tapping
                // another row moves the expansion there: with selected at 2, tapping row 5 sets it
                // to 5, and row 2 collapses on the refresh.
                if (selected == position) {
                    selected = -1;
                    vh.cuttle.setText("展开");
                } else {
                    selected = position;
                    vh.cuttle.setText("收起");
                }
                // The refresh rebinds every visible row, and the block at the end of getView then
                // sets the label, arrow and details again from selected.
                notifyDataSetChanged();
            }
        });
        // The position is stored in the button's tag and read back on click instead of being
        // captured.
        vh.btnGrab.setTag(position);
        vh.btnGrab.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                final int tag = Integer.parseInt(v.getTag().toString());
                // The dialog shows the tapped order's image, income, address, service time and
                // tips. The grab checks run only in callBack, after the user confirms.
                ConfirmGrabOrderDialog.getInstant(context)
                        .setPostive("确认抢单", userListArr.get(tag).getMerchantImg(), userListArr.get(tag).getServiceIncome(), userListArr.get(tag).getMerchantAddr(), userListArr.get(tag).getServiceTime(), userListArr.get(tag).getOrderTips(), new ConfirmGrabOrderDialog.OnPostiveListener() {
                            @Override
                            public void callBack() {
                                // index is recorded before the checks, so it changes even when no
                                // grab request is sent.
                                index = tag;
                                String access_token = SharedPreferencesUtil
                                        .getInstance().getString(
                                                "access_token");
                                // An empty token sends the user to the login screen and sends no
                                // request.
                                if (access_token.equals("")
                                        || access_token.equals(null)) {
                                    context.startActivity(new Intent(context,
                                            LoginActivity.class));
                                } else {
                                    // When GlobVariable.isBee() is true, the user is taken to
                                    // NickNameActivity instead of grabbing.
                                    if (GlobVariable.isBee()) {
                                        context.startActivity(new Intent(context, NickNameActivity.class));
                                    } else {
                                        // Only the exact string "0.00" blocks the grab and shows
                                        // the recharge toast; any other value, such as "10.00",
                                        // goes on.
                                        if (!MineFragment.Predeposit.equals("0.00")) {
                                            // When Utils.isOPen returns false, the system location
                                            // source settings screen opens and no request is sent.
                                            if (Utils.isOPen(context)) {
                                                // An exact, case-sensitive match on "Immediate"
                                                // picks the timely endpoint; the order code comes
                                                // from the tapped row.
                                                if (vorderTypeStr.equals("Immediate")) {
                                                    getTimelyGrabOrder(userListArr.get(tag).getOrderCode());
                                                } else {
                                                    getshortGrabOrderOrder(userListArr.get(tag).getOrderCode());
                                                }
                                            } else {
                                                Intent intent = new Intent(
                                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                context.startActivity(intent);
                                            }
                                        } else {
                                            Toast.makeText(context, "请充值信用金", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            }
                        }).show();
            }
        });
        vh.address.setTag(position);
        vh.address.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position comes from the tag set at bind time, and the row's coordinate is
                // passed as the endLngLat extra.
                int tag = Integer.parseInt(v.getTag().toString());
                Intent intent = new Intent(context, ShopLocationActivity.class);
                intent.putExtra("endLngLat", userListArr.get(tag).getCoordinate());
                context.startActivity(intent);
            }
        });
        vh.btn_Agreement.setTag(position);
        vh.btn_Agreement.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Integer.parseInt(v.getTag().toString());
                Intent intent = new Intent(context, WebPageActivity.class);
                // A fixed relative path and title are passed, so the same notice page opens for
                // every row.
                String host = "bssp-c/notice/index.html";
                intent.putExtra("url", host);
                intent.putExtra("title", "注意事项");
                context.startActivity(intent);
            }
        });
        vh.head_icon.setTag(position);
        vh.head_icon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opening the shop page needs a stored token; an empty one leads to login instead.
                String access_token = SharedPreferencesUtil.getInstance()
                        .getString("access_token");
                if (access_token.equals("") || access_token.equals(null)) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    int tag = Integer.parseInt(v.getTag().toString());
                    Intent intent = new Intent(context, ShopInfoActivity.class);
                    // The merchant id is passed under the shopid key.
                    intent.putExtra("shopid", userListArr.get(tag).getMerchantId());
                    context.startActivity(intent);
                }
            }
        });
        // An orderStatus of "0" shows the status label and hides the grab button, and any other
        // value does the reverse. Both views are set on every bind because rows are recycled.
        if (userListArr.get(position).getOrderStatus().equals("0")) {
            vh.btn_orderStatus.setVisibility(View.VISIBLE);
            vh.btnGrab.setVisibility(View.GONE);
        } else {
            vh.btnGrab.setVisibility(View.VISIBLE);
            vh.btn_orderStatus.setVisibility(View.GONE);
        }
        Drawable toggleDrawable = null;
        // Arrow, label and detail visibility follow only selected, so they are set again on every
        // bind for recycled rows.
        if (selected == position) {
            vh.goneView.setVisibility(View.VISIBLE);
            vh.cuttle.setText("收起");
            toggleDrawable = context.getResources().getDrawable(
                    R.drawable.ic_fold_up);

        } else {
            vh.goneView.setVisibility(View.GONE);
            vh.cuttle.setText("展开");
            toggleDrawable = context.getResources().getDrawable(
                    R.drawable.ic_fold_down);
        }
        // Bounds must be set because setCompoundDrawables uses the drawable's own bounds and draws
        // nothing while they are empty.
        toggleDrawable.setBounds(0, 0,
                toggleDrawable.getMinimumWidth(),
                toggleDrawable.getMinimumHeight());
        vh.cuttle.setCompoundDrawables(null, null, toggleDrawable, null);
        return view;
    }

    /**
     * Holds the row's views after the first findViewById lookup; it is stored in the view's tag so
     * later binds reuse it.
     */
    static class ViewHold {
        TextView lblSalary, cuttle;
        LinearLayout goneView, master, IMLL;
        ImageButton btnGrab, btn_contact, btn_Agreement;
        RoundedImageView head_icon;
        TextView name, address, distance, serviceTime,
                position, treatment, peoples, gender, isCert, ageLimit, serviceIncome, workClaim, btn_orderStatus;
        ImageView order_state;
        RoundedImageView RIV1, RIV2, RIV3, RIV4;
    }

    public List<ImmediateBean> getList() {
        return userListArr;
    }

    /**
     * Stores the list reference and the order type string together and does not refresh, so the
     * caller must call notifyDataSetChanged.
     */
    public void setList(List<ImmediateBean> list, String vorderType) {
        vorderTypeStr = vorderType;
        userListArr = list;
    }

    /***
     * 即配抢单
     *
     * @param orderCode 订单编号
     */
    private void getTimelyGrabOrder(String orderCode) {
        // The request body holds only orderCode and is sent through the presenter's postData, not
        // post.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderCode", orderCode);
        RequestInfo reqInfo = new RequestInfo();
        reqInfo.setReqBody(jsonObject);
        clientPresenter.postData("/api/littlebee/home/timelyGrabOrder", reqInfo);
    }

    /***
     * 准时达抢单
     *
     * @param orderCode 订单编号
     */
    private void getshortGrabOrderOrder(String orderCode) {
        // Builds the same body as the timely grab; only the endpoint differs.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderCode", orderCode);
        RequestInfo reqInfo = new RequestInfo();
        reqInfo.setReqBody(jsonObject);
        clientPresenter.postData("/api/littlebee/home/shortGrabOrder", reqInfo);
    }
}
