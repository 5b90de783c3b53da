/*
 * Shows a fastjson array of blocked merchants, one row per element, with the merchantName and a
 * deletion notice that is visible only when isDel is the string "1". Tapping a row's delete icon
 * posts that merchant's merchantId to the cancelShield endpoint through the shared
 * ClientPresenter. The adapter does not remove the row itself, so the list changes only when the
 * caller replaces the array and refreshes.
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
import com.quavalio.c.model.RequestInfo;
import com.quavalio.c.mvp.presenter.ClientPresenter;

public class BlackListAdapter extends BaseAdapter {

    private Context mContext;
    private ClientPresenter mclientPresenter;
    private JSONArray mList = null;

    public BlackListAdapter(Context context, JSONArray mlist, ClientPresenter clientPresenter) {
        this.mContext = context;
        this.mList = mlist;
        mclientPresenter = clientPresenter;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int postion, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        // The element is read before the recycle check, and the click listener below captures it,
        // so every bind attaches a new listener tied to the merchant at this position.
        final JSONObject shopInfo = mList.getJSONObject(postion);
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.listitem_blacklist, null);
            holder.del = view.findViewById(R.id.del);
            holder.delPrompt = view.findViewById(R.id.del_prompt);
            holder.name = view.findViewById(R.id.shop_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }
        holder.name.setText(shopInfo.getString("merchantName"));
        // Visibility is set in both branches because a recycled row may still show the notice from
        // an earlier element. Writing "1".equals also treats a missing isDel as not deleted.
        if ("1".equals(shopInfo.getString("isDel"))) {

            holder.delPrompt.setVisibility(View.VISIBLE);
        } else {
            holder.delPrompt.setVisibility(View.GONE);
        }
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                // Only merchantId goes into the request body.
                jsonObject.put("merchantId", shopInfo.getString("merchantId"));
                RequestInfo reqInfo = new RequestInfo();
                reqInfo.setReqBody(jsonObject);
                mclientPresenter.post("/api/littlebee/setting/cancelShield", reqInfo);

            }
        });


        return view;
    }


    static class ViewHolder {

        TextView name, delPrompt;
        ImageView del;

    }
}
