/*
 * Lets the user change the phone number. The request-code button checks the number format, starts
 * a 60-second countdown that greys out and disables the button, and posts a send-code request.
 * Confirm checks that both fields are non-blank and posts the update request. request builds the
 * JSON body for each endpoint and hands it to the injected presenter, whose replies arrive in
 * onNetworkSuccess or onNetworkError. After a successful update, closing the prompt dialog stores
 * the new plain and encrypted numbers in GlobVariable and shared preferences, then finishes the
 * activity.
 */
package com.quavalio.c;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.StringUtil;
import com.quavalio.c.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class ChangeTellActivity extends BaseActivity implements MvpView {

	@BindView(R.id.mobile)
	EditText mobile;
	@BindView(R.id.sms_code)
	EditText smsCode;
	@BindView(R.id.request_sms_code)
	Button requestSmsCode;
	@BindView(R.id.confirm)
	Button btconfirm;

	@Inject
	ClientPresenter clientPresenter;

	/**
	 * One Timer for the activity's lifetime; each request-code tap schedules a fresh TimerTask on
	 * it.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask;
	/**
	 * Seconds left in the countdown; put back to 60 when the countdown ends or a network error
	 * arrives.
	 */
	private int countDownMinus = 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_change_tel);
		// The layout and injection come before super.onCreate, so both the views and
		// clientPresenter exist when the base class's onCreate runs.
		DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
		super.onCreate(savedInstanceState);
		setTitle("更换手机号");
	}


	@Override
	protected void request(String url) {
		super.request(url);
		JSONObject jsonObject = new JSONObject();
		RequestInfo requestInfo = new RequestInfo();
		// Chooses the body by endpoint URL; any other URL builds nothing and posts nothing.
		switch (url) {
			case "/api/littlebee/sms/sendSmsCodeMobile":
				jsonObject.put("mobileNumber", mobile.getText().toString());
				jsonObject.put("smsCodeType", "change_mobile_number");
				requestInfo.setReqBody(jsonObject);
				clientPresenter.post(url, requestInfo);
				break;
			case "/api/littlebee/setting/updateMobile":
				jsonObject.put("mobileNumber", mobile.getText().toString());
				jsonObject.put("smsCode", smsCode.getText().toString());
				requestInfo.setReqBody(jsonObject);
				clientPresenter.post(url, requestInfo);
				break;
		}
	}


	@Override
	public void onNetworkError(String errorMsg) {
		super.onNetworkError(errorMsg);
		// Runs for a failure of either request. It stops the running countdown and restores the
		// button's enabled state, label and colours, so the user can ask for a code again at once.
		countDownMinus = 60;
		requestSmsCode.setText("获取验证码");
		if (timerTask != null) {
			timerTask.cancel();
		}
		requestSmsCode.setEnabled(true);
		requestSmsCode.setBackgroundResource(R.drawable.shape_corners_light_blue);
		requestSmsCode.setTextColor(getResources().getColor(R.color.light_blue));
	}

	@Override
	public void onNetworkSuccess(ResponseInfo responseInfo) {
		// Declared final because the dialog callback below reads encryptMobileNumber from it
		// later.
		final JSONObject resBody = responseInfo.getData();
		String url = responseInfo.getUrl();
		switch (url) {
			case "/api/littlebee/sms/sendSmsCodeMobile":
				PromptDialog.getInstance(context,responseInfo.getMessage()).show();
				break;
			case "/api/littlebee/setting/updateMobile":
				PromptDialog.getInstance(context,responseInfo.getMessage()).setOnFinishListener(new PromptDialog.OnFinishListener() {
					@Override
					public void callBack() {
						// Reads the number field when the dialog finishes, not when the request
						// was sent.
						GlobVariable.BEE_MOBILE = mobile.getText().toString();
						SharedPreferencesUtil.getInstance().putString("bee_mobile", GlobVariable.BEE_MOBILE);
						GlobVariable.ENCRYPT_MOBLIE = resBody.getString("encryptMobileNumber");
						SharedPreferencesUtil.getInstance().putString("encrypt_mobile",GlobVariable.ENCRYPT_MOBLIE);
						finish();
					}
				}).show();
				break;
		}
	}

	@OnClick({R.id.request_sms_code, R.id.confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.request_sms_code:
				// A new TimerTask is created on every valid tap, because a TimerTask that has been
				// scheduled or cancelled cannot be scheduled again.
				if (Utils.isPhone(mobile.getText().toString())) {
					timerTask = new TimerTaskProduce().getInstance();
					requestSmsCode.setEnabled(false);
					requestSmsCode.setTextColor(getResources().getColor(R.color.light_grey2));
					requestSmsCode.setBackgroundResource(R.drawable.shape_corners_lightgrey);
					// First tick after one second, then one every second; 60 ticks take the
					// counter from 60 to 0, about a minute.
					timer.schedule(timerTask, 1000, 1000);
					request("/api/littlebee/sms/sendSmsCodeMobile");
				} else {
					Toast.makeText(ChangeTellActivity.this, "请正确输入手机号", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.confirm:
				// Checks the number first and then the code, showing one toast for the first blank
				// field; the number's format is not checked here.
				if (StringUtil.isBlank(mobile.getText().toString())) {
					Toast.makeText(ChangeTellActivity.this, "手机号不能为空", Toast.LENGTH_LONG).show();
				} else if (StringUtil.isBlank(smsCode.getText().toString())) {
					Toast.makeText(ChangeTellActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
				} else {
					request("/api/littlebee/setting/updateMobile");
				}
				break;
		}
	}


	/**
	 * Creates the countdown tasks that onViewClicked schedules on the shared timer.
	 */
	class TimerTaskProduce {
		public TimerTask getInstance() {

			return new TimerTask() {
				@Override
				public void run() {
					// Timer runs tasks on its own background thread, so the counter and button
					// updates are posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The first tick shows "59S". On the tick where the counter reaches 0,
							// cancel() stops this TimerTask, and the button is reset to 60 and its
							// request label.
							countDownMinus--;
							requestSmsCode.setText(countDownMinus + "S");
							if (countDownMinus == 0) {
								cancel();
								countDownMinus = 60;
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
