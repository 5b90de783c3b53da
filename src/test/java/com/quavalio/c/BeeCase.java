package com.quavalio.c;

import org.robolectric.android.controller.ActivityController;

/** Base of the settings and invitation tests: each starts logged out and reaches the Mine tab as a user does. */
public abstract class BeeCase extends AppCase {

    /** MainActivity's location poll is a plain thread; a test that ends the app stops it before it posts again. */
    protected void stopLocationPolls() throws Exception {
        java.lang.reflect.Field poll = MainActivity.class.getDeclaredField("isWhile");
        poll.setAccessible(true);
        for (ActivityController<?> c : device.stack) {
            if (c.get() instanceof MainActivity) {
                poll.set(c.get(), false);
            }
        }
    }

    /** Starts the app, logs in, waits for the location and opens the Mine tab. */
    protected void mineTab(String phone) throws Exception {
        device.start(SplashActivity.class);
        login(phone);
        device.click("positive", 1);
        device.waitForAppThreads();
        device.click("guide_mine", 1);
    }
}
