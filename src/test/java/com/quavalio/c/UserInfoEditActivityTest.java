/*
 * Opens the profile editor after login, where school_text starts as "青岛大学". Both tests add a life
 * photo from the album, open it in PhotoInfoActivity, then pick the student category to reach
 * SchoolChooseActivity. The first test picks a row and expects its name back in school_text. The
 * second backs out of each screen and expects the school unchanged.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class UserInfoEditActivityTest extends ProfileCase {

    @Test
    public void showsTheProfileAndPicksPhotosAndASchool() throws Exception {
        login("13800138000");
        device.open(new Intent(device.app(), UserInfoEditActivity.class));
        assertEquals("青岛大学", device.text("school_text"));
        device.click("life_picture_1", 1);
        device.click("album", 1);
        // After "album" the slot holds a picture, so clicking it again opens the viewer instead.
        device.click("life_picture_1", 1);
        assertTrue(device.top() instanceof PhotoInfoActivity);
        device.click("back", 1);
        device.click("category_student", 1);
        device.click("school_text", 1);
        assertTrue(device.top() instanceof SchoolChooseActivity);
        // Picking a row closes the list and returns to the editor with that row's name as the
        // school.
        device.click("shop_name", 2);
        assertTrue(device.top() instanceof UserInfoEditActivity);
        assertEquals("外婆家", device.text("school_text"));
    }

    @Test
    public void backingOutOfTheViewerOrTheSchoolListKeepsTheProfile() throws Exception {
        login("13800138000");
        device.open(new Intent(device.app(), UserInfoEditActivity.class));
        device.click("life_picture_1", 1);
        device.click("album", 1);
        device.click("life_picture_1", 1);
        assertTrue(device.top() instanceof PhotoInfoActivity);
        device.back();
        assertTrue(device.top() instanceof UserInfoEditActivity);
        device.click("category_student", 1);
        device.click("school_text", 1);
        assertTrue(device.top() instanceof SchoolChooseActivity);
        device.back();
        assertTrue(device.top() instanceof UserInfoEditActivity);
        assertEquals("青岛大学", device.text("school_text"));
    }
}
