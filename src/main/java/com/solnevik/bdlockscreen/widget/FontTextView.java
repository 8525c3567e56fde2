/*
 * Text view that reads a font file path from the FontTextView styleable attribute in XML, or takes
 * one from setFontPath, and applies it through FontUtils whenever the path is non-empty.
 */
package com.solnevik.bdlockscreen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.utils.FontUtils;

public class FontTextView extends AppCompatTextView {
    /** 字体文件的路径（在assets文件夹的路径） **/
    private String mFontPath = null;

    /**
     * Code-only constructor: no attributes are read, so no font is applied until setFontPath is
     * called.
     */
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Index 0 is the first attribute declared in the FontTextView styleable. The array is
        // recycled right after reading because TypedArray instances are pooled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyle, 0);
        mFontPath = typedArray.getString(0);
        typedArray.recycle();

        if(!TextUtils.isEmpty(mFontPath)) {
            FontUtils.getInstance().replaceFontFromAsset(this, mFontPath);
        }
    }

    /**
     * 获取字体文件的路径（在assets文件夹的路径）
     */
    public String getFontPath() {
        return mFontPath;
    }

    /**
     * 设置字体文件的路径
     */
    public void setFontPath(String fontPath) {
        // The path is stored even when it is null or empty, but in that case the current typeface
        // is left as it was.
        this.mFontPath = fontPath;
        if(!TextUtils.isEmpty(mFontPath)) {
            FontUtils.getInstance().replaceFontFromAsset(this, mFontPath);
        }
    }
}
