/*
 * Builds and converts Drawables for views: it tints an existing drawable, draws one into a Bitmap
 * of a given size, and creates rounded-rectangle GradientDrawables. Each method is static and
 * stands alone, with no state kept between calls.
 */
package com.solnevik.bdlockscreen.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class ShapeUtils {
    /**
     * 绘制Drawable的Tint
     */
    public static Drawable drawColor(Drawable drawable, int color) {
        final Drawable tintDrawable = DrawableCompat.wrap(drawable);
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // loaded from the same resource; callers must use the returned drawable, not the argument.
        tintDrawable.mutate();
        DrawableCompat.setTint(tintDrawable, color);
        return tintDrawable;
    }

    /**
     * drawable转换bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {

        // A drawable that is not fully opaque needs alpha, so it gets ARGB_8888, while an opaque
        // one uses RGB_565 at two bytes per pixel; width and height must be positive.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable over the whole bitmap, and these bounds stay on the drawable
        // after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 获取圆角矩形drawable
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color,
                                                        boolean solid, int strokeWidth) {
        // Eight values, an x and a y radius for each corner in the order top-left, top-right,
        // bottom-right, bottom-left.
        float[] corners = new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius};

        GradientDrawable roundRectDrawable = new GradientDrawable();
        roundRectDrawable.setCornerRadii(corners);
        // With solid false and strokeWidth 2 this gives a transparent fill and a 2-pixel border in
        // color; with solid true it fills with color and draws no border.
        roundRectDrawable.setColor(solid ? color : Color.TRANSPARENT);
        roundRectDrawable.setStroke(solid ? 0 : strokeWidth, color);

        return roundRectDrawable;
    }

    /**
     * 获取圆角矩形drawable
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int solidColor,
                                                        int strokeWidth, int strokeColor) {
        float[] corners = new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius};

        GradientDrawable roundRectDrawable = new GradientDrawable();
        roundRectDrawable.setCornerRadii(corners);
        // Fill and border are set separately here, so both can show at once.
        roundRectDrawable.setColor(solidColor);
        roundRectDrawable.setStroke(strokeWidth, strokeColor);

        return roundRectDrawable;
    }

    /**
     * 获取圆角矩形drawable
     */
    public static GradientDrawable getRoundRectDrawable(int radiusLeftTop, int radiusRightTop,
                                                        int radiusRightBottom, int radiusLeftBottom,
                                                        int color, boolean solid, int strokeWidth) {
        float[] corners = new float[]{
                radiusLeftTop, radiusLeftTop,
                radiusRightTop, radiusRightTop,
                radiusRightBottom, radiusRightBottom,
                radiusLeftBottom, radiusLeftBottom};

        GradientDrawable roundRectDrawable = new GradientDrawable();
        roundRectDrawable.setCornerRadii(corners);
        roundRectDrawable.setColor(solid ? color : Color.TRANSPARENT);
        roundRectDrawable.setStroke(solid ? 0 : strokeWidth, color);

        return roundRectDrawable;
    }
}
