/*
 * Shows shop reviews from a fastjson JSONArray, one row per element, reading each element as a
 * JSONObject and binding its createTime, nickname, content and avatarImg fields to the row's
 * views.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.R;
import com.quavalio.c.util.GlideUtil;

public class ShopInfoAppraiseAdapter extends BaseAdapter {

    private Context context;

    /**
     * The array passed in is read directly and not copied; it must be non-null, because getCount
     * calls size on it.
     */
    private JSONArray list = null;

    public ShopInfoAppraiseAdapter(Context context, JSONArray list) {
        this.context = context;
        this.list = list;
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
        ViewHold viewHold;
        // The element at this position must be a JSONObject; it is fetched before the row view is
        // built or reused.
        JSONObject userObject = list.getJSONObject(position);
        // A new row caches its four child views in a ViewHold tag; a recycled row reuses that
        // holder, and all four views are rebound below.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(context).inflate(R.layout.listiem_shopinfo_appraise, null);
            viewHold.time = convertView.findViewById(R.id.time);
            viewHold.icon = convertView.findViewById(R.id.icon);
            viewHold.nickName = convertView.findViewById(R.id.nick_name);
            viewHold.appraise = convertView.findViewById(R.id.appraise);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.time.setText(userObject.getString("createTime"));
        viewHold.nickName.setText(userObject.getString("nickname"));
        viewHold.appraise.setText(userObject.getString("content"));
        GlideUtil.diskCacheStrategy(userObject.getString("avatarImg"), context, viewHold.icon);
        return convertView;
    }

    static class ViewHold {
        TextView time;
        ImageView icon;
        TextView nickName;
        TextView appraise;
    }
}
