/*
 * Opens the nearby merchants list from home after a located login. Tapping a merchant's image
 * opens its page with the same name. With extra merchants seeded, scrolling to the end loads a
 * second page.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.List;

public class NearbyFragmentTest extends AppCase {

    @Test
    public void opensANearbyMerchantsPage() throws Exception {
        startLocated("13800138000");
        device.click("附近商家", 1);
        device.waitSeconds(1);
        String name = device.text("shop_name");
        device.click("shop_img", 1);
        assertTrue(device.top() instanceof ShopInfoActivity);
        assertEquals(name, device.text("name"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        addMerchants();
        startLocated("13800138000");
        device.click("附近商家", 1);
        device.waitSeconds(1);
        assertScrollingLoadsTheNextPage();
    }

    /** Ten more merchants like M001, each a few metres further east, so that the nearby list has a second page. */
    private static void addMerchants() throws Exception {
        List<JSONObject> merchants = addCopies("merchants", "M001", "merchantId", "M9");
        for (int i = 0; i < merchants.size(); i++) {
            // Each copy gets its index appended to 120.3846 as the longitude, so copy 0 sits at
            // 120.38460 and copy 3 at 120.38463, spreading them eastward at one latitude.
            merchants.get(i).put("coordinate", "120.3846" + i + ",36.066310");
        }
    }
}
