/*
 * Verifies an SMS code for the user's current number before changing either the mobile number or
 * the pay password, as chosen by the "mode" extra. The request button posts a send and starts a
 * 60-second countdown, ticked by a Timer whose task updates the button on the UI thread. Confirm
 * stops the countdown, re-enables the button and posts the check. A network error resets the
 * button, and a successful check opens ChangeTellActivity or PayPwdEditActivity and finishes.
 * countDownMinus and timerTask are shared by the timer ticks, the click handler and the error
 * handler.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ChangeTelValidateActivity extends BaseActivity implements MvpView {

    @BindView(R.id.enctyt_mobile)
    TextView enctytMobile;
    @BindView(R.id.sms_code)
    EditText smsCode;
    @BindView(R.id.request_sms_code)
    Button requestSmsCode;
    @BindView(R.id.confirm)
    Button confirm;
    private String mode; //"1": change mobile, otherwise: change pay password

    @Inject
    ClientPresenter clientPresenter;
    /**
     * The task of the current countdown, replaced on every send; cancelling it stops only that
     * countdown.
     */
    private TimerTask timerTask;
    /**
     * A single Timer schedules every countdown task for the life of this activity.
     */
    private Timer timer = new Timer();
    /**
     * Seconds left on the request button; it is 60 when no countdown is running.
     */
    private int countDownMinus = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_tel_validate);
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        mode = getIntent().getStringExtra("mode");
        setTitle("1".equals(mode)?"更换手机号":"修改支付密码");
    }

    @Override
    public void onNetworkError(String message) {
        super.onNetworkError(message);
        countDownMinus = 60;
        requestSmsCode.setText("获取验证码");
        if(timerTask!=null){
            timerTask.cancel();
        }
        requestSmsCode.setEnabled(true);
        requestSmsCode.setBackgroundResource(R.drawable.shape_corners_light_blue);
        requestSmsCode.setTextColor(getResources().getColor(R.color.light_blue));
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The number is shown as stored in GlobVariable.ENCRYPT_MOBLIE, not read from the layout
        // or the intent.
        enctytMobile.setText(GlobVariable.ENCRYPT_MOBLIE);
    }

    @Override
    protected void request(String methodName) {
        super.request(methodName);
        RequestInfo info = new RequestInfo();
        JSONObject json = new JSONObject();
        info.setReqBody(json);

        switch (methodName){
            case "/api/littlebee/sms/sendSmsCodeNotMobile":
                // A new task is needed for each send, because a TimerTask that has been scheduled
                // or cancelled cannot be scheduled again.
                timerTask = new TimerTaskProduce().getInstance();
                requestSmsCode.setEnabled(false);
                requestSmsCode.setTextColor(getResources().getColor(R.color.light_grey2));
                requestSmsCode.setBackgroundResource(R.drawable.shape_corners_lightgrey);
                // The first tick comes after one second and shows "59S"; after 60 ticks the count
                // reaches 0 and the button is restored.
                timer.schedule(timerTask,1000,1000);
                // Both requests send the same smsCodeType derived from mode, so the check matches
                // the kind of code that was sent.
                json.put("smsCodeType","1".equals(mode)?"change_mobile_number":"update_pay_password");
                clientPresenter.post("/api/littlebee/sms/sendSmsCodeNotMobile",info);
                break;
            case "/api/littlebee/sms/checkSmsCodeNotMobile":
                json.put("smsCodeType","1".equals(mode)?"change_mobile_number":"update_pay_password");
                json.put("smsCode",smsCode.getText().toString());
                clientPresenter.post("/api/littlebee/sms/checkSmsCodeNotMobile",info);
                break;
        }
    }

    @OnClick({R.id.request_sms_code, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.request_sms_code:
                request("/api/littlebee/sms/sendSmsCodeNotMobile");
                break;
            case R.id.confirm:
                // The countdown is stopped and the button re-enabled before the code is checked.
                if(countDownMinus==0){
                    countDownMinus = 60;
                    requestSmsCode.setText("获取验证码");
                }
                if(timerTask!=null){
                    timerTask.cancel();
                }
                requestSmsCode.setEnabled(true);
                request("/api/littlebee/sms/checkSmsCodeNotMobile");
                break;
        }
    }

    /**
     * Builds a fresh countdown task on each call, so every send gets a task that has never been
     * scheduled.
     */
    class TimerTaskProduce {
        TimerTaskProduce(){

        }
        public TimerTask getInstance(){
            return  new TimerTask() {
                @Override
                public void run() {
                    // Timer runs tasks on its own thread, so each tick posts its work to the UI
                    // thread; countDownMinus is therefore only changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            countDownMinus -- ;
                            requestSmsCode.setText(countDownMinus+"S");
                            if(countDownMinus==0){
                                // Runnable has no cancel, so this cancels the enclosing TimerTask
                                // and ends the periodic ticks.
                                cancel();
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
    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        String methodName = responseInfo.getUrl();

        switch (methodName){
            case "/api/littlebee/sms/sendSmsCodeNotMobile":
                // The send result shows only the server's message; the countdown is already
                // running.
                PromptDialog.getInstance(context,responseInfo.getMessage()).show();
                break;
            case "/api/littlebee/sms/checkSmsCodeNotMobile":
                // A passed check moves on to the screen for the chosen mode and removes this
                // screen from the back stack.
                if("1".equals(mode)){
                    startActivity(ChangeTellActivity.class);
                    finish();
                }else{
                    startActivity(PayPwdEditActivity.class);
                    finish();
                }
                break;
        }
    }
}
