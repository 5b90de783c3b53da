/*
 * Shows a list of strings, one per row, using the listitem_blacklist layout and its shop_name text
 * view as the label.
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

public class SchoolChooseAdapter extends BaseAdapter {
	private Context context;
	private List<String> list = new ArrayList<String>();

	/**
	 * The given list replaces the empty default and is kept by reference. It must be non-null for
	 * getCount, and later edits to it appear once the adapter is notified.
	 */
	public SchoolChooseAdapter(Context context, List<String> list) {
		super();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		String string = list.get(position);

		// Each inflated row keeps its text view in a holder on the tag, so a recycled row only
		// needs the new text set.
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listitem_blacklist, null);

			holder.name = convertView.findViewById(R.id.shop_name);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(string);
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class ViewHolder {
		TextView name;

	}

}
