/*
 * Supplies rows for a ListView of nearby shops: the caller hands over a list of NearBean with
 * setList, and getView binds each entry's image, name, distance and billing flag onto a recycled
 * row. Tapping either the shop image or the order button first checks the stored access token.
 * With no token it opens LoginActivity; otherwise it opens ShopInfoActivity with the entry's
 * merchant id under the "shopid" extra. The list is held by reference, and getCount calls size on
 * it, so setList must run before the adapter is attached.
 */
package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavalio.c.LoginActivity;
import com.quavalio.c.R;
import com.quavalio.c.ShopInfoActivity;
import com.quavalio.c.bean.NearBean;
import com.quavalio.c.util.GlideUtil;
import com.quavalio.c.util.SharedPreferencesUtil;

import java.util.List;

public class NearShopAdapter extends BaseAdapter {
	private Context context;
	private TextView cuttle;
	private int selected = -1;

	public void setSelected(int selected) {
		this.selected = selected;
	}

	private int count;

	public NearShopAdapter(Context context, int count) {
		super();
		this.context = context;
		this.count = count;
	}

	@Override
	public int getCount() {
		return userListArr.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemId(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a fresh view is inflated and its children are looked up once, then
		// the holder is stored as the view's tag so later calls for a reused view skip
		// findViewById.
		ViewHold holder = null;
		if (convertView == null) {
			holder = new ViewHold();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listitem_shop, null);
			holder.master = convertView
					.findViewById(R.id.master);
			holder.shop_img = convertView
					.findViewById(R.id.shop_img);
			holder.shop_name = convertView
					.findViewById(R.id.shop_name);
			holder.btn_orderStatus = convertView
					.findViewById(R.id.btn_orderStatus);
			holder.shop_distance = convertView
					.findViewById(R.id.shop_distance);
			convertView.setTag(holder);
		} else {
			holder = (ViewHold) convertView.getTag();
		}
		GlideUtil.diskCacheStrategy(
				userListArr.get(position).getMerchantImg(), context,
				holder.shop_img, R.drawable.ic_default_business);
		holder.shop_name.setText(userListArr.get(position).getMerchantName());
		holder.shop_distance.setText("商家距离:"
				+ userListArr.get(position).getDistance());
		// A billing flag of "0" hides the order button and every other value shows it. Both
		// branches set visibility because a recycled row may still carry the previous row's state.
		if (userListArr.get(position).getIsBilling().equals("0")) {
			holder.btn_orderStatus.setVisibility(View.GONE);
		} else {
			holder.btn_orderStatus.setVisibility(View.VISIBLE);
		}
		// The row index travels on the view's tag and is parsed back on click, so the handler
		// looks up the entry the view is bound to at that moment. The shop image below uses the
		// same scheme.
		holder.btn_orderStatus.setTag(position);
		holder.btn_orderStatus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				String accessToken = SharedPreferencesUtil.getInstance()
						.getString("access_token");
				if (accessToken.equals("") || accessToken.equals(null)) {
					context.startActivity(new Intent(context,
							LoginActivity.class));
					return;
				}
				int tag = Integer.parseInt(view.getTag().toString());
				Intent intent = new Intent(context, ShopInfoActivity.class);
				intent.putExtra("shopid", userListArr.get(tag).getMerchantId());
				context.startActivity(intent);
			}
		});
		holder.shop_img.setTag(position);
		holder.shop_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				String accessToken = SharedPreferencesUtil.getInstance()
						.getString("access_token");
				if (accessToken.equals("") || accessToken.equals(null)) {
					context.startActivity(new Intent(context,
							LoginActivity.class));
					return;
				}
				int tag = Integer.parseInt(view.getTag().toString());
				Intent intent = new Intent(context, ShopInfoActivity.class);
				intent.putExtra("shopid", userListArr.get(tag).getMerchantId());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	List<NearBean> userListArr;

	public void setList(List<NearBean> nearBean) {
		this.userListArr = nearBean;
	}

	static class ViewHold {
		RelativeLayout master;
		ImageView shop_img;
		TextView shop_name, shop_distance, btn_orderStatus;

	}

}
