/*
 * Supplies the shared behaviour of every screen that extends it: onCreate binds views, locks
 * portrait below Android O, sets up the status bar and, for any class not named SplashActivity,
 * lays a load-failure view over the content frame before calling the initDatas and initViews
 * hooks. The network callbacks from BaseView show prompt dialogs and reveal that failure view,
 * whose retry text calls onload. The action bar views are looked up lazily by initView, guarded by
 * isInitActionbar, and setTitle and addActionButton trigger that lookup on first use. The screen
 * is registered with AppManager in onCreate and onStart and removed in onDestroy. Back presses on
 * MainActivity need a second press within two seconds to send the task to the background.
 */
package com.quavalio.c.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quavalio.c.LoginActivity;
import com.quavalio.c.MainActivity;
import com.quavalio.c.R;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.core.BackgroundBackExecutor;
import com.quavalio.c.mvp.core.BaseView;
import com.quavalio.c.ui.dialog.LoadingDialog;
import com.quavalio.c.ui.dialog.PromptDialog;
import com.quavalio.c.util.PermissionHelper;
import com.quavalio.c.util.ScreenUtil;
import com.quavalio.c.util.SequenceUtil;
import com.quavalio.c.util.SharedPreferencesUtil;
import com.quavalio.c.util.StatusBarUtil;
import com.quavalio.c.util.StringUtil;
import com.quavalio.c.util.WidgetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Not abstract, so each hook further down has an empty or default body that subclasses override as
 * needed.
 */
public class BaseActivity extends FragmentActivity implements BaseView {

    /**
     * Set to true only once initView finds btn_left; until then setTitle and both addActionButton
     * overloads rerun initView before touching the action bar views.
     */
    private boolean isInitActionbar = false;
    protected ImageView btnRight;
    protected ImageButton btnLeft;
    private TextView tvTitle;
    protected Context context;
    /**
     * Action views added by addActionButton, in insertion order; the last entry is the anchor that
     * the next button is placed to the left of.
     */
    protected List<View> actionbuttons = new ArrayList<>();
    private ImageView ivTitle;
    /**
     * Inflated in onCreate; stays null on the splash screen or when no content view is found,
     * which is why the network callbacks check it before use.
     */
    protected View failView;
    private TextView tvFail;
    private TextView tvRequest;
    private RelativeLayout rlActionBar;
    private ViewGroup master;
    private TextView TV_left;
    /**
     * When set through setOnLeftButtonClick, replaces the default finish() on a left-button click.
     */
    private OnLeftClickListner onLeftClick;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so a screen coming back from the background is registered again, in
        // addition to the registration in onCreate.
        AppManager.addActivity(this);

