package com.quavalio.c;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavalio.c.ui.adapter.InstantSheetAdapter;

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

    @Test
    public void anOrdersTipShowsAfterAnOrderWithoutOne() throws Exception {
        startLocated("13800138000");
        InstantSheetAdapter adapter = (InstantSheetAdapter) ((RecyclerView) device.view("refreshView", 1)).getAdapter();
        int tipless = -1;
        int tipped = -1;
        for (int i = 0; i < ((RecyclerView) device.view("refreshView", 1)).getChildCount(); i++) {
            if (adapter.getItem(i).getOrderTips().isEmpty()) {
                tipless = tipless < 0 ? i : tipless;
            } else {
                tipped = tipped < 0 ? i : tipped;
            }
        }
        device.click("btn_grab", tipless + 1);
        assertEquals(View.GONE, device.dialog().findViewById(R.id.TipsMsg).getVisibility());
        device.back();
        device.click("btn_grab", tipped + 1);
        assertEquals(View.VISIBLE, device.dialog().findViewById(R.id.TipsMsg).getVisibility());
        assertEquals(adapter.getItem(tipped).getOrderTips(), device.text("TipsMsg"));
    }

    /** A first page of ten orders is not the end: scrolling to its end loads the next page below it. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        addOrders();
        startLocated("13800138000");
        assertScrollingLoadsTheNextPage();
    }

    /** Ten more instant orders like T1001 on the backend stand-in, so that its list has a second page. */
    private static void addOrders() throws Exception {
        addCopies("orders", "T1001", "orderCode", "T19");
    }
}
