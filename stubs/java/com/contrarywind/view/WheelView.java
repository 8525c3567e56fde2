/*
 * Stand-in for Android-PickerView's com.contrarywind.view.WheelView (library not served): a
 * vertical wheel of the adapter's items. The item in the middle, between the two divider lines,
 * is the selected one; dragging scrolls the wheel, a fling spins it on with friction, and on
 * release it settles on the nearest item and tells OnItemSelectedListener. Cyclic wheels wrap
 * around. Only the setters the app's wheels use.
 */
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Items are drawn on a flat column, one item height apart, and an animator moves them when they
 * settle. The library's WheelView instead draws them on a curved drum, shrinking and shifting rows
 * away from the middle. It also drives flings and settling with its own timed tasks.
 */
public class WheelView extends View {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    @SuppressWarnings("rawtypes")
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private boolean isCenterLabel = true;
    private boolean isAlphaGradient = false;
    private String label;
    private int itemsVisible = 11;
    private float textSizePx;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerWidth = 2;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    /** Position in items (fractional while moving); the selected item is its rounded value. */
    private float position;
    private int selectedItem;
    private ValueAnimator settle;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        paintDivider.setStyle(Paint.Style.STROKE);
        applyPaints();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelSettle();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveBy(dy / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // spins on about a third of a second at the fling speed
                settleTo(Math.round(position - vy * 0.3f / itemHeight()), true);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // a tap above or below the middle turns the wheel to that item
                float offset = (e.getY() - getHeight() / 2f) / itemHeight();
                settleTo(Math.round(position + offset), true);
                return true;
            }
        });
    }

    private void applyPaints() {
        paintOuter.setTextSize(textSizePx);
        paintCenter.setTextSize(textSizePx);
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        paintDivider.setStrokeWidth(dividerWidth);
    }

    // ---- setters ----

    @SuppressWarnings("rawtypes")
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelSettle();
        int count = getItemsCount();
        // Unlike the library, setAdapter here also clamps the selection to the new item count and
        // cancels any settling. The library's setAdapter only re-measures and redraws.
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(selectedItem, count - 1));
        position = selectedItem;
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("rawtypes")
    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.isLoop = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            // The size is converted with the sp scale, so it follows the system font size. The
            // library multiplies by the display density and truncates to whole pixels.
            textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            applyPaints();
            requestLayout();
            invalidate();
        }
    }

    public void setTypeface(Typeface font) {
        paintOuter.setTypeface(font);
        paintCenter.setTypeface(font);
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        applyPaints();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        applyPaints();
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        applyPaints();
        invalidate();
    }

    public void setDividerWidth(int width) {
        this.dividerWidth = width;
        applyPaints();
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
            requestLayout();
            invalidate();
        }
    }

    /** How many items are visible; an even count is made odd so one item sits in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisible = visibleCount + 2;
        requestLayout();
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.isAlphaGradient = alphaGradient;
        invalidate();
    }

    /** A unit written after the items (e.g. "年"). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is written only after the middle item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        cancelSettle();
        int count = getItemsCount();
        // The index is clamped into 0..count-1, and becomes 0 while there is no adapter. The
        // library stores the index exactly as given.
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        position = selectedItem;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    // ---- scrolling ----

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    private void moveBy(float items) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        position += items;
        if (!isLoop) {
            position = Math.max(-0.3f, Math.min(count - 0.7f, position));
        }
        invalidate();
    }

    private int wrap(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int r = index % count;
        return r < 0 ? r + count : r;
    }

    private void settleTo(int target, boolean notify) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (!isLoop) {
            target = Math.max(0, Math.min(count - 1, target));
        }
        cancelSettle();
        final int end = target;
        float distance = Math.abs(end - position);
        settle = ValueAnimator.ofFloat(position, end);
        settle.setInterpolator(new DecelerateInterpolator());
        settle.setDuration((long) Math.min(1200, 120 + distance * 60));
        settle.addUpdateListener(a -> {
            position = (Float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                settle = null;
                selectedItem = wrap(end);
                position = selectedItem;
                invalidate();
                if (notify && onItemSelectedListener != null) {
                    // The listener is called straight from the animator's end. The library posts
                    // onItemSelected with a 200 ms delay.
                    onItemSelectedListener.onItemSelected(selectedItem);
                }
            }
        });
        settle.start();
    }

    private void cancelSettle() {
        if (settle != null) {
            ValueAnimator a = settle;
            settle = null;
            a.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && settle == null) {
            settleTo(Math.round(position), true);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    // ---- measuring and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the item height times the visible rows minus two, laid out flat. The library
        // derives its height from the radius of the drum.
        int wanted = (int) (itemHeight() * (itemsVisible - 2));
        int height = resolveSize(wanted + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int textWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            textWidth = Math.max(textWidth, (int) paintCenter.measureText(text(i, true)));
        }
        // Width wraps the widest item text. The library takes the width that the parent's measure
        // spec gives.
        int width = resolveSize(textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private String text(int index, boolean center) {
        Object item = adapter == null ? null : adapter.getItem(index);
        String s = item == null ? "" : item.toString();
        if (label != null && (!isCenterLabel || center)) {
            s += label;
        }
        return s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        int base = (int) Math.floor(position);
        float frac = position - base;
        int half = itemsVisible / 2;
        float maxWidth = 0;
        if (count > 0) {
            for (int i = -half; i <= half + 1; i++) {
                int index = base + i;
                if (!isLoop && (index < 0 || index >= count)) {
                    continue;
                }
                int wrapped = wrap(index);
                float y = centerY + (i - frac) * h;
                float distance = Math.abs(y - centerY) / h;
                boolean center = distance < 0.5f;
                Paint p = center ? paintCenter : paintOuter;
                String s = text(wrapped, center);
                float tw = p.measureText(s);
                maxWidth = Math.max(maxWidth, tw);
                float x;
                int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                    x = getPaddingLeft();
                } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                    x = getWidth() - getPaddingRight() - tw;
                } else {
                    x = (getWidth() - tw) / 2f;
                }
                p.getTextBounds(s, 0, s.length(), textBounds);
                int alpha = 255;
                if (isAlphaGradient && !center) {
                    alpha = (int) Math.max(40, 255 * (1f - distance / (half + 1)));
                }
                int saved = p.getAlpha();
                p.setAlpha(alpha);
                canvas.drawText(s, x, y - textBounds.exactCenterY(), p);
                p.setAlpha(saved);
            }
        }
        switch (dividerType) {
            case CIRCLE:
                float r = Math.max(maxWidth, h) / 2f + h / 4f;
                canvas.drawCircle(getWidth() / 2f, centerY, r, paintDivider);
                break;
            case WRAP:
                float left = (getWidth() - maxWidth) / 2f - 12;
                float right = (getWidth() + maxWidth) / 2f + 12;
                canvas.drawLine(left, top, right, top, paintDivider);
                canvas.drawLine(left, bottom, right, bottom, paintDivider);
                break;
            case FILL:
            default:
                canvas.drawLine(0, top, getWidth(), top, paintDivider);
                canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (settle != null) {
            cancelSettle();
            selectedItem = wrap(Math.round(position));
            position = selectedItem;
        }
    }
}
