package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.server.BackendServer;

import org.junit.Test;

import java.util.Map;

public class NearbyFragmentTest extends AppCase {

    @Test
    public void opensANearbyMerchantsPage() throws Exception {
        startLocated("13800138000");
        device.click("附近商家", 1);
        device.waitSeconds(1);
        String name = device.text("shop_name");
        device.click("shop_img", 1);
        assertTrue(device.top() instanceof ShopInfoActivity);
        assertEquals(name, device.text("name"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        addMerchants();
        startLocated("13800138000");
        device.click("附近商家", 1);
        device.waitSeconds(1);
        RecyclerView list = (RecyclerView) device.view("refreshView", 1);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        device.settle();
        assertTrue(list.getAdapter().getItemCount() > 10);
    }

    /** Ten more merchants like M001, each a few metres further east, so that the nearby list has a second page. */
    @SuppressWarnings("unchecked")
    private static void addMerchants() throws Exception {
        java.lang.reflect.Field f = BackendServer.class.getDeclaredField("merchants");
        f.setAccessible(true);
        Map<String, JSONObject> merchants = (Map<String, JSONObject>) f.get(server);
        for (int i = 0; i < 10; i++) {
            JSONObject m = (JSONObject) merchants.get("M001").clone();
            m.put("merchantId", "M9" + i);
            m.put("coordinate", "120.3846" + i + ",36.066310");
            merchants.put("M9" + i, m);
        }
    }
}
