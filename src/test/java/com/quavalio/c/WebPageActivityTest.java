/*
 * Opens WebPageActivity on the notice page after login and checks the "remind_key" preference.
 * Leaving by the back button closes the page and leaves the key empty. Leaving by nextMsgNo also
 * closes it and stores "KEY", so only that button marks the notice as not to be shown again.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavalio.c.util.SharedPreferencesUtil;

import org.junit.Test;

public class WebPageActivityTest extends AppCase {

    private void openNotice() {
        device.open(new Intent(device.app(), WebPageActivity.class)
                .putExtra("url", "bssp-c/notice/index.html").putExtra("title", "注意事项"));
        assertTrue(device.top() instanceof WebPageActivity);
    }

    @Test
    public void onlyTheNoRemindButtonStopsTheNotice() throws Exception {
        login("13800138000");
        openNotice();
        device.click("back", 1);
        assertTrue(!(device.top() instanceof WebPageActivity));
        assertEquals("", SharedPreferencesUtil.getInstance().getString("remind_key"));
        openNotice();
        device.click("nextMsgNo", 1);
        assertTrue(!(device.top() instanceof WebPageActivity));
        assertEquals("KEY", SharedPreferencesUtil.getInstance().getString("remind_key"));
    }
}
