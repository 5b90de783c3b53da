/*
 * Shows invitation history rows from a fastjson JSONArray, reading each element as a JSONObject in
 * getView and copying three string fields into a recycled row through a ViewHold tag. The array is
 * kept by reference, so count and items follow whatever it holds when the list asks.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.R;

/**
 * Description: 邀请历史adapter
 */
public class InvitationHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing data held as given; it must be non-null because getCount calls size() on it.
     */
    private JSONArray mList;


    public InvitationHistoryAdapter(Context context, JSONArray mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.getJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // position must lie within the array, and each element is expected to be a JSON object
        // holding the three keys read below.
        JSONObject jsonObject = mList.getJSONObject(position);
        ViewHold holder;
        // The three views are looked up only when a row is first inflated, then carried in the tag
        // so reused rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_invitation_history, null);
            holder.awaredMoney = convertView.findViewById(R.id.award_money);
            holder.tel = convertView.findViewById(R.id.tel);
            holder.status = convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        // getString yields each field as text, so the bonus and availability values appear as
        // stored, with no formatting.
        holder.tel.setText(jsonObject.getString("mobileNumber"));
        holder.awaredMoney.setText(jsonObject.getString("inviteBouns"));
        holder.status.setText(jsonObject.getString("isAvailable"));
        return convertView;
    }

    static class ViewHold {
        TextView tel;
        TextView awaredMoney;
        TextView status;
    }

}
