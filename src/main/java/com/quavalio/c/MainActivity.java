/*
 * Hosts the app's three main screens as fragments inside R.id.content and switches between them
 * from a bottom bar of three tabs. On each resume it reads the stored coordinates. When they are
 * usable and GlobVariable.service_is_start is set, it may ask the presenter for version info.
 * Otherwise a background thread polls for a location fix and shows a loading dialog meanwhile. A
 * version reply can open an upgrade dialog that downloads a package through the presenter, tracks
 * progress and hands the file to the system installer. The FragmentManager transaction is shared
 * state: onCreate begins it, initFragments commits it once, and changeFragment replaces it on
 * every tab switch.
 */
package com.quavalio.c;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.model.OnDownloadListener;
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.model.ResponseInfo;
import com.quavalio.c.mvp.component.DaggerUserComponent;
import com.quavalio.c.mvp.core.MvpView;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.HomeTwoFragment;
import com.quavalio.c.ui.base.BaseActivity;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.ui.dialog.OperateDialog;
import com.quavalio.c.util.NetworkUtils;
import com.quavalio.c.util.PermissionHelper;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.Utils;

import java.io.File;

/**
 * Implements the fragment listener interfaces and MvpView, so presenter replies come back through
 * onNetworkSuccess.
 */
public class MainActivity extends BaseActivity implements BbsFragment.OnFragmentInteractionListener,
        LongGrabOrderFragment.OnFragmentInteractionListener, MineFragment.OnFragmentInteractionListener,
        NearBusinessFragment.OnFragmentInteractionListener, ShortGrabOrderFragment.OnFragmentInteractionListener, MvpView {

    @BindView(R.id.guide_home)
    LinearLayout guideHome;
    @BindView(R.id.guide_msg)
    LinearLayout guideMsg;
    @BindView(R.id.guide_mine)
    LinearLayout guideMine;
    @BindView(R.id.iv_guide_home)
    ImageView imgGuideHome;
    @BindView(R.id.iv_guide_msg)
    ImageView imgGuideMsg;
    @BindView(R.id.iv_guide_mine)
    ImageView imgGuideMine;
    @BindView(R.id.actionbar_title)
    TextView actionbarTitle;
    @BindView(R.id.actionbar)
    RelativeLayout actionbar;
    @BindView(R.id.content)
    FrameLayout content;
    private FragmentManager manager;
    /**
     * One transaction can be committed only once, so this field always holds the transaction
     * currently being built: first the one from onCreate, then a fresh one from each
     * changeFragment call.
     */
    private FragmentTransaction transaction;
    private HomeTwoFragment homeTwoFragment;
    private MessageFragment msgFragment;
    @BindView(R.id.tv_guide_home)
    TextView tvGuideHome;
    @BindView(R.id.tv_guide_msg)
    TextView tvGuideMsg;
    @BindView(R.id.tv_guide_mine)
    TextView tvGuideMine;
    /**
     * Set by the Dagger component in onCreate, through MainActivity_MembersInjector, before any
     * request can reach it.
     */
    ClientPresenter clientPresenter;
    /**
     * Counts consecutive polling passes without a location fix. The poll thread writes it and
     * resets it to 0 once a fix arrives.
     */
    private int index = 0;
    private MineFragment mineFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        DaggerUserComponent.builder().userModule(new UserModule(this))
                .build().inject(MainActivity.this);

        super.onCreate(savedInstanceState);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // The fragments are built here, so later initFragments calls from the poll thread return
        // without change.
        initFragments();

        // When Utils.isOPen reports false, the system location settings screen opens on top of
        // this activity.
        if (!Utils.isOPen(context)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        }
    }

    /**
     * Keeps the poll loop running. It is cleared on the UI thread once a fix arrives, and in
     * onDestroy.
     */
    private boolean isWhile = true;
    private Thread poll;

    /**
     * Starts a thread that checks every 1.5 s for a location and a running service, and drives the
     * loading dialog from the result. All UI work is posted with runOnUiThread.
     */
    private void getLocation() {
        // A thread that is still running is reused, so repeated onResume calls do not start a
        // second poller.
        if (poll != null && poll.isAlive()) {
            return;
        }
        poll = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isWhile) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // On success the loop flag is cleared from the UI thread, so the thread ends
                    // after its current pass. The home fragment is then asked to load its data.
                    if (GlobVariable.isLocation() && GlobVariable.service_is_start) {
                        index = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isWhile = false;
                                setAddressIMG();
                                LoadingDialog.getInstance(context).dismiss();
                                initFragments();
                                if (homeTwoFragment != null) {
                                    homeTwoFragment.getImmediate();
                                }
                            }
                        });
                    } else if (index < 6) {
                        // Passes 1 to 6 without a fix keep the waiting dialog shown, which is
                        // about 9 s at 1.5 s per pass.
                        index++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.getInstance(context).setPromotText("请等待，定位获取中...").show();
                            }
                        });
                    } else {
                        // From the seventh failed pass on, the dialog is dismissed on every pass.
                        // The loop keeps running until a fix arrives or the activity is destroyed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.getInstance(context).dismiss();
                                initFragments();
                            }
                        });
                    }
                }
            }
        });
        poll.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Joins longitude and latitude as "lng,lat". The joined forms "," and "0.0,0.0" count as
        // no fix; for example, stored zeros give "0.0,0.0" and send control to getLocation.
        String latandlng = SharedPreferencesUtil.getInstance().getString("longitude")
                + "," + SharedPreferencesUtil.getInstance().getString("latitude");
        if (!latandlng.equals(",") &&
                !latandlng.equals("0.0,0.0") && GlobVariable.service_is_start) {
            // The version check runs only when NetworkUtils.isActiveNetworkMobile returns true.
            // The address image and the mine fragment's data refresh run either way.
            if (NetworkUtils.isActiveNetworkMobile(context)) {
                request("/api/littlebee/newVersionUpdate");
            }
            setAddressIMG();
            if (mineFragment != null) {
                mineFragment.getMSGBASE();
            }
        } else {
            getLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the poll loop so the thread ends after its current sleep.
        isWhile = false;
        super.onDestroy();
    }

    /**
     * Only the version path is handled here: it posts an empty JSON body. Any other URI goes only
     * to the base class.
     */
    @Override
    protected void request(String uri) {
        super.request(uri);
        switch (uri) {
            case "/api/littlebee/newVersionUpdate":
                RequestInfo requestInfo = new RequestInfo();
                requestInfo.setReqBody(new JSONObject());
                clientPresenter.post("/api/littlebee/newVersionUpdate", requestInfo);
                break;
        }
    }

    @Override
    public void onNetworkSuccess(ResponseInfo responseInfo) {
        // Runs for replies from the presenter and dispatches on the reply's URL. Only the
        // version-update path is handled.
        JSONObject data = responseInfo.getData();
        String url = responseInfo.getUrl();
        switch (url) {
            case "/api/littlebee/newVersionUpdate":
                mineFragment.getMSGBASE();
                final String isUpdate = data.getString("isUpdate");
                final String prompt = data.getString("prompt");
                final String downloadUrl = data.getString("url");
                final OperateDialog operateDialog = OperateDialog.getInstance();
                // "1" shows no dialog. For any other value the upgrade dialog appears. Its cancel
                // button dismisses the dialog for "2", exits the app for "3", and does nothing for
                // other values.
                if (!"1".equals(isUpdate)) {
                    operateDialog.setNegative("取消", new OperateDialog.OnNevigationListener() {
                        @Override
                        public void callBack() {
                            if ("2".equals(isUpdate)) {
                                operateDialog.dismiss();
                            } else if ("3".equals(isUpdate)) {
                                AppManager.AppExit(context);
                            }
                        }
                    }).setPostive("版本升级", new OperateDialog.OnPostiveListener() {
                        @Override
                        public void callBack() {
                            // The dialog cannot be cancelled by touch or back, so only the
                            // download callbacks close it. Progress goes from 0 to the max of 100.
                            final ProgressDialog dialog = new ProgressDialog(MainActivity.this);
                            dialog.setTitle("版本更新");
                            dialog.setProgress(0);
                            dialog.setMax(100);
                            dialog.setProgressStyle(
                                    ProgressDialog.STYLE_HORIZONTAL);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(false);
                            dialog.show();
                            clientPresenter.download(downloadUrl, new OnDownloadListener() {
                                @Override
                                public void onDownloadFailed() {
                                    dialog.cancel();
                                }

                                @Override
                                public void onDownloading(int progress) {
                                    dialog.setProgress(progress);
                                }

                                @Override
                                public void onDownloadSuccess(File file) {
                                    dialog.cancel();
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            // The authority must match a FileProvider declared for
                                            // this app, or getUriForFile throws. The catch below
                                            // then only logs it.
                                            Uri uri = FileProvider.getUriForFile(context,
                                                    context.getPackageName() + ".fileprovider", file);
                                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                            startActivity(intent);
                                        } else {
                                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                            startActivity(intent);
                                        }

                                    } catch (Exception e) {
                                        Log.e("MaiException", e.toString());
                                    }
                                }
                            });

                        }
                    })
                            .setText(prompt)
                            .setTitle("版本更新").show();
                }
                break;
        }
    }


    @Override
    protected void onLeftButtonInit(ImageView leftbtn) {
        leftbtn.setVisibility(View.GONE);
    }

    /**
     * Adds all three fragments in one transaction, hides them, shows home and commits. The null
     * check makes sure the transaction is committed only once.
     */
    private void initFragments() {
        if (homeTwoFragment == null) {
            homeTwoFragment = new HomeTwoFragment();
            mineFragment = new MineFragment();
            msgFragment = new MessageFragment();
            transaction.add(R.id.content, homeTwoFragment);
            transaction.add(R.id.content, msgFragment);
            transaction.add(R.id.content, mineFragment);
            hideFragments();
            transaction.show(homeTwoFragment);
            transaction.commit();
        }
    }

    /**
     * Begins a new transaction because the previous one is already committed. Every fragment is
     * hidden and every tab reset to unchecked, then only the chosen fragment is shown and its tab
     * highlighted.
     */
    private void changeFragment(String type) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        hideFragments();
        refreshGuideImg();
        switch (type) {
            case "main":
                setAddressIMG();
                transaction.show(homeTwoFragment);
                imgGuideHome.setImageResource(R.drawable.ic_guide_home_checked);
                tvGuideHome.setTextColor(getResources().getColor(R.color.light_blue2));
                break;
            case "msg":

                // The address image is shown only for the home tab. The other tabs hide it.
                setHideAddressIMG();
                transaction.show(msgFragment);
                imgGuideMsg.setImageResource(R.drawable.ic_guide_msg_checked);
                tvGuideMsg.setTextColor(getResources().getColor(R.color.light_blue2));
                break;
            case "mine":
                setHideAddressIMG();
                transaction.show(mineFragment);
                imgGuideMine.setImageResource(R.drawable.ic_guide_mine_checked);
                tvGuideMine.setTextColor(getResources().getColor(R.color.light_blue2));
                break;
        }
        transaction.commit();
    }

    private void refreshGuideImg() {
        imgGuideHome.setImageResource(R.drawable.ic_guide_home_uncheck);
        imgGuideMsg.setImageResource(R.drawable.ic_guide_msg_unchecked);
        imgGuideMine.setImageResource(R.drawable.ic_guide_mine_uncheck);
        tvGuideHome.setTextColor(getResources().getColor(R.color.light_black));
        tvGuideMsg.setTextColor(getResources().getColor(R.color.light_black));
        tvGuideMine.setTextColor(getResources().getColor(R.color.light_black));
    }

    /**
     * No message code is matched, so every message sent by the fragments is ignored.
     */
    @Override
    public void onFragmentInteraction(Message msg) {
        switch (msg.what) {

        }
    }

    /**
     * Maps the clicked tab to a fragment tag. When the user is not logged in, the mine tab opens
     * LoginActivity and shows the home tab instead.
     */
    @OnClick({R.id.guide_home, R.id.guide_msg, R.id.guide_mine})
    public void onViewClicked(View view) {
        String tag = "";
        switch (view.getId()) {
            case R.id.guide_home:
                tag = "main";
                break;
            case R.id.guide_msg:
                tag = "msg";
                break;
            case R.id.guide_mine:
                if (!GlobVariable.isLogin()) {
                    startActivity(LoginActivity.class);
                    tag = "main";
                } else {
                    tag = "mine";
                }
                break;
        }
        changeFragment(tag);
    }

    /**
     * Needs an open transaction and all three fragments already created, which initFragments
     * ensures.
     */
    private void hideFragments() {
        transaction.hide(homeTwoFragment);
        transaction.hide(msgFragment);
        transaction.hide(mineFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission results to the shared PermissionHelper so it can finish the
        // request it started.
        PermissionHelper.getInstance(context).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
