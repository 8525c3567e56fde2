/*
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served): a popup whose
 * content is placed next to PopupInfo.atView: below it, or above it when there is no room below,
 * kept inside the screen, growing from the side that touches the view.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            attachPopupContainer.addView(LayoutInflater.from(getContext())
                    .inflate(layoutId, attachPopupContainer, false));
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (attachPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
        XPopupUtils.applyPopupSize(attachPopupContainer, getMaxWidth(), getMaxHeight(),
                getPopupWidth(), getPopupHeight(), null);
    }

    @Override
    protected void initAnimator() {
        doAttach();
        super.initAnimator();
    }

    /** Moves the content next to the anchor view, or to the middle when there is none. */
    protected void doAttach() {
        int w = attachPopupContainer.getMeasuredWidth();
        int h = attachPopupContainer.getMeasuredHeight();
        // With no anchor view, this stub centres the content in the popup. XPopup's
        // AttachPopupView instead throws an IllegalArgumentException when neither atView nor a
        // touch point was set before show().
        if (popupInfo.atView == null) {
            attachPopupContainer.setTranslationX((getWidth() - w) / 2f);
            attachPopupContainer.setTranslationY((getHeight() - h) / 2f);
            return;
        }
        Rect anchor = XPopupUtils.screenRect(popupInfo.atView);
        int[] self = new int[2];
        getLocationOnScreen(self);
        int x = anchor.left - self[0] + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, getWidth() - w));
        int below = anchor.bottom - self[1] + popupInfo.offsetY;
        int above = anchor.top - self[1] - h - popupInfo.offsetY;
        isShowUp = below + h > getHeight() && above >= 0;
        attachPopupContainer.setTranslationX(x);
        attachPopupContainer.setTranslationY(isShowUp ? above : below);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(),
                isShowUp ? PopupAnimation.ScaleAlphaFromLeftBottom : PopupAnimation.ScaleAlphaFromLeftTop);
    }
}
