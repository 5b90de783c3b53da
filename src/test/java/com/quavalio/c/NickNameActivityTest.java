package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NickNameActivityTest extends ProfileCase {

    @Test
    public void savesAvatarAndNicknameThenMineShowsThem() throws Exception {
        newUser("13900000001");
        assertTrue(device.top() instanceof NickNameActivity);
        device.click("camera", 1);
        device.click("camera", 1);
        device.idleReal(500);
        assertEquals(null, device.dialog());
        device.type("nick_name", "小明");
        device.click("next_step", 1);
        assertTrue(device.top() instanceof ApplyBeeActivity);
        device.open(new android.content.Intent(device.app(), UserInfoEditActivity.class));
        assertEquals("小明", device.text("nick_name"));
    }

    @Test
    public void asksForBothNicknameAndAvatar() throws Exception {
        newUser("13900000004");
        device.type("nick_name", "小明");
        device.click("next_step", 1);
        assertEquals("请填写昵称和选择图像", device.text("text"));
    }
}
