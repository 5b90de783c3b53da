/*
 * Shows a list of open work orders from merchants as list rows, and lets the user expand a row's
 * details and grab an order. setList must supply the data before the list asks for rows, since
 * getCount and getView read the list directly. getView fills each recycled row from its
 * ImmediateBean and rebinds every click listener. The shared field selected ensures that at most
 * one row shows its hidden detail section at a time. A grab goes through a confirmation dialog,
 * then login, account-type and credit checks, and finally a post through ClientPresenter to the
 * timely or short-order endpoint.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.quavalio.c.ShopInfoActivity;
import com.quavalio.c.ShopLocationActivity;
import com.quavalio.c.WebPageActivity;
import com.quavalio.c.bean.ImmediateBean;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.dialog.ConfirmGrabOrderDialog;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Row data comes from userListArr; item ids are simply positions, so ids change whenever the list
 * is replaced.
 */
public class ShopGrabOrderAdapter extends BaseAdapter {

    List<ImmediateBean> userListArr;
    /**
     * Position of the row whose grab was last confirmed. It is written in the dialog callback just
     * before the request is sent, so other code can read which order the pending response belongs
     * to.
     */
    public int index = 0;
    /**
     * Position of the single expanded row, or -1 when every row is collapsed.
     */
    private int selected = -1;
    private Context context;
    ClientPresenter clientPresenter;
    private String is_bb;

    String vorderTypeStr;

    /**
     * The "is_bee" preference is read once here, so a later change to it is not seen by this
     * adapter instance.
     */
    public ShopGrabOrderAdapter(Context context, ClientPresenter clientPresenter) {
        this.context = context;
        this.clientPresenter = clientPresenter;
        is_bb = SharedPreferencesUtil.getInstance().getString("is_bee");
    }


    /**
     * Presets which row is expanded; pass -1 to collapse all. Rows only redraw after
     * notifyDataSetChanged.
     */
    public void setSelected(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        // Throws if setList has not been called yet, because userListArr starts as null.
        return userListArr.size();
    }

    @Override
    public Object getItem(int position) {
        return userListArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no view to recycle. Its views are looked up
        // once into a ViewHold stored as the row's tag, and later binds read them back from that
        // tag.
        ViewHold viewHolder = null;
        View rowView = convertView;
        if (rowView == null) {
            viewHolder = new ViewHold();
            rowView = LayoutInflater.from(context).inflate(R.layout.listitem_grab_order, null);
            viewHolder.lblSalary = rowView.findViewById(R.id.lbl_salary);
            viewHolder.goneView = rowView.findViewById(R.id.gone_view);
            viewHolder.cuttle = rowView.findViewById(R.id.cuttle);
            viewHolder.btnGrab = rowView.findViewById(R.id.btn_grab);
            viewHolder.head_icon = rowView.findViewById(R.id.head_icon);
            viewHolder.name = rowView.findViewById(R.id.name);
            viewHolder.address = rowView.findViewById(R.id.address);
            viewHolder.distance = rowView.findViewById(R.id.distance);
            viewHolder.serviceTime = rowView.findViewById(R.id.serviceTime);
            viewHolder.position = rowView.findViewById(R.id.position);
            viewHolder.treatment = rowView.findViewById(R.id.treatment);
            viewHolder.peoples = rowView.findViewById(R.id.peoples);
            viewHolder.gender = rowView.findViewById(R.id.gender);
            viewHolder.isCert = rowView.findViewById(R.id.isCert);
            viewHolder.ageLimit = rowView.findViewById(R.id.ageLimit);
            viewHolder.workClaim = rowView.findViewById(R.id.workClaim);
            viewHolder.btn_Agreement = rowView.findViewById(R.id.btn_Agreement);
            viewHolder.RIV1 = rowView.findViewById(R.id.RIV1);
            viewHolder.RIV2 = rowView.findViewById(R.id.RIV2);
            viewHolder.RIV3 = rowView.findViewById(R.id.RIV3);
            viewHolder.RIV4 = rowView.findViewById(R.id.RIV4);
            viewHolder.serviceIncome = rowView.findViewById(R.id.sale);
            viewHolder.btn_orderStatus = rowView.findViewById(R.id.btn_orderStatus);
            viewHolder.btn_contact = rowView.findViewById(R.id.btn_contact);
            viewHolder.order_state = rowView.findViewById(R.id.order_state);
            viewHolder.IMLL = rowView.findViewById(R.id.IMLL);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHold) rowView.getTag();
        }

