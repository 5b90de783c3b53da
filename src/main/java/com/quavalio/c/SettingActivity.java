/*
 * Settings screen that sends each account item to its own screen, or to login when no user is
 * logged in. It talks to the server through an injected ClientPresenter. Clicks post requests such
 * as logout and the version check, and the replies come back in onNetworkSuccess, keyed by the
 * same path. A version reply either reports no update or opens a dialog that can download the
 * package with a progress bar and hand it to the system installer. A logout reply clears the
 * stored login state and restarts at MainActivity.
 */
package com.quavalio.c;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.application.JobApplication;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.OnDownloadListener;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.OperateDialog;
import com.quavalio.c.util.SharedPreferencesUtil;

import java.io.File;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements MvpView {
    @BindView(R.id.alipay)
    TextView alipay;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.blacklist)
    TextView blacklist;
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.pay_pwd)
    TextView payPwd;
    @BindView(R.id.version_update)
    TextView versionUpdate;
    @BindView(R.id.Rlnew)
    RelativeLayout Rlnew;
    /**
     * Set by Dagger in onCreate; every network request and the package download go through it.
     */
    @Inject
    ClientPresenter clientPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        // Injection runs before super.onCreate, so clientPresenter is already assigned when the
        // base lifecycle starts and before any click can use it.
        DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        setTitle("设置");
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The logout button doubles as a login button: it reads "登录" (log in) when logged out and
        // "安全退出" (safe exit) when logged in.
        if (!GlobVariable.isLogin()) {
            logout.setText("登录");
        } else {
            logout.setText("安全退出");
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @OnClick({R.id.alipay, R.id.tel, R.id.blacklist, R.id.logout, R.id.pay_pwd
    , R.id.Rlnew
    , R.id.codices})
    public void onViewClicked(View view) {
        // A fresh request with an empty JSON body is built on every click, though only the logout
        // and Rlnew cases send it.
        RequestInfo requestInfo=new RequestInfo();
        JSONObject jsonObject=new JSONObject();
        switch (view.getId()) {
            case R.id.alipay:
                if (GlobVariable.isLogin()) {
                    startActivity(AlipayAccountActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tel:
                if (GlobVariable.isLogin()) {
                    // tel and pay_pwd open the same validation screen and are told apart by the
                    // "mode" extra: "1" for the phone item and "2" for the payment-password item.
                    startActivity(ChangeTelValidateActivity.class, "mode", "1");
                } else {
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.blacklist:
                if (GlobVariable.isLogin()) {
                    startActivity(BlackListActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.logout:
                if (GlobVariable.isLogin()) {
                    requestInfo.setReqBody(jsonObject);
                    // No local state changes here; the session is cleared only when the server's
                    // logout reply reaches onNetworkSuccess.
                    clientPresenter.post("/api/littlebee/logout",requestInfo);
                } else {
                    startActivity(LoginActivity.class);
                }


                break;
            case R.id.pay_pwd:
                if (GlobVariable.isLogin()) {
                    startActivity(ChangeTelValidateActivity.class, "mode", "2");
                } else {
                    startActivity(LoginActivity.class);
                }
                break;

            case R.id.Rlnew:
                requestInfo.setReqBody(jsonObject);
                // The version check and the codices page need no login, unlike the account items
                // above.
                clientPresenter.post("/api/littlebee/newVersionUpdate",requestInfo);
                break;
            case R.id.codices:
                startActivity(CodicesProtocolActivity.class);
                break;
        }
    }
    @Override
    protected void request(String uri) {
        super.request(uri);
        switch (uri) {
            case "/api/littlebee/newVersionUpdate":
                RequestInfo requestInfo=new RequestInfo();
                JSONObject jsonObject=new JSONObject();
                requestInfo.setReqBody(jsonObject);
                clientPresenter.post("/api/littlebee/newVersionUpdate",requestInfo);

                break;

        }
    }
    @Override
    public void onNetworkSuccess(ResponseInfo info) {
        // Dispatches on the reply's url, which matches the path the request was posted to.
        JSONObject data=info.getData();
        switch (info.getUrl()) {
            case "/api/littlebee/newVersionUpdate":
                String isUpdate=data.getString("isUpdate");
                String prompt=data.getString("prompt");
                String url=data.getString("url");
                OperateDialog operateDialog= OperateDialog.getInstance();
                //1为不更新，2为一般更新，3为强制更新
                if("1".equals(isUpdate)){
                    Toast.makeText(this,"当前已是最新版本",Toast.LENGTH_LONG).show();
                    return;
                }
                // With isUpdate "2" the cancel button only dismisses the dialog. With "3" it exits
                // the whole app, so a forced update cannot be skipped. Any other value leaves
                // cancel doing nothing.
                operateDialog.setNegative("取消", new OperateDialog.OnNevigationListener() {
                    @Override
                    public void callBack() {
                        if("2".equals(isUpdate)){
                            operateDialog.dismiss();
                        }else if("3".equals(isUpdate)){
                            AppManager.AppExit(context);
                        }
                    }
                }).setPostive("版本升级", new OperateDialog.OnPostiveListener() {
                    @Override
                    public void callBack() {
                        // The progress dialog runs on a 0 to 100 scale, so onDownloading must
                        // report percentages; a value of 45 fills 45 of 100.
                        ProgressDialog progressDialog = new ProgressDialog(SettingActivity.this);
                        progressDialog.setTitle("版本更新");
                        progressDialog.setProgress(0);
                        progressDialog.setMax(100);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.show();
                        // url comes from the same version reply. A failed download closes the
                        // progress dialog and does nothing else.
                        clientPresenter.download(url, new OnDownloadListener() {
                            @Override
                            public void onDownloadFailed() {
                                progressDialog.cancel();
                            }
                            @Override
                            public void onDownloading(int progress) {
                                progressDialog.setProgress(progress);
                            }
                            @Override
                            public void onDownloadSuccess(File file) {
                                progressDialog.cancel();
                                try {
                                    //Instruct the intent to open the apk file
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    // NEW_TASK lets the installer start in a task of its own.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // 判断版本大于等于7.0
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // 即清单文件中配置的 FileProvider authorities
                                        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                                        // 给目标应用一个临时授权
                                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                                    } else {
                                        // Below 7.0, a plain file URI is accepted by the
                                        // installer.
                                        intent.setDataAndType(Uri.fromFile(file),
                                                "application/vnd.android.package-archive");
                                    }
                                    startActivity(intent);
                                } catch (Exception e) {
                                    // Any failure to build or start the install intent is only
                                    // logged, leaving the user on this screen.
                                    Log.e("MaiException",e.toString());
                                }
                            }
                        });
                    }
                }).setText(prompt).setTitle("版本更新").show();
                break;
            case "/api/littlebee/logout":
                // Logout clears the in-memory session fields, then empties the matching preference
                // keys so the next launch also starts logged out.
                GlobVariable.ACCSEE_TOKEN="";
                GlobVariable.IS_BEE=false;
                GlobVariable.BEE_MOBILE="";
                GlobVariable.ENCRYPT_MOBLIE="";
                GlobVariable.ALIPAY_ACCOUNT="";
                SharedPreferencesUtil.getInstance().putString("access_token","");
                SharedPreferencesUtil.getInstance().putString("is_bee","");
                SharedPreferencesUtil.getInstance().putString("bee_mobile", "");
                SharedPreferencesUtil.getInstance().putString("encrypt_mobile", "");
                logout.setText("登录");
                // Stored messages are deleted together with the session.
                JobApplication.getDaoInstant().getMessageDao().deleteAll();
                // The flag records that the login state changed. MainActivity is then started, and
                // AppManager.finishAllActivity is called on the screens it tracks.
                GlobVariable.IS_CHANGE_LOGIN_STATUS = true;
                startActivity(MainActivity.class);
                AppManager.finishAllActivity();
                break;
        }
    }
}
