/*
 * Lists bookkeeping bill entries from a List of KeppAcountBillItem, showing each entry's title,
 * trade time and trade amount in a recycled row. getView picks the amount's text color from the
 * trade type string. The list is read on every count, item and bind call, so changes to it show up
 * when the list next asks.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.bean.KeppAcountBillItem;

import java.util.List;

/**
 * Description: 记账账单adapter
 */
public class KeepAcountBillAdapter extends BaseAdapter {

    private Context context;
    private int count = 5;
    /**
     * Kept by reference from the constructor; getCount, getItem and getView all index into it, so
     * it must be non-null.
     */
    List<KeppAcountBillItem>userListArr;


    public KeepAcountBillAdapter(Context contexts , List<KeppAcountBillItem>matching) {
        this.context = contexts;
        userListArr=matching;
    }

    @Override
    public int getCount() {
        return userListArr.size();
    }

    static class ViewHold {
        TextView shop_name;
        TextView status;
        TextView money;

    }

    @Override
    public Object getItem(int position) {
        return userListArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder;

        // Views are found once per inflated row and stored in the ViewHold tag, so a reused row
        // skips findViewById.
        if (convertView == null) {
            holder = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listitem_keep_acounts_bill, null);
            holder.shop_name=convertView.findViewById(R.id.shop_name);
            holder.status=convertView.findViewById(R.id.status);
            holder.money=convertView.findViewById(R.id.money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        holder.shop_name.setText(userListArr.get(position).getTitle());
        // The status view shows the trade time, not a status value.
        holder.status.setText(userListArr.get(position).getTradeTime());
        // The amount text is the same in every branch and only the color varies: type "0" gives
        // #CD950C, type "2" gives #333333, and any other type, such as "1", falls to #f72705.
        // Every branch sets a color, so a reused row never keeps the previous entry's color.
        if(userListArr.get(position).getTradeType().equals("0")){
            holder.money.setText(userListArr.get(position).getTradeAmount());
            holder.money.setTextColor(Color.parseColor("#CD950C"));
        }else if(userListArr.get(position).getTradeType().equals("2")){
            holder.money.setText(userListArr.get(position).getTradeAmount());
            holder.money.setTextColor(Color.parseColor("#333333"));
        }else{
            holder.money.setText(userListArr.get(position).getTradeAmount());
            holder.money.setTextColor(Color.parseColor("#f72705"));
        }
        return convertView;
    }

}
