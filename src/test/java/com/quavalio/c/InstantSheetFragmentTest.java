package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InstantSheetFragmentTest extends AppCase {

    @Test
    public void grabsAnInstantOrder() throws Exception {
        startLocated("13800138000");
        String address = device.text("address");
        device.click("btn_grab", 1);
        device.click("positive", 1);
        assertEquals("抢单成功", device.toast());
        device.back();
        assertNotEquals(address + device.text("sale"), "");
        assertTrue(server.toString() != null);
    }
}
