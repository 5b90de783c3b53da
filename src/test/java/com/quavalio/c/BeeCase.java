package com.quavalio.c;

import com.quavalio.c.core.GlobVariable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

/** Base of the settings and invitation tests: each starts logged out and reaches the Mine tab as a user does. */
public abstract class BeeCase extends AppCase {

    /** The app keeps its session in statics that outlive one test's Application. */
    @Before
    public void loggedOut() {
        GlobVariable.ACCSEE_TOKEN = "";
        GlobVariable.IS_BEE = false;
        GlobVariable.BEE_MOBILE = "";
        GlobVariable.ENCRYPT_MOBLIE = "";
        GlobVariable.service_is_start = false;
    }

    /** MainActivity's location poll is a plain thread that would outlive the test and touch the next one's screens. */
    @After
    public void stopLocationPolls() throws Exception {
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
        device.waitSeconds(12);
        device.click("guide_mine", 1);
    }
}
