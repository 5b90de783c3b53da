/*
 * Loads one order's details by status, fills the screen, and offers the actions that fit that
 * status: follow the merchant, call, sign in or out, rate, or cancel. Each onResume hides the
 * status panels, settles the status from the intent, earlier changes or the static tpye flag, and
 * getBaseData posts to that status's detail endpoint through clientPresenter. onNetworkSuccess
 * dispatches every reply by URL: detail replies become an OrderInfoBean, then setMsg fills the
 * common fields and setData shows the panels for the current status. The appraisal dialog writes
 * shared fields that submitAppraisal posts. A successful rating reloads the completed detail, and
 * static flags on other screens tell them to refresh.
 */
package com.quavalio.c;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.donkingliang.labels.LabelsView;
import com.quavalio.c.bean.OrderInfoBean;
import com.quavalio.c.model.GsonImpl;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.DialDialog;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.ui.widget.RatingBarView;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.PhoneFuncUtil;
import com.quavalio.c.util.StringUtil;
import com.quavalio.c.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As an MvpView, the activity gets every reply through onNetworkSuccess, whether it is a detail,
 * follow, pre-cancel, cancel or rating reply, and tells them apart by URL.
 */
public class OrderInfoActivity extends BaseActivity implements MvpView {
    @BindView(R.id.head_icon)
    RoundedImageView headIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.order_state)
    ImageView order_state;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.work_type)
    TextView work_type;
    @BindView(R.id.work_treatment)
    TextView work_treatment;
    @BindView(R.id.work_persionNumber) TextView work_persionNumber;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.incomemenoy)
    TextView incomemenoy;
    @BindView(R.id.Requirement)
    TextView Requirement;
    @BindView(R.id.orderMouber)
    TextView orderMouber;
    @BindView(R.id.server_tiem)
    TextView server_tiem;
    @BindView(R.id.dataTime)
    TextView dataTime;
    @BindView(R.id.orderinTime)
    TextView orderinTime;
    @BindView(R.id.signin_time)
    TextView signinTime;
    @BindView(R.id.btn_signup)
    TextView btn_signup;
    @BindView(R.id.signout_time)
    TextView signoutTime;
    @BindView(R.id.signout_time_prompt)
    TextView signoutTimePrompt;
    @BindView(R.id.Signin)
    TextView Signin;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.appraise)
    Button appraise;
    @BindView(R.id.order_income)
    LinearLayout order_income;
    @BindView(R.id.btn_operate1)
    LinearLayout btnOperate1;
    @BindView(R.id.btn_operate2)
    LinearLayout btnOperate2;
    @BindView(R.id.btn_operate3)
    LinearLayout btnOperate3;
    @BindView(R.id.btn_operate4)
    LinearLayout btnOperate4;
    @BindView(R.id.master_see_appraise)
    LinearLayout masterSeeAppraise;
    @BindView(R.id.master_unappraise)
    RelativeLayout masterUnappraise;
    @BindView(R.id.master_cancel)
    LinearLayout masterCancel;
    @BindView(R.id.master_oprater_unstart)
    RelativeLayout masterOpraterUnstart;
    @BindView(R.id.master_oprater_starting)
    RelativeLayout masterOpraterStarting;
    @BindView(R.id.master_signinfo)
    LinearLayout masterSigninfo;
    @BindView(R.id.RLReason)
    RelativeLayout RLReason;
    @BindView(R.id.TVReason)
    TextView TVReason;
    @BindView(R.id.TVcancelSide)
    TextView TVcancelSide;
    @BindView(R.id.RLsubsidyAmount)
    RelativeLayout RLsubsidyAmount;
    @BindView(R.id.TVsubsidyAmount)
    TextView TVsubsidyAmount;
    @BindView(R.id.RLserviceMonye)
    RelativeLayout RLserviceMonye;
    @BindView(R.id.serviceMonye)
    TextView serviceMonye;
    @BindView(R.id.Authentication)
    TextView Authentication;

    /**
     * Injected by the Dagger component in onCreate. Every request in this class goes through its
     * postData, so injection must finish before onResume triggers the first request.
     */
    ClientPresenter clientPresenter;
    private OrderInfoDialogMsg appraiseDialog;

    /**
     * Replaced by each detail response. The click handlers, setMsg and setData read it, so they
     * rely on at least one detail having arrived.
     */
    private OrderInfoBean bean;
    /**
     * Set by the sign screen before returning here. onResume reads it once and resets it to "", so
     * each value affects only the next resume; a detail opened afresh starts from "".
     */
    public static String tpye = "";           //跳转标志
    /**
     * Keys of the labels picked in the appraisal dialog. A key is a label's index in logdataname
     * plus one, and it is parallel to newdataname index by index.
     */
    private ArrayList<Integer> newdata = new ArrayList<>();
    /**
     * Names of the picked labels, in the same order as newdata. submitAppraisal pairs the two
     * lists by position.
     */
    private ArrayList<String> newdataname = new ArrayList<>();
    private ArrayList<Integer> logdataInt = new ArrayList<>();
    /**
     * Master list of the 11 label names, filled by the dialog's initLabelData. A label's key is
     * its position here plus one.
     */
    private ArrayList<String> logdataname = new ArrayList<>();
    private EditText suggestion;
    /**
     * Sent as a decimal string such as "3". Each new dialog resets it to "5", and the rating bar's
     * listener updates it.
     */
    private String stars = "5";//评级
    private String status;
    private String isAnonymous = "0";//是否匿名 0否
    /**
     * Counts resumes. setData offers the cancel action only while this is 1, so a detail loaded
     * after a later resume does not offer it again.
     */
    private int quxiao = 0;
    /**
     * Stays "0" until the first detail response and is then set to "1". This makes merchantIding
     * capture only the first merchant ID seen.
     */
    private String merchantIdindex = "0";

    /**
     * Updated by every detail response. submitAppraisal sends it.
     */
    private String merchantId;
    /**
     * Merchant ID from the first detail loaded. gfollowBusiness sends this one.
     */
    private String merchantIding;
    private OrderType orderType = OrderType.ShortOrder;
    /**
     * Read from the launching intent on every resume. It goes into each request body and is
     * forwarded to OrderSignActivity; the value "SHORT" also shows the sign-record button.
     */
    private String orderTypegetIntent;

    @OnClick({R.id.btn_operate1, R.id.btn_operate2, R.id.btn_operate3, R.id.btn_operate4})//操作
    public void operate(View v) {
        switch (v.getId()) {
            case R.id.btn_operate1://关注商家
                // Takes the flag from the bean and requests the opposite: "0" sends "1" to follow,
                // and any other value sends "0". The label only changes once the server confirms,
                // in onNetworkSuccess.
                isAttentionString = bean.getIsAttention();
                if (isAttentionString.equals("0")) {
                    gfollowBusiness("1");
                } else {
                    gfollowBusiness("0");
                }
                break;
            case R.id.btn_operate2://拨打电话
                // The dialog shows the merchant's phone and name. The call is placed only if the
                // positive button fires its callback.
                DialDialog dd = new DialDialog(context);
                dd.setText(bean.getPhone());
                dd.setTitle(bean.getMerchantName());
                dd.setPostive("拨打", new DialDialog.OnPostiveListener() {
                    @Override
                    public void callBack() {
                        PhoneFuncUtil.callPhone(context, bean.getPhone());
                    }
                });
                dd.show();
                break;
            case R.id.btn_operate3://服务常识
                Intent intent = new Intent(context, WebPageActivity.class);
                // A relative page path, which WebPageActivity receives as its "url" extra.
                intent.putExtra("url", "bssp-c/sense/index.html");
                intent.putExtra("title", "服务常识");
                startActivity(intent);
                break;
            case R.id.btn_operate4://签到记录
                Intent intent1 = new Intent(this, SignListActivity.class);
                // The sign list is keyed by the order code of the loaded bean, not the code from
                // the intent.
                intent1.putExtra("order_id", bean.getOrderCode());
                startActivity(intent1);
                break;
        }
    }

    @OnClick({2131296378, 2131296376, 2131296389, 2131296390, 2131296385, 2131296498, 2131296342, 2131296328,
            2131296632})
    public void onViewClickedOperate(View view) {
        // Only the head-icon case uses this pre-built intent; each other case starts its own
        // target.
        Intent intent = new Intent(this, ShopInfoActivity.class);
        switch (view.getId()) {
            case R.id.head_icon:    //头像功能
                intent.putExtra("shopid", bean.getMerchantId());
                startActivity(intent);
                break;
            case R.id.btn_forward_home://返回首页
                startActivity(MainActivity.class);
                break;
            case R.id.btn_signout:  //签退
                // If Utils.isOPen fails, the system location-source settings open instead of the
                // sign screen. The user has to come back and tap again.
                if (Utils.isOPen(context)) {
                    Intent intent1 = new Intent(this, OrderSignActivity.class);
                    // The sign screen gets the bean's current order status, code and the intent's
                    // order type.
                    intent1.putExtra("type", bean.getOrderStatus());
                    intent1.putExtra("orderCode", bean.getOrderCode());
                    intent1.putExtra("orderType", orderTypegetIntent);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent1); // 开启位置服务
                }


                break;
            case R.id.btn_signup:   //签到
                // A not-yet-started order only gets a prompt. The return exits before the location
                // check.
                if (status.equals("not_started_in")) {
                    PromptDialog.getInstance(context, "未到签到时间！").show();
                    return;
                }
                if (Utils.isOPen(context)) {
                    Intent intent1 = new Intent(this, OrderSignActivity.class);
                    intent1.putExtra("type", bean.getOrderStatus());
                    intent1.putExtra("orderCode", bean.getOrderCode());
                    intent1.putExtra("orderType", orderTypegetIntent);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent1); // 开启位置服务
                }


                break;
            case R.id.appraise://点击评论功能
                // A new dialog is built on every tap. Its constructor resets the shared selection
                // fields.
                appraiseDialog = new OrderInfoDialogMsg(context, bean.getMerchantImg(), bean.getMerchantName());
                appraiseDialog.show();
                break;
            case R.id.address: //点击地图跳转
                Intent intent1 = new Intent(this, ShopLocationActivity.class);
                // The bean's Gaode coordinate string is passed through unchanged as the route end.
                intent1.putExtra("endLngLat", bean.getGaodeCoord());
                startActivity(intent1);
                break;
        }
    }    //点击事件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_info);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        tpye = "";
        setTitle("订单详情");
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hiding every status panel first means setData later shows only the current status's
        // panels, with nothing left over from an earlier load.
        hideViews();
        quxiao++;
        // A status already changed here by a sign-in or rating outlives the intent's extra.
        if (status == null) {
            status = getIntent().getStringExtra("order_status");
        }
        // Order type and code are read again each time from the same launching intent.
        orderTypegetIntent = getIntent().getStringExtra("orderType");
        orderCode = getIntent().getStringExtra("orderCode");
        // Example: coming back with tpye "Arrive" sets status to "processing" and requests
        // processingOrderDetail, while "leave" gives "be_confirmed" and beConfirmedDetail. Any
        // other value requests nothing and stays in tpye.
        if (tpye.equals("")) {//没有做订单
            getBaseData(status);
            tpye = "";
        } else if (tpye.equals("Arrive")) {//订单以做已到岗
            status = "processing";
            getBaseData("processing");
            tpye = "";
        } else if (tpye.equals("leave")) {//离岗
            getBaseData("be_confirmed");
            status = "be_confirmed";
            tpye = "";
        }
        // hideViews never touches this button, so once shown it stays visible on later resumes.
        if (orderTypegetIntent.equals("SHORT")) {
            btnOperate4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据状态做请求
     *
     * @param state
     */
    private void getBaseData(String state) {
        // Picks the detail endpoint for a status. "not_started_in" and any unrecognised status
        // both use notStartedDetail. The view changes in these cases take effect before the reply
        // arrives.
        switch (state) {
            case "not_started_in"://未开始
                // Greys the sign-up button for an order that has not started. Tapping it still
                // reaches the "not_started_in" prompt.
                btn_signup.setBackgroundResource(R.drawable.shape_corners_lightgrey2);
                requestDetail(orderTypegetIntent, orderCode, "/api/littlebee/order/notStartedDetail");
                break;
            case "comment"://待评级
                requestDetail(orderTypegetIntent, orderCode, "/api/littlebee/order/commentOrderDetail");
                break;
            case "cancelled": //已经取消
                requestDetail(orderTypegetIntent, orderCode, "/api/littlebee/order/cancelOrderDetail");
                break;
            case "completed": //已完成
                // This matters when called from the rating success path, which does not go through
                // onResume. It removes the unappraised panel that the "comment" status had shown.
                masterUnappraise.setVisibility(View.GONE);
                requestDetail(orderTypegetIntent, orderCode, "/api/littlebee/order/completedOrderDetail");
                break;
            case "processing": //已开始
                requestDetail(orderTypegetIntent, orderCode, "/api/littlebee/order/processingOrderDetail");
                // The sign-in time row appears at once, before the reply fills its text.
                Signin.setVisibility(View.VISIBLE);
                break;
            case "be_confirmed": //待离岗
                requestDetail(orderTypegetIntent, orderCode, "/api/littlebee/order/beConfirmedDetail");
                Signin.setVisibility(View.VISIBLE);
                signoutTime.setVisibility(View.VISIBLE);
                break;
            default:
                requestDetail(orderTypegetIntent, orderCode, "/api/littlebee/order/notStartedDetail");
                break;
        }
    }

    /**
     * Mirrors the bean's attention flag, "0" or other. operate reloads it before each follow
     * request, and the follow reply flips it.
     */
    private String isAttentionString = "";
    /**
     * Comes from the intent's "orderCode" on each resume and is used in the detail, cancel,
     * pre-cancel and rating requests.
     */
    private String orderCode = "";

    @Override
    public void onNetworkSuccess(ResponseInfo result) {
        // starRating success reloads the completed detail and marks the unappraised list for
        // refresh. Only the detail responses' data is parsed as an OrderInfoBean.
        String bean_string = result.getData().toJSONString();
        // getBaseData runs before status is set. This still works because setData only runs when
        // the completed detail reply arrives, and by then status is "completed".
        if (result.getUrl().equals("/api/littlebee/order/starRating")) {    //评价提交成功
            getBaseData("completed");
            status = "completed";
            OrderUnAppraiseFragment.tppe = "YES";
        } else if (result.getUrl().endsWith("Detail")) {
            bean = GsonImpl.get().toObject(bean_string, OrderInfoBean.class);
            merchantId = bean.getMerchantId();

            // Example: the first detail sets merchantIding to its merchant ID and flips the index
            // to "1". Later details update only merchantId.
            if (merchantIdindex.equals("0")) {
                merchantIding = merchantId;
                merchantIdindex = "1";
            }
        }
        // A second dispatch on the same URL, run after any bean parsing above, so the detail cases
        // can read the fresh bean.
        switch (result.getUrl()) {
            case "/api/littlebee/order/cancelOrder":      //取消订单
                PromptDialog.getInstance(context, result.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        // The static flag is set and the screen finishes only when the prompt's
                        // finish callback fires.
                        OrderWholeActivity.sendType = "YES";
                        finish();
                    }
                }).show();
                break;
            case "/api/littlebee/merchant/merchantAppraisal":                 //关注商家
                // Example: the flag was "0", the follow succeeded, so it becomes "1" in both the
                // field and the bean, and the label reads 已关注商家.
                if (isAttentionString.equals("0")) {
                    isAttentionString = "1";
                    bean.setIsAttention(isAttentionString);
                    follow.setText("已关注商家");
                } else {
                    isAttentionString = "0";
                    bean.setIsAttention(isAttentionString);
                    follow.setText("关注商家");
                }
                break;
            case "/api/littlebee/order/notStartedDetail":                //订单未开始详细信息
                setMsg(bean);
                setData();
                break;
            case "/api/littlebee/order/processingOrderDetail":                 //订单已开始详细信息
                // The in-progress operation panel, hidden by hideViews, is shown only for this
                // reply.
                masterOpraterStarting.setVisibility(View.VISIBLE);
                setMsg(bean);
                setData();
                break;
            case "/api/littlebee/order/beConfirmedDetail":               //订单待离岗详细信息
                setMsg(bean);
                setData();
                break;
            case "/api/littlebee/order/commentOrderDetail":                    //商户待评级详细信息
                setMsg(bean);
                setData();
                break;
            case "/api/littlebee/order/completedOrderDetail":                  //订单已完成详细信息
                // The star value is truncated toward zero by intValue, so 4.5 shows 4 stars.
                int num = new Double(bean.getStarts()).intValue();
                mine_ratingbar.setStar(num, true);
                // Cleared first so a repeated load, such as after rating, does not stack old label
                // names onto new ones.
                tppdata.clear();
                for (int i = 0; i < bean.getAppraisalLabelList().size(); i++) {
                    tppdata.add(bean.getAppraisalLabelList().get(i).getLabelName());
                }
                mine_labels_view.setLabels(tppdata);
                mine_appraise.setText(bean.getAppraisalContent());
                mine_appraise_time.setText(bean.getAppraisalTime());
                setMsg(bean);
                setData();
                break;
            case "/api/littlebee/order/cancelOrderDetail":                     //订单已取消详细信息
                setMsg(bean);
                setData();
                break;
            case "/api/littlebee/order/preCancelOrder":              //订单预取消
                // A breach ("1") titles the confirm dialog with the server's orderTips; otherwise
                // a fixed question is asked. Confirming either one calls cancelOrder with the same
                // code and type.
                if (result.getData().getString("isBreach").equals("1")) {
                    DialDialog d = new DialDialog(context);
                    d.setText("");
                    d.setTitle(result.getData().getString("orderTips"));
                    d.setPostive("确定取消", new DialDialog.OnPostiveListener() {
                        @Override
                        public void callBack() {
                            cancelOrder(orderCode, orderTypegetIntent);
                        }
                    });
                    d.show();
                } else {
                    DialDialog d = new DialDialog(context);
                    d.setText("");
                    d.setTitle("确定要取消订单吗");
                    d.setPostive("取消订单", new DialDialog.OnPostiveListener() {
                        @Override
                        public void callBack() {
                            cancelOrder(orderCode, orderTypegetIntent);
                        }
                    });
                    d.show();
                }
                break;

        }
    }

    /**
     * Fills the fields every detail status shares. Apart from the penalty, cancel-side, subsidy
     * and urgent rows, which panels show is left to setData.
     */
    private void setMsg(OrderInfoBean bean) { //统一UI方法
        GlideUtil.diskCacheStrategy(bean.getMerchantImg(), context, headIcon);
        name.setText(bean.getMerchantName());
        address.setText(bean.getAddress());
        // Only the exact text "0.00" hides the penalty row; any other text is shown as the amount.
        if (bean.getPenaltyAmount().equals("0.00")) {
            RLserviceMonye.setVisibility(View.GONE);
        } else {
            serviceMonye.setText(bean.getPenaltyAmount());
        }
        // When the cancelling side is "littlebee", the side label is hidden and the penalty reason
        // shown. Any other side shows the subsidy row and hides the reason row.
        if (bean.getCancelSide().equals("littlebee")) {
            TVcancelSide.setVisibility(View.GONE);
            TVReason.setText(bean.getPenaltyReason());
        } else {
            RLsubsidyAmount.setVisibility(View.VISIBLE);
            TVsubsidyAmount.setText(bean.getSubsidyAmount());
            RLReason.setVisibility(View.GONE);
        }

        work_type.setText(bean.getPosition());
        // Treatment codes: "0" none, "1" meals, "2" housing, and any other value meals and
        // housing.
        if (bean.getTreatment().equals("0")) {
            work_treatment.setText("不提供");
        } else if (bean.getTreatment().equals("1")) {
            work_treatment.setText("包食");
        } else if (bean.getTreatment().equals("2")) {
            work_treatment.setText("包住");
        } else {
            work_treatment.setText("包食住");
        }
        if (bean.getIsAttention().equals("0")) {
            follow.setText("关注商家");
        } else {
            follow.setText("已关注商家");
        }
        age.setText(bean.getAgeLimit());
        Requirement.setText(bean.getWorkClaim());
        orderMouber.setText(bean.getOrderCode());
        server_tiem.setText(bean.getServiceTimeStr());
        orderinTime.setText(bean.getOrderTime());
        dataTime.setText(bean.getWorkDate());
        signinTime.setText("上班时间：" + bean.getWorkTime());
        signoutTimePrompt.setText("下班时间：" + bean.getWorkOffTime());
        // The red span starts at index 10. With the five-character prefix, a five-character time
        // such as 09:05 puts index 10 on the opening parenthesis. The string is always at least 11
        // characters, so index 10 is valid.
        if (bean.getLateMin().equals("0")) {//签到 迟到
            Signin.setText("签到时间：" + bean.getSignInTime());
        } else {
            String content1 = "签到时间：" + bean.getSignInTime() + "(迟到" + bean.getLateMin() + "分钟)";
            android.text.SpannableStringBuilder colorSpan1 = new android.text.SpannableStringBuilder(content1);
            colorSpan1.setSpan(new ForegroundColorSpan(Color.RED), 10, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Signin.setText(colorSpan1);
        }
        signoutTime.setText("签退时间：" + bean.getSignOutTime());
        // A gender other than the three listed leaves the sex field's previous text.
        switch (bean.getGender()) {
            case "UNLIMIT":
                sex.setText("不限制");
                break;
            case "MALE":
                sex.setText("男");
                break;
            case "FEMALE":
                sex.setText("女");
                break;
        }
        if (orderType.equals("TIMELY")) {
            incomemenoy.setText(bean.getExpectAmount() + "元");
        } else {
            incomemenoy.setText(bean.getExpectAmount() + "元");
        }
        // Only "0" shows 否; any other value shows 是.
        if (bean.getIsCert().equals("0")) {
            Authentication.setText("否");
        } else {
            Authentication.setText("是");
        }
        // INVISIBLE keeps the badge's space in the layout, so the header does not shift between
        // urgent and normal orders.
        if (bean.getIsTimely().equals("0")) {              //判断是否是急招
            order_state.setVisibility(View.INVISIBLE);
        } else {
            order_state.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 统一数据请求
     *
     * @param orderType1
     */
    private void requestDetail(String orderType1, String orderCode, String url) {
        // The body holds the order type and code. The reply comes back to onNetworkSuccess under
        // the URL given here.
        JSONObject signs = new JSONObject();
        signs.put("orderType", orderType1);
        signs.put("orderCode", orderCode);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(signs);
        clientPresenter.postData(url, requestInfo);
    }

    /**
     * 商家关注
     *
     * @param isAttention
     */
    private void gfollowBusiness(String isAttention) {
        // Sends the first-loaded merchant ID, not the latest one.
        JSONObject signs = new JSONObject();
        signs.put("isAttention", isAttention);
        signs.put("merchantId", merchantIding);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(signs);
        clientPresenter.postData("/api/littlebee/merchant/merchantAppraisal", requestInfo);
    }    //关注商家

    /**
     * 取消订单
     */
    private void cancelOrder(String orderCode, String orderType) {
        // Sends code and type. The reply's finish callback closes the screen.
        JSONObject signs = new JSONObject();
        signs.put("orderCode", orderCode);
        signs.put("orderType", orderType);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(signs);
        clientPresenter.postData("/api/littlebee/order/cancelOrder", requestInfo);
    }

    /**
     * 取消订单确认
     */
    private void InspectOrder(String orderCode, String orderType) {
        // The same order code goes out under the key "subOrderCode". The reply is handled in the
        // preCancelOrder branch, which asks for confirmation before cancelOrder runs.
        JSONObject signs = new JSONObject();
        signs.put("subOrderCode", orderCode);
        signs.put("orderType", orderType);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(signs);
        clientPresenter.postData("/api/littlebee/order/preCancelOrder", requestInfo);
    }//预取消订单

    /**
     * 打底界面的隐藏
     */
    private void hideViews() {
        // Resets the status panels and both sign-time rows to GONE. Rows changed by setMsg or
        // setData, such as the income row or the operate buttons, keep their state across resumes.
        masterSeeAppraise.setVisibility(View.GONE);
        masterUnappraise.setVisibility(View.GONE);
        masterCancel.setVisibility(View.GONE);
        masterOpraterUnstart.setVisibility(View.GONE);
        masterOpraterStarting.setVisibility(View.GONE);
        masterSigninfo.setVisibility(View.GONE);
        signoutTime.setVisibility(View.GONE);
        Signin.setVisibility(View.GONE);
    }

    /**
     * Bottom-sheet appraisal dialog. It writes stars, isAnonymous, suggestion and the selected
     * label lists of the activity, which submitAppraisal then submits.
     */
    class OrderInfoDialogMsg extends Dialog implements View.OnClickListener {
        private LabelsView labelsView;
        private RatingBarView ratingBar;
        private Context context;
        /**
         * One label set per rating: fine for 5 stars, medium for 4, bad for anything lower. Every
         * name here also appears in logdataname, which gives each one its key.
         */
        private String[] fineLabels = new String[]{"店铺属实", "职位属实", "工作环境好", "态度友好", "管饭", "其它"};
        private String[] mediumLabels = new String[]{"职位属实", "工作环境好", "态度一般", "与图片不符", "工作环境一般", "其它"};
        private String[] badLabels = new String[]{"与图片不符", "职位不符", "工作环境一般", "态度一般", "店铺难找", "其它"};
        private RoundedImageView shop_icon;
        private TextView shop_name;
        private TextView anonymous;
        private ImageView cancel;
        private Button submit;

        @Override
        public void show() {
            super.show();
            // Applied after super.show(); it anchors the sheet to the bottom of the screen at full
            // width and its content height.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(lp);
        }

        OrderInfoDialogMsg(@NonNull Context context, String merchantImg, String merchantName) {
            super(context, R.style.DatePickerDialogStyle);
            setContentView(R.layout.dialog_appraise_shop);
            this.context = context;
            // A new dialog starts with none of the choices made in a closed one.
            newdata.clear();
            newdataname.clear();
            stars = "5";
            isAnonymous = "0";
            // Stored in the activity's field so submitAppraisal can read the text after the dialog
            // is dismissed.
            suggestion = findViewById(R.id.suggestion);
            shop_icon = findViewById(R.id.shop_icon);
            shop_name = findViewById(R.id.shop_name);
            submit = findViewById(R.id.submit);
            anonymous = findViewById(R.id.anonymous);
            cancel = findViewById(R.id.cancel);
            GlideUtil.diskCacheStrategy(merchantImg, context, shop_icon);
            shop_name.setText(merchantName);
            labelsView = findViewById(R.id.labels_view);
            // Starts with the fine set to match the default of five stars.
            labelsView.setLabels(Arrays.asList(fineLabels));
            labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    // Example: clicking 管饭 finds it at index 4 in logdataname and adds key 5. The
                    // contains check stops a name being added twice, so the lists only grow until
                    // the rating changes or a new dialog opens.
                    for (int k = 0; k < logdataname.size(); k++) {
                        if (logdataname.get(k).equals(label.getText().toString()) && !newdataname.contains(label.getText().toString())) {
                            newdata.add(k + 1);
                            newdataname.add(label.getText().toString());
                        }
                    }
                }
            });
            ratingBar = findViewById(R.id.ratingbar);
            ratingBar.setEnabled(true);
            ratingBar.setClickable(true);
            ratingBar.setStar(5, true);
            ratingBar.setOnRatingListener(new RatingBarView.OnRatingListener() {
                @Override
                public void onRating(Object tag, int rating) {
                    // A rating change clears the selection and both lists, then swaps in the label
                    // set for the new rating, so keys from another set are never submitted.
                    labelsView.clearAllSelect();
                    stars = rating + "";
                    if (rating == 5) {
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
                public void onClick(View v) {
                    dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Under 10 characters, a prompt appears and the dialog stays open.
                    // submitAppraisal checks the same limit again.
                    if (suggestion.getText().length() < 10) {
                        PromptDialog.getInstance(context, "评价不能少于10个字").show();
                    } else {
                        dismiss();
                        submitAppraisal();
                    }
                }
            });
            anonymous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Drawable drawable;
                    // The view's tag holds the toggle state. A null or blank tag becomes "checked"
                    // with isAnonymous "1"; "checked" becomes blank with "0". Each dialog inflates
                    // a fresh view with no tag, which matches the reset isAnonymous.
                    if (v.getTag() == null || StringUtil.isBlank(v.getTag().toString())) {
                        drawable = context.getResources().getDrawable(R.drawable.ic_apply_bee_checked);
                        v.setTag("checked");
                        isAnonymous = "1";
                    } else {
                        drawable = context.getResources().getDrawable(R.drawable.ic_apply_bee_unchecked);
                        v.setTag("");
                        isAnonymous = "0";
                    }
                    anonymous.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            });
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Touches outside the sheet do not dismiss it.
            setCanceledOnTouchOutside(false);
            initLabelData();
        }

        /**
         * The order of logdataname defines the label keys 1 to 11 that are sent as labelKey.
         */
        private void initLabelData() {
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
    }

    /**
     * 评价功能
     */
    private void submitAppraisal() {
        // Builds one {labelKey, labelName} map per picked label, in click order. Example: picking
        // 管饭 then 其它 sends keys 5 and 11.
        List<Map<String, String>> labelList = new ArrayList<Map<String, String>>();
        if (suggestion.getText().length() < 10) {
            PromptDialog.getInstance(context, "评价不能少于10个字").show();
            return;
        }
        for (int m = 0; m < newdata.size(); m++) {
            Map<String, String> label = new HashMap<String, String>();
            label.put("labelKey", newdata.get(m) + "");
            label.put("labelName", newdataname.get(m));
            labelList.add(label);
        }
        JSONObject signs = new JSONObject();
        signs.put("orderCode", orderCode);
        signs.put("orderType", orderTypegetIntent);
        signs.put("stars", stars);
        signs.put("isAnonymous", isAnonymous);
        signs.put("otherSay", suggestion.getText().toString());
        // The merchant ID from the most recent detail reply.
        signs.put("merchantId", merchantId);
        signs.put("labelList", labelList);
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(signs);
        clientPresenter.postData("/api/littlebee/order/starRating", requestInfo);
    }

    /**
     * Views of the completed order's own-appraisal panel, filled only in the completedOrderDetail
     * branch.
     */
    @BindView(R.id.mine_labels_view)
    LabelsView mine_labels_view;
    @BindView(R.id.mine_ratingbar)
    RatingBarView mine_ratingbar;
    @BindView(R.id.mine_appraise)
    TextView mine_appraise;
    @BindView(R.id.mine_appraise_time)
    TextView mine_appraise_time;
    /**
     * Buffer of label names for mine_labels_view, rebuilt on each completed detail reply.
     */
    private ArrayList<String> tppdata = new ArrayList<String>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示层级
     */
    private void setData() {
        // Chooses panels from the status field, not the reply URL, after setMsg has filled the
        // text. The default branch covers "not_started_in" and any unrecognised status.
        switch (status) {
            case "completed":
                masterSigninfo.setVisibility(View.VISIBLE);
                signoutTime.setVisibility(View.VISIBLE);     //签退
                Signin.setVisibility(View.VISIBLE);         //签到
                masterSeeAppraise.setVisibility(View.VISIBLE);
                break;
            case "comment":
                Signin.setVisibility(View.VISIBLE);
                masterUnappraise.setVisibility(View.VISIBLE);
                masterSigninfo.setVisibility(View.VISIBLE);
                signoutTime.setVisibility(View.VISIBLE);
                signinTime.setVisibility(View.VISIBLE);
                break;
            case "cancelled":
                // hideViews does not restore the income row, so it stays hidden for the rest of
                // this screen.
                order_income.setVisibility(View.GONE);//完成订单预期收益
                masterCancel.setVisibility(View.VISIBLE);
                masterSigninfo.setVisibility(View.VISIBLE);
                signoutTime.setVisibility(View.VISIBLE);    //签退
                masterSigninfo.setVisibility(View.GONE);
                break;
            case "processing":
                masterSigninfo.setVisibility(View.VISIBLE);
                signinTime.setVisibility(View.VISIBLE);
                masterOpraterUnstart.setVisibility(View.GONE);
                break;
            case "be_confirmed":
                masterSigninfo.setVisibility(View.VISIBLE);
                signoutTime.setVisibility(View.VISIBLE);
                signinTime.setVisibility(View.VISIBLE);
                break;
            default:
                masterSigninfo.setVisibility(View.VISIBLE);
                masterOpraterUnstart.setVisibility(View.VISIBLE);
                // Offered only for a detail loaded after the first resume, and only when the
                // bean's isCancel is "1". Tapping it runs the pre-cancel check rather than
                // cancelling at once.
                if (quxiao == 1 && bean.getIsCancel().equals("1")) {
                    addActionButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InspectOrder(orderCode, orderTypegetIntent);
                        }
                    });
                }
                break;
        }
    }
}
