/*
 * Base for bottom popups whose content comes from getBindingRoot, capped at 90% of screen height.
 * Each touch-down first finds the deepest focused view. If that view is an EditText and the touch
 * lands outside its on-screen bounds, the soft keyboard is hidden and focus moves to the popup.
 * The touch is then still dispatched as usual.
 */
package com.solnevik.bdlockscreen.popup;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BaseBottomPopup extends BottomPopupView {
    public BaseBottomPopup(Context context) {
        super(context);
    }

    public abstract View getBindingRoot();

    @Override
    public void addInnerContent() {
        bottomPopupContainer.addView(getBindingRoot());
    }

    @Override
    public int getMaxHeight() {
        // For example, a 2000 px screen gives a maximum of 1800 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .9f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getFocusView(this);
            if (isShouldHideKeyboard(view, event)) {
                // 隐藏键盘, 清除焦点
                KeyboardUtils.hideSoftInput(this);
                // Taking focus onto the popup clears focus from the EditText.
                this.requestFocus();
            }
        }
        // Dispatch continues in every case, so the tapped view still receives the touch.
        return super.dispatchTouchEvent(event);
    }

    // 递归获取当前获得焦点的View
    private View getFocusView(View view) {
        if (view instanceof ViewGroup) {
            // Descends through focused children; a group with no focused child yields null, which
            // isShouldHideKeyboard treats as no EditText.
            return getFocusView(((ViewGroup) view).getFocusedChild());
        }
        return view;
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The comparisons are strict, so an edge touch counts as outside: with left 100 and
            // width 200, right is 300 and rawX 300 hides the keyboard.
            return !(event.getRawX() > left) || !(event.getRawX() < right) || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        // 如果焦点不是EditText则忽略, 说明当前未获取任何焦点，或者焦点在Button等控件上
        return false;
    }
}
