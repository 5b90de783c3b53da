/*
 * Tests the join application form, opened directly for a new user. The cases are a full submit
 * with a school and an album photo, the prompts for an empty name or a missing photo, the Alipay
 * auth path answering not authorised, and backing out of the photo viewer and the school list.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class ApplyBeeActivityTest extends ProfileCase {

    /**
     * newUser comes from ProfileCase; the form is opened by intent rather than through the menus.
     */
    private void openForm() throws Exception {
        newUser("13900000002");
        device.open(new Intent(device.app(), ApplyBeeActivity.class));
    }

    private void fill() {
        device.type("real_name", "王小明");
        device.type("alipay_account", "wxm@example.com");
        device.type("id_number", "370202200001011234");
        device.type("stature", "175");
        device.type("weight", "60");
        // fill ends on the society category; the submit test switches to student before a school
        // can be chosen.
        device.click("category_society", 1);
    }

    @Test
    public void submitsTheApplicationWithASchoolAndAPhoto() throws Exception {
        openForm();
        fill();
        device.click("category_student", 1);
        device.click("school", 1);
        // Picks the second shop_name row in the school list, which fills the school field.
        device.click("shop_name", 2);
        assertEquals("外婆家", device.text("school"));
        device.click("life_picture_1", 1);
        device.click("album", 1);
        // Lets 500 ms of real time pass after the album choice before the form is used again.
        device.idleReal(500);
        device.type("ETcoordinate", "13800138000");
        device.type("introduce_oneself", "周末有空，做事认真");
        device.click("submit", 1);
        // The application is approved as soon as it is submitted. The new self-introduction then
        // shows on the Mine tab after a visit to settings and back.
        assertEquals("申请已提交，审核已通过", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof MainActivity);
        device.waitForAppThreads();
        device.click("guide_mine", 1);
        device.click("setting", 1);
        device.back();
        assertEquals("周末有空，做事认真", device.text("PersionMsg"));
    }

    @Test
    public void promptsForAMissingFieldOrPhoto() throws Exception {
        openForm();
        device.click("submit", 1);
        // An empty form stops at the name first; a filled form without a photo stops at the photo.
        assertEquals("真实姓名不能为空", device.text("text"));
        device.click("positive", 1);
        fill();
        device.click("submit", 1);
        assertEquals("至少上传一张生活照", device.text("text"));
    }

    @Test
    public void alipayAuthAnswersNotAuthorised() throws Exception {
        openForm();
        device.click("alipay", 1);
        assertTrue(device.top() instanceof AlipayAuthActivity);
        device.click("alipay_auth", 1);
        device.idleReal(500);
        CharSequence message = ((android.widget.TextView) device.dialog().findViewById(android.R.id.message)).getText();
        // Only the start is compared, because the dialog adds the AuthResult text after the
        // auth_failed string.
        assertTrue(message.toString().startsWith(device.app().getString(R.string.auth_failed)));
    }

    @Test
    public void backingOutOfTheViewerOrTheSchoolListKeepsTheForm() throws Exception {
        openForm();
        device.click("life_picture_1", 1);
        device.click("album", 1);
        device.idleReal(500);
        // Tapping the slot again once it holds a photo opens the viewer instead of the picker.
        device.click("life_picture_1", 1);
        assertTrue(device.top() instanceof PhotoInfoActivity);
        device.back();
        assertTrue(device.top() instanceof ApplyBeeActivity);
        device.click("category_student", 1);
        device.click("school", 1);
        assertTrue(device.top() instanceof SchoolChooseActivity);
        device.back();
        assertTrue(device.top() instanceof ApplyBeeActivity);
        // Leaving the school list without a choice leaves the school field empty.
        assertEquals("", device.text("school"));
    }
}
