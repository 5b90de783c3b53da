/*
 * Drives ShopInfoActivity for merchant M001 through AppCase's `device` driver. It reads the
 * header, switches the comment list with a label chip, toggles follow from the action bar's last
 * item, opens the aptitude photo, and pages the comment list. Each test begins with startLocated
 * for the seeded phone number. The paging test adds comments to BackendServer's in-memory list by
 * reflection before the screen opens. pullUp then fakes a drag on the refresh layout to fetch page
 * two.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.server.BackendServer;

import org.junit.Test;

import java.util.List;

public class ShopInfoActivityTest extends AppCase {

    @Test
    public void showsAMerchantWithCommentsByLabelAndFollowsIt() throws Exception {
        startLocated("13800138000");
        device.open(new Intent(device.app(), ShopInfoActivity.class).putExtra("shopid", "M001"));
        assertEquals("海湾小厨", device.text("name"));
        String comment = device.text("appraise");
        // Clicking the label chip reloads the list with that label's comments, so the first
        // appraise text must differ from the one captured above.
        device.click("态度一般(1)", 1);
        assertNotEquals(comment, device.text("appraise"));
        ViewGroup bar = (ViewGroup) device.view("actionbar", 1);
        // The follow toggle is the bar's last child. The same bar reference is clicked again later
        // to read the follow state back.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        device.settle();
        device.click("master_follow", 1);
        assertEquals("已取消关注", device.text("text"));
        device.click("positive", 1);
        // After "positive", a further dialog may or may not open. Backing out only when one is
        // showing keeps both paths passing.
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

    /** Twelve comments under 职位属实: the pull up shows the second page; 态度一般 then shows its own first page alone. */
    @Test
    public void loadsTheNextPageOfALabelAndSwitchesToAnother() throws Exception {
        startLocated("13800138000");
        // Must run before the activity opens, because the first page is fetched as the screen
        // starts.
        addComments("M001", "2", 10);
        device.open(new Intent(device.app(), ShopInfoActivity.class).putExtra("shopid", "M001"));
        ListView list = (ListView) device.view("listview", 1);
        // The first load fills exactly one page, so the rest are left for the pull up.
        assertEquals(SystemConfig.DEFAULT_PAGE_SIZE, list.getAdapter().getCount());
        ViewGroup pull = (ViewGroup) device.view("refresh_view", 1);
        pullUp(pull);
        // The count grows to 12 rather than dropping to the second page's rows, so page two is
        // appended to the list.
        assertEquals(12, list.getAdapter().getCount());
        // The footer is the refresh layout's third child, and its second child holds the
        // load-state text.
        assertEquals("加载成功", ((TextView) ((ViewGroup) pull.getChildAt(2)).getChildAt(1)).getText().toString());
        device.click("态度一般(1)", 1);
        // Switching the label replaces the list with that label's own first page, here a single
        // row.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("活不算累，就是中午比较忙。", device.text("appraise"));
    }

    @SuppressWarnings("unchecked")
    private static void addComments(String merchantId, String labelKey, int n) throws Exception {
        // Reads the private `comments` list of the running `server` and appends to it directly.
        // getDeclaredField only finds a field declared on BackendServer itself.
        java.lang.reflect.Field f = BackendServer.class.getDeclaredField("comments");
        f.setAccessible(true);
        for (int i = 0; i < n; i++) {
            JSONObject c = new JSONObject();
            c.put("merchantId", merchantId);
            c.put("nickname", "蜂" + i);
            c.put("avatar", "");
            c.put("stars", "4");
            c.put("content", "评价" + i);
            // Each added comment carries exactly one label key, so it shows up only under that
            // label.
            c.put("labels", new JSONArray(java.util.Collections.<Object>singletonList(labelKey)));
            c.put("createTime", "2020-01-" + (10 + i) + " 12:00");
            ((List<JSONObject>) f.get(server)).add(c);
        }
    }

    /** Scrolls the content to its end and drags it up well past the footer, then lets go. */
    private void pullUp(ViewGroup layout) {
        // The first child is the scrolling content. Moving it to a far-off offset puts it at its
        // end, so the upward drag reads as a pull up rather than a scroll.
        View content = layout.getChildAt(0);
        content.scrollTo(0, 100000);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 40 px each make a 400 px upward drag. For example, a 800 px tall layout
            // is dragged from y=790 to y=390.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        }
        // Releasing at the last position lets the layout start its load, and settle runs that load
        // before the assertions.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 400, 0));
        device.settle();
    }
}
