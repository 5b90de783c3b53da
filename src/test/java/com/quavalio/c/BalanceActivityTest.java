/*
 * Tests the balance page of the wallet setup: the shown figures, an unpaid and a paid recharge, a
 * withdraw that appears in the bill, and the amount checks on withdraw.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;

public class BalanceActivityTest extends WalletCase {

    private void openBalance() throws Exception {
        mine();
        device.click("balance_master", 1);
    }

    /**
     * Resets the static payment flag so that the unpaid case stays the default for every test.
     */
    @After
    public void unpaid() {
        PayTask.paidForTest = false;
    }

    @Test
    public void mineAndBalanceShowTheAccount() throws Exception {
        mine();
        assertEquals("268.50", device.text("balance"));
        assertEquals("50.00", device.text("advance_funds"));
        device.click("balance_master", 1);
        assertTrue(device.top() instanceof BalanceActivity);
        assertEquals("268.50", device.text("balance"));
        // getMoney shows its own figure, 1268.00, beside the 268.50 balance.
        assertEquals("1268.00", device.text("getMoney"));
    }

    @Test
    public void unpaidRechargeShowsPaymentFailedAndKeepsTheBalance() throws Exception {
        openBalance();
        device.click("recharge", 1);
        device.type("money", "20");
        device.click("next", 1);
        // With paidForTest false the payment answers unpaid, so a failure prompt appears and the
        // balance stays at 268.50.
        paid();
        assertEquals("支付失败", device.text("text"));
        device.click("positive", 1);
        device.back();
        assertEquals("268.50", device.text("balance"));
    }

    @Test
    public void paidRechargeIsCreditedThroughTheCallback() throws Exception {
        // Set before opening, so the payment answers paid and the callback credits 20: 268.50 + 20
        // = 288.50.
        PayTask.paidForTest = true;
        openBalance();
        device.click("recharge", 1);
        device.type("money", "20");
        device.click("next", 1);
        paid();
        device.back();
        assertEquals("288.50", device.text("balance"));
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheBill() throws Exception {
        openBalance();
        device.click("withdraw", 1);
        device.type("money", "18.5");
        device.click("next", 1);
        assertEquals("提现申请已提交", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof WithDrawSuccessActivity);
        device.back();
        // 268.50 - 18.50 = 250.00, and whole_withdraw then fills in the whole 250.00.
        assertEquals("250.00", device.text("balance"));
        device.click("withdraw", 1);
        device.click("whole_withdraw", 1);
        assertEquals("250.00", device.text("money"));
        device.back();
        device.back();
        // Two backs leave the withdraw and balance pages; the bill lists the withdraw as a
        // negative amount.
        device.click("keep_acounts", 1);
        assertEquals("余额提现", device.text("shop_name"));
        assertEquals("-18.50", device.text("money"));
    }

    @Test
    public void withdrawAsksForAnAmountAndRefusesMoreThanTheBalance() throws Exception {
        openBalance();
        device.click("withdraw", 1);
        device.click("next", 1);
        // An empty amount only shows a toast, while 300, more than the 268.50 balance, opens a
        // prompt dialog.
        assertEquals("请输入充值金额", device.toast());
        device.click("whole_withdraw", 1);
        device.type("money", "300");
        device.click("next", 1);
        assertEquals("提现金额超出可用余额", device.text("text"));
    }
}
