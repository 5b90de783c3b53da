package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;

public class ShopInfoActivityTest extends AppCase {

    @Test
    public void showsAMerchantWithCommentsByLabelAndFollowsIt() throws Exception {
        startLocated("13800138000");
        device.open(new Intent(device.app(), ShopInfoActivity.class).putExtra("shopid", "M001"));
        assertEquals("海湾小厨", device.text("name"));
        String comment = device.text("appraise");
        device.click("态度一般(1)", 1);
        assertNotEquals(comment, device.text("appraise"));
        ViewGroup bar = (ViewGroup) device.view("actionbar", 1);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        device.settle();
        device.click("master_follow", 1);
        assertEquals("已取消关注", device.text("text"));
        device.click("positive", 1);
        if (device.dialog() != null) {
            device.back();
        }
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        device.settle();
        assertEquals("关注", device.text("follow"));
        device.back();
        device.click("aptitude", 1);
        assertTrue(device.top() instanceof PhotoViewActivity);
    }
}
