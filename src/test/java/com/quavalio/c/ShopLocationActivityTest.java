package com.quavalio.c;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShopLocationActivityTest extends AppCase {

    @Test
    public void walksToTheOrdersAddress() throws Exception {
        startLocated("13800138000");
        device.click("address", 1);
        assertTrue(device.top() instanceof ShopLocationActivity);
        assertTrue(device.screen().contains("步行导航中"));
    }
}
