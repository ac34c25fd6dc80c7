/*
 * Checks runtime permissions through ContextCompat, either asking whether any of a set is denied
 * or collecting the denied ones.
 */
package com.jalrero.h5box41188.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * 描述：ContextCompat.checkSelfPermission的封装类
 */
public class PermissionChecker {
    /**
     * Holds the application context, so the checker does not keep an activity alive.
     */
    private final Context context;

    public PermissionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 判断所传权限中是否有未通过的权限
     */
    public boolean anyMissing(String... permissions) {
        for (String p : permissions) {
            if (isPermissionMissing(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回所传权限中未通过的权限
     */
    public String[] getMissingPermissions(String... permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (isPermissionMissing(p)) {
                missing.add(p);
            }
        }
        // Gives null, not an empty array, when nothing is missing, so callers must null-check;
        // calling with no permissions also gives null.
        return missing.isEmpty() ? null : missing.toArray(new String[missing.size()]);
    }

    private boolean isPermissionMissing(String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_DENIED;
    }
}
