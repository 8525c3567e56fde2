/*
 * Bottom popup whose content sits in a FixNestedSmartDragLayout. With enableDrag set, showing and
 * dismissing use the container's open and close, and its close listener runs the dismiss hooks;
 * otherwise each step falls back to BasePopupView. initPopupContent installs that listener and the
 * container settings, so it must run before a drag dismiss.
 */
package com.solnevik.bdlockscreen.popup.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.solnevik.bdlockscreen.R;
import com.solnevik.bdlockscreen.wight.FixNestedSmartDragLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;

/**
 * Description: 从底部弹出的对话框
 */
public class FixedBottomPopupView extends BasePopupView {

  /**
   * Found in the constructor inside the fixed inner layout; it holds the subclass content and
   * drives drag, open and close.
   */
  public FixNestedSmartDragLayout bottomPopupContainer;


  public FixedBottomPopupView(@NonNull Context context) {
    super(context);
    bottomPopupContainer = findViewById(R.id.bottomPopupContainer);
  }

  /**
   * 具体实现类中的内容作为bottomPopupContainer的孩子添加到容器中，所以需要覆盖次方法
   */
  public void addInnerContent() {
    // Inflated with attachToRoot false so the container's layout params apply, then added by hand;
    // getImplLayoutId must return a real layout, since the default 0 fails to inflate.
    View contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(),
            bottomPopupContainer, false);
    bottomPopupContainer.addView(contentView);
  }

  @Override
  public int getImplLayoutId() {
    return 0;
  }

  @Override
  public final int getInnerLayoutId() {
    return R.layout.popup_bottom_view_fixed;
  }

  @Override
  public void dismiss() {
    if (popupInfo == null) return;
    if (popupInfo.enableDrag) {
      // Status is set to Dismissing before close(), so a repeat dismiss while the container is
      // closing returns here.
      if (popupStatus == PopupStatus.Dismissing) return;
      popupStatus = PopupStatus.Dismissing;
      clearFocus();
      bottomPopupContainer.close();
    } else {
      super.dismiss();
    }
  }

  @Override
  public void doAfterDismiss() {
    if (popupInfo == null) return;
    if (popupInfo.enableDrag) {
      // Removing first leaves at most one pending post of the task; the zero delay runs it on a
      // later handler pass rather than inline.
      handler.removeCallbacks(doAfterDismissTask);
      handler.postDelayed(doAfterDismissTask, 0);
    } else {
      super.doAfterDismiss();
    }
  }

  @Override
  public void doDismissAnimation() {
    if (popupInfo == null) return;
    if (popupInfo.enableDrag) {
      bottomPopupContainer.close();
    } else {
      super.doDismissAnimation();
    }
  }

  @Override
  public void doShowAnimation() {
    if (popupInfo == null) return;
    if (popupInfo.enableDrag) {
      bottomPopupContainer.open();
    } else {
      super.doShowAnimation();
    }
  }

  @Override
  public PopupAnimator getPopupAnimator() {
    // No animator; with enableDrag set, showing and dismissing go through the container's open()
    // and close().
    return null;
  }

  @Override
  public void initPopupContent() {
    super.initPopupContent();
    // Content is added only on the first init, so showing the same popup again does not add it
    // twice.
    if (bottomPopupContainer.getChildCount() == 0)
      addInnerContent();

    bottomPopupContainer.setDuration(getAnimationDuration());
    bottomPopupContainer.enableDrag(popupInfo.enableDrag);
    if (popupInfo.enableDrag) {
      popupInfo.popupAnimation = null;
    }
    bottomPopupContainer.dismissOnTouchOutside(popupInfo.isDismissOnTouchOutside);
    bottomPopupContainer.isThreeDrag(false);
    // Zeroes any leftover translation so each show starts from the unshifted position.
    getPopupImplView().setTranslationX(0);
    getPopupImplView().setTranslationY(0);
    XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);

    bottomPopupContainer.setOnCloseListener(new FixNestedSmartDragLayout.OnCloseListener() {
      @Override
      public void onClose() {
        // Runs the popup's own beforeDismiss, then the callback's, then doAfterDismiss; popupInfo
        // is checked because it can be null here.
        beforeDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(FixedBottomPopupView.this);
        doAfterDismiss();
      }

      @Override
      public void onOpen() {

      }

      @Override
      public void onDrag(int value, float percent, boolean upOrLeft) {
        if (popupInfo == null) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDrag(FixedBottomPopupView.this, value, percent, upOrLeft);
        if (popupInfo.hasShadowBg) {
          // The shadow follows the drag percent only when the popup has a shadow.
          setBackgroundColor(shadowBgAnimator.calculateBgColor(percent));
        }
      }

    });

    bottomPopupContainer.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        // A click on the container itself dismisses the popup through the drag or non-drag path
        // above.
        dismiss();
      }
    });


  }

  @Override
  public int getMaxWidth() {
    // A maxWidth of 0 means no configured limit, so the app width is used.
    return popupInfo.maxWidth == 0 ? XPopupUtils.getAppWidth(getContext()) : popupInfo.maxWidth;
  }


}
