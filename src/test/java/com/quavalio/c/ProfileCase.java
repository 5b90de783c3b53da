package com.quavalio.c;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

/** The profile screens' tests: the device grants the app's permissions, and a new number logs in. */
public abstract class ProfileCase extends AppCase {

    protected void newUser(String phone) throws Exception {
        shadowOf(device.app()).grantPermissions(device.app().getPackageManager()
                .getPackageInfo(device.app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        login(phone);
        device.click("positive", 1);
    }
}