        GlideUtil.diskCacheStrategy(userListArr.get(position).getMerchantImg(), context, viewHolder.head_icon, new int[]{R.drawable.ic_default_business});
        viewHolder.name.setText(userListArr.get(position).getMerchantName());
        viewHolder.address.setText(userListArr.get(position).getMerchantAddr());

        // The Chinese prefixes label each value; for example distance shows "商家距离:" (merchant
        // distance) followed by the bean's value as it is.
        viewHolder.distance.setText("商家距离:" + userListArr.get(position).getDistance());
        viewHolder.serviceTime.setText("服务时间:" + userListArr.get(position).getServiceTime());

        viewHolder.position.setText("工作岗位:" + userListArr.get(position).getPosition());
        viewHolder.peoples.setText("所需人数:" + userListArr.get(position).getPeoples());
        viewHolder.workClaim.setText("工作要求:" + userListArr.get(position).getWorkClaim());
        viewHolder.ageLimit.setText("年龄限制:" + userListArr.get(position).getAgeLimit());

        viewHolder.serviceIncome.setText(userListArr.get(position).getServiceIncome() + "元");
        // An isTimely value of "1" shows the order_state badge. Other values use INVISIBLE rather
        // than GONE, so the badge's space stays in the layout.
        if (userListArr.get(position).getIsTimely().equals("1")) {
            viewHolder.order_state.setVisibility(View.VISIBLE);
        } else {
            viewHolder.order_state.setVisibility(View.INVISIBLE);
        }

        // An isCert value of "0" is shown as platform-certified; every other value, including an
        // empty string, is shown as not platform-certified.
        if (userListArr.get(position).getIsCert().equals("0")) {
            viewHolder.isCert.setText("是否认证:平台认证");
        } else {
            viewHolder.isCert.setText("是否认证:非平台认证");
        }
        viewHolder.treatment.setText("工作待遇:" + userListArr.get(position).getTreatment());

        // Only these three gender codes set the text. Any other value leaves the label as the
        // recycled row last showed it, and a null value throws in the string switch.
        switch (userListArr.get(position).getGender()) {
            case "UNLIMIT":
                viewHolder.gender.setText("性别要求:不限制");
                break;
            case "FEMALE":
                viewHolder.gender.setText("性别要求:女");
                break;
            case "MALE":
                viewHolder.gender.setText("性别要求:男");
                break;
            default:
                break;
        }

        final List<ImmediateBean.StoreImgListBean> listBeans = userListArr.get(position).getStoreImgList();

