/*
 * Tests the prompt shown when the app returns from the background without its permissions:
 * granting asks for them, and cancelling closes every screen.
 */
package com.quavalio.c;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavalio.c.core.BackgroundBackExecutor;
import com.quavalio.c.ui.dialog.OperateDialog;

import org.junit.Test;

public class BackgroundPromptTest extends AppCase {

    /** The permissions are missing and the app comes back from the background. */
    private void cameBack() throws Exception {
        // All permissions the device lists are denied, so the prompt has something to ask for.
        shadowOf(device.app()).denyPermissions(device.permissions());
        // Sets the executor singleton's private isBackground flag by reflection, so the next
        // activity opened acts as a return from the background.
        java.lang.reflect.Field f = BackgroundBackExecutor.class.getDeclaredField("isBackground");
        f.setAccessible(true);
        f.set(BackgroundBackExecutor.getInstance(), true);
    }

    @Test
    public void grantingAsksForThePermissions() throws Exception {
        cameBack();
        device.open(new Intent(device.app(), LoginActivity.class));
        assertTrue(device.dialog() instanceof OperateDialog);
        device.click("positive", 1);
        // A non-null last request shows that the positive button asked for the permissions.
        assertTrue(shadowOf(device.top()).getLastRequestedPermission() != null);
    }

    @Test
    public void cancellingExits() throws Exception {
        cameBack();
        device.open(new Intent(device.app(), LoginActivity.class));
        device.click("negative", 1);
        // Cancelling leaves the device's activity stack empty.
        assertTrue(device.stack.isEmpty());
    }
}
