package com.quavalio.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InstantSheetFragmentTest extends AppCase {

    @Test
    public void grabsTheNearestInstantOrder() throws Exception {
        startLocated("13800138000");
        assertEquals("60.00元", device.text("sale"));
        assertEquals("商家距离:314m", device.text("distance"));
        device.click("btn_grab", 1);
        device.click("positive", 1);
        assertEquals("抢单成功", device.toast());
        device.back();
        assertEquals("80.00元", device.text("sale"));
        device.click("离我最近", 1);
        assertEquals("80.00元", device.text("sale"));
    }
}
