/*
 * Feeds a ListView with ranking rows taken from the list inside the StickyEvent given at
 * construction. Each row shows an avatar, phone number and amount, plus either a medal image for
 * the top three ranks or the rank number as text. The event's list is read on every call, so size
 * and content follow whatever that list holds when the view asks.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalio.c.R;
import com.quavalio.c.bean.StickyEvent;
import com.quavalio.c.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class RankingListAdapter extends BaseAdapter {
	private Context context;

	private int count=5;

	public RankingListAdapter(Context context, StickyEvent listBean) {
		super();
		this.context = context;
		this.listBean=listBean;
	}

	@Override
	public int getCount() {
		return listBean.getList().size();
	}

	@Override
	public Object getItem(int position) {
		return listBean.getList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Holder pattern: child views are found once per inflated row and reused through the
		// view's tag.
		ViewHold holder = null;
		if (convertView == null) {
			holder = new ViewHold();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listitem_rankinglist, null);
			holder.listtop = convertView
					.findViewById(R.id.listtop);
			holder.icon = convertView
					.findViewById(R.id.icon);
			holder.tel = convertView
					.findViewById(R.id.tel);
			holder.imcome_total = convertView
					.findViewById(R.id.imcome_total);
			holder.listtopnumber = convertView
					.findViewById(R.id.listtopnumber);
			convertView.setTag(holder);
		} else {
			holder = (ViewHold) convertView.getTag();
		}
		GlideUtil.diskCacheStrategy(listBean.getList()
				.get(position).getHeadPortrait(), context, holder.icon);
		holder.tel.setText(listBean.getList().get(position).getMobileNumber());
		holder.imcome_total.setText(listBean.getList().get(position).getAmount());
		// Rank is matched as a string, so only exactly "1", "2" or "3" get a medal, and values
		// such as "10" or "04" fall to the default. Each branch sets the visibility of both views
		// because rows are recycled: a view last used for rank 1 and reused for rank 7 would
		// otherwise still show the medal.
		switch (listBean.getList().get(position).getRanking()){
			case "1":
				holder.listtop.setImageResource(R.drawable.ic_listtop_1);
				holder.listtopnumber.setVisibility(View.GONE);
				holder.listtop.setVisibility(View.VISIBLE);
				break;
			case "2":
				holder.listtop.setImageResource(R.drawable.ic_listtop_2);
				holder.listtopnumber.setVisibility(View.GONE);
				holder.listtop.setVisibility(View.VISIBLE);
				break;
			case "3":
				holder.listtop.setImageResource(R.drawable.ic_listtop_3);
				holder.listtopnumber.setVisibility(View.GONE);
				holder.listtop.setVisibility(View.VISIBLE);
				break;
			default:
				holder.listtopnumber.setText(listBean.getList()
						.get(position).getRanking());
				// INVISIBLE rather than GONE keeps the medal's space in the layout while the
				// number is shown.
				holder.listtop.setVisibility(View.INVISIBLE);
				holder.listtopnumber.setVisibility(View.VISIBLE);
				break;
		}
		return convertView;
	}

	StickyEvent listBean;

	static class ViewHold {
		ImageView listtop;
		RoundedImageView icon;
		TextView tel;
		TextView imcome_total,listtopnumber;

	}

}
