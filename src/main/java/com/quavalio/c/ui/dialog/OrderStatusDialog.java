/*
 * Order status picker built on SingleChooseDialog. It shows the names of STATUSES in that order
 * and turns the chosen name back into its OrderStatus before calling the caller's listener. Unlike
 * the cached dialogs, getInstance builds a new dialog on every call.
 */
package com.quavalio.c.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalio.c.model.OrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单状态筛选：全部、未开始、正在进行、待确认、待评价、已取消，选中一项确定后回调
 */
public class OrderStatusDialog extends SingleChooseDialog {

    /**
     * The array order is the display order, and names() builds the same order every time, which
     * the index lookup in setOnPositiveClick depends on.
     */
    private static final OrderStatus[] STATUSES = {OrderStatus.Whole, OrderStatus.UnStart, OrderStatus.Starting,
            OrderStatus.UnConfirm, OrderStatus.UnAppraise, OrderStatus.Cancel};

    public OrderStatusDialog(@NonNull Context context) {
        super(context, names(), 0);
        setTitle("订单状态");
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (OrderStatus status : STATUSES) {
            names.add(status.getName());
        }
        return names;
    }

    public static OrderStatusDialog getInstance(Context context) {
        return new OrderStatusDialog(context);
    }

    /**
     * 设置选择回调监听
     */
    public OrderStatusDialog setOnPositiveClick(final OnPostiveListener listener) {
        super.setOnPositiveClick(new SingleChooseDialog.OnPostiveListener() {
            @Override
            public void callBack(String name) {
                // The name must be one of the listed names; indexOf finds its first position, so
                // the second name maps to STATUSES[1], OrderStatus.UnStart.
                listener.callBack(STATUSES[names().indexOf(name)]);
            }
        });
        return this;
    }

    public interface OnPostiveListener {
        void callBack(OrderStatus status);
    }
}
