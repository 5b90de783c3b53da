package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.server.BackendServer;

import org.junit.Test;

import java.util.Map;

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
        RecyclerView list = (RecyclerView) device.view("refreshView", 1);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        device.settle();
        assertTrue(list.getAdapter().getItemCount() > 10);
    }

    /** Ten more short-term orders like S2001 on the backend stand-in, so that its list has a second page. */
    @SuppressWarnings("unchecked")
    private static void addOrders() throws Exception {
        java.lang.reflect.Field f = BackendServer.class.getDeclaredField("orders");
        f.setAccessible(true);
        Map<String, JSONObject> orders = (Map<String, JSONObject>) f.get(server);
        for (int i = 0; i < 10; i++) {
            JSONObject o = (JSONObject) orders.get("S2001").clone();
            o.put("orderCode", "S29" + i);
            orders.put("S29" + i, o);
        }
    }
}
