/*
 * Opens a merchant's grab-order list from its page after a located login. Rows show the
 * certification label and a salary label that depends on the order type. Grabbing the first order
 * shows a success toast and leaves it out of the list fetched again. Unfolding a second row folds
 * the first one.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalio.c.ui.adapter.ShopInGrabOrderAdapter;

import org.junit.Test;

public class ShopGrabOrderListActivityTest extends AppCase {

    /** A text of the list's row (its folded part included). */
    private String rowText(int row, int id) {
        // Builds the row from the adapter so folded and off-screen parts can be read; the id must
        // name a TextView in the row.
        ListView list = (ListView) device.view("listview", 1);
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void grabsAMerchantsOrder() throws Exception {
        startLocated("13800138000");
        device.open(new Intent(device.app(), ShopInfoActivity.class).putExtra("shopid", "M001"));
        device.click("is_grag_order", 1);
        assertTrue(device.top() instanceof ShopGrabOrderListActivity);
        assertEquals("是否认证:平台认证", rowText(0, R.id.isCert));
        ShopInGrabOrderAdapter adapter = (ShopInGrabOrderAdapter) ((ListView) device.view("listview", 1)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            String type = adapter.getList().get(i).getOrderType();
            // TIMELY orders label the pay 服务收入 and every other type 单日服务收入.
            assertEquals("TIMELY".equals(type) ? "服务收入" : "单日服务收入", rowText(i, R.id.lbl_salary));
        }
        int count = adapter.getCount();
        String grabbed = adapter.getList().get(0).getOrderCode();
        device.click("btn_grab", 1);
        device.click("positive", 1);
        assertNull(device.dialog());
        assertEquals("抢单成功", device.toast());
        // The adapter is fetched again after grabbing: it must hold one order fewer, and not the
        // grabbed code.
        adapter = (ShopInGrabOrderAdapter) ((ListView) device.view("listview", 1)).getAdapter();
        assertEquals(count - 1, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            assertNotEquals(grabbed, adapter.getList().get(i).getOrderCode());
        }
    }

    @Test
    public void expandingAnotherRowFoldsTheFirstWithItsLabel() throws Exception {
        startLocated("13800138000");
        device.open(new Intent(device.app(), ShopInfoActivity.class).putExtra("shopid", "M001"));
        device.click("is_grag_order", 1);
        // cuttle toggles a row's fold; once the first row opens, its label reads 收起.
        device.click("cuttle", 1);
        assertEquals("收起", ((TextView) device.view("cuttle", 1)).getText().toString());
        // the second row sits below the unfolded first one, off the screen
        ListView list = (ListView) device.view("listview", 1);
        // The click goes through a view built by the adapter, not the one on screen, yet the first
        // cuttle in the tree must read 展开 again, so opening one row folds the other.
        list.getAdapter().getView(1, null, list).findViewById(R.id.cuttle).performClick();
        device.settle();
        assertEquals("展开", ((TextView) device.view("cuttle", 1)).getText().toString());
    }
}