        //如果是开屏页面 则不执行后台任务
        if (!"SplashActivity".equals(getClass().getSimpleName())) {
            // Started on each onStart except for the splash screen, which is recognised only by
            // its simple class name.
            BackgroundBackExecutor.getInstance().execute( );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Portrait is forced only below API 26; from Android O on, the requested orientation is
        // left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setSystemBarTransparent();

        context = this;
        // The splash screen gets no failure overlay, so failView, tvFail and master stay null
        // there.
        if (!"SplashActivity".equals(getClass().getSimpleName())) {
            //查找到id为content的view 然后将错误提示填充进去
            master = getWindow().getDecorView().findViewById(android.R.id.content);
            if (master != null) {
                // The container returned here replaces master; it is also the view whose window
                // token hideSoftInput uses when called with no views.
                master = WidgetUtil.getTargetView(master);
                // Inflated with a null parent, so the root layout params of load_fail are applied
                // only when addView attaches it.
                failView = LayoutInflater.from(context).inflate(R.layout.load_fail, null);
                tvFail = failView.findViewById(R.id.error_msg);
                tvRequest = failView.findViewById(R.id.request_again);
                tvRequest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onload();
                    }
                });
                // Returning true consumes every touch, so taps do not reach the content underneath
                // while the overlay is visible.
                failView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                // The overlay is attached only to a FrameLayout container, where it stacks on top
                // of the existing content.
                if (master != null && master instanceof FrameLayout) {
                    master.addView(failView);
                }
            }
        }
        // btnLeft and TV_left are looked up here because setActionBarLeftGone, setLeftIcon and
        // setAddressIMG use them without calling initView.
        btnLeft = findViewById(R.id.btn_left);
         //获取城市 详情
        TV_left = findViewById(R.id.TV_left);
        // 添加所有Activity 到管理器
        AppManager.addActivity(this);

        // Subclass hooks run last, after the overlay exists; the default initViews calls initView
        // to wire the action bar.
        initDatas();
        initViews();
    }

    @Override
    protected void onStop() {
        super .onStop();
    }


    @Override
    public void showLoading() {
        LoadingDialog.getInstance(this).setPromotText("请等待").show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onNetworkError(String msg) {
        //网络错误
        PromptDialog.getInstance(context, msg).show();
        // The prompt dialog is always shown; the overlay text and visibility change only when the
        // overlay exists.
        if (failView != null) {
            tvFail.setText(msg);
            failView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetworkFailure(String msg) {
        //请求失败
        if (msg.equals("10001")) {
            // The string 10001 is the one failure message handled specially: when the prompt's
            // finish listener fires, LoginActivity is started without finishing this screen; any
            // other message is just shown.
            PromptDialog.getInstance(context, "请重新登录！")
                    .setOnFinishListener(() -> {
                        Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                        startActivity(intent);
                    })
                    .show();
        } else {
            PromptDialog.getInstance(context, msg).show();
        }
    }

    @Override
    public void onNetworkClose() {
        //网络断开了
        PromptDialog.getInstance(context, "网络无法连接，请确保您的网络可以正常使用").show();
        // Only the overlay update is posted to the UI thread; the dialog call above runs on
        // whichever thread invoked onNetworkClose.
        runOnUiThread(() -> {
            if (failView != null) {
                tvFail.setText("网络无法连接,请确保您的网络可以正常使用~");
                failView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Empty by default; subclasses override it to issue a request for the given URL.
     */
    protected void request(String ITEM_URL) {
    }
    /**
     * Removal from AppManager happens before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        // 从管理器中移除
        AppManager.finishActivity(this);
        super .onDestroy();
    }

    /**
     * Shows the text title and hides the image title; if either view is missing from the layout
     * the call changes nothing.
     */
    protected void setTitle(String title) {
        if(!isInitActionbar){
            initView();
        }
        if (tvTitle != null && ivTitle != null) {
            ivTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * Buttons stack from right to left: the first is aligned to the parent's right edge and each
     * later one is placed LEFT_OF the previous, which is why every button gets an id from
     * SequenceUtil.getID. Example: adding A and then B puts B directly to the left of A.
     */
    protected void addActionButton(int resId, View.OnClickListener onClickListener) {
        if(!isInitActionbar){
            initView();
        }

        ImageButton imageButton = new ImageButton(context);
        imageButton.setId(SequenceUtil.getID());
        imageButton.setImageResource(resId);
        imageButton.setBackgroundColor(context.getResources().getColor(R.color.trans));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        if (actionbuttons.size() == 0) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        } else {
            lp.addRule(RelativeLayout.LEFT_OF,
                    actionbuttons.get(actionbuttons.size() - 1).getId());
        }
        actionbuttons.add(imageButton);
        // Precondition: the layout must contain R.id.actionbar, found by initView, or rlActionBar
        // is null here.
        rlActionBar.addView(imageButton, lp);
        imageButton.setOnClickListener(onClickListener);
    }

    /**
     * Text variant sharing the same right-to-left chain in actionbuttons, so image and text
     * buttons can be mixed in one bar.
     */
    protected void addActionButton(String text, View.OnClickListener onClickListener) {
        if(!isInitActionbar){
            initView();
        }

        TextView textView = new TextView(context);
        textView.setId(SequenceUtil.getID());
        textView.setText(text);
        textView.setTextColor(getResources().getColor(R.color.light_black));
        textView.setBackgroundColor(context.getResources().getColor(R.color.trans));
        // Padding of 10 converted by ScreenUtil.getPixel is applied on left, top and bottom but
        // not right, so the text sits close to the right edge.
        int p = ScreenUtil.getPixel(10, context);
        textView.setPadding(p, p, 0, p);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        if (actionbuttons.size() == 0) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        } else {
            lp.addRule(RelativeLayout.LEFT_OF,
                    actionbuttons.get(actionbuttons.size() - 1).getId());
        }
        actionbuttons.add(textView);
        rlActionBar.addView(textView, lp);
        textView.setOnClickListener(onClickListener);

        // Refreshes the title and bar references after the button is added; the flag is set here
        // only when btnLeft was already found.
        tvTitle = findViewById(R.id.actionbar_title);
        rlActionBar = findViewById(R.id.actionbar);

        if(btnLeft!=null){
            isInitActionbar = true;
        }
    }


    /**
     * Looks up the action bar views, runs the init hook for each side button that exists and
     * routes its clicks to onLeftButtonClick or onRightButtonClick; running it again re-sets those
     * listeners.
     */
    private void initView() {
        btnLeft = findViewById(R.id.btn_left);
        if(btnLeft!=null){
            onLeftButtonInit(btnLeft);
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLeftButtonClick((ImageView) v);
                }
            });
        }

        // Cast to ImageButton, so btn_right in the layout must be an ImageButton or absent.
        btnRight = (ImageButton) findViewById(R.id.btn_right);
        if(btnRight!=null) {
            onRightButtonInit(btnRight);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightButtonClick((ImageView) v);
                }
            });
        }

        tvTitle = findViewById(R.id.actionbar_title);
        ivTitle = findViewById(R.id.actionbar_sys_title);
        rlActionBar = findViewById(R.id.actionbar);

        // The flag depends only on btnLeft, so in a layout without a left button every setTitle or
        // addActionButton call repeats this lookup.
        if(btnLeft!=null){
            isInitActionbar = true;
        }
    }



    // 两次物理返回键 退出APP
    private long lastBackPressDate;
    @Override
    public void onBackPressed() {
        // Exact class match, so even subclasses of MainActivity get the normal back behaviour. A
        // press more than 2000 ms after the last recorded one shows the toast and restarts the
        // window; a press within it moves the task back. Example: presses at T, T+2500 and T+3000
        // ms show two toasts and then background the app.
        if(getClass() == MainActivity.class){
            if(lastBackPressDate==0L){
                lastBackPressDate = System.currentTimeMillis();
                Toast.makeText(this,"在按一次退出海绵",Toast.LENGTH_LONG).show();
            }else{
                long now = System.currentTimeMillis();
                if(now - lastBackPressDate>2000L){
                    Toast.makeText(this,"在按一次退出海绵",Toast.LENGTH_LONG).show();
                    lastBackPressDate = now;
                }else{
                    // 退出到后台运行并保存现场
                    moveTaskToBack(true);
                }
            }
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Empty by default; receives the btn_right view from the click listener set in initView.
     */
    protected void onRightButtonClick(final ImageView btn_right) {

    }



    /**
     * Called from onCreate just before initViews.
     */
    protected void initDatas() {

    }

    protected void setOnRightButtonClick() {

    }

    protected void onRightButtonInit(ImageView btn_right) {
    }

    /**
     * Called when the retry text on the failure overlay is tapped; empty by default, so the
     * overlay stays until a subclass hides it.
     */
    protected void onload() {
    }

    protected void startActivity(Class<?> cls) {
        // Delegates with a null bundle, so the intent carries no extras.
        this.startActivity(cls, null);
    }
    /**
     * Uses the context field, so it works only after onCreate has set it.
     */
    protected void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    protected void startActivityForResult(Class<?> cls,int requestCode) {
        Intent intent = new Intent(context, cls);
        startActivityForResult(intent,requestCode);
    }


    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivity(String action) {
        this.startActivity(action, null);
    }

    /**
     * Builds an implicit intent from the action alone and lets the system resolve the target.
     */
    protected void startActivity(String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void submit() {

    }

    /**
     * 设置状态栏透明
     */
    protected void setSystemBarTransparent() {
        // Only the splash screen passes true to StatusBarUtil.setStatusBar; light mode is applied
        // on every screen.
        if ("SplashActivity".equals(getClass().getSimpleName())) {
            StatusBarUtil.setStatusBar(true, this);
        } else {
            StatusBarUtil.setStatusBar(false, this);
        }

        StatusBarUtil.StatusBarLightMode(this);
    }


    /**
     * Relies on btnLeft found in onCreate, so the layout must contain btn_left.
     */
    public void setActionBarLeftGone() {
        btnLeft.setVisibility(View.GONE);
    }

    /**
     * A listener set through setOnLeftButtonClick takes priority; without one the screen finishes.
     */
    protected void onLeftButtonClick(ImageView btn_left) {
        if (onLeftClick != null) {
            onLeftClick.callback();
        } else {
            finish();
        }
    }



    protected void setOnLeftButtonClick(OnLeftClickListner onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    protected void setLeftIcon(int resId) {
        btnLeft.setImageResource(resId);
    }

    /**
     * Default makes the left button visible whenever initView finds it; override to hide or
     * restyle it.
     */
    protected void onLeftButtonInit(ImageView btn_left) {
        btn_left.setVisibility(View.VISIBLE);
    }

    /**
     *  //点击返回按钮，需要执行的动作
     */
    public interface OnLeftClickListner {
        /**
         * Runs instead of finish() when the left button is clicked.
         */
        public abstract void callback();

    }
    /**
     * A subclass that overrides this without calling super skips initView until setTitle or
     * addActionButton triggers it.
     */
    protected void initViews() {
        initView();
    }

    // 获取上下文
    @Override
    public Context getContext() {
        return this;
    }
    // 权限请求回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards each result to the PermissionHelper singleton after the framework handling;
        // BaseAlipayActivity overrides this method without calling super, so its results do not
        // reach the helper.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper helper = PermissionHelper.getInstance(context);
        helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 显示输入法
     * @param view 需要显示的View
     */
    protected void showSoftInput(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭输入法
     * @param views 需要隐藏输入法的view
     */
    protected void hideSoftInput(View... views){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no views the token comes from master, the content container found in onCreate;
        // otherwise only the first view's token is used.
        if(views == null || views.length == 0){
            imm.hideSoftInputFromWindow(master.getWindowToken(), 0);
        }else{
            imm.hideSoftInputFromWindow(views[0].getWindowToken(),0);
        }
    }

    /**
     * 判断空值问题
     * @param texts 需要校验的text
     * @return 是否全部非空
     */
    protected boolean textEmptyVerity(String[] texts){
        // Stops at the first blank entry; an empty array returns true because the loop never runs.
        boolean isOk = true;
        for(String text:texts){
            if(StringUtil.isBlank(text)){
                isOk = false;
                break;
            }
        }
        return isOk;
    }

    /**
     * 校验成功
     */
    protected void validateForm() {
        // Shows the loading dialog as the start of a submission; validateFail is the matching call
        // that dismisses it.
        LoadingDialog.getInstance(context).show();
    }

    /**
     * 校验失败
     *@param message 校验失败提示
     */
    protected void validateFail(String message){
        LoadingDialog.getInstance(context).dismiss();
        // A blank message dismisses the loader without showing any prompt.
        if(StringUtil.isNotBlank(message)){
            PromptDialog.getInstance(context,message).show();
        }
    }


    /**
     * 隐藏错误页面
     * @param btnSubmit 是否设置btnSubmit可用或不可用
     */
    protected void hideFailView(View btnSubmit) {
        // Needs failView, which is null on the splash screen.
        failView.setVisibility(View.GONE);
        if(btnSubmit!=null){
            btnSubmit.setEnabled(true);
        }
    }

    /**
     * 显示错误页面
     * @param btnSubmit 是否设置btnSubmit可用或不可用
     */
    protected void showFailView(View btnSubmit) {
        // Disables the given button while the overlay is shown; hideFailView re-enables it.
        failView.setVisibility(View.VISIBLE);
        if(btnSubmit!=null){
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Replaces the left icon with the city stored under the key city; an empty stored value shows
     * a placeholder message instead.
     */
    protected void setAddressIMG() {
        String  city =  SharedPreferencesUtil.getInstance().getString("city");
        btnLeft.setVisibility(View.GONE);
        TV_left.setVisibility(View.VISIBLE);
        if (city.length() != 0){
            TV_left.setText(city);
        }else {
            TV_left.setText("城市搜索中");
        }

    }

    /**
     * Hides only the city text; btnLeft stays as setAddressIMG left it.
     */
    protected void setHideAddressIMG(){
        TV_left.setVisibility(View.GONE);
    }

}
