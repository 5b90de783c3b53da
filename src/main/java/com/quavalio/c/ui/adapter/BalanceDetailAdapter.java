/*
 * Supplies fifteen rows of the balance-detail layout with no bound data. getItem returns null, and
 * each row is the inflated layout as it is, reused through an empty holder in the view's tag.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavalio.c.R;

public class BalanceDetailAdapter extends BaseAdapter {

    private Context context;
    private int count = 5;

    public BalanceDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // With count at 5, this gives 5 × 3 = 15 rows.
        return count * 3;
    }

    @Override
    public Object getItem(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHold vh = null;
        if (view == null) {
            vh = new ViewHold();
            view = LayoutInflater.from(context).inflate(R.layout.listitem_balancedetail, null);
            view.setTag(vh);
        } else {
            vh = (ViewHold) view.getTag();
        }
        return view;
    }

    static class ViewHold {


    }
}
