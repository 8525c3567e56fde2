/*
 * Stand-in for XPopup's com.lxj.xpopup.util.FuckRomUtils (library not served): tells the phone
 * maker's system from the build's brand and manufacturer. Only the check the app calls.
 */
package com.lxj.xpopup.util;

import android.os.Build;

public class FuckRomUtils {
    private FuckRomUtils() {
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String name) {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return brand.toLowerCase().contains(name) || maker.toLowerCase().contains(name);
    }
}
