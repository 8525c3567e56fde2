package com.solnevik.bdlockscreen.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets fonts kept in the assets folder on text views (FontTextView's fontPath). Each font file is
 * read once and its Typeface reused.
 */
public class FontUtils {

    private static final FontUtils INSTANCE = new FontUtils();

    private final Map<String, Typeface> typefaces = new HashMap<>();

    private FontUtils() {
    }

    public static FontUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Gives textView the font at fontPath (a path inside assets). A font that cannot be read leaves
     * the view's typeface as it was.
     */
    public void replaceFontFromAsset(TextView textView, String fontPath) {
        Typeface typeface;
        synchronized (typefaces) {
            typeface = typefaces.get(fontPath);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
                } catch (RuntimeException e) {
                    LogUtils.e("font not found in assets: " + fontPath, e);
                    return;
                }
                typefaces.put(fontPath, typeface);
            }
        }
        textView.setTypeface(typeface);
    }
}
