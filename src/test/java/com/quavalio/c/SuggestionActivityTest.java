/*
 * Sends feedback from the mine tab. A three-character text is refused with the "请不要低于10个字" toast
 * and the form stays open. A longer text is accepted, confirmed in a dialog, and the app returns
 * to DakuanAnswerActivity with a toast.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SuggestionActivityTest extends BeeCase {

    @Test
    public void sendsFeedbackOfTenCharactersOrMore() throws Exception {
        mineTab("13800138000");
        device.click("dakuan_answer", 1);
        device.click("feedback", 1);
        device.type("suggestion", "太短了");
        device.click("submit", 1);
        assertEquals("请不要低于10个字", device.toast());
        assertTrue(device.top() instanceof SuggestionActivity);

        device.type("suggestion", "希望订单列表可以按距离排序");
        device.click("submit", 1);
        assertEquals("提交成功，感谢您的反馈", device.text("text"));
        device.click("positive", 1);
        assertEquals("提交成功！", device.toast());
        assertTrue(device.top() instanceof DakuanAnswerActivity);
    }
}
