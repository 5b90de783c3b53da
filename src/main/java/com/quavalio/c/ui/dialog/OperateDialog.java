/*
 * Confirmation dialog with an optional title and text and two buttons, reused through getInstance
 * for the activity that AppManager.currentActivity returns. Setters return the dialog for
 * chaining, and a blank title or text is hidden. Because the instance is reused, listeners and
 * button labels from an earlier use stay until they are set again.
 */
package com.quavalio.c.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.util.StringUtil;

/**
 * 操作确认层：标题、文字、确定和取消
 */
public class OperateDialog extends Dialog implements View.OnClickListener {
    private Context context;//上下文
    private TextView title;//标题
    private TextView text;//文本
    private Button negative;//取消
    private Button postive;//确定

    private OnNevigationListener nevigationListener;
    private OnPostiveListener postiveListener;
    /**
     * Built on the activity in front and kept while that activity stays in front.
     */
    private static OperateDialog mInstance;

    public static OperateDialog getInstance() {
        Activity activity = AppManager.currentActivity();
        // A different activity in front replaces the cached dialog, because a dialog belongs to
        // the window of the activity it was built on.
        if (mInstance == null || mInstance.context != activity) {
            mInstance = new OperateDialog(activity);
        }
        return mInstance;
    }

    public OperateDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_operate);
        postive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);
        title = findViewById(R.id.title);
        text = findViewById(R.id.text);
        this.context = context;
        // Taps outside the dialog do not close it; the buttons do.
        setCanceledOnTouchOutside(false);
        postive.setOnClickListener(this);
        negative.setOnClickListener(this);
    }

    /**
     * 设置标题
     */
    public OperateDialog setTitle(String strTitle) {
        title.setText(strTitle);
        // A blank title is still written to the view but hidden.
        title.setVisibility(StringUtil.isBlank(strTitle) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置文本，空文本不显示
     */
    public OperateDialog setText(String strText) {
        text.setText(strText);
        text.setVisibility(StringUtil.isBlank(strText) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置确定：回调后关闭
     */
    public OperateDialog setPostive(String strText, OnPostiveListener postiveListener) {
        // A blank label keeps the current text, which may be a label left from an earlier use of
        // the shared instance.
        if (StringUtil.isNotBlank(strText)) {
            postive.setText(strText);
        }
        // The listener is replaced even with null, which clears one left from before.
        this.postiveListener = postiveListener;
        return this;
    }

    /**
     * 设置取消：有回调时由回调决定是否关闭，没有回调则直接关闭
     */
    public OperateDialog setNegative(String strText, OnNevigationListener nevigationListener) {
        if (StringUtil.isNotBlank(strText)) {
            negative.setText(strText);
        }
        this.nevigationListener = nevigationListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negative:
                // With a listener set, closing is up to it, and it must call dismiss itself if the
                // dialog should close.
                if (nevigationListener != null) {
                    nevigationListener.callBack();
                } else {
                    dismiss();
                }
                break;
            case R.id.positive:
                if (postiveListener != null) {
                    postiveListener.callBack();
                }
                // The positive button always dismisses, after its listener has run if one is set.
                dismiss();
                break;
        }
    }

    public interface OnPostiveListener {
        void callBack();
    }

    public interface OnNevigationListener {
        void callBack();
    }
}
