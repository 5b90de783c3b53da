/*
 * Opens the ranking from home after a located login and checks that a phone number is shown
 * masked, with only its first three and last four digits visible.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RankingListActivityTest extends AppCase {

    @Test
    public void showsTheRankingFromHome() throws Exception {
        startLocated("13800138000");
        device.click("master_toplist", 1);
        assertTrue(device.top() instanceof RankingListActivity);
        assertEquals("150****0003", device.text("tel"));
    }
}
