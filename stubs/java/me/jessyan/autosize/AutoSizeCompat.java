/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (library not served): sets
 * the density of a Resources so that the screen's width (or height) measures the given number of
 * dp; font scaling keeps the user's ratio. Layouts inflated afterwards use the new density.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Adapts to the app's design width or height, as AutoSizeConfig.isBaseOnWidth says. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean onWidth = config.isBaseOnWidth();
        autoConvertDensity(resources, onWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp(), onWidth);
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null) {
            return;
        }
        if (sizeInDp <= 0) {
            AutoSizeConfig config = AutoSizeConfig.getInstance();
            sizeInDp = isBaseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
            if (sizeInDp <= 0) {
                return; // no design size known: leave the system density
            }
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenPx = isBaseOnWidth ? Math.min(metrics.widthPixels, metrics.heightPixels)
                : Math.max(metrics.widthPixels, metrics.heightPixels);
        if (screenPx <= 0) {
            return;
        }
        float density = screenPx / sizeInDp;
        float fontRatio = system.density > 0 ? system.scaledDensity / system.density : 1f;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontRatio;
    }
}
