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
import com.quavalio.c.model.OrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单状态筛选：全部、未开始、正在进行、待确认、待评价、已取消，点选即回调并关闭
 */
public class OrderStatusDialog extends Dialog {

    private Context context;
    private OnPostiveListener listener;
    private static OrderStatusDialog mDialog;

    public OrderStatusDialog(@NonNull Context context) {
        super(context, R.style.DatePickerDialogStyle);
        setContentView(R.layout.dialog_order_status);
        this.context = context;
        final OrderStatus[] statuses = {OrderStatus.Whole, OrderStatus.UnStart, OrderStatus.Starting,
                OrderStatus.UnConfirm, OrderStatus.UnAppraise, OrderStatus.Cancel};
        List<String> names = new ArrayList<>();
        for (OrderStatus status : statuses) {
            names.add(status.getName());
        }
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.listitem_singlechoose, R.id.text, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.callBack(statuses[position]);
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

    public static OrderStatusDialog getInstance(Context context) {
        if (null == mDialog || context != mDialog.context) {
            mDialog = new OrderStatusDialog(context);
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
    public OrderStatusDialog setOnPositiveClick(OnPostiveListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPostiveListener {
        void callBack(OrderStatus status);
    }
}
