package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HomeTwoFragmentTest extends AppCase {

    @Test
    public void showsTheCountAndLoadsThePagesOnceTheLocationComes() throws Exception {
        startLocated("13800138000");
        assertTrue(device.top() instanceof MainActivity);
        assertFalse(device.text("active_count").isEmpty());
        assertEquals("海湾小厨", device.text("name"));
        device.click("附近商家", 1);
        device.waitSeconds(1);
        assertFalse(device.find("shop_name").isEmpty());
        device.click("短期单", 1);
        device.waitSeconds(1);
        assertFalse(device.find("btn_grab").isEmpty());
    }
}
