/*
 * Confirmation dialog shown before taking a job, showing the business image, salary, address,
 * service time and an optional tip. setPostive fills all of these and sets the confirm callback in
 * one call, returning the dialog for chaining; setNegative handles the cancel button. Both buttons
 * run their callback if it is set, then dismiss. getInstant caches one dialog per context, so
 * values from an earlier call remain until overwritten.
 */
package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.StringUtil;

/**
 * 兼职抢单详情
 */
public class ConfirmGrabOrderDialog extends Dialog {
    private Button positive;//抢单按钮
    private Button negative;// 取消按钮
    private Context context;//上下文
    private TextView address, salary;//工作地址,工资
    private ImageView icon;//商家图片
    private OnPostiveListener onPostiveListener;//确定监听事件
    private OnNegativeListener onNegativeListener;//取消监听事件
    /**
     * Cached dialog, replaced when a different context is passed to getInstant.
     */
    private static ConfirmGrabOrderDialog mInstance;
    private TextView TipsMsg, tvserver_tiem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ConfirmGrabOrderDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_confirm_grab_order);
        this.context = context;
        // Set in the constructor, so it applies from the first show.
        setCanceledOnTouchOutside(false);
        salary = findViewById(R.id.salary);
        positive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);
        icon = findViewById(R.id.icon);
        address = findViewById(R.id.address);
        TipsMsg = findViewById(R.id.TipsMsg);
        tvserver_tiem = findViewById(R.id.tvserver_tiem);


        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onPostiveListener != null) {
                    onPostiveListener.callBack();
                }
                dismiss();
            }
        });

        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNegativeListener != null) {
                    onNegativeListener.callBack();
                }
                dismiss();
            }
        });
    }

    /**
     * 设置工作地址
     *
     * @param addressStr
     */
    public void setAddress(String addressStr) {
        // Overwrites the address set by setPostive.
        address.setText(addressStr);
    }

    /**
     * 设置工作工资
     *
     * @param salaryStr
     */
    public void setSalary(String salaryStr) {
        // Shows the text as given, without the suffix that setPostive appends.
        salary.setText(salaryStr);
    }


    /**
     * 工作抢单
     *
     * @param text
     * @param PhotoUrl
     * @param salaryStr
     * @param addressStr
     * @param serverTime
     * @param TipsMsgStr
     * @param listener
     */
    public ConfirmGrabOrderDialog setPostive(String text, String PhotoUrl, String salaryStr, String addressStr, String serverTime, String TipsMsgStr, OnPostiveListener listener) {
        // Every field is filled only when text is non-blank; with blank text the image, salary,
        // address, time and tip keep their earlier values on this cached instance, yet the
        // listener is still replaced.
        if (StringUtil.isNotBlank(text)) {
            positive.setText(text);
            GlideUtil.diskCacheStrategy(PhotoUrl, context, icon, R.drawable.ic_default_business);

            // Example: salaryStr "150" is shown as "150元".
            salary.setText(salaryStr + "元");
            address.setText(addressStr);
            tvserver_tiem.setText(serverTime);
            // TipsMsgStr must not be null here. An empty tip hides the view, and a later non-empty
            // tip shows it again on this cached instance.
            if (TipsMsgStr.equals("")) {
                TipsMsg.setVisibility(View.GONE);
            } else {
                TipsMsg.setVisibility(View.VISIBLE);
                TipsMsg.setText(TipsMsgStr);
            }
        }
        onPostiveListener = listener;
        return this;
    }

    /**
     * 点击取消操作,关闭弹出的Dialog
     *
     * @param text
     * @param listener
     */
    public void setNegative(String text, OnNegativeListener listener) {
        // Blank text keeps the current label; the listener is replaced even when null.
        if (StringUtil.isNotBlank(text)) {
            negative.setText(text);
        }
        onNegativeListener = listener;
    }

    /**
     * 获取抢单的Dialog
     *
     * @param context 上下文
     */
    public static ConfirmGrabOrderDialog getInstant(Context context) {
        // Reuse depends on object identity: only the same Context object gets the cached dialog
        // back.
        if (mInstance == null || context != mInstance.context) {
            mInstance = new ConfirmGrabOrderDialog(context);
        }
        return mInstance;

    }

    public interface OnPostiveListener {
        void callBack();
    }

    public interface OnNegativeListener {
        void callBack();
    }

}
