/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (library not served): a popup whose
 * content sits at the bottom of the screen in a SmartDragLayout (bottomPopupContainer). With
 * enableDrag the container slides the content up and down (and the user may drag it away), the
 * shadow following it; otherwise the whole container slides in from the bottom.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.SmartDragLayout;

/**
 * With enableDrag, the SmartDragLayout's open() and close() replace the content and shadow
 * animators. Its onOpen and onClose callbacks then finish showing and dismissing through
 * doAfterShow and doAfterDismiss, with no added wait. Without drag, the base flow runs with a
 * translate-from-bottom animator. A tap on the container dismisses the popup.
 */
public class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new SmartDragLayout(context);
        addView(bottomPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(layoutId, bottomPopupContainer, false);
        bottomPopupContainer.addView(contentView);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (bottomPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
        bottomPopupContainer.enableDrag(popupInfo.enableDrag);
        bottomPopupContainer.dismissOnTouchOutside(Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside));
        View impl = getPopupImplView();
        if (impl != null) {
            impl.setTranslationX(popupInfo.offsetX);
        }
        XPopupUtils.applyPopupSize(bottomPopupContainer, getMaxWidth(), getMaxHeight(),
                getPopupWidth(), getPopupHeight(), null);
        bottomPopupContainer.setOnCloseListener(new SmartDragLayout.OnCloseListener() {
            @Override
            public void onClose() {
                if (popupStatus != PopupStatus.Dismissing) {
                    // dragged away by the user
                    popupStatus = PopupStatus.Dismissing;
                    beforeDismiss();
                    XPopupCallback cb = popupInfo == null ? null : popupInfo.xPopupCallback;
                    if (cb != null) {
                        cb.beforeDismiss(BottomPopupView.this);
                    }
                }
                doAfterDismiss();
            }

            @Override
            public void onDrag(int y, float percent, boolean isScrollUp) {
                if (popupInfo == null) {
                    return;
                }
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onDrag(BottomPopupView.this, y, percent, isScrollUp);
                }
                if (Boolean.TRUE.equals(popupInfo.hasShadowBg) && !popupInfo.hasBlurBg) {
                    setBackgroundColor(shadowBgAnimator.calculateBgColor(percent));
                }
            }

            @Override
            public void onOpen() {
                BottomPopupView.super.doAfterShow();
            }
        });
        bottomPopupContainer.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void doAfterShow() {
        if (!popupInfo.enableDrag) {
            super.doAfterShow();
        }
        // with drag, onOpen of the container finishes the showing
    }

    @Override
    protected void doShowAnimation() {
        if (popupInfo.enableDrag) {
            if (popupInfo.hasBlurBg && blurAnimator != null) {
                blurAnimator.animateShow();
            }
            bottomPopupContainer.open();
        } else {
            super.doShowAnimation();
        }
    }

    @Override
    protected void doDismissAnimation() {
        if (popupInfo.enableDrag) {
            if (popupInfo.hasBlurBg && blurAnimator != null) {
                blurAnimator.animateDismiss();
            }
            bottomPopupContainer.close();
        } else {
            super.doDismissAnimation();
        }
    }

    /** The drag layout animates itself, so no extra wait is added after it. */
    @Override
    public int getAnimationDuration() {
        return popupInfo != null && popupInfo.enableDrag ? 0 : super.getAnimationDuration();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return popupInfo.enableDrag ? null
                : new TranslateAnimator(getPopupContentView(), super.getAnimationDuration(),
                PopupAnimation.TranslateFromBottom);
    }

    @Override
    public void dismiss() {
        if (popupInfo == null) {
            return;
        }
        if (popupInfo.enableDrag) {
            if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
                return;
            }
            popupStatus = PopupStatus.Dismissing;
            clearFocus();
            beforeDismiss();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.beforeDismiss(this);
            }
            doDismissAnimation();
        } else {
            super.dismiss();
        }
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : popupInfo.maxWidth;
    }
}
