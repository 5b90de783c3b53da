/*
 * Two-button dialog with an optional title and message, built for whichever activity AppManager
 * reports as current. Callers chain setTitle and setText, then set button text and callbacks with
 * setPostive and setNegative. Each button runs its callback if one is set, then dismisses. Views
 * are found in the constructor, while click listeners and the first hide-if-blank pass happen in
 * onCreate.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.util.StringUtil;

/**
 * 拨打电话层
 */
public class DialDialog extends Dialog implements View.OnClickListener {
    private Context context;//上下内容
    private TextView title;//标题
    private TextView text;//文本
    private Button negative;//取消
    private Button postive;//拨打

    /**
     * Both listeners survive reuse of the cached instance, and the setters never clear them.
     */
    private OnNevigationListener nevigationListener;
    private OnPostiveListener postiveListener;
    private static DialDialog mInstance;

    /**
     * Built from whatever activity is current and kept while that activity stays current; a new
     * current activity gets a new dialog.
     */
    public static DialDialog getInstance() {
        if (mInstance == null || mInstance.context != AppManager.currentActivity()) {
            mInstance = new DialDialog(AppManager.currentActivity());
        }
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // Listeners are set in onCreate, which runs on first show.
        postive.setOnClickListener(this);
        negative.setOnClickListener(this);
        // Empty title or text views are hidden; setTitle and setText show or hide them again.
        if (StringUtil.isBlank(text.getText().toString())) {
            text.setVisibility(View.GONE);
        }
        if (StringUtil.isBlank(title.getText().toString())) {
            title.setVisibility(View.GONE);
        }


    }

    /**
     * 拨打对话层
     *
     * @param context
     */
    public DialDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_dial);
        postive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);
        title = findViewById(R.id.title);
        text = findViewById(R.id.text);
        // The stored context is what getInstance compares with the current activity.
        this.context = context;
    }

    /**
     * 设置标题
     *
     * @param strtitle
     */
    public DialDialog setTitle(String strtitle) {
        title.setText(strtitle);
        title.setVisibility(StringUtil.isBlank(strtitle) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置文本
     *
     * @param strText
     */
    public DialDialog setText(String strText) {
        text.setText(strText);
        text.setVisibility(StringUtil.isBlank(strText) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Hides the message without changing its text; a later setText with non-blank text shows it
     * again.
     */
    public void setTextviewGONE() {
        text.setVisibility(View.GONE);
    }

    /**
     * 设置拨打
     *
     * @param text
     * @param postiveListener
     */
    public void setPostive(String text, OnPostiveListener postiveListener) {
        // Blank text keeps the label, and a null listener keeps the previous one;
        // setPostive("Call", null) only changes the text, so a callback cannot be removed here
        // once set.
        if (StringUtil.isNotBlank(text)) {
            postive.setText(text);
        }
        if (postiveListener != null) {
            this.postiveListener = postiveListener;
        }
    }

    /**
     * 设置取消
     *
     * @param text
     * @param nevigationListener
     */
    public void setNegative(String text, OnNevigationListener nevigationListener) {
        // Same rules as setPostive: blank text and a null listener each leave the earlier value.
        if (StringUtil.isNotBlank(text)) {
            negative.setText(text);
        }
        if (nevigationListener != null) {
            this.nevigationListener = nevigationListener;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negative:
                // The callback runs before dismiss; an id other than these two leaves the dialog
                // open.
                if (nevigationListener != null) {
                    nevigationListener.callBack();
                }
                dismiss();
                break;
            case R.id.positive:
                if (postiveListener != null) {
                    postiveListener.callBack();
                }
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
