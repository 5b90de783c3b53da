package com.quavalio.c;

import com.quavalio.c.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: a fresh backend stand-in (seeded from its data file) on one loopback port for the
 * whole run, which HttpUrls.HOST points at, and a Device that plays the phone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static BackendServer server;
    private static int port;
    protected Device device;

    @Before
    public void startBackend() {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(port);
        if (port == 0) {
            port = Integer.parseInt(server.baseUrl().substring(server.baseUrl().lastIndexOf(':') + 1));
            System.setProperty("quavalio.host", server.baseUrl());
        }
        device = new Device();
    }

    /** The app sets Glide's view tag id once per process; each test's new Application sets it again. */
    @After
    public void closeScreens() throws Exception {
        for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
            java.lang.reflect.Field f = com.bumptech.glide.request.target.ViewTarget.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("tagId") ? null : Boolean.FALSE);
        }
        for (int i = device.stack.size() - 1; i >= 0; i--) {
            if (!device.stack.get(i).get().isDestroyed()) {
                device.stack.get(i).pause().stop().destroy();
            }
        }
    }

    /** Logs in through LoginActivity with the SMS code that the backend stand-in sent. */
    protected void login(String phone) {
        device.open(new android.content.Intent(device.app(), LoginActivity.class));
        device.type("phone_number", phone);
        device.click("request_sms_code", 1);
        device.click("positive", 1);
        device.type("sms_code", server.lastSmsCode(phone));
        device.click("btn_login", 1);
    }

    /** Starts the app, runs the clock (leaving the location threads real time) until a fix, then logs in if a phone is given. */
    protected void startLocated(String phone) throws Exception {
        com.quavalio.c.core.GlobVariable.LATITUDE = "";
        device.start(SplashActivity.class);
        for (int i = 0; i < 40 && !com.quavalio.c.core.GlobVariable.isLocation(); i++) {
            device.waitSeconds(1);
            Thread.sleep(300);
        }
        Thread.sleep(1600);
        device.waitSeconds(1);
        if (phone != null) {
            login(phone);
            device.click("positive", 1);
            device.waitSeconds(1);
        }
    }
}
