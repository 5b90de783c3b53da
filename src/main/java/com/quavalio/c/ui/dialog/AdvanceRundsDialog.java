/*
 * Small popup with two choices, each starting its own activity from the stored context and then
 * closing the popup. Layout, click listeners and window placement are all set in onCreate, which
 * runs the first time the dialog is shown. The window is placed with TOP gravity, and the full
 * screen width is passed as its x offset.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quavalio.c.AdvanceRundsRechargeActivity;
import com.quavalio.c.AdvanceRundsWithdrawActivity;
import com.quavalio.c.R;
import com.quavalio.c.util.ScreenUtil;

/**
 * 预支跑币与提现Dialog
 */
public class AdvanceRundsDialog extends Dialog implements View.OnClickListener {

    private LinearLayout recharge;//预支跑币
    private LinearLayout withdraw;//提现
    private Window window;
    /**
     * Kept so onClick can start activities; it is the same context passed to the Dialog
     * constructor.
     */
    private Context context;//上下文

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advance_runds);
        recharge = findViewById(R.id.recharge);
        withdraw = findViewById(R.id.withdraw);
        setCanceledOnTouchOutside(true);//点击 Dialog之外的区域关闭dialog
        recharge.setOnClickListener(this);//预支跑币充值点击事件
        withdraw.setOnClickListener(this);//提现点击事件
        // Runs after the views exist and needs context set by the constructor; it passes the full
        // screen width as x and 0 as y.
        windowDeploy(ScreenUtil.getScreenWidth(context), 0);//设置弹出的位置
    }

    public AdvanceRundsDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_alpha);
        this.context = context;
    }

    /**
     * 设置窗口显示
     */
    public void windowDeploy(int x, int y) {
        // Can be called again after showing to move the window; each call resets the background to
        // R.color.trans, gravity to TOP and alpha to 1.
        window = getWindow(); // 得到对话框
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = x; // 这两行设置了对话框的位置
        wl.y = y;
        wl.alpha = 1.0f; // 窗口不透明
        wl.gravity = Gravity.TOP;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View view) {
        // Any other id falls through and leaves the dialog open; the activity is started before
        // dismiss.
        switch (view.getId()) {
            case R.id.recharge:
                context.startActivity(new Intent(context, AdvanceRundsRechargeActivity.class));
                dismiss();
                break;
            case R.id.withdraw:
                context.startActivity(new Intent(context, AdvanceRundsWithdrawActivity.class));
                dismiss();
                break;
        }
    }
}
