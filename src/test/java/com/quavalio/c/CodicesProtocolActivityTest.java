package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;

public class CodicesProtocolActivityTest extends BeeCase {

    @Test
    public void eachAgreementLoadsWithItsTitle() throws Exception {
        mineTab("13800138000");
        device.click("setting", 1);
        device.click("codices", 1);
        String[][] rows = {{"user_protocol", "用户服务协议", "user_protocol.html"},
                {"tiem", "及时达服务协议", "intime_protocol.html"}, {"shop_protocol", "云帆服务协议", "service_protocol.html"}};
        for (String[] row : rows) {
            device.click(row[0], 1);
            assertEquals(row[1], device.text("actionbar_title"));
            assertEquals("https://h5.portal.example/bssp-c/protocols/" + row[2],
                    shadowOf((WebView) device.view("webview", 1)).getLastLoadedUrl());
            device.back();
        }
    }
}
