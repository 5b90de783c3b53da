package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;

public class InvitationActivityTest extends BeeCase {

    private void openInvitation() throws Exception {
        mineTab("13800138000");
        device.click("invitation", 1);
    }

    @Test
    public void showsTotalsRecordsAndTheRulesPage() throws Exception {
        openInvitation();
        assertEquals("10.00", device.text("total_award"));
        assertEquals("1", device.text("total_invitation"));
        assertEquals("1", device.text("total_invitation_success"));
        assertEquals(2, device.find("tel").size());
        assertEquals("进行中", ((android.widget.TextView) device.view("status", 2)).getText().toString());

        device.click("rule", 1);
        assertTrue(device.top() instanceof WebPageActivity);
        assertEquals("活动规则", device.text("actionbar_title"));
        assertTrue(shadowOf((WebView) device.view("webview", 1)).getLastLoadedUrl().endsWith("bssp-c/invite/invite_rules.html"));
    }

    @Test
    public void withdrawsTheBonusOncePerDay() throws Exception {
        openInvitation();
        device.click("withdraw", 1);
        assertEquals("今日提现0/1次", device.text("day_withdraw"));
        device.click("whole_withdraw", 1);
        assertEquals("20.00", device.text("money"));
        device.click("withdraw", 1);
        assertEquals("提现申请已提交", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof InvitationActivity);

        device.click("withdraw", 1);
        assertEquals("今日提现1/1次", device.text("day_withdraw"));
        assertEquals("可提现奖励金0.00元", device.text("money_prompt"));
        device.type("money", "5");
        device.click("withdraw", 1);
        assertEquals("提现金额超出可提现奖励金", device.text("text"));
    }
}
