package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShortTermFragmentTest extends AppCase {

    @Test
    public void grabsAShortTermOrderPickedByLabel() throws Exception {
        startLocated("13800138000");
        device.click("tab", 2);
        device.waitSeconds(1);
        device.click("label", 2);
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (android.view.View v : device.find("lbl_salary")) {
            labels.add(((android.widget.TextView) v).getText().toString());
        }
        assertTrue(labels.toString(), labels.contains("单日服务收入"));
        device.click("btn_grab", 2);
        device.click("positive", 1);
        assertEquals("抢单成功", device.toast());
    }
}
