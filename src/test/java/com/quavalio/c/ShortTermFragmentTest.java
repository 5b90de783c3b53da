/*
 * Drives the "短期单" tab after startLocated, waiting a second after switching tabs. One test filters
 * by "收入最高", grabs an order and confirms the dialog, expecting the "抢单成功" toast. The other adds
 * orders before the app starts, so the list has a second page that scrolling must load.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShortTermFragmentTest extends AppCase {

    @Test
    public void grabsAShortTermOrderPickedByLabel() throws Exception {
        startLocated("13800138000");
        device.click("短期单", 1);
        device.waitSeconds(1);
        device.click("收入最高", 1);
        assertEquals("单日服务收入", device.text("lbl_salary"));
        device.click("btn_grab", 2);
        device.click("positive", 1);
        assertEquals("抢单成功", device.toast());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        addOrders();
        startLocated("13800138000");
        device.click("短期单", 1);
        device.waitSeconds(1);
        assertScrollingLoadsTheNextPage();
    }

    /** Ten more short-term orders like S2001 on the backend stand-in, so that its list has a second page. */
    private static void addOrders() throws Exception {
        addCopies("orders", "S2001", "orderCode", "S29");
    }
}
