/*
 * Fills a list with a fixed number of identical integral-record rows inflated from
 * listitem_integral, binding no data to them and returning no item objects.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavalio.c.R;

/**
 * Description: 积分记录适配器
 */
public class IntegralAdapter extends BaseAdapter {

    private Context context;
    private int count = 5;

    public IntegralAdapter(Context contexts) {
        this.context = contexts;
    }

    @Override
    public int getCount() {
        // The row count is fixed: count starts at 5 and nothing in the class changes it, so the
        // list shows 5 × 3 = 15 rows.
        return count * 3;
    }

    static class ViewHold {

    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The tag holder is RankingListAdapter.ViewHold, and a reused view is returned unchanged
        // because no field is set on it.
        RankingListAdapter.ViewHold holder;
        if (convertView == null) {
            holder = new RankingListAdapter.ViewHold();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listitem_integral, null);
            convertView.setTag(holder);
        } else {
            holder = (RankingListAdapter.ViewHold) convertView.getTag();
        }
        return convertView;
    }

}
