/*
 * Feeds push messages into the app and checks the message center. A system push shows an unread
 * badge and its text until its list has been opened. After more than a hundred pushes, the store
 * still holds a hundred and the newest text is still shown.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.quavalio.c.application.JobApplication;

import org.junit.Test;

public class MessageActivityTest extends AppCase {

    @Test
    public void showsUnreadKindsAndMarksThemRead() throws Exception {
        device.start(SplashActivity.class);
        // The type in the push's JSON extra picks the category: b_system lands in the system row.
        device.push("系统通知", "欢迎使用", "{\"type\":\"b_system\",\"time\":\"2026-12-18 09:00\"}");
        device.open(new Intent(device.app(), MessageActivity.class));
        assertEquals(View.VISIBLE, device.top().findViewById(R.id.msg_count_sys).getVisibility());
        assertEquals("欢迎使用", device.text("sys_last_content"));
        device.click("master_msg_sys", 1);
        device.back();
        assertEquals(View.GONE, device.top().findViewById(R.id.msg_count_sys).getVisibility());
    }

    @Test
    public void aPushBeyondAHundredIsKeptAsTheNewest() throws Exception {
        device.start(SplashActivity.class);
        for (int i = 1; i <= 100; i++) {
            device.push("钱包提醒", "第" + i + "条", "{\"type\":\"b_wallet\"}");
        }
        device.push("钱包提醒", "余额已到账", "{\"type\":\"b_wallet\"}");
        // One hundred and one pushes leave exactly a hundred stored while the newest is still
        // shown, so an older message was dropped to make room.
        assertEquals(100, JobApplication.getDaoInstant().getMessageDao().count());
        device.open(new Intent(device.app(), MessageActivity.class));
        assertEquals("余额已到账", device.text("wallet_last_content"));
    }
}
