package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

public class DakuanAnswerActivityTest extends BeeCase {

    @Test
    public void togglesSectionsOpensKnowledgeAndCallsService() throws Exception {
        device.start(SplashActivity.class);
        device.open(new android.content.Intent(device.app(), DakuanAnswerActivity.class));
        assertTrue(device.top() instanceof DakuanAnswerActivity);
        device.click("btn_fingerpost", 1);
        assertEquals(View.GONE, device.top().findViewById(R.id.master_fingerpost).getVisibility());
        device.click("btn_fingerpost", 1);
        assertEquals(View.VISIBLE, device.top().findViewById(R.id.master_fingerpost).getVisibility());
        device.click("btn_alipay_question", 1);
        assertEquals(View.GONE, device.top().findViewById(R.id.master_alipay).getVisibility());

        device.click("Customerservice", 1);
        assertEquals("10000000000", device.text("text"));
        device.click("positive", 1);
        assertNull(device.dialog());

        device.click("service_knowlege", 1);
        assertEquals("服务常识", device.text("actionbar_title"));
        assertTrue(shadowOf((WebView) device.view("webview", 1)).getLastLoadedUrl().endsWith("bssp-c/sense/index.html"));
        device.back();

        device.click("feedback", 1);
        assertTrue(device.top() instanceof LoginActivity);
    }
}
