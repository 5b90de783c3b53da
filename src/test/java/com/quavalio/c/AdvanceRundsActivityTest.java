/*
 * Robolectric tests of the credit fund page, driven through Device on the wallet setup. One test
 * refunds the fund with a reason and then tops it up with amount chips while the payment SDK is
 * told to succeed. The other walks from the record list to a record's detail.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;

public class AdvanceRundsActivityTest extends WalletCase {

    /**
     * paidForTest is static, so it is reset after each test; otherwise later tests would see
     * payments succeed.
     */
    @After
    public void unpaid() {
        PayTask.paidForTest = false;
    }

    @Test
    public void refundWithAReasonThenTopUpByAnAmountChip() throws Exception {
        mine();
        device.click("advance_funds_master", 1);
        device.click("recharge", 1);
        // Before the refund the fund is already sufficient, so recharge only shows a toast.
        assertEquals("信用金充足,不需要充值", device.toast());
        // Submitting without choosing a reason brings up the reason prompt, whose positive button
        // returns to the form.
        device.click("withdraw", 1);
        device.click("withdraw", 1);
        assertEquals("请选择取消原因", device.text("text"));
        device.click("positive", 1);
        device.click("master_other", 1);
        device.type("suggestion", "暂时不做了");
        device.click("withdraw", 1);
        device.click("positive", 1);
        assertEquals("退款申请已提交", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof WithDrawSuccessActivity);
        device.back();
        assertEquals("0.00", device.text("money"));

        device.click("recharge_20_rmb", 1);
        assertEquals("20", device.text("recharge_money"));
        // Set only after the refund, so only the recharges below come back as paid.
        PayTask.paidForTest = true;
        device.click("recharge", 1);
        paid();
        assertEquals("20.00", device.text("money"));
        // After the 20 top-up the amount field shows 30.0 and activity_jie is still visible. After
        // a further 30 the fund reads 50.00 and activity_jie is gone.
        assertEquals("30.0", device.text("recharge_money"));
        assertEquals(android.view.View.VISIBLE, device.top().findViewById(R.id.activity_jie).getVisibility());

        device.click("recharge_30_rmb", 1);
        device.click("recharge", 1);
        paid();
        assertEquals("50.00", device.text("money"));
        assertEquals(android.view.View.GONE, device.top().findViewById(R.id.activity_jie).getVisibility());
    }

    @Test
    public void depositRecordsFromTheMenuListAndDetail() throws Exception {
        mine();
        device.click("advance_funds_master", 1);
        ViewGroup bar = (ViewGroup) device.view("actionbar", 1);
        // Taps the action bar's last child, then settles the looper before the next screen is
        // read.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        device.settle();
        device.click("recharge", 1);
        assertTrue(device.top() instanceof AdvanceRundsRechargeActivity);
        // Three deposit records are listed; the second one's detail shows -10.00 with its remark.
        assertEquals(3, device.find("date").size());
        assertEquals("信用金充值", device.text("prompt"));
        device.click("date", 2);
        assertTrue(device.top() instanceof AdvanceRundsInfoActivity);
        assertEquals("-10.00", device.text("money"));
        assertEquals("违约扣款", device.text("remark"));
    }
}
