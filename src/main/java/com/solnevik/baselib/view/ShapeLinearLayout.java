/*
 * A LinearLayout that reads the ShapeView attributes into its ShapeViewHelper during construction
 * and sets the shape as its background when any attribute was present.
 */
package com.solnevik.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose background is the shape set by the ShapeView attributes or its ShapeViewHelper.
 */
public class ShapeLinearLayout extends LinearLayout {

    private final ShapeViewHelper shapeHelper;

    public ShapeLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created only after super, so the view already has its context and resources; the helper
        // reads the styled attributes from them.
        shapeHelper = new ShapeViewHelper(this, attrs);
        shapeHelper.into();
    }

    @NonNull
    public ShapeViewHelper getShapeHelper() {
        return shapeHelper;
    }
}
