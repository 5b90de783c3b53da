package com.quavalio.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShortTermFragmentTest extends AppCase {

    @Test
    public void grabsAShortTermOrderPickedByLabel() throws Exception {
        startLocated("13800138000");
        device.click("tab", 2);
        device.waitSeconds(1);
        device.click("label", 2);
        device.click("btn_grab", 2);
        device.click("positive", 1);
        assertEquals("抢单成功", device.toast());
    }
}
