package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavalio.c.R;

/**
 * 提示对话层：一段文字和一个确定按钮，关闭后回调
 */
public class PromptDialog extends Dialog {
    private Context context;//上下文
    private TextView text;//提示文字
    private Button positive;//确定
    private OnFinishListener onFinishListener;
    /**
     * Reused for the same context while it is not showing; a prompt asked for while another is
     * on screen gets its own dialog, so neither loses its finish callback.
     */
    private static PromptDialog mInstance;

    public PromptDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_prompt);
        this.context = context;
        text = findViewById(R.id.text);
        positive = findViewById(R.id.positive);
        setCanceledOnTouchOutside(false);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The callback runs once whichever way the prompt closes (button or back key).
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                OnFinishListener listener = onFinishListener;
                onFinishListener = null;
                if (listener != null) {
                    listener.callBack();
                }
            }
        });
    }

    public static PromptDialog getInstance(Context context, String msg) {
        if (mInstance == null || context != mInstance.context || mInstance.isShowing()) {
            mInstance = new PromptDialog(context);
        }
        mInstance.text.setText(msg);
        mInstance.onFinishListener = null;
        return mInstance;
    }

    /**
     * 设置关闭回调
     */
    public PromptDialog setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
        return this;
    }

    public interface OnFinishListener {
        void callBack();
    }
}
