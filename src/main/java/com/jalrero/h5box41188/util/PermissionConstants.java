/*
 * Groups six runtime permissions into one array so they can be checked or requested together.
 */
package com.jalrero.h5box41188.util;

import android.Manifest;

public class PermissionConstants {
    public static final String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_CONTACTS
    };
}