        // Up to four store images fill RIV1 to RIV4 in order; with none or more than four the
        // whole image strip is hidden. Slots 2 to 4 are cleared first, so a recycled row keeps no
        // earlier row's pictures.
        Glide.with(context).clear(viewHolder.RIV2);
        Glide.with(context).clear(viewHolder.RIV3);
        Glide.with(context).clear(viewHolder.RIV4);
        switch (listBeans.size()) {
            case 0:
                viewHolder.IMLL.setVisibility(View.GONE);
                break;

            case 1:
                viewHolder.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(listBeans.get(0).getImgPath(), context, viewHolder.RIV1, new int[]{R.drawable.ic_default_business});
                break;

            case 2:
                viewHolder.IMLL.setVisibility(View.VISIBLE);

                GlideUtil.diskCacheStrategy(listBeans.get(0).getImgPath(), context, viewHolder.RIV1, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(listBeans.get(1).getImgPath(), context, viewHolder.RIV2, new int[]{R.drawable.ic_default_business});

                break;

            case 3:
                viewHolder.IMLL.setVisibility(View.VISIBLE);

                GlideUtil.diskCacheStrategy(listBeans.get(0).getImgPath(), context, viewHolder.RIV1, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(listBeans.get(1).getImgPath(), context, viewHolder.RIV2, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(listBeans.get(2).getImgPath(), context, viewHolder.RIV3, new int[]{R.drawable.ic_default_business});
                break;

            case 4:
                viewHolder.IMLL.setVisibility(View.VISIBLE);
                GlideUtil.diskCacheStrategy(listBeans.get(0).getImgPath(), context, viewHolder.RIV1, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(listBeans.get(1).getImgPath(), context, viewHolder.RIV2, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(listBeans.get(2).getImgPath(), context, viewHolder.RIV3, new int[]{R.drawable.ic_default_business});
                GlideUtil.diskCacheStrategy(listBeans.get(3).getImgPath(), context, viewHolder.RIV4, new int[]{R.drawable.ic_default_business});
                break;
            default:
                viewHolder.IMLL.setVisibility(View.GONE);
                break;
        }

        // Chooses the income label: "服务收入" (service income) for SHORT and "单日服务收入" (per-day
        // service income) for TIMELY. Other types leave the label unchanged.
        switch (userListArr.get(position).getOrderType()) {
            case "SHORT":
                viewHolder.lblSalary.setText("服务收入");
                break;
            case "TIMELY":
                viewHolder.lblSalary.setText("单日服务收入");
                break;
            default:
                break;
        }

        // The holder is copied into a final local so the anonymous listener below can update this
        // row's toggle text.
        final ViewHold capturedHolder = viewHolder;
        // Tapping the toggle flips this row between expanded and collapsed. For example, with
        // selected = 2, tapping row 5 sets selected to 5, and after the redraw row 2 is collapsed;
        // tapping row 5 again sets -1.
        viewHolder.cuttle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected == position) {
                    selected = -1;
                    capturedHolder.cuttle.setText("展开");
                } else {
                    selected = position;
                    capturedHolder.cuttle.setText("收起");
                }
                // Redraws all rows so the previously expanded row collapses; getView then sets the
                // fold arrow, label and goneView from selected.
                notifyDataSetChanged();
            }
        });

        // The position is stored on the view and parsed back on click. Both the tag and the
        // listener are replaced on every bind, so a recycled button always refers to the row it
        // currently shows.
        viewHolder.btnGrab.setTag(position);
        viewHolder.btnGrab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int tag = Integer.parseInt(view.getTag().toString());
                // The dialog shows the merchant image, income, address, service time and order
                // tips. The grab only proceeds when its positive button runs callBack.
                ConfirmGrabOrderDialog.getInstant(context).setPostive("确认抢单", userListArr.get(tag).getMerchantImg(), userListArr.get(tag).getServiceIncome(), userListArr.get(tag).getMerchantAddr(), userListArr.get(tag).getServiceTime(), userListArr.get(tag).getOrderTips(), new ConfirmGrabOrderDialog.OnPostiveListener() {
                    @Override
                    public void callBack() {
                        index = tag;
                        String access_token = SharedPreferencesUtil.getInstance().getString("access_token");
                        // With no stored token the user is sent to login, and no request is made.
                        if (access_token.equals("") || access_token.equals(null)) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            // Accounts for which GlobVariable.isBee() is true are sent to
                            // NickNameActivity instead of grabbing.
                            if (GlobVariable.isBee()) {
                                Intent intent = new Intent(context, NickNameActivity.class);
                                context.startActivity(intent);
                            } else if (!MineFragment.Predeposit.equals("0.00")) {
                                // Only the order type "TIMELY" goes to the timely endpoint;
                                // every other value, including "SHORT", goes to the short-order
                                // endpoint.
                                if (userListArr.get(tag).getOrderType().equals("TIMELY")) {
                                    getTimelyGrabOrder(userListArr.get(tag).getOrderCode());
                                } else {
                                    getshortGrabOrderOrder(userListArr.get(tag).getOrderCode());
                                }
                            } else {
                                Toast.makeText(context, "请充值信用金", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }).show();
            }

        });

        // Tapping the address opens ShopLocationActivity with the order's coordinate string as the
        // "endLngLat" extra.
        viewHolder.address.setTag(position);
        viewHolder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = Integer.parseInt(view.getTag().toString());
                Intent intent = new Intent(context, ShopLocationActivity.class);
                intent.putExtra("endLngLat", userListArr.get(tag).getCoordinate());
                context.startActivity(intent);
            }
        });

        viewHolder.btn_Agreement.setTag(position);
        // Opens WebPageActivity on a fixed relative page titled "注意事项" (notes). The page is the
        // same for every row.
        viewHolder.btn_Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tag = Integer.parseInt(view.getTag().toString());
                Intent intent = new Intent(context, WebPageActivity.class);
                intent.putExtra("url", "bssp-c/jishidafuwuxieyi.html");
                intent.putExtra("title", "注意事项");
                context.startActivity(intent);
            }
        });

        viewHolder.head_icon.setTag(position);
        // Opening the merchant profile needs a stored token. Without one the user goes to login.
        // Otherwise ShopInfoActivity receives the merchant id as "shopid".
        viewHolder.head_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accessToken = SharedPreferencesUtil.getInstance().getString("access_token");
                if (!accessToken.equals("") && !accessToken.equals(null)) {
                    int tag = Integer.parseInt(view.getTag().toString());
                    Intent intent = new Intent(context, ShopInfoActivity.class);
                    intent.putExtra("shopid", userListArr.get(tag).getMerchantId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        // An orderStatus of "0" shows the status button in place of the grab button; any other
        // status shows the grab button. Exactly one of the two is visible after every bind.
        if (userListArr.get(position).getOrderStatus().equals("0")) {
            viewHolder.btn_orderStatus.setVisibility(View.VISIBLE);
            viewHolder.btnGrab.setVisibility(View.GONE);
        } else {
            viewHolder.btnGrab.setVisibility(View.VISIBLE);
            viewHolder.btn_orderStatus.setVisibility(View.GONE);
        }
        Drawable drawable = null;
        // The expand state is applied on every bind, not only on click, so recycled rows never
        // carry another row's expanded state.
        if (selected == position) {
            viewHolder.goneView.setVisibility(View.VISIBLE);
            viewHolder.cuttle.setText("收起");
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_up);
        } else {
            viewHolder.goneView.setVisibility(View.GONE);
            viewHolder.cuttle.setText("展开");
            drawable = context.getResources().getDrawable(R.drawable.ic_fold_down);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // intrinsic minimum size first; without them the arrow would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.cuttle.setCompoundDrawables(null, null, drawable, null);

        return rowView;
    }

    /**
     * Holds one row's views, found once at inflation and reused on every later bind of that view.
     * master is never assigned in getView and stays null.
     */
    static class ViewHold {
        TextView name, address, distance, serviceTime, treatment, peoples, gender, isCert,
                workClaim, ageLimit, lblSalary, cuttle, position, btn_orderStatus, serviceIncome;
        ImageButton btnGrab, btn_Agreement;
        RoundedImageView head_icon;
        RoundedImageView RIV1, RIV2, RIV3, RIV4;
        ImageView order_state;
        LinearLayout goneView, master, IMLL;
        ImageButton btn_contact;
    }

    /**
     * Returns the adapter's own list reference, so changes made through it appear after the next
     * notifyDataSetChanged.
     */
    public List<ImmediateBean> getList() {
        return this.userListArr;
    }

    /**
     * Replaces the backing list by reference without calling notifyDataSetChanged, so the caller
     * must trigger the redraw. The value of selected is kept and may now point at a different
     * order.
     */
    public void setList(List<ImmediateBean> list) {
        this.userListArr = list;
    }

    /**
     * Wraps the order code in a JSON body inside a RequestInfo and posts it to the timely grab
     * endpoint. The response goes back through the presenter, not through this adapter.
     */
    private void getTimelyGrabOrder(String orderCode) {
        JSONObject jsonobject = new JSONObject();
        jsonobject.put("orderCode", orderCode);
        RequestInfo request = new RequestInfo();
        request.setReqBody(jsonobject);
        clientPresenter.postData("/api/littlebee/home/timelyGrabOrder", request);

    }

    /**
     * Same request shape as getTimelyGrabOrder, sent to the short-order grab endpoint. It is used
     * for every order type other than TIMELY.
     */
    private void getshortGrabOrderOrder(String orderCode) {
        JSONObject jsonobject = new JSONObject();
        jsonobject.put("orderCode", orderCode);
        RequestInfo request = new RequestInfo();
        request.setReqBody(jsonobject);
        clientPresenter.postData("/api/littlebee/home/shortGrabOrder", request);
    }
}
