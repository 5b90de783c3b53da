/*
 * Shows the user's account screen: it fetches balances and profile details through an injected
 * ClientPresenter and sends taps on to other screens. onCreateView inflates the layout, has Dagger
 * inject the presenter and binds the views with ButterKnife. After that, initDatas, onResume and
 * getMSGBASE send requests, and onNetworkSuccess fills the views from whichever endpoint URL the
 * response carries. Most taps check GlobVariable.isLogin() and send logged-out users to
 * LoginActivity instead. The account response also updates the static Predeposit, and the profile
 * response writes the nickname and avatar into GlobVariable and SharedPreferences.
 */
package com.quavalio.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.OrderStatus;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseFragment;
import com.quavalio.c.ui.dialog.DialDialog;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.PhoneFuncUtil;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sunfusheng.marqueeview.MarqueeView;

public class MineFragment extends BaseFragment implements MvpView {
    /**
     * Holds the last pre-deposit string from the account-info response. It is static, so it can be
     * read without this fragment instance, and it stays "0.00" until the first response arrives.
     */
    public static String Predeposit = "0.00";
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Set by Dagger in onCreateView through MineFragment_MembersInjector. Every request method
     * dereferences it, so it must be injected before any request is sent.
     */
    ClientPresenter clientPresenter;
    @BindView(R.id.keep_acounts)
    RelativeLayout keepAcounts;
    @BindView(R.id.advance_funds_master)
    LinearLayout advanceFundsMaster;
    @BindView(R.id.balance_master)
    LinearLayout balanceMaster;
    @BindView(R.id.order_starting)
    LinearLayout orderStarting;
    @BindView(R.id.order_unstart)
    LinearLayout orderUnstart;
    @BindView(R.id.order_uncomfirm)
    LinearLayout orderUncomfirm;
    @BindView(R.id.order_unappraise)
    LinearLayout orderUnappraise;
    @BindView(R.id.order_complain)
    LinearLayout orderComplain;
    @BindView(R.id.invitation)
    LinearLayout invitation;
    @BindView(R.id.integral_master)
    LinearLayout integralMaster;
    @BindView(R.id.master_contact)
    LinearLayout otherContact;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.advance_funds)
    TextView advanceFunds;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.dakuan_answer)
    LinearLayout dakuanAnswer;
    @BindView(R.id.ranking_list)
    LinearLayout rankingList;
    @BindView(R.id.icon_toplist1)
    ImageView iconToplist1;
    @BindView(R.id.icon_toplist2)
    ImageView iconToplist2;
    @BindView(R.id.icon_toplist3)
    ImageView iconToplist3;

    /**
     * Bound to head_icon, but onNetworkSuccess uses it to show the gender icon.
     */
    @BindView(R.id.head_icon)
    ImageView head_sex;
    @BindView(R.id.icon_head)
    RoundedImageView iconHead;
    @BindView(R.id.icon_is_bee)
    ImageView iconIsBee;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.PersionMsg)
    TextView PersionMsg;
    @BindView(R.id.test_location)
    TextView testLocation;
    @BindView(R.id.order_whole)
    TextView orderWhole;
    @BindView(R.id.Authentication)
    ImageView Authentication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Injection runs before binding and before onResume, which follows onCreateView in the
        // fragment lifecycle and already sends a request through clientPresenter.
        DaggerUserComponent.builder().userModule(new UserModule(this))
                .build().inject(MineFragment.this);
        // Keeps the Unbinder so that onDestroyView can release the view references bound here.
        unbinder1 = ButterKnife.bind(MineFragment.this, contentView);
        return contentView;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        request("/api/littlebee/findAccountInfo");
    }

    /**
     * Public entry that refreshes both profile details and balances. It sends two separate
     * requests, and onNetworkSuccess handles each response by its own URL, so neither update
     * depends on the other.
     */
    public void getMSGBASE() {
        getBaseMessage();
        request("/api/littlebee/findAccountInfo");
    }

    @Override
    protected void initViews() {
        super.initViews();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balances are fetched again each time the fragment returns to the foreground, so amounts
        // changed on other screens show up here.
        request("/api/littlebee/findAccountInfo");

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. This must match the bind call made there.
        unbinder1.unbind();
    }

    public void onButtonPressed(Message msg) {

    }

    @OnClick({R.id.dakuan_answer,
            R.id.icon_head,
            R.id.icon_is_bee,
            R.id.invitation,
            R.id.master_contact,
            R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dakuan_answer:
                startActivity(DakuanAnswerActivity.class);
                break;
            case R.id.icon_head:
                // For a logged-in user, a tap on the avatar does nothing; it only leads logged-out
                // users to login.
                if (!GlobVariable.isLogin()) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.icon_is_bee:
                // Opens the nickname screen without a login check. The icon is visible only when
                // the profile response has isLittlebee "0".
                startActivity(NickNameActivity.class);
                break;
            case R.id.invitation:
                if (GlobVariable.isLogin()) {
                    startActivity(InvitationActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.master_contact:
                // Builds a contact dialog whose positive button places a phone call through
                // PhoneFuncUtil.
                DialDialog customDialog = new DialDialog(context);
                customDialog.setText("13800000000" + "时间:" + "9:00-18:00");
                customDialog.setTitle("示例客服");
                customDialog.setPostive("拨打", new DialDialog.OnPostiveListener() {
                    @Override
                    public void callBack() {
                        PhoneFuncUtil.callPhone(context, "13800000000");
                    }
                });
                customDialog.show();
                break;
            case R.id.setting:
                startActivity(SettingActivity.class);
                break;
        }
    }

    @OnClick({R.id.order_starting,
            R.id.order_uncomfirm,
            R.id.order_unstart,
            R.id.order_unappraise,
            R.id.order_complain})
    public void seeOrder(View view){
        if (GlobVariable.isLogin()) {
            Intent intent = new Intent();
            // order_complain is also routed here but matches no case, so MineGrabOrderActivity
            // starts with no order_status extra.
            switch (view.getId()) {
                case R.id.order_starting:
                    intent.putExtra("order_status", OrderStatus.Starting.getStatus());
                    break;
                case R.id.order_uncomfirm:
                    intent.putExtra("order_status", OrderStatus.UnConfirm.getStatus());
                    break;
                case R.id.order_unstart:
                    intent.putExtra("order_status", OrderStatus.UnStart.getStatus());
                    break;
                case R.id.order_unappraise:
                    intent.putExtra("order_status", OrderStatus.UnAppraise.getStatus());
                    break;
                default:
                    break;
            }
            intent.setClass(context, MineGrabOrderActivity.class);
            startActivity(intent);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @OnClick(R.id.order_whole)
    public void seeWholeOrder(){
        if (GlobVariable.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(context, OrderWholeActivity.class);
            startActivity(intent);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    @OnClick(R.id.ranking_list)
    public void seeRankingList(){
        Intent intent = new Intent(context, RankingListActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.keep_acounts,
            R.id.balance_master,
            R.id.advance_funds_master,
            R.id.integral_master})
    public void seePersonalAsset(View view){
        switch (view.getId()) {
            // The points screen opens without a login check, unlike the other asset entries below.
            case R.id.integral_master:
            case R.id.integral:
                startActivity(IntegralActivity.class);
                break;
            case R.id.keep_acounts:
                if (GlobVariable.isLogin()) {
                    // Passes the text currently shown, which is whatever the last account-info
                    // response set, or the layout's initial text if no response has arrived yet.
                    startActivity(KeepAcountBillActivity.class, "advance_refunds", advanceFunds.getText().toString());
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.balance_master:
                if (GlobVariable.isLogin()) {
                    startActivity(BalanceActivity.class, "balance", balance.getText().toString());
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.advance_funds_master:
                if (GlobVariable.isLogin()) {
                    // Resets the static Success field on AdvanceRundsActivity to an empty string
                    // before each launch of that screen.
                    AdvanceRundsActivity.Success = "";
                    Intent intent = new Intent(context, AdvanceRundsActivity.class);
                    intent.putExtra("advance_refunds", advanceFunds.getText().toString());
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }




    @Override
    protected void request(String url) {
        // Calls the base implementation, then posts an empty JSON body to the account-info
        // endpoint through postData. onNetworkSuccess matches that response by the same URL.
        super.request(url);
        JSONObject jsonObject = new JSONObject();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        clientPresenter.postData("/api/littlebee/findAccountInfo", requestInfo);
    }

    /**
     * Sends the profile request with post rather than postData, also with an empty body. Its
     * response is handled in the second case of onNetworkSuccess.
     */
    private void getBaseMessage() {
        JSONObject jsonObject = new JSONObject();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setReqBody(jsonObject);
        clientPresenter.post("/api/littlebee/findLittlebeeBaseInfo", requestInfo);
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        // Dispatches on the endpoint URL of the response. URLs other than the two handled below
        // leave the screen unchanged.
        switch (responseInfo.getUrl()) {
            case "/api/littlebee/findAccountInfo":
                JSONObject jsonData = responseInfo.getData();
                balance.setText(jsonData.getString("balance"));
                advanceFunds.setText(jsonData.getString("preDeposit"));
                // Stores the same string shown in advanceFunds, so other code reading Predeposit
                // sees the amount this screen displays.
                Predeposit = jsonData.getString("preDeposit");
                break;

            case "/api/littlebee/findLittlebeeBaseInfo":
                JSONObject jsonObject = responseInfo.getData();

                // Gender "2" selects the female icon; any other value, for example "1", shows the
                // male icon.
                if (jsonObject.getString("gender").equals("2")) {
                    head_sex.setImageDrawable(getResources().getDrawable(R.drawable.ic_sex_female));
                } else {
                    head_sex.setImageDrawable(getResources().getDrawable(R.drawable.ic_sex_male));
                }

                // isLittlebee "0" shows the icon that leads to NickNameActivity; any other value
                // hides it, which removes that entry point.
                if (jsonObject.getString("isLittlebee").equals("0")) {
                    iconIsBee.setVisibility(View.VISIBLE);
                } else {
                    iconIsBee.setVisibility(View.GONE);
                }
                nick_name.setText(jsonObject.getString("nickname"));
                PersionMsg.setText(jsonObject.getString("selfIntrod"));
                GlideUtil.diskCacheStrategy(jsonObject.getString("headPortrait"), context, iconHead, R.drawable.ic_default_business);

                // Caches the nickname and avatar URL in GlobVariable for the running process, and
                // in SharedPreferences under nick_name and head_icon, for other screens to read.
                GlobVariable.NICK_NAME = jsonObject.getString("nickname");
                SharedPreferencesUtil.getInstance().putString("nick_name", GlobVariable.NICK_NAME);
                GlobVariable.HEAD_ICON = jsonObject.getString("headPortrait");
                SharedPreferencesUtil.getInstance().putString("head_icon", GlobVariable.HEAD_ICON);
                break;
        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Message msg);
    }
}
