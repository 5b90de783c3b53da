package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class ShopLocationActivityTest extends AppCase {

    /** The walk goes from the bee's location to the order's merchant: as long as the distance that the row shows. */
    @Test
    public void walksToTheOrdersAddress() throws Exception {
        startLocated("13800138000");
        int listed = Integer.parseInt(device.text("distance").replaceAll("\\D", ""));
        device.click("address", 1);
        assertTrue(device.top() instanceof ShopLocationActivity);
        String walk = ((TextView) ((ViewGroup) device.view("navi_view", 1)).getChildAt(0)).getText().toString();
        assertEquals(listed, Integer.parseInt(walk.replaceAll("\\D", "")), 5);
    }
}
