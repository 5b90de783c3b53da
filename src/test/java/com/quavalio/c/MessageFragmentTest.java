/*
 * Covers the messages tab of the main screen and logout. A wallet push shows in the tab with a
 * count of one and its text, opening it shows the message detail, and the count then goes away.
 * Logging out from settings empties the message store.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quavalio.c.application.JobApplication;

import org.junit.Test;

public class MessageFragmentTest extends AppCase {

    @Test
    public void theMessagesTabShowsAPushedKindAndItsListMarksItRead() throws Exception {
        startLocated("13800138000");
        device.click("guide_msg", 1);
        device.push("钱包提醒", "余额已到账", "{\"type\":\"b_wallet\"}");
        assertEquals("1", device.text("msg_count_wallet"));
        assertEquals("余额已到账", device.text("wallet_last_content"));
        device.click("master_msg_wallet", 1);
        assertTrue(device.top() instanceof MessageInfoActivity);
        assertEquals("钱包提醒", device.text("msg_title"));
        device.back();
        // The badge is taken out of the view tree rather than emptied, so find returns no views.
        assertTrue(device.find("msg_count_wallet").isEmpty());
    }

    @Test
    public void loggingOutClearsTheStoredMessages() throws Exception {
        device.start(SplashActivity.class);
        login("13800138000");
        // The dialog left open after login is confirmed before the push is sent.
        device.click("positive", 1);
        device.push("钱包提醒", "余额已到账", "{\"type\":\"b_wallet\"}");
        assertEquals(1, JobApplication.getDaoInstant().getMessageDao().count());
        device.open(new Intent(device.app(), SettingActivity.class));
        device.click("logout", 1);
        assertEquals(0, JobApplication.getDaoInstant().getMessageDao().count());
    }
}
