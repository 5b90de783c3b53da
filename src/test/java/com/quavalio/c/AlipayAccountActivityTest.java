/*
 * Tests of the Alipay account pages reached from settings: changing the account after an ID card
 * check, the empty field for a user without an account, and the change action on the separate
 * AlipayActivity.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class AlipayAccountActivityTest extends BeeCase {

    /**
     * Clicks every TextView in the action bar whose text equals text, then settles. If no view
     * matches nothing is clicked, and a label that appears twice is clicked twice.
     */
    private void clickAction(String text) {
        ViewGroup bar = (ViewGroup) device.view("actionbar", 1);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        device.settle();
    }

    @Test
    public void changesTheAccountAfterTheIdCardCheck() throws Exception {
        mineTab("13800138000");
        device.click("setting", 1);
        device.click("alipay", 1);
        assertTrue(device.top() instanceof AlipayAccountActivity);
        assertEquals("13800138000", device.text("alipay_account"));
        assertEquals("林青", device.text("real_name"));
        // The change action goes through the ID card check before the editor opens.
        clickAction("修改");
        assertTrue(device.top() instanceof ValidateIdentityCardActivity);
        // The first ID number is refused with a prompt; the one after it passes and opens the
        // account editor.
        device.type("identity", "370202199801011229");
        device.click("submit", 1);
        assertEquals("身份证号码不正确", device.text("text"));
        device.click("positive", 1);
        device.type("identity", "370202199801011228");
        device.click("submit", 1);
        assertTrue(device.top() instanceof AlipayAccountEditActivity);
        device.type("alipay_account", "bee@example.com");
        device.click("submit", 1);
        assertEquals("支付宝账号修改成功", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof AlipayAccountActivity);
        // After saving, the account page shows the new account.
        assertEquals("bee@example.com", device.text("alipay_account"));
    }

    @Test
    public void aBeeWithoutAnAccountSeesNone() throws Exception {
        // This phone belongs to a user with no saved account, so the account field is empty.
        mineTab("13900139001");
        device.click("setting", 1);
        device.click("alipay", 1);
        assertEquals("", device.text("alipay_account"));
    }

    @Test
    public void alipaysChangeOpensItsEditor() throws Exception {
        // The splash starts the app first, so AlipayActivity opens in an application that is
        // already set up.
        device.start(SplashActivity.class);
        device.open(new Intent(device.app(), AlipayActivity.class));
        clickAction("修改");
        assertTrue(device.top() instanceof AlipayEditActivity);
    }
}
