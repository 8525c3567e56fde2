/*
 * Stand-in for lihangleo2's ShadowLayout, com.lihang.ShadowLayout (library not served): a
 * FrameLayout that draws a rounded background (hl_layoutBackground, hl_cornerRadius) with an
 * optional stroke (hl_strokeColor, hl_strokeWith) over a soft shadow (hl_shadowColor, blur
 * hl_shadowLimit, offset hl_shadowOffsetX/Y, hidden by hl_shadowHidden). Its padding keeps the
 * children inside the shadow's margin.
 */
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solnevik.bdlockscreen.R;

public class ShadowLayout extends FrameLayout {
    private int shadowColor = 0x2A000000;
    private float shadowLimit;
    private float offsetX;
    private float offsetY;
    private boolean shadowHidden;
    private float cornerRadius;
    private int backgroundColor = Color.WHITE;
    private Drawable backgroundDrawable;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        shadowLimit = 5 * dp;
        if (attrs != null) {
            // Unlike the library, which also offers per-corner radii and pressed or selected
            // shapes, this stub reads only the attributes below. Any other ShadowLayout attribute
            // in a layout has no effect here.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, shadowColor);
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, shadowLimit);
            offsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
            offsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
            shadowHidden = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHidden, false);
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
            Drawable bg = a.getDrawable(R.styleable.ShadowLayout_hl_layoutBackground);
            if (bg instanceof ColorDrawable) {
                backgroundColor = ((ColorDrawable) bg).getColor();
            } else if (bg != null) {
                backgroundDrawable = bg;
            }
            strokeColor = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, Color.TRANSPARENT);
            strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWith, strokeColor != Color.TRANSPARENT ? dp : 0);
            a.recycle();
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
        // the shadow is drawn with a blur, which needs a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyPadding();
    }

    private void applyPadding() {
        int pad = shadowHidden ? 0 : (int) shadowLimit;
        setPadding(pad + (int) Math.max(0, -offsetX), pad + (int) Math.max(0, -offsetY),
                pad + (int) Math.max(0, offsetX), pad + (int) Math.max(0, offsetY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        if (!shadowHidden && shadowLimit > 0) {
            shadowPaint.setShadowLayer(shadowLimit / 2f, offsetX, offsetY, shadowColor);
            shadowPaint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        }
        if (backgroundDrawable != null) {
            backgroundDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            backgroundDrawable.draw(canvas);
        } else {
            fillPaint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        }
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            float h = strokeWidth / 2f;
            RectF s = new RectF(rect.left + h, rect.top + h, rect.right - h, rect.bottom - h);
            canvas.drawRoundRect(s, cornerRadius, cornerRadius, strokePaint);
        }
        super.onDraw(canvas);
    }
}
