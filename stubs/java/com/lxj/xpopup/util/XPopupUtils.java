/*
 * Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (library not served): window sizes, the
 * Activity behind a Context, and applyPopupSize, which limits a popup's implementation view to
 * the popup's max/fixed width and height.
 */
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import java.util.List;

public class XPopupUtils {
    private XPopupUtils() {
    }

    private static Point displaySize(Context context, boolean real) {
        Point p = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            p.x = context.getResources().getDisplayMetrics().widthPixels;
            p.y = context.getResources().getDisplayMetrics().heightPixels;
            return p;
        }
        Display d = wm.getDefaultDisplay();
        if (real) {
            d.getRealSize(p);
        } else {
            d.getSize(p);
        }
        return p;
    }

    /** Width of the app's area of the screen. */
    public static int getAppWidth(Context context) {
        return displaySize(context, false).x;
    }

    /** Height of the app's area of the screen (without system bars). */
    public static int getAppHeight(Context context) {
        return displaySize(context, false).y;
    }

    /** Full height of the screen, system bars included. */
    public static int getScreenHeight(Context context) {
        return displaySize(context, true).y;
    }

    public static Activity context2Activity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public static boolean isInRect(float x, float y, Rect rect) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /** The on-screen rectangle of a view, in the coordinates of MotionEvent.getRawX/Y. */
    public static Rect screenRect(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    public static void findAllEditText(List<EditText> list, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof EditText && v.getVisibility() == View.VISIBLE) {
                list.add((EditText) v);
            } else if (v instanceof ViewGroup) {
                findAllEditText(list, (ViewGroup) v);
            }
        }
    }

    /**
     * Sizes the first child of content (the popup's implementation view): a positive
     * popupWidth/popupHeight fixes that side (never beyond a positive max), otherwise a side that
     * would be larger than a positive max is cut to the max. The child is measured against the
     * app's area to know how large it wants to be. afterApply runs when the sizes are set.
     */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight,
                                      int popupWidth, int popupHeight, Runnable afterApply) {
        View child = content.getChildAt(0);
        if (child != null) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Context ctx = content.getContext();
            int availW = getAppWidth(ctx);
            int availH = getScreenHeight(ctx);
            child.measure(childSpec(params.width, availW), childSpec(params.height, availH));
            if (popupWidth > 0) {
                params.width = maxWidth > 0 ? Math.min(popupWidth, maxWidth) : popupWidth;
            } else if (maxWidth > 0 && child.getMeasuredWidth() > maxWidth) {
                params.width = maxWidth;
            }
            if (popupHeight > 0) {
                params.height = maxHeight > 0 ? Math.min(popupHeight, maxHeight) : popupHeight;
            } else if (maxHeight > 0 && child.getMeasuredHeight() > maxHeight) {
                params.height = maxHeight;
            }
            child.setLayoutParams(params);
        }
        if (afterApply != null) {
            afterApply.run();
        }
    }

    private static int childSpec(int lp, int avail) {
        if (lp >= 0) {
            return View.MeasureSpec.makeMeasureSpec(lp, View.MeasureSpec.EXACTLY);
        }
        if (lp == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(avail, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(avail, View.MeasureSpec.AT_MOST);
    }
}
