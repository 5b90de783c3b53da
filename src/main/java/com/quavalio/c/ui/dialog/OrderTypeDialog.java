package com.quavalio.c.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quavalio.c.R;
import com.quavalio.c.model.OrderType;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单类型筛选：列出每个订单类型的名称，点选即回调并关闭
 */
public class OrderTypeDialog extends Dialog {

    private Context context;
    private OnPostiveListener listener;
    private static OrderTypeDialog mDialog;

    public OrderTypeDialog(@NonNull Context context) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_order_type);
        this.context = context;
        final OrderType[] types = OrderType.values();
        List<String> names = new ArrayList<>();
        for (OrderType type : types) {
            names.add(type.getName());
        }
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.listitem_singlechoose, R.id.text, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.callBack(types[position]);
                }
                dismiss();
            }
        });
        findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static OrderTypeDialog getInstance(Context context) {
        if (null == mDialog || context != mDialog.context) {
            mDialog = new OrderTypeDialog(context);
        }
        return mDialog;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }

    /**
     * 设置选择回调监听
     */
    public OrderTypeDialog setOnPositiveClick(OnPostiveListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPostiveListener {
        void callBack(OrderType type);
    }
}
