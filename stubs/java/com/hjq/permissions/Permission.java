/*
 * Stand-in for XXPermissions' com.hjq.permissions.Permission (library not served): the permission
 * names the app asks for through XXPermissions.
 */
package com.hjq.permissions;

public final class Permission {
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
