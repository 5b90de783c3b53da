package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class ShopGrabOrderListActivityTest extends AppCase {

    @Test
    public void grabsAMerchantsOrder() throws Exception {
        startLocated("13800138000");
        device.open(new Intent(device.app(), ShopInfoActivity.class).putExtra("shopid", "M001"));
        device.click("is_grag_order", 1);
        assertTrue(device.top() instanceof ShopGrabOrderListActivity);
        device.click("btn_grab", 1);
        device.click("positive", 1);
        assertNull(device.dialog());
        device.click("btn_grab", 1);
        device.click("positive", 1);
        assertEquals("您已抢过该订单", device.text("text"));
    }
}
