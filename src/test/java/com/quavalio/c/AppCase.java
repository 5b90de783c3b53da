package com.quavalio.c;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.ViewTarget;
import com.quavalio.c.application.AppCache;
import com.quavalio.c.core.AppManager;
import com.quavalio.c.core.BackgroundBackExecutor;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.core.RefreshUIMonitor;
import com.quavalio.c.core.SystemConfig;
import com.quavalio.c.server.BackendServer;
import com.quavalio.c.ui.dialog.OperateDialog;
import com.quavalio.c.ui.dialog.PromptDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's tests: a fresh backend stand-in (seeded from its data file) on one loopback port for the
 * whole run, which HttpUrls.HOST points at, and a Device that plays the phone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected static BackendServer server;
    private static int port;
    private static Map<Field, Object> freshGlobals;
    protected Device device;

    @Before
    public void startBackend() throws Exception {
        if (freshGlobals == null) {
            freshGlobals = new HashMap<>();
            for (Field f : GlobVariable.class.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    freshGlobals.put(f, f.get(null));
                }
            }
        }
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

    /**
     * Each test gets a new Application in the same process, so what the app keeps in statics goes back to a
     * fresh start: Glide's view tag id, the globals, the singletons, the activity stack, FileProvider's roots, and MainActivity's
     * location wait.
     */
    @After
    public void closeScreens() throws Exception {
        if (stopLocationPolls()) {
            Thread.sleep(1600); // its last round posts to the main looper and may send requests: let them end first
            device.settle();
        }
        for (int i = device.stack.size() - 1; i >= 0; i--) {
            if (!device.stack.get(i).get().isDestroyed()) {
                device.stack.get(i).pause().stop().destroy();
            }
        }
        for (Map.Entry<Field, Object> e : freshGlobals.entrySet()) {
            e.getKey().set(null, e.getValue());
        }
        for (Class<?> c : new Class<?>[]{BackgroundBackExecutor.class, AppCache.class, PromptDialog.class,
                OperateDialog.class, RefreshUIMonitor.class}) {
            set(c, "mInstance", null);
        }
        AppManager.finishAllActivity();
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        set(ViewTarget.class, "tagId", null);
        set(ViewTarget.class, "isTagUsedAtLeastOnce", false);
    }

    /**
     * MainActivity's location poll is a plain thread; a test that ends the app stops it before it posts again. Tells whether
     * one still waited for the location: its last round posts to the main looper and may send requests.
     */
    protected boolean stopLocationPolls() throws Exception {
        Field poll = MainActivity.class.getDeclaredField("isWhile");
        poll.setAccessible(true);
        boolean polling = false;
        for (Activity activity : device.opened) {
            if (activity instanceof MainActivity) {
                polling |= (boolean) poll.get(activity);
                poll.set(activity, false);
            }
        }
        return polling;
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target instanceof Class ? null : target, value);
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

    /** Starts the app, runs the clock until its location wait ends on the fix, then logs in if a phone is given. */
    protected void startLocated(String phone) throws Exception {
        GlobVariable.LATITUDE = "";
        device.start(SplashActivity.class);
        device.waitForAppThreads();
        if (phone != null) {
            login(phone);
            device.click("positive", 1);
            device.waitSeconds(1);
        }
    }

    /** Ten copies of the backend stand-in's row {@code template} in its map {@code table}, each keyed by prefix and 0 to 9 also under {@code key}, so that a list has a second page. */
    @SuppressWarnings("unchecked")
    protected static List<JSONObject> addCopies(String table, String template, String key, String prefix) throws Exception {
        Field f = BackendServer.class.getDeclaredField(table);
        f.setAccessible(true);
        Map<String, JSONObject> rows = (Map<String, JSONObject>) f.get(server);
        List<JSONObject> copies = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            JSONObject row = (JSONObject) rows.get(template).clone();
            row.put(key, prefix + i);
            rows.put(prefix + i, row);
            copies.add(row);
        }
        return copies;
    }

    /** The shown list holds a first page of ten; scrolling to its end loads the next page below it. */
    protected void assertScrollingLoadsTheNextPage() {
        RecyclerView list = (RecyclerView) device.view("refreshView", 1);
        assertEquals(SystemConfig.DEFAULT_PAGE_SIZE, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        device.settle();
        assertTrue(list.getAdapter().getItemCount() > SystemConfig.DEFAULT_PAGE_SIZE);
    }
}
