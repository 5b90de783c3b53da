/*
 * Adds payment and account authorization through the Alipay SDK to the base screen. onCreate
 * builds a ClientPresenter for this view and asks for phone-state and storage permissions. payV2
 * and authV2 run the blocking SDK call on a new thread with orderInfoStr or authInfoStr, which a
 * subclass fills in first, and post the resulting map to mHandler on the main thread. A payment
 * with status 9000 is sent to the server at /api/alipay/callback, and onNetworkSuccess, the
 * MvpView success callback, notifies the registered OnPaySuccessCallBack.
 */
package com.quavalio.c.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.quavalio.c.R;
import com.quavalio.c.alipay.H5PayDemoActivity;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.util.alipay.AuthResult;
import com.quavalio.c.util.alipay.PayResult;

import java.util.Map;

public class BaseAlipayActivity extends BaseActivity implements MvpView {
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /** 商户私钥，pkcs8格式 */
    public static final String RSA_PRIVATE = "";
    public static String RSA2_PRIVATE = "";
    public static String PID = "";
    public static final String TARGET_ID = "";

    /**
     * Package-private so the members injector in this package can assign it; onCreate also assigns
     * a new instance directly.
     */
    ClientPresenter clientPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientPresenter = new ClientPresenter(this);
        // Runs on every creation; the user's answer arrives in onRequestPermissionsResult below.
        requestPermission();
    }

    /**
     * 权限请求码
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    private void requestPermission() {
        // Both permissions are requested together when either one is not granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Overrides the base version without calling super; results for other request codes are
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // The grant array can be empty when the request is cancelled, which counts as
            // rejected; otherwise a single denial shows the rejection toast and returns, and the
            // granted toast appears only when every entry is granted.
            if (grantResults.length == 0) {
                showToast(BaseAlipayActivity.this, getString(R.string.permission_rejected));
            } else {
                for (int grant : grantResults) {
                    if (grant == PackageManager.PERMISSION_DENIED) {
                        showToast(BaseAlipayActivity.this, getString(R.string.permission_rejected));
                        return;
                    }
                }
                showToast(BaseAlipayActivity.this, getString(R.string.permission_granted));
            }

        }

    }

    /**
     * Values of msg.what that tell handleMessage which SDK result the message carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Must be filled in by the subclass before payV2 or authV2 is called; read on the worker
     * thread.
     */
    protected String orderInfoStr = "";
    protected String authInfoStr = "";


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    // Only status 9000 is handled as success here; the raw result string is then
                    // posted to the server, whose reply drives onNetworkSuccess.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        RequestInfo r = new RequestInfo();
                        JSONObject object = new JSONObject();
                        object.put("callbackData",resultInfo);
                        r.setReqBody(object);
                        clientPresenter.postData("/api/alipay/callback",r);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        PromptDialog.getInstance(context, "支付失败").show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Success needs both status 9000 and result code 200; in either branch the
                    // whole AuthResult is appended to the alert text.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                        showAlert(context, getString(R.string.auth_success) + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(context, getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付
     *
     */
    public void payV2() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The cast relies on context being this activity, as set in BaseActivity.onCreate.
                PayTask alipay = new PayTask( (Activity) context);
                // payV2 blocks until the payment flow returns, which is why it runs on its own
                // thread.
                Map<String, String> result = alipay.payV2(orderInfoStr, true);
                Log.i("msp", result.toString());

                // The result map travels to mHandler as msg.obj and is cast back to a map in
                // handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 支付宝账户授权业务
     *
     */
    public void authV2() {
        // Same pattern as payV2: the blocking authorization call runs on a new thread and its
        // result is posted with SDK_AUTH_FLAG.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask((Activity) context);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfoStr, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 获取支付宝 SDK 版本号。
     * @param v
     */
    public void showSdkVersion(View v) {
        // Creates a PayTask only to read the SDK version for the alert.
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        showAlert(this, getString(R.string.alipay_sdk_version_is) + version);
    }

    /**
     * 打开 H5 支付页面。
     * @param v
     */
    public void h5Pay(View v) {
        // Opens H5PayDemoActivity with a fixed address passed in the extra named url.
        Intent intent = new Intent(BaseAlipayActivity.this, H5PayDemoActivity.class);
        Bundle extras = new Bundle();
        /**
         * url 是交给 H5PayDemoActivity 打开的网站。
         */
        String url = "https://m.taobao.com";
        extras.putString("url", url);
        intent.putExtras(extras);
        startActivity(intent);
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The two-argument overload passes a null dismiss listener.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    private static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
       // Any success response delivered to this view fires the listener, and only when one is
       // registered.
       if (onPaySuccessCallBack!=null)
           onPaySuccessCallBack.onSuccess();

    }
    protected OnPaySuccessCallBack onPaySuccessCallBack;
    public void setOnPaySuccessCallBack(OnPaySuccessCallBack onPaySuccessCallBack) {
        this.onPaySuccessCallBack = onPaySuccessCallBack;
    }
    /**
     * Notified from onNetworkSuccess after the server answers.
     */
    public interface OnPaySuccessCallBack{
        void onSuccess();
    }
}
