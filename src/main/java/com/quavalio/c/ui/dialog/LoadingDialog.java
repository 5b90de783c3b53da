package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.quavalio.c.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 加载中对话层：转圈和提示文字
 */
public class LoadingDialog extends Dialog {
    private Context context;//上下文
    private TextView prompt;//提示文字
    /**
     * One dialog per context: the same context gets the same dialog back, so dismiss() reaches
     * the dialog an earlier show() opened.
     */
    private static final Map<Context, LoadingDialog> mInstances = new WeakHashMap<>();

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_loading);
        this.context = context;
        prompt = findViewById(R.id.prompt);
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog getInstance(Context context) {
        LoadingDialog instance = mInstances.get(context);
        if (instance == null) {
            instance = new LoadingDialog(context);
            mInstances.put(context, instance);
        }
        return instance;
    }

    /**
     * 设置提示文字
     */
    public LoadingDialog setPromotText(String text) {
        prompt.setText(text);
        return this;
    }
}
