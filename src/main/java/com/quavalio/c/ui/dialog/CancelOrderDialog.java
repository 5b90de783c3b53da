/*
 * Bottom-anchored dialog with a label view and two buttons. Callers set each button's text and
 * callback through setPostive and setNegative, and each button runs its callback if one is set,
 * then dismisses. getInstance keeps one instance per context, and show() pins the window to the
 * bottom at full width.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.quavalio.c.R;
import com.quavalio.c.util.StringUtil;

public class CancelOrderDialog extends Dialog implements View.OnClickListener {

    private Button positive;
    private Button negative;
    private Context context;
    private LabelsView labelsView;
    /**
     * Either listener may be null; the button then only dismisses.
     */
    private OnPostiveListener onPostiveListener;
    private OnNegativeListener onNegativeListener;
    private String labels[] = {"定位不准", "未找到商家", "有更合适的订单", "临时有事", "与别人一起", "其它"};

    /**
     * Cached per context; listeners and button texts set earlier stay on it until they are
     * replaced.
     */
    private static CancelOrderDialog mInstance;

    public CancelOrderDialog(@NonNull Context context) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_cancel_order);

        this.context = context;
        negative = findViewById(R.id.negative);
        positive = findViewById(R.id.positive);
        labelsView = findViewById(R.id.labels_view);

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });

        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback runs before dismiss.
                if (onNegativeListener != null)
                    onNegativeListener.callback();
                dismiss();
            }
        });

        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onPostiveListener != null)
                    onPostiveListener.callback();
                dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    public static CancelOrderDialog getInstance(Context context) {
        // Same Context object reuses the cached dialog; any other context creates a new one.
        if (mInstance == null || context != mInstance.context) {
            mInstance = new CancelOrderDialog(context);
        }
        return mInstance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void show() {
        super.show();

        // Set after super.show() so the bottom, full-width layout applies to the visible window.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.gravity = Gravity.BOTTOM;
        layout.width = WindowManager.LayoutParams.MATCH_PARENT;
        layout.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layout);
    }

    public void setPostive(String text, OnPostiveListener listener) {
        // Blank text keeps the current label, but the listener is always replaced; setPostive("",
        // null) keeps the text and removes the callback.
        if (StringUtil.isNotBlank(text)) {
            positive.setText(text);
        }
        onPostiveListener = listener;
    }

    public void setNegative(String text, OnNegativeListener listener) {
        // Same rule as setPostive: blank text is ignored and the listener is always overwritten.
        if (StringUtil.isNotBlank(text)) {
            negative.setText(text);
        }
        onNegativeListener = listener;
    }

    public interface OnPostiveListener {
        void callback();
    }

    public interface OnNegativeListener {
        void callback();
    }
}
