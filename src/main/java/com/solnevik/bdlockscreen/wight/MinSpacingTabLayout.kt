/*
 * Lowers the minimum tab width in scrollable mode by writing 10 into TabLayout's private
 * scrollableTabMinWidth field through reflection. Each constructor runs this after super. If the
 * field is missing or cannot be set, the exception is printed and the default width stays.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

/**
 * 通过反射将 TabLayout.scrollableTabMinWidth 设为 10。
 */

class MinSpacingTabLayout : com.google.android.material.tabs.TabLayout {
    constructor(context: Context) : super(context) {
        initMinWidth()
    }

    private fun initMinWidth() {
        try {
            val tabLayout: Class<out TabLayout?> = TabLayout::class.java
            val tabMinWidth: Field = tabLayout.getDeclaredField("scrollableTabMinWidth")
            tabMinWidth.setAccessible(true)
            tabMinWidth.set(this, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMinWidth()
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initMinWidth()
    }
}
