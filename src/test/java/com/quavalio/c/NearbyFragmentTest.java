package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
}
