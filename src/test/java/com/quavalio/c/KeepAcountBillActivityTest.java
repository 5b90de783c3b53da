/*
 * Drives the bookkeeping bill screen from the Mine tab. It checks that the screen opens on the
 * current month and that a row opens a detail with the same name. It then moves the month picker
 * back, first to a month whose rows all carry that month's date prefix, then to a month with no
 * bills, where a prompt shows and the income total reads 0.00.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class KeepAcountBillActivityTest extends WalletCase {

    @Test
    public void monthBillChangesMonthAndShowsALine() throws Exception {
        mine();
        device.click("keep_acounts", 1);
        // Calendar.MONTH counts from zero, so one is added to match the screen's label: in March
        // MONTH is 2 and the label reads 3月.
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", device.text("month"));
        String firstLine = device.text("shop_name");
        device.click("shop_name", 1);
        assertTrue(device.top() instanceof KeepAcountBillInfoActivity);
        assertEquals(firstLine, device.text("name"));
        device.back();

        device.click("month", 1);
        device.click("decrement", 2);
        device.click("positive", 1);
        // The picker is expected to land one month earlier. Calendar.add carries into the year, so
        // from January it gives December of the year before, which the year assertion then checks.
        now.add(Calendar.MONTH, -1);
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", device.text("month"));
        assertEquals(now.get(Calendar.YEAR) + "年", device.text("year"));
        // Builds the year, a dash and the zero-padded month, so March ends in -03; every status
        // text in the list must start with it.
        String month = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        for (android.view.View v : device.find("status")) {
            assertTrue(((android.widget.TextView) v).getText().toString().startsWith(month));
        }
        assertFalse(device.text("incomeAmount").isEmpty());

        // Going two more months back is expected to reach a month with no bills; its prompt is
        // confirmed before the total is read.
        device.click("month", 1);
        device.click("decrement", 2);
        device.click("decrement", 2);
        device.click("positive", 1);
        assertEquals("暂无账单！", device.text("text"));
        device.click("positive", 1);
        assertEquals("0.00", device.text("incomeAmount"));
    }
}
