/*
 * Shows a list of strings as a single-choice list: the row at checkedIndex is drawn in light_black
 * and every other row in light_grey2.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavalio.c.R;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseAdapter extends BaseAdapter {
    private Context context;

    /**
     * Starts empty, so an adapter built with the context-only constructor reports zero rows.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is highlighted until another index is set; an index outside
     * the list highlights no row.
     */
    private int checkedIndex = 0;

    /**
     * Only stores the index; rows are recolored after the caller calls notifyDataSetChanged.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    public SingleChooseAdapter(Context context) {
        this.context = context;
    }

    public SingleChooseAdapter(Context context, List<String> list, int checkedIndex) {
        this.list = list;
        this.checkedIndex = checkedIndex;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_singlechoose, null);
            holder.text = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a color, so a recycled row never keeps the highlight of the row it
        // showed before.
        if (checkedIndex == position) {
            holder.text.setTextColor(context.getResources().getColor(R.color.light_black));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.light_grey2));
        }
        holder.text.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView text;
    }
}
