/*
 * Binds a fastjson array of recharge records to list rows, one row per array element, showing each
 * element's tradeTime, tradeAmount and title strings. Each row is inflated once and then reused
 * through a holder kept in the view's tag.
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

public class AdvanceRundsRechargeAdapter extends BaseAdapter {

    private Context context;
    private int count;
    private JSONArray list;

    /**
     * The array reference is stored, not copied, so a new list passed to setList shows only after
     * the caller calls notifyDataSetChanged.
     */
    public AdvanceRundsRechargeAdapter(Context context, JSONArray list) {
        this.context = context;
        this.list = list;
    }

    public JSONArray getList() {
        return list;
    }

    public void setList(JSONArray list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be set before the adapter is attached, because getCount reads its size.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHold vh = null;
        // The element is fetched before the recycle check because both branches fill the row from
        // it.
        final JSONObject jsonObject = list.getJSONObject(i);
        if (view == null) {
            vh = new ViewHold();
            view = LayoutInflater.from(context).inflate(R.layout.listitem_advance_runds_recharge, null);
            vh.date = view.findViewById(R.id.date);
            vh.money = view.findViewById(R.id.money);
            vh.prompt = view.findViewById(R.id.prompt);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups.
            view.setTag(vh);
        } else {
            vh = (ViewHold) view.getTag();
        }
        vh.date.setText(jsonObject.getString("tradeTime"));
        vh.money.setText(jsonObject.getString("tradeAmount"));
        vh.prompt.setText(jsonObject.getString("title"));


        return view;
    }

    static class ViewHold {



        TextView date, money, prompt;


    }
}
