package com.quavalio.c.core;

import android.Manifest;

/**
 * 应用运行所需的权限
 */
public class Permissions {

    /**
     * Location for JobService's fixes, phone state for the device mark and payments, storage for
     * the app folders and photos, camera for taking photos.
     */
    public static final String[] APP_NEED_PERMISSIONSS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
}
