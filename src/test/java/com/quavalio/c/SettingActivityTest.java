/*
 * Drives the settings screen. Logged out, each account entry and the logout row lead to login and
 * back. With a newer release on the test server, upgrading downloads the package and starts the
 * installer on it. A download that gets an error status starts nothing and closes its progress
 * dialog. Cancelling a forced update kills the process and finishes every activity. Logging out
 * drops the session, so a screen that needs it asks for a new login.
 */
package com.quavalio.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.alibaba.fastjson.JSONObject;
import com.quavalio.c.core.GlobVariable;
import com.quavalio.c.server.BackendServer;
import com.quavalio.c.ui.dialog.OperateDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class SettingActivityTest extends BeeCase {

    @Test
    public void loggedOutEachEntryGoesToLogin() throws Exception {
        device.start(SplashActivity.class);
        device.open(new Intent(device.app(), SettingActivity.class));
        assertEquals("登录", device.text("logout"));
        // Back from login must return to settings each time, so every entry is checked from the
        // same screen.
        for (String entry : new String[]{"alipay", "tel", "pay_pwd", "blacklist", "logout"}) {
            device.click(entry, 1);
            assertTrue(entry, device.top() instanceof LoginActivity);
            device.back();
            assertTrue(entry, device.top() instanceof SettingActivity);
        }
    }

    @Test
    public void newerVersionDownloadsAndStartsTheInstaller() throws Exception {
        mineTab("13800138000");
        server.release(2, 1);
        device.click("setting", 1);
        device.click("Rlnew", 1);
        assertTrue(device.dialog() instanceof OperateDialog);
        assertEquals("版本升级", device.text("positive"));
        device.view("positive", 1).performClick();
        Intent install = null;
        // The installer starts asynchronously, so the main looper is idled and started activities
        // are checked every 10 ms, giving up after 500 rounds.
        for (int i = 0; i < 500 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(device.app()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is served through the app's FileProvider under its external root.
        assertEquals("content://com.quavalio.c.fileprovider/external/haimian/quavalio-c-1.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The read grant lets the installer open the content URI; NEW_TASK is needed to start it
        // from the application context.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = device.app().getContentResolver().openInputStream(install.getData())) {
            // Reading back through the same URI checks that the file holds the 22 bytes the
            // download wrote.
            assertEquals(22, in.readAllBytes().length);
        }
    }

    @Test
    public void aDownloadAnsweredWithAnErrorStatusStartsNoInstaller() throws Exception {
        mineTab("13800138000");
        server.release(2, 1);
        device.click("setting", 1);
        device.click("Rlnew", 1);
        // Reflection reaches the server's private version object so that the offered file name can
        // be changed after the dialog was opened.
        java.lang.reflect.Field version = BackendServer.class.getDeclaredField("version");
        version.setAccessible(true);
        ((JSONObject) version.get(server)).put("fileName", "quavalio-c-2.apk"); // the offered file is gone: its URL answers 404
        device.view("positive", 1).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        Intent install = null;
        // The loop also ends once the progress dialog closes, which is how the failed download
        // must finish.
        for (int i = 0; i < 500 && install == null && progress.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(device.app()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNull(install);
        assertTrue(!progress.isShowing());
    }

    @Test
    public void cancellingAForcedUpdateLeavesTheApp() throws Exception {
        mineTab("13800138000");
        server.release(2, 2);
        device.click("setting", 1);
        device.click("Rlnew", 1);
        device.view("negative", 1).performClick();
        // ShadowProcess records the kill instead of ending the test JVM, so the activities can
        // still be checked.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        for (ActivityController<?> c : device.stack) {
            assertTrue(c.get().isFinishing());
        }
        stopLocationPolls();
        device.stack.clear();
    }

    @Test
    public void logoutDropsTheToken() throws Exception {
        mineTab("13800138000");
        device.click("setting", 1);
        device.click("logout", 1);
        assertTrue(device.top() instanceof MainActivity);
        assertTrue(!GlobVariable.isLogin());

        // InvitationActivity needs a session: with the token gone it shows the re-login prompt,
        // and confirming it opens login.
        device.open(new Intent(device.app(), InvitationActivity.class));
        assertEquals("请重新登录！", device.text("text"));
        device.click("positive", 1);
        assertTrue(device.top() instanceof LoginActivity);
    }
}
