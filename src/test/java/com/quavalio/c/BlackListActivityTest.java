/*
 * Blocks merchant M002 from its shop page menu, then unblocks it from the blacklist and checks the
 * row count afterwards.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;

public class BlackListActivityTest extends AppCase {

    @Test
    public void unblocksABlockedMerchant() throws Exception {
        startLocated("13800138000");
        device.open(new Intent(device.app(), ShopInfoActivity.class).putExtra("shopid", "M002"));
        ViewGroup bar = (ViewGroup) device.view("actionbar", 1);
        // The action bar's last child opens the menu that holds master_blacklist.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        device.settle();
        device.click("master_blacklist", 1);
        // The two positive taps close the two dialogs that follow the block.
        device.click("positive", 1);
        device.click("positive", 1);
        device.open(new Intent(device.app(), BlackListActivity.class));
        // The second shop_name view holds the merchant that was just blocked; tapping it unblocks
        // the merchant.
        assertEquals("鲜果时光", ((android.widget.TextView) device.view("shop_name", 2)).getText().toString());
        device.click("shop_name", 2);
        assertEquals("取消屏蔽商家成功！", device.text("text"));
        device.click("positive", 1);
        // Only one shop_name view remains after the unblock.
        assertEquals(1, device.find("shop_name").size());
    }
}
