package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class UserInfoEditActivityTest extends ProfileCase {

    @Test
    public void picksAPhotoAndChoosesASchool() throws Exception {
        newUser("13900000005");
        device.open(new Intent(device.app(), UserInfoEditActivity.class));
        device.click("icon", 1);
        device.click("album", 1);
        assertTrue(device.top() instanceof UserInfoEditActivity);
        device.click("category_student", 1);
        device.click("school_text", 1);
        assertTrue(device.top() instanceof SchoolChooseActivity);
        device.click("shop_name", 2);
        assertTrue(device.top() instanceof UserInfoEditActivity);
        assertEquals("外婆家", device.text("school_text"));
    }
}
