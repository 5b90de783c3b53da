/*
 * Shows a bottom sheet with a 24-hour TimePicker and passes the chosen hour and minute to a
 * listener when the positive button is pressed. getInstance keeps one static dialog and reuses it
 * while the Context is the same. Callers chain setDefaltTime and setOnPositiveClick after
 * getInstance and before show. The negative button dismisses the dialog without calling the
 * listener.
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
import android.widget.TimePicker;

import com.quavalio.c.R;

public class TimePickerDialog extends Dialog {

    private TimePicker timePicker;
    private Button positive;
    private Button negative;
    private boolean isShowDate = false;
    private OnPostiveListener listener;
    /**
     * Cached dialog returned by getInstance. It is replaced when a different Context asks for it.
     */
    private static TimePickerDialog mDialog;
    private Context context;
    public TimePickerDialog(@NonNull Context context) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_timepicker);
        this.context = context;
        timePicker = findViewById(R.id.date_picker);
        positive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);
        //设置为24小时格式
        timePicker.setIs24HourView(true);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the 24-hour view the hour runs from 0 to 23. getHour and getMinute need API
                // level 23 or higher, and the listener must already be set.
                listener.callBack(timePicker.getHour(),timePicker.getMinute());
                dismiss();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
    }

    public static TimePickerDialog getInstance(Context context){
        // Reuses the cached dialog only for the same Context instance. A reused dialog keeps its
        // earlier listener and picker time until they are set again.
        if(null == mDialog || context != mDialog.context){
            mDialog = new  TimePickerDialog(context);
        }
        return mDialog;
    }

    /**
     * 设置显示日期标记
     */
    public TimePickerDialog showDate(){
        isShowDate = true;
        return this;
    }

    /**
     * 设置初始时间小时，分钟
     */
    public TimePickerDialog setDefaltTime(int hour , int miniute){
        // The hour is given in 24-hour terms, so 14 and 30 show 14:30. setHour and setMinute need
        // API level 23 or higher.
        timePicker.setHour(hour);
        timePicker.setMinute(miniute);
        return this;
    }

    @Override
    public void show() {
        // Window attributes are applied after the base show, so every display docks the sheet to
        // the bottom at full width with no decor padding.
        super.show();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }

    public TimePickerDialog setOnPositiveClick(OnPostiveListener listener){
        this.listener = listener;
        return this;
    }
    public interface OnPostiveListener{
        void callBack(int hour, int minute);
    }
}
