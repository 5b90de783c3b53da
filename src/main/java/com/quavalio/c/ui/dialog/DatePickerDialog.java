/*
 * Bottom dialog for picking a year and a month with two NumberPickers. The constructor builds the
 * views and listeners at once. Confirming copies the picker values into Year and Month, calls the
 * registered listener and dismisses. getInstance caches one dialog, so the same context gets back
 * the same dialog with its listener and last picks.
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
import android.widget.NumberPicker;

import com.quavalio.c.R;

import java.util.Calendar;

/**
 * 年月选择层：Year、Month 初始为当前年月（月份从1起），确定后记下所选年月并回调
 */
public class DatePickerDialog extends Dialog {

    /**
     * Public so callers can read them; they change only when the positive button is pressed.
     */
    public int Year;
    public int Month;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private Button positive;
    private Button negative;
    private OnPostiveListener listener;
    private Context context;
    private static DatePickerDialog mDialog;

    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_datepicker);
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        Year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added: January becomes 1, which matches the
        // picker's range of 1 to 12.
        Month = calendar.get(Calendar.MONTH) + 1;
        yearPicker = findViewById(R.id.picker_year);
        monthPicker = findViewById(R.id.picker_month);
        positive = findViewById(R.id.positive);
        negative = findViewById(R.id.negative);
        // Years run from ten years back up to the current one.
        yearPicker.setMinValue(Year - 10);
        // With current year Y the range runs from Y - 10 to Y, which is eleven choices.
        yearPicker.setMaxValue(Year);
        yearPicker.setValue(Year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(Month);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Year = yearPicker.getValue();
                Month = monthPicker.getValue();
                // The listener is optional; without one the picks are still stored in Year and
                // Month.
                if (listener != null) {
                    listener.callBack(Year, Month);
                }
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
        // Taps outside the dialog are ignored, so only the buttons or the back key close it.
        setCanceledOnTouchOutside(false);
    }

    public static DatePickerDialog getInstance(Context context) {
        // A different context replaces the cached dialog, and the old one is dropped together with
        // its listener and picks.
        if (null == mDialog || context != mDialog.context) {
            mDialog = new DatePickerDialog(context);
        }
        return mDialog;
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show: the window becomes full width and is anchored to the bottom,
        // with the decor padding removed.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }

    /**
     * 设置确定回调监听
     */
    public DatePickerDialog setOnPositiveClick(OnPostiveListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPostiveListener {
        void callBack(int year, int month);
    }
}
