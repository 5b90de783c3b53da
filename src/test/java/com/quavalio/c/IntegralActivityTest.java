package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quavalio.c.ui.widget.WaveView;

import org.junit.Test;

public class IntegralActivityTest extends BeeCase {

    @Test
    public void filtersPointsThroughTheStatusDialog() throws Exception {
        mineTab("13800138000");
        device.click("integral_master", 1);
        assertTrue(device.top() instanceof IntegralActivity);
        assertEquals(15, ((android.widget.ListView) device.view("listview", 1)).getAdapter().getCount());
        device.click("status", 1);
        device.click("status_use", 1);
        assertNull(device.dialog());
        assertEquals(View.GONE, device.top().findViewById(R.id.add_up).getVisibility());
        assertEquals(View.VISIBLE, device.top().findViewById(R.id.use).getVisibility());
        device.click("status", 1);
        device.click("status_all", 1);
        assertEquals(View.VISIBLE, device.top().findViewById(R.id.add_up).getVisibility());
    }

    @Test
    public void theOtherScreensOpen() throws Exception {
        device.start(SplashActivity.class);
        Class<?>[] screens = {PersonalStatisticsActivity.class, KnowledgeActivityt.class, SenseOfServiceActivity.class,
                SearchActivity.class, OpenLocationActivity.class, InivitationAwardWithDrawActivity.class};
        for (Class<?> screen : screens) {
            device.open(new Intent(device.app(), screen));
            assertEquals(screen, device.top().getClass());
            assertFalse(device.top().isFinishing());
            if (screen == PersonalStatisticsActivity.class) {
                assertTrue(device.view("wave_view", 1) instanceof WaveView);
            } else if (screen == SearchActivity.class) {
                assertEquals(6, ((ViewGroup) device.view("search_hot", 1)).getChildCount());
            }
        }
    }
}
