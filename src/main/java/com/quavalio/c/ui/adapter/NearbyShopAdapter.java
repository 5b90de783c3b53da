package com.quavalio.c.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.a.a.a.a.a_2;
import com.a.a.a.a.b_2;
import com.quavalio.c.R;
import com.quavalio.c.bean.NearBean;
import com.quavalio.c.model.OrderType;
import com.quavalio.c.util.GlideUtil;

/**
 * Binds a NearBean to a row through the a_2/b_2 helper types; orderType defaults to ShortOrder.
 */
public class NearbyShopAdapter extends a_2<NearBean, b_2> {

    private OrderType orderType = OrderType.ShortOrder;

    public NearbyShopAdapter(int layoutResId, Context mContext, OrderType... otype) {
        super(layoutResId);
        this.mcontext = mContext;
        // Only the first order type is used; extra varargs are ignored, and passing none keeps
        // ShortOrder.
        if (otype != null && otype.length > 0)
            orderType = otype[0];

    }

    private Context mcontext;

    @Override
    protected void convert(b_2 helper, NearBean item) {
        helper.a(R.id.shop_name, item.getMerchantName())
                .a(R.id.shop_distance, "商家距离:" + item.getDistance()).a(R.id.shop_img)
                .a(R.id.btn_orderStatus);
        // The order button is visible unless isBilling equals "0"; a null value throws.
        if (item.getIsBilling().equals("0")) {
            helper.b(R.id.btn_orderStatus).setVisibility(View.GONE);
        } else {
            helper.b(R.id.btn_orderStatus).setVisibility(View.VISIBLE);
        }
        GlideUtil.diskCacheStrategy(item.getMerchantImg(), mcontext,
                (ImageView) helper.b(R.id.shop_img), R.drawable.ic_default_business);

    }
}
