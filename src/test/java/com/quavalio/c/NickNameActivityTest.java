package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NickNameActivityTest extends AppCase {

    @Test
    public void savesAvatarAndNicknameThenGoesOnToApply() throws Exception {
        device.start(SplashActivity.class);
        login("13900000001");
        device.click("positive", 1);
        assertTrue(device.top() instanceof NickNameActivity);
        device.click("camera", 1);
        device.click("album", 1);
        compressed();
        device.type("nick_name", "小明");
        device.click("next_step", 1);
        assertTrue(device.top() instanceof ApplyBeeActivity);
    }

    /** Waits for the compressor's thread, whose result the loading dialog waits for. */
    private void compressed() {
        for (int i = 0; i < 200 && device.dialog() != null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            device.settle();
        }
        assertEquals(null, device.dialog());
    }
}
