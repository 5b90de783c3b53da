/*
 * Popup of three filter choices, all, earned and used, each with its own optional callback that a
 * setter sets. showDialogBelowView places the window just under a given view and then shows it. A
 * tap only runs the callback, so a caller that wants the popup closed must call dismiss inside it.
 * Touching outside closes it.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavalio.c.R;

/**
 * 积分状态筛选：全部、获得、使用，弹在所点控件的下方。选项只回调，由回调决定是否关闭。
 */
public class IntegralStatusDialog extends Dialog implements View.OnClickListener {

    private OnClickCallBack allListener;//全部
    private OnClickCallBack addUpListener;//获得
    private OnClickCallBack useListener;//使用

    public IntegralStatusDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_alpha);
        setContentView(R.layout.dialog_integral_status);
        findViewById(R.id.status_all).setOnClickListener(this);
        findViewById(R.id.status_add_up).setOnClickListener(this);
        findViewById(R.id.status_use).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
    }

    public void setAllListener(OnClickCallBack allListener) {
        this.allListener = allListener;
    }

    public void setAddUpListener(OnClickCallBack addUpListener) {
        this.addUpListener = addUpListener;
    }

    public void setUseListener(OnClickCallBack useListener) {
        this.useListener = useListener;
    }

    /**
     * 在控件下方显示，左边与控件对齐
     */
    public void showDialogBelowView(TextView view) {
        int[] location = new int[2];
        // getLocationOnScreen gives the view's top-left corner in screen pixels, and frame.top is
        // where the visible display area of the window begins.
        view.getLocationOnScreen(location);
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams wl = window.getAttributes();
        // TOP | START makes x and y offsets from the top-left corner instead of from the center.
        wl.gravity = Gravity.TOP | Gravity.START;
        wl.x = location[0];
        // The y value is the bottom of the view measured from the top of the visible frame: a view
        // at y 300 with height 60 and frame.top 72 gives 300 + 60 - 72 = 288.
        wl.y = location[1] + view.getHeight() - frame.top;
        window.setAttributes(wl);
        show();
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing when its listener is null, and any id without a branch here is
        // ignored.
        switch (v.getId()) {
            case R.id.status_all:
                if (allListener != null) {
                    allListener.callBack();
                }
                break;
            case R.id.status_add_up:
                if (addUpListener != null) {
                    addUpListener.callBack();
                }
                break;
            case R.id.status_use:
                if (useListener != null) {
                    useListener.callBack();
                }
                break;
        }
    }

    public interface OnClickCallBack {
        void callBack();
    }
}
