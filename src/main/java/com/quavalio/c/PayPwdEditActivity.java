/*
 * Collects a six-digit payment password from a custom number keyboard in two passes, entry and
 * then confirmation, with six circle images showing how many digits are typed. Each key press
 * appends to inputText and fills the matching circle. At six digits, the first pass stores the
 * value and moves to confirmation. The second pass either posts the MD5 hash of the digits or, on
 * a mismatch, shows a prompt and wraps back to the first pass. toNext is the one place that
 * advances currentStep, empties the input and redraws the prompt; a successful response marks the
 * payment password as set and closes the screen.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.widget.ImageView;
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
import com.quavalio.c.ui.widget.XNumberKeyboardView;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.StringUtil;

/**
 * 支付密码重置
 */
public class PayPwdEditActivity extends BaseActivity implements MvpView, XNumberKeyboardView.IOnKeyboardListener {

    /**
     * Digits typed so far in the current pass; its length is the number of circles shown filled.
     */
    private String inputText = "";
    /**
     * First-pass entry kept for comparison during confirmation; set only when the first pass
     * reaches six digits.
     */
    private String payPwd = "";

    @BindView(R.id.circle1)
    ImageView circle1;
    @BindView(R.id.circle2)
    ImageView circle2;
    @BindView(R.id.circle3)
    ImageView circle3;
    @BindView(R.id.circle4)
    ImageView circle4;
    @BindView(R.id.circle5)
    ImageView circle5;
    @BindView(R.id.circle6)
    ImageView circle6;
    @BindView(R.id.view_keyboard)
    XNumberKeyboardView viewKeyboard;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forget_pwd)
    TextView forgetPwd;
    // 1: 首次输入, 2: 再次确认
    private int currentStep = 1;

    /**
     * Filled through the Dagger component built in onCreate; null before that call.
     */
    ClientPresenter clientPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_pwd_edit);
        // Runs before super.onCreate, so the presenter is already in place for anything the base
        // class does during creation.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);

        // A caller may pass its own title; a blank or missing value falls back to the default
        // reset title.
        String titleStr = getIntent().getStringExtra("titleStr");
        if (StringUtil.isNotBlank(titleStr)) {
            setTitle(titleStr);
        } else {
            setTitle("重置密码");
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    /**
     * Also re-run by toNext after each pass, so it re-registers the keyboard listener and sets the
     * prompt for currentStep: step 1 asks for the password, step 2 asks for it again.
     */
    @Override
    protected void initViews() {
        super.initViews();
        viewKeyboard.setIOnKeyboardListener(this);

        switch (currentStep) {
            case 1:
                title.setText("请输入支付密码");
                break;
            case 2:
                title.setText("请再次输入支付密码");
                break;
        }
    }

    @Override
    public void onInsertKeyEvent(String text) {
        // Appends the pressed key, then fills the circle whose position equals the new length.
        inputText += text;
        setCircles();

        // Only a length of exactly six triggers a check. For example, a first pass of 123456 is
        // stored in payPwd, and the screen switches to confirmation with cleared circles.
        if (inputText.length() == 6) {
            if (currentStep == 1) {
                payPwd = inputText;
                toNext();
            } else if (currentStep == 2) {
                // On a match, inputText still holds the six digits, which request hashes into the
                // body.
                if (inputText.equals(payPwd)) {

                    request("/api/littlebee/setting/resetPayPwd");

                } else {
                    PromptDialog.getInstance(context, "两次输入密码不一致,请重新输入").show();
                    // After a mismatch, toNext moves currentStep from 2 to 3 and wraps it to 1, so
                    // the user restarts from the first entry instead of retrying the confirmation.
                    toNext();
                }
            }
        }
    }

    @Override
    public void onDeleteKeyEvent() {
        // Does nothing when empty. After the last digit is removed, the new length is the index of
        // the circle to clear: deleting from 4 digits leaves length 3, so circles[3], which is
        // circle4, turns hollow again.
        if (inputText.length() > 0) {
            inputText = inputText.substring(0, inputText.length() - 1);
            ImageView[] circles = {circle1, circle2, circle3, circle4, circle5, circle6};
            circles[inputText.length()].setImageResource(R.drawable.shape_circle_black_white);
        }
    }

    /**
     * Opens the forgot-password screen, bound to the forget_pwd text.
     */
    @OnClick(R.id.forget_pwd)
    public void onViewClicked() {
        startActivity(ForgetPayPwdActivity.class);
    }


    /**
     * Fills only the circle at the current length, since lower circles were filled by earlier
     * presses; lengths above six fill nothing.
     */
    private void setCircles() {
        if (inputText.length() == 6) {
            circle6.setImageResource(R.drawable.shape_circle_black);
        }
        if (inputText.length() == 5) {
            circle5.setImageResource(R.drawable.shape_circle_black);
        }
        if (inputText.length() == 4) {
            circle4.setImageResource(R.drawable.shape_circle_black);
        }
        if (inputText.length() == 3) {
            circle3.setImageResource(R.drawable.shape_circle_black);
        }
        if (inputText.length() == 2) {
            circle2.setImageResource(R.drawable.shape_circle_black);
        }
        if (inputText.length() == 1) {
            circle1.setImageResource(R.drawable.shape_circle_black);
        }
    }

    /**
     * Turns all six circles hollow; paired with the input reset in toNext.
     */
    private void clear() {
        circle6.setImageResource(R.drawable.shape_circle_black_white);
        circle5.setImageResource(R.drawable.shape_circle_black_white);
        circle4.setImageResource(R.drawable.shape_circle_black_white);
        circle3.setImageResource(R.drawable.shape_circle_black_white);
        circle2.setImageResource(R.drawable.shape_circle_black_white);
        circle1.setImageResource(R.drawable.shape_circle_black_white);
    }

    /**
     * Advances the two-step cycle 1→2→1, empties the input and circles, and reruns initViews to
     * update the prompt.
     */
    private void toNext() {
        currentStep++;
        if (currentStep == 3) {
            currentStep = 1;
        }
        inputText = "";
        clear();
        initViews();
    }

    /**
     * The URL posted to is fixed inside this method. Both body fields carry the MD5 of the current
     * input, which at this point equals payPwd, so the digits travel only in hashed form.
     */
    @Override
    protected void request(String path) {
        super.request(path);

        RequestInfo requestInfo = new RequestInfo();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("payPwd", StringUtil.md5(inputText));
        jsonObject.put("againPayPwd", StringUtil.md5(inputText));
        requestInfo.setReqBody(jsonObject);
        clientPresenter.post("/api/littlebee/setting/resetPayPwd", requestInfo);
    }

    /**
     * Shows the server message. Only when the dialog finishes does it record the password as set,
     * in GlobVariable and under the already_pay_pwd preference key, and then close the activity.
     */
    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        PromptDialog.getInstance(context, responseInfo.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
            @Override
            public void callBack() {
                GlobVariable.ALREADY_PAY_PWD = "1";
                SharedPreferencesUtil.getInstance().putString("already_pay_pwd", "1");
                PayPwdEditActivity.this.finish();
            }
        }).show();
    }

}
