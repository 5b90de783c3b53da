/*
 * Renders order rows from a fastjson array, choosing each row's salary label, status icon and
 * action button from the order's type and status. Button taps open the sign page, the location
 * settings screen, a prompt or an appraisal dialog. The inner dialog writes the chosen stars,
 * labels and anonymity into adapter fields, and submitAppraisal packs those with the order code,
 * type and merchant id into a request for the presenter. For a count-down row, getView starts the
 * single shared Timer, whose task lowers orderStartSeconds once a second on the UI thread and
 * rewrites the button btnOperate points to.
 */
package com.quavalio.c.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.donkingliang.labels.LabelsView;
import com.quavalio.c.OrderSignActivity;
import com.quavalio.c.R;
import com.quavalio.c.model.OrderStatus;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.ui.widget.RatingBarView;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.StringUtil;
import com.quavalio.c.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class MineGrabOrderAdapter extends BaseAdapter {

    /**
     * Receives the appraisal post built in submitAppraisal.
     */
    ClientPresenter clientPresenter;
    /**
     * Held as passed in; getCount uses its size and getView reads each row by position.
     */
    private com.alibaba.fastjson.JSONArray list;
    private Context context;
    private JSONArray json = new JSONArray();
  

    /**
     * Replaced by a new dialog on every tap of an awaiting-appraisal row.
     */
    private OrderInfoDialogMsg appraiseDialog;

    /**
     * Set on an appraisal tap and read by submitAppraisal; getView declares a local with the same
     * name that shadows it.
     */
    private String orderType;
    private String merchantId;
    /**
     * The operate button of the most recently bound count-down row; the timer task writes its text
     * and colours.
     */
    private Button btnOperate;
    private EditText suggestion;
    Timer timer = new Timer();
    /**
     * Seconds left before the start time; set when the timer starts, lowered by one per tick, and
     * formatted by countdownText.
     */
    private int orderStartSeconds = 0;
    /**
     * Lets only the first count-down row bound while no countdown runs schedule the task; cleared
     * when the count reaches zero.
     */
    private boolean isTimer = false;
    private String isAnonymous = "0";//1为匿名
    private String otherSay="";//详细描述
    private String stars="5";//评价星数
    /**
     * Label keys chosen in the dialog, kept at the same length and order as newdataname because
     * both are added and cleared together.
     */
    private ArrayList<Integer> newdata=new ArrayList<>();
    private ArrayList<String> newdataname=new ArrayList<>();
    /**
     * Reference lists filled by initLabelData; a chosen label's key is its index in logdataname
     * plus one.
     */
    private ArrayList<Integer> logdataInt =new ArrayList<>();
    private ArrayList<String> logdataname=new ArrayList<>();
    /**
     * Read once at construction as longitude then latitude, joined by a comma.
     */
    String LaLo= SharedPreferencesUtil.getInstance().getString("longitude")+","+ SharedPreferencesUtil.getInstance().getString("latitude");
    private String orderCode = "";
    /**
     * The context inflates rows, loads resources and starts activities, and the timer task casts
     * it to Activity, so count-down rows need an Activity here.
     */
    public MineGrabOrderAdapter(Context context, ClientPresenter clientPresenter, com.alibaba.fastjson.JSONArray list) {
        this.context = context;
        this.list = list;
        this.clientPresenter = clientPresenter;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads rows straight from list by position, so neither this method nor getItemId
        // supplies the data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // Final so the click listener below captures this row's object rather than a position that
        // may later point elsewhere.
        final JSONObject orderItem = list.getJSONObject(position);

        // Recycled rows reuse the holder stored as the view's tag, so the lookups run once per
        // inflated view.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_mine_grab_order, null);
            viewHold.lblSalary = convertView.findViewById(R.id.lbl_salary);
            viewHold.salary = convertView.findViewById(R.id.salary);
            viewHold.operate = convertView.findViewById(R.id.operate);
            viewHold.unAppraise = convertView.findViewById(R.id.unappraise);
            viewHold.icon = convertView.findViewById(R.id.icon);
            viewHold.name = convertView.findViewById(R.id.name);
            viewHold.address = convertView.findViewById(R.id.address);
            viewHold.time = convertView.findViewById(R.id.time);
            viewHold.ontime = convertView.findViewById(R.id.ontime);
            viewHold.orderStatus = convertView.findViewById(R.id.order_status);

            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // Only TIMELY and SHORT set the label and icon; any other value changes neither.
        String orderType = orderItem.getString("orderType");
        switch (orderType) {
            case "TIMELY":
                viewHold.lblSalary.setText("服务薪资");
                viewHold.orderStatus.setImageResource(R.drawable.ic_orderstatus_short);
                break;
            case "SHORT":
                viewHold.lblSalary.setText("单日服务薪资");
                viewHold.orderStatus.setImageResource(R.drawable.ic_orderstatus_long);
                break;
        }

        // Reset on every bind because a recycled view may carry an earlier row's state.
        viewHold.operate.setVisibility(View.VISIBLE);

        // OrderStatus.getInstance maps the status string to a case; each case sets the button's
        // background, text colour and text.
        switch (OrderStatus.getInstance(orderItem.getString("orderStatus"))) {
            case UnStart: //未签到
                viewHold.operate.setBackgroundResource(R.drawable.ic_short_light_blue);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.white));
                viewHold.operate.setText("签到");
                break;
            // Greyed sign-in look; a tap only shows a prompt that sign-in time has not arrived.
            case CAN_SIGN_IN:
                viewHold.operate.setBackgroundResource(R.drawable.shape_corners_lightgrey2);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.white));
                viewHold.operate.setText("签到");
                break;
            case Starting://已签到
                viewHold.operate.setBackgroundResource(R.drawable.ic_short_light_blue);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.white));
                viewHold.operate.setText("签离");
                break;
            case UnConfirm://待确认
                viewHold.operate.setBackgroundResource(R.drawable.shape_corners_white);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.light_blue));
                viewHold.operate.setText("待商家确认");
                break;
            case UnAppraise://待评价

                viewHold.operate.setBackgroundResource(R.drawable.ic_light_blue);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.white));
                viewHold.operate.setText("待评价");
                break;
            case Finish://已完成
                viewHold.operate.setBackgroundResource(R.drawable.shape_corners_white);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.light_grey2));
                viewHold.operate.setText("已完成");

                break;
            case Cancel://已取消
                viewHold.operate.setBackgroundResource(R.drawable.shape_corners_white);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.light_grey2));
                viewHold.operate.setText("订单已取消");
                break;
            case Complain_Finish:
                viewHold.operate.setBackgroundResource(R.drawable.ic_short_light_blue);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.white));
                viewHold.operate.setText("查看结果");
                break;
            case CAN_SIGN:
                viewHold.operate.setBackgroundResource(R.drawable.ic_short_light_blue);
                viewHold.operate.setTextColor(context.getResources().getColor(R.color.white));
                viewHold.operate.setText("签到");
                break;
            case COUNT_DOWN://倒计时: 从服务首日的上岗时间倒数到签到
                btnOperate = viewHold.operate;
                btnOperate.setBackgroundResource(R.drawable.shape_corners_light_blue);
                btnOperate.setTextColor(context.getResources().getColor(R.color.light_blue));
                // A second count-down row bound while the timer runs only points btnOperate at its
                // button and shows the current count.
                if (!isTimer) {
                    isTimer = true;
                    // Joins the first ten characters of the date with the first five of the time
                    // to match the pattern below; a time of "08:30:00" contributes "08:30".
                    String start = orderItem.getString("serviceDateStr").substring(0, 10) + " " + orderItem.getString("serviceTimeStr").substring(0, 5);
                    try {
                        // Milliseconds from now to the start; a start 90 minutes away gives
                        // 5,400,000.
                        long millis = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(start).getTime() - System.currentTimeMillis();
                        // Clamped to at least one second, so a start already past reaches zero on
                        // the first tick; the example above gives 5400. If parsing fails the
                        // previous value stays.
                        orderStartSeconds = (int) Math.max(1, millis / 1000);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // First run at once, then every 1000 ms.
                    timer.schedule(timerTask, 0, 1000);
                }
                // Set now so the row shows the count before the first tick.
                btnOperate.setText(countdownText());
                break;
        }


        viewHold.operate.setTag(position);
        viewHold.salary.setText(orderItem.getString("salaryAmount") + "元");
        viewHold.name.setText(orderItem.getString("merchantName"));
        viewHold.address.setText(orderItem.getString("region"));
        // Date and time are joined with a full-width space.
        viewHold.time.setText(orderItem.getString("serviceDateStr") + "　" + orderItem.getString("serviceTimeStr"));


        // The on-time badge shows only when isTimely is the string "1"; any other value, or none,
        // hides it.
        if ("1".equals(orderItem.getString("isTimely"))) {
            viewHold.ontime.setVisibility(View.VISIBLE);
        } else {
            viewHold.ontime.setVisibility(View.GONE);
        }

        GlideUtil.diskCacheStrategy(orderItem.getString("merchantImg"), context, viewHold.icon);

        // A fresh listener replaces the recycled view's old one, and the status is read again from
        // the captured row at tap time.
        viewHold.operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (OrderStatus.getInstance(orderItem.getString("orderStatus"))) {
                    case UnStart: //未签到 ******跳转到签到页面******
                        // When Utils.isOPen(context) is false, the location settings screen opens
                        // instead of the sign page.
                        if (Utils.isOPen(context)) {
                            Intent signIntent = new Intent(context, OrderSignActivity.class);
                            // Not-started orders pass the fixed type "not_started", while the
                            // signed-in branch below passes the raw status string.
                            signIntent.putExtra("type", "not_started");
                            signIntent.putExtra("orderCode", orderItem.getString("orderCode"));
                            signIntent.putExtra("orderType", orderItem.getString("orderType"));
                            context.startActivity(signIntent);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);
                        }

                        break;
                    case CAN_SIGN_IN:
                        PromptDialog.getInstance(context, "未到签到时间！").show();
                        break;
                    case Starting://已签到 ******跳转到签离页面******
                        if (Utils.isOPen(context)) {
                            Intent signIntent = new Intent(context, OrderSignActivity.class);
                            signIntent.putExtra("type", orderItem.getString("orderStatus"));
                            signIntent.putExtra("orderCode", orderItem.getString("orderCode"));
                            signIntent.putExtra("orderType", orderItem.getString("orderType"));
                            context.startActivity(signIntent);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);
                        }
                        break;
                    // No action here; Finish, Cancel and Complain_Finish have no case, so their
                    // taps do nothing either.
                    case UnConfirm://待确认
                        break;
                    case UnAppraise://待评价
                        // These fields are stored on the adapter because the dialog's submit
                        // handler reaches them only through submitAppraisal. A later click
                        // on another row overwrites them.
                        orderCode = orderItem.getString("orderCode");
                        MineGrabOrderAdapter.this.orderType = orderItem.getString("orderType");
                        merchantId=orderItem.getString("merchantId");
                        // The constructor resets stars, anonymity and chosen labels before the
                        // dialog is shown.
                        appraiseDialog = new OrderInfoDialogMsg(context, orderItem.getString("merchantImg"), orderItem.getString("merchantName"));
                        appraiseDialog.show();
                        break;
                    case CAN_SIGN:
                        // CAN_SIGN and COUNT_DOWN taps both go through sginType, which opens the
                        // same sign page as the not-started branch.
                        sginType(orderItem);

                        break;
                    case COUNT_DOWN:

                        sginType(orderItem);
                        break;
                }
            }
        });

        return convertView;
    }
    /**
     * Opens the sign page with type "not_started" and the row's code and type, or the location
     * settings screen when Utils.isOPen(context) is false.
     */
    private void sginType(final JSONObject orderItem){
        if (Utils.isOPen(context)) {
            Intent signIntent = new Intent(context, OrderSignActivity.class);
            signIntent.putExtra("type", "not_started");
            signIntent.putExtra("orderCode", orderItem.getString("orderCode"));
            signIntent.putExtra("orderType", orderItem.getString("orderType"));
            context.startActivity(signIntent);
        } else {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        }
    }
    /**
     * Caches a row's child views so recycled rows skip findViewById.
     */
    static class ViewHold {
        ImageView icon;
        ImageView ontime;
        TextView name;
        TextView address;
        TextView time;
        TextView unAppraise;
        Button operate;
        ImageView orderStatus;
        TextView salary;
        TextView lblSalary;
    }

    /**
     * This is the bottom-sheet appraisal dialog. It writes its choices into adapter fields, and
     * submitAppraisal then sends them.
     */
    class OrderInfoDialogMsg extends Dialog implements View.OnClickListener {
        /**
         * The context passed in, used for prompts and drawables inside the dialog.
         */
        private Context context;
        private Button submit;
        private RoundedImageView shop_icon;
        private TextView shop_name;
        private TextView anonymous;
        private ImageView cancel;

        /**
         * Label sets by rating: fineLabels for five stars, mediumLabels for four, badLabels for
         * any other rating.
         */
        private String[] fineLabels = new String[]{"店铺属实", "职位属实", "工作环境好", "态度友好", "管饭", "其它"};
        private String[] mediumLabels = new String[]{"职位属实", "工作环境好", "态度一般", "与图片不符", "工作环境一般", "其它"};
        private String[] badLabels = new String[]{"与图片不符", "职位不符", "工作环境一般", "态度一般", "店铺难找", "其它"};
        private LabelsView labelsView;
        private RatingBarView ratingBar;

        OrderInfoDialogMsg(@NonNull Context context, String img, String name) {
            super(context, R.style.DatePickerDialogStyle);
            setContentView(R.layout.dialog_appraise_shop);
            this.context = context;
            suggestion = findViewById(R.id.suggestion);
            shop_icon = findViewById(R.id.shop_icon);
            // The dialog assigns the adapter-level suggestion field, so the last dialog built is
            // the one whose text submitAppraisal later reads.
            shop_name = findViewById(R.id.shop_name);
            submit = findViewById(R.id.submit);
            anonymous = findViewById(R.id.anonymous);
            cancel = findViewById(R.id.cancel);

            GlideUtil.diskCacheStrategy(img, context, shop_icon);
            shop_name.setText(name);


            labelsView = findViewById(R.id.labels_view);
            // Starts on the five-star set to match the initial rating set below.
            labelsView.setLabels(Arrays.asList(fineLabels));
            labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Finds the tapped text in logdataname and stores index plus one as its key;
                    // tapping "管饭", fifth in the list, stores key 5. The contains check keeps each
                    // name once, so with repeated entries in logdataname the first match wins.
                    for (int i = 0; i < logdataname.size(); i++) {
                        if (logdataname.get(i).equals(label.getText().toString())) {
                            if (!newdataname.contains(label.getText().toString())) {
                                newdata.add(i + 1);
                                newdataname.add(label.getText().toString());
                            }
                        }
                    }

                }
            });

            ratingBar = findViewById(R.id.ratingbar);
            ratingBar.setEnabled(true);
            ratingBar.setClickable(true);
            // The dialog starts at five stars, no label and not anonymous, and the adapter-level
            // choices left by an earlier dialog are reset to match.
            ratingBar.setStar(5, true);
            stars = "5";
            isAnonymous = "0";
            newdata.clear();
            newdataname.clear();
            ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
                @Override
                public void onRating(Object data, int rating) {
// A new rating clears the on-screen selection and both chosen-label lists, then swaps in that
// rating's label set; stars keeps the rating as a string.
labelsView.clearAllSelect();
                    stars=rating+"";
                    if (rating ==  5) {
                        labelsView.setLabels(Arrays.asList(fineLabels));
                        newdata.clear();
                        newdataname.clear();
                    } else if (rating == 4) {
                        labelsView.setLabels(Arrays.asList(mediumLabels));
                        newdata.clear();
                        newdataname.clear();
                    } else {
                        labelsView.setLabels(Arrays.asList(badLabels));
                        newdata.clear();
                        newdataname.clear();
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fewer than ten characters in the suggestion box only shows a prompt and
                    // keeps the dialog open.
                    if (suggestion.getText().length()<10){
                        PromptDialog.getInstance(context, "评价不能少于10个字").show();
                    } else {
                        // Dismissing first still leaves the suggestion text readable by
                        // submitAppraisal.
                        dismiss();
                        submitAppraisal();
                    }
                }
            });

            anonymous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable drawable;
                    // The view's tag records the toggle: a non-blank tag means checked, so this
                    // tap unchecks; the tag starts null, so the first tap checks.
                    if (v.getTag() != null && !StringUtil.isBlank(v.getTag().toString())) {
                        drawable = context.getResources().getDrawable(R.drawable.ic_apply_bee_unchecked);
                        v.setTag("");
                        isAnonymous = "0";
                    } else {
                        drawable = context.getResources().getDrawable(R.drawable.ic_apply_bee_checked);
                        v.setTag("checked");
                        isAnonymous = "1";

                    }
                    anonymous.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            });


        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Touching outside does not close the dialog; only the cancel icon or a successful
            // submit dismisses it.
            setCanceledOnTouchOutside(false);
            // initLabelData runs in onCreate, which runs once per dialog instance, and it appends to
            // the adapter-level lists. Each newly built dialog therefore adds another eleven
            // entries to logdataInt and logdataname.
            initLabelData();
        }
        //标签评价内容
        private void initLabelData() {

            // Adds the keys 1 to 11, one for each name added below.
            for (int i = 1; i < 12; i++) {
                logdataInt.add(i);
            }
            logdataname.add("店铺属实");
            logdataname.add("职位属实");
            logdataname.add("工作环境好");
            logdataname.add("态度友好");
            logdataname.add("管饭");
            logdataname.add("与图片不符");
            logdataname.add("工作环境一般");
            logdataname.add("店铺难找");
            logdataname.add("职位不符");
            logdataname.add("态度一般");
            logdataname.add("其它");
        }
        @Override
        public void onClick(View v) {

        }

        @Override
        public void show() {
            super.show();
            // Applied after super.show so the window exists: docked at the bottom, full width,
            // content height, with no decor padding.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = (Gravity.BOTTOM);
            params.width = (ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);

        }
    }

    //评价
    private void submitAppraisal() {
        // Pairs newdata and newdataname by index; keys [5] with names ["管饭"] give one map with
        // labelKey "5" and labelName "管饭".
        List<HashMap<String, Object>> list = new ArrayList<>();

        for (int i = 0; i < newdata.size(); i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("labelKey", newdata.get(i) + "");
            hashMap.put("labelName", newdataname.get(i));
            list.add(hashMap);
        }


        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("orderCode", orderCode);
        jsonObject.put("orderType", orderType);
        jsonObject.put("stars", stars);
        jsonObject.put("isAnonymous", isAnonymous);
        // Taken from the suggestion box directly, the same text the ten-character check in the
        // dialog measured.
        jsonObject.put("otherSay", suggestion.getText().toString());
        jsonObject.put("merchantId", merchantId);


        jsonObject.put("labelList", list);

        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        // Posted through the presenter to a relative path; the response is not handled in this
        // class.
        clientPresenter.postData("/api/littlebee/order/starRating", requestInfo);
    }

    /** The time left to the start as hours:minutes:seconds. */
    private String countdownText() {
        // Hours, minutes and seconds with no zero padding: 3725 seconds gives "1:2:5".
        return orderStartSeconds / 60 / 60 % 60 + ":" + orderStartSeconds / 60 % 60 + ":" + orderStartSeconds % 60;
    }

    /**
     * Runs on the Timer's thread and posts each tick to the UI thread, because the button may only
     * be changed there.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One second per tick, since the task is scheduled every 1000 ms.
                    orderStartSeconds -= 1;

                    // At zero the timer and task are cancelled, isTimer is cleared and the button
                    // switches to the sign-in look; a count started at 1 gets there on the first
                    // tick.
                    if (orderStartSeconds == 0) {
                        timer.cancel();
                        timerTask.cancel();
                        isTimer = false;
                        btnOperate.setBackgroundResource(R.drawable.ic_short_light_blue);
                        btnOperate.setTextColor(context.getResources().getColor(R.color.white));
                        btnOperate.setText("签到");
                    } else {
                        btnOperate.setBackgroundResource(R.drawable.shape_corners_light_blue);
                        btnOperate.setTextColor(context.getResources().getColor(R.color.light_blue));
                        btnOperate.setText(countdownText());
                    }
                }
            });
        }
    };


}
