package com.quavalio.c;

/** Base of the settings and invitation tests: each starts logged out and reaches the Mine tab as a user does. */
public abstract class BeeCase extends AppCase {

    /** Starts the app, logs in, waits for the location and opens the Mine tab. */
    protected void mineTab(String phone) throws Exception {
        device.start(SplashActivity.class);
        login(phone);
        device.click("positive", 1);
        device.waitForAppThreads();
        device.click("guide_mine", 1);
    }
}
