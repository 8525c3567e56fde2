package com.solnevik.baselib.view;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevik.baselib.R;

/**
 * Draws a view's background as a shape: a rectangle with rounded corners, or a circle, filled
 * with a colour and with an optional border. The shape comes from the ShapeView XML attributes
 * and the setters; {@link #into()} applies it. A view given no shape keeps its own background.
 */
public class ShapeViewHelper {

    private final View view;
    @ColorInt
    private int normalColor = Color.TRANSPARENT;
    @ColorInt
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float radius;
    private boolean circle;
    /** Whether any shape property was given; until then into() leaves the background alone. */
    private boolean configured;

    public ShapeViewHelper(@NonNull View view, @Nullable AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            for (int i = 0; i < a.getIndexCount(); i++) {
                int index = a.getIndex(i);
                if (index == R.styleable.ShapeView_sv_normal_color) {
                    normalColor = a.getColor(index, normalColor);
                } else if (index == R.styleable.ShapeView_sv_stroke_color) {
                    strokeColor = a.getColor(index, strokeColor);
                } else if (index == R.styleable.ShapeView_sv_stroke_width) {
                    strokeWidth = a.getDimensionPixelSize(index, strokeWidth);
                } else if (index == R.styleable.ShapeView_sv_radius) {
                    radius = a.getDimension(index, radius);
                } else if (index == R.styleable.ShapeView_sv_circle) {
                    circle = a.getBoolean(index, circle);
                } else {
                    continue;
                }
                configured = true;
            }
        } finally {
            a.recycle();
        }
    }

    public ShapeViewHelper setNormalColor(@ColorInt int color) {
        normalColor = color;
        configured = true;
        return this;
    }

    /** A border colour; a border with no width set yet becomes 1dp wide. */
    public ShapeViewHelper setStrokeColor(@ColorInt int color) {
        strokeColor = color;
        if (strokeWidth == 0) {
            strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f,
                view.getResources().getDisplayMetrics()));
        }
        configured = true;
        return this;
    }

    public ShapeViewHelper setStrokeWidth(int px) {
        strokeWidth = px;
        configured = true;
        return this;
    }

    public ShapeViewHelper setRadius(float px) {
        radius = px;
        configured = true;
        return this;
    }

    public ShapeViewHelper setCircle(boolean circle) {
        this.circle = circle;
        configured = true;
        return this;
    }

    /** Sets the shape as the view's background. */
    public void into() {
        if (!configured) return;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (!circle) drawable.setCornerRadius(radius);
        drawable.setColor(normalColor);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
