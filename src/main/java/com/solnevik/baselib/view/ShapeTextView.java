/*
 * An AppCompatTextView whose background is replaced by a ShapeViewHelper shape when ShapeView
 * attributes are present; the text, padding and the rest of the view keep their normal behaviour.
 */
package com.solnevik.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A AppCompatTextView whose background is the shape set by the ShapeView attributes or its ShapeViewHelper.
 */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeViewHelper shapeHelper;

    public ShapeTextView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shapeHelper = new ShapeViewHelper(this, attrs);
        // Runs last in construction, so the shape set here replaces any background that super
        // applied from XML.
        shapeHelper.into();
    }

    @NonNull
    public ShapeViewHelper getShapeHelper() {
        return shapeHelper;
    }
}
