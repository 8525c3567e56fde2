/*
 * Reads the version name and version code of the package com.solnevik.bdlockscreen from the
 * PackageManager; a null context or a failed lookup yields "" or 0.
 */
package com.solnevik.bdlockscreen.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

public class VersionUtils {
    public static String getVerName(@NonNull Context context) {
        if (context == null)
            return "";
        String verName = "";
        try {
            // Looks up the fixed package name rather than the context's own package.
            verName = context.
                    getPackageManager().
                    getPackageInfo("com.solnevik.bdlockscreen", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static long getVersionCode(Context context) {
        if (context == null) return 0;

        long versionCode = 0;
        try {
            // From Android P the long code also carries versionCodeMajor in its upper 32 bits,
            // while older releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = context.getPackageManager().getPackageInfo("com.solnevik.bdlockscreen", 0).getLongVersionCode();
            } else {
                versionCode = context.getPackageManager().getPackageInfo("com.solnevik.bdlockscreen", 0).versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
