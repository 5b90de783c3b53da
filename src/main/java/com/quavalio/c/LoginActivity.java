/*
 * Signs a user in or up with a mobile number and an SMS code. The code button checks the number
 * and the network, starts a per-second countdown on itself and posts the number. The login button
 * posts the number, the code and GPS info. onNetworkSuccess branches on the response URL: it
 * stores login results in GlobVariable statics and shared preferences, then opens the next screen.
 * onNetworkError restores the code button. The tick task, the error handler and the success
 * callback share countDownMinus, timer and timerTask, and clientPresenter must be injected in
 * onCreate before any click posts.
 */
package com.quavalio.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.util.NetworkUtils;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

//用户登录如果用户未注册成功自动注册页面

public class LoginActivity extends BaseActivity implements MvpView {
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.sms_code)
    EditText smsCode;
    @BindView(R.id.request_sms_code)
    TextView requestSmsCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    ClientPresenter clientPresenter;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Seconds left on the code button. Each tick subtracts one before showing it, so the first
     * tick shows "59S" and the sixtieth reaches 0 and resets it to 60.
     */
    private int countDownMinus=60;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        super.onCreate(savedInstanceState);
        // Builds the Dagger component with a UserModule for this activity, which fills
        // clientPresenter; if this is skipped, every post call below dereferences null.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        date.setText(TimeUtil.getDateStr("-"));
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @OnClick({R.id.request_sms_code, R.id.btn_login,R.id.user_protocol})
    public void onViewClicked(View view) {
        // Each branch that posts puts its own JSON body on req just before calling the presenter.
        final RequestInfo req = RequestInfo.getInstance();
        switch (view.getId()) {
            case R.id.request_sms_code:
                // Only the character count is checked, so a 10-character entry such as
                // "1380013800" is rejected, but any 11 characters pass.
                if (phoneNumber.getText().length() != 11) {
                    PromptDialog.getInstance(context, "请正确输入手机号！").show();
                } else {
                    //判断是否有网络
                    if (!NetworkUtils.isActiveNetworkMobile(context)) {
                        PromptDialog.getInstance(context, "请链接网络...").show();
                    } else {
                        // The button is disabled and greyed before scheduling, so it cannot start
                        // a second countdown while one runs. The first tick fires after 1000 ms
                        // and then every 1000 ms.
                        timer = new Timer();
                        timerTask = new TimerTaskProduce().getInstance();
                        requestSmsCode.setEnabled(false);
                        requestSmsCode.setTextColor(getResources().getColor(R.color.light_grey2));
                        requestSmsCode.setBackgroundResource(R.drawable.shape_corners_lightgrey);
                        timer.schedule(timerTask, 1000, 1000);
                        // The code request body carries only mobileNumber.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("mobileNumber", phoneNumber.getText().toString());
                        req.setReqBody(jsonObject);
                        clientPresenter.post("/api/littlebee/sendLoginOrRegSmsCode", req);
                    }
                }
                break;
            case R.id.btn_login:
                // Both length checks must pass (11 for the number, 6 for the code); otherwise a
                // toast is shown and no request is made.
                if (phoneNumber.getText().length() != 11) {
                    Toast.makeText(this, "请正确输入手机号！", Toast.LENGTH_LONG).show();

                } else if (smsCode.getText().length() != 6) {
                    Toast.makeText(this, "请正确输入验证码！", Toast.LENGTH_LONG).show();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    // The login body adds the current GlobVariable GPS info to the number and the
                    // code.
                    jsonObject.put("gpsCoord", GlobVariable.getGPSInfo());
                    jsonObject.put("mobileNumber", phoneNumber.getText().toString());
                    jsonObject.put("smsCode", smsCode.getText().toString());
                    req.setReqBody(jsonObject);
                    clientPresenter.post("/api/littlebee/loginOrRegister", req);
                }
                break;
            case R.id.user_protocol:
                    // Opens WebPageActivity with a relative page path and a title as extras.
                    Intent intent = new Intent();
                    intent.setClass(context, WebPageActivity.class);
                    intent.putExtra("url", "protocols/user_protocol.html");
                    intent.putExtra("title", "用户服务协议");
                    startActivity(intent);
                break;
        }
    }


    @Override
    public void onNetworkSuccess(final ResponseInfo response) {
        // Handles only the two URLs this screen posts; any other response URL is ignored.
        switch (response.getUrl()) {
            case "/api/littlebee/loginOrRegister"://用用户登录
                GlobVariable.ACCSEE_TOKEN = response.getData().getString("accessToken");
                // IS_BEE is true only when isLittleBee is exactly "0". For example, a server value
                // of "0" sets IS_BEE true, and that is saved below as preference "1".
                GlobVariable.IS_BEE ="0".equals(response.getData().getString("isLittleBee"));
                GlobVariable.ENCRYPT_MOBLIE = response.getData().getString("encryptMobileNumber");
                GlobVariable.ALIPAY_ACCOUNT = response.getData().getString("alipayAccount");
                GlobVariable.REAL_NAME = response.getData().getString("realName");
                GlobVariable.ALREADY_PAY_PWD = response.getData().getString("isExist");
                GlobVariable.BEE_MOBILE = response.getData().getString("mobileNumber");
                GlobVariable.INVITATION_CODE=response.getData().getString("invitation");
                // These values are also written to shared preferences. REAL_NAME and
                // INVITATION_CODE stay only in GlobVariable, and remind_key is overwritten with an
                // empty string.
                SharedPreferencesUtil.getInstance().putString("access_token", GlobVariable.ACCSEE_TOKEN);
                SharedPreferencesUtil.getInstance().putString("is_bee", GlobVariable.IS_BEE ? "1" : "0");
                SharedPreferencesUtil.getInstance().putString("encrypt_mobile", GlobVariable.ENCRYPT_MOBLIE);
                SharedPreferencesUtil.getInstance().putString("alipay_account", GlobVariable.ALIPAY_ACCOUNT);
                SharedPreferencesUtil.getInstance().putString("already_pay_pwd", GlobVariable.ALREADY_PAY_PWD);
                SharedPreferencesUtil.getInstance().putString("bee_mobile", GlobVariable.BEE_MOBILE);
                SharedPreferencesUtil.getInstance().putString("remind_key", "");
                // Navigation waits until the prompt dialog finishes. A loginOrReg of "0" opens
                // MainActivity and any other value opens NickNameActivity; both branches cancel
                // the countdown task and close this screen.
                PromptDialog.getInstance(context, response.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
                    @Override
                    public void callBack() {
                        if (response.getData().getString("loginOrReg").equals("0")){
                            startActivity(MainActivity.class);
                            //登录成功关闭定时
                            if (timerTask !=null)
                                timerTask.cancel();
                            finish();
                        }else{
                            startActivity(NickNameActivity.class);
                            //登录成功关闭定时
                            if (timerTask !=null)
                                timerTask.cancel();
                            finish();
                        }
                    }
                }).show();
                break;
            // On a successful send only the server message is shown, and the countdown keeps
            // running.
            case "/api/littlebee/sendLoginOrRegSmsCode"://发送验证码信息
                PromptDialog.getInstance(context, response.getMessage()).show();
                break;
        }
    }

    @Override
    public void onNetworkError(String errorMsg) {
        // The base handler runs first, before this screen's own handling.
        super.onNetworkError(errorMsg);
        // Only this exact message leaves the countdown running; any other error resets it to 60,
        // restores the label, cancels the task and turns the button back on in blue.
        if (errorMsg.equals("短信验证码不存在")) {
            PromptDialog.getInstance(context, errorMsg).show();
        } else {
            countDownMinus=60;
            requestSmsCode.setText("获取验证码");
            if (timerTask != null)
                timerTask.cancel();
            requestSmsCode.setEnabled(true);
            requestSmsCode.setBackgroundResource(R.drawable.shape_corners_light_blue);
            requestSmsCode.setTextColor(getResources().getColor(R.color.light_blue));
        }
    }

    @Override
    protected void request(String url) {
        super.request(url);
    }

    /**
     * 定时器执行的任务
     */
    class TimerTaskProduce {
        public TimerTask getInstance() {
            return new TimerTask() {
                @Override
                public void run() {
                    // The tick runs on the Timer's thread, so the counter change and the view
                    // updates are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            countDownMinus--;
                            requestSmsCode.setText(countDownMinus + "S");
                            // When the count reaches zero, this task, the timer and the stored
                            // task are all cancelled. The timer is dropped, the counter returns to
                            // 60 and the button goes back to its enabled blue state.
                            if (countDownMinus == 0) {
                                cancel();
                                timer.cancel();
                                LoginActivity.this.timerTask.cancel();
                                timer = null;
                                countDownMinus=60;
                                requestSmsCode.setEnabled(true);
                                requestSmsCode.setText("获取验证码");
                                requestSmsCode.setBackgroundResource(R.drawable.shape_corners_light_blue);
                                requestSmsCode.setTextColor(getResources().getColor(R.color.light_blue));
                            }
                        }
                    });

                }
            };
        }
    }


}
