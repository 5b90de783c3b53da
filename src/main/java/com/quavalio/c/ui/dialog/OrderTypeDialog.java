/*
 * Offers the names of every OrderType value as a single-choice list and turns the chosen name back
 * into its OrderType. names() builds the list in the order of OrderType.values(), and the
 * positive-click wrapper uses that same order to map a name to its value, so the two must stay in
 * step.
 */
package com.quavalio.c.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalio.c.model.OrderType;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单类型筛选：列出每个订单类型的名称，选中一项确定后回调
 */
public class OrderTypeDialog extends SingleChooseDialog {

    public OrderTypeDialog(@NonNull Context context) {
        super(context, names(), 0);
        setTitle("订单类型");
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (OrderType type : OrderType.values()) {
            names.add(type.getName());
        }
        return names;
    }

    public static OrderTypeDialog getInstance(Context context) {
        return new OrderTypeDialog(context);
    }

    /**
     * 设置选择回调监听
     */
    public OrderTypeDialog setOnPositiveClick(final OnPostiveListener listener) {
        super.setOnPositiveClick(new SingleChooseDialog.OnPostiveListener() {
            @Override
            public void callBack(String name) {
                // For example, if the second name is chosen, indexOf gives 1 and the listener gets
                // values()[1]; two types with the same name would both map to the first of them.
                listener.callBack(OrderType.values()[names().indexOf(name)]);
            }
        });
        return this;
    }

    public interface OnPostiveListener {
        void callBack(OrderType type);
    }
}
