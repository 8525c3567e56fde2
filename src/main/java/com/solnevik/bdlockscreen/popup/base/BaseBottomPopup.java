/*
 * Base for bottom-sheet popups whose subclasses hand over a ready root view. It hides the soft
 * keyboard on a touch outside the focused EditText, can size the sheet to screen height minus 25
 * dp, and rescales density before child layout params are built.
 */
package com.solnevik.bdlockscreen.popup.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BottomPopupView;
import com.solnevik.wengine.utils.DensityUtil;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * popup基类
 */
public abstract class BaseBottomPopup extends BottomPopupView {

    /**
     * Defaults to true; a null passed to the constructor makes getPopupHeight throw
     * NullPointerException when the Boolean is unboxed.
     */
    private Boolean isUseMaxHigt=true;

    public BaseBottomPopup(@NonNull Context context) {
        super(context);
    }

    public BaseBottomPopup(@NonNull Context context,Boolean isUseMaxHigt) {
        super(context);
        this.isUseMaxHigt=isUseMaxHigt;
    }

    @Override
    public void addInnerContent() {
        bottomPopupContainer.addView(getBindingRoot());
    }


    public abstract View getBindingRoot();
    /*
     * 获取当前焦点的view
     * */
    private View getFocusView(View view) {
        // Follows focused children down to a non-group view; a group with no focused child yields
        // null, which never hides the keyboard.
        if (view instanceof ViewGroup) {
            View focusChildView = ((ViewGroup) view).getFocusedChild();
            return getFocusView(focusChildView);
        } else {
            return view;
        }

    }

    /*
     * 是否应该隐藏键盘
     * */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside: for a field at left 100 with width 200, only a rawX strictly
            // between 100 and 300 keeps the keyboard.
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//点击输入框以外的区域时隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getFocusView(this);
            // Tested only on ACTION_DOWN; focus then moves to the popup so the field loses it.
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
                requestFocus();
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 自定义弹出窗口的最大高度
     *
     */
    @Override
    public int getPopupHeight() {
        //使用屏幕高度-25dp，取不到WindowManager时以-1作为屏幕高度
        if (isUseMaxHigt) {
            WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            int screenHeight;
            if (wm == null) {
                screenHeight = -1;
            } else {
                Point point = new Point();
                Display display = wm.getDefaultDisplay();
                display.getSize(point);
                screenHeight = point.y;
            }
            // For example, a 2000 px screen and a 75 px result for 25 dp give 1925; the -1
            // fallback makes the height negative.
            return screenHeight - DensityUtil.dp2px(getContext(), 25f);
        } else {
            return super.getPopupHeight();
        }
    }

    //以812dp高度为基准适配
    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Runs before the superclass on each call; false bases the conversion on height rather
        // than width.
        AutoSizeCompat.autoConvertDensity(getResources(), 812, false);
        return super.generateLayoutParams(attrs);
    }

    @Override
    public Resources getResources()
    {
        return super.getResources();
    }
}
