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

import e6.e_2;

/**
 * Description: 从底部弹出的对话框
 */
public class FixedBottomPopupView extends BasePopupView {

  public FixNestedSmartDragLayout bottomPopupContainer;


  public FixedBottomPopupView(@NonNull Context context) {
    super(context);
    bottomPopupContainer = findViewById(R.id.bottomPopupContainer);
  }

  /**
   * 具体实现类中的内容作为bottomPopupContainer的孩子添加到容器中，所以需要覆盖次方法
   */
  public void addInnerContent() {
    // attachToRoot is false so the params match the container and the view is added explicitly.
    // Subclasses must override getImplLayoutId, since 0 is not a valid layout.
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
    if (popupInfo.o) {
      // A repeated call while already Dismissing returns early, so close() runs once.
      if (popupStatus == e_2.Dismissing) return;
      popupStatus = e_2.Dismissing;
      clearFocus();
      bottomPopupContainer.close();
    } else {
      super.dismiss();
    }
  }

  @Override
  public void doAfterDismiss() {
    if (popupInfo == null) return;
    if (popupInfo.o) {
      // Removing first keeps at most one pending dismiss task; delay 0 runs it on a later loop
      // pass, not inline.
      handler.removeCallbacks(doAfterDismissTask);
      handler.postDelayed(doAfterDismissTask, 0);
    } else {
      super.doAfterDismiss();
    }
  }

  @Override
  public void doDismissAnimation() {
    if (popupInfo == null) return;
    if (popupInfo.o) {
      bottomPopupContainer.close();
    } else {
      super.doDismissAnimation();
    }
  }

  @Override
  public void doShowAnimation() {
    if (popupInfo == null) return;
    if (popupInfo.o) {
      bottomPopupContainer.open();
    } else {
      super.doShowAnimation();
    }
  }

  @Override
  public c6.c getPopupAnimator() {
    // No animator; with popupInfo.o set, showing and dismissing go through the container's open()
    // and close().
    return null;
  }

  @Override
  public void initPopupContent() {
    super.initPopupContent();
    // Keeps a repeated init from adding the content twice.
    if (bottomPopupContainer.getChildCount() == 0)
      addInnerContent();

    bottomPopupContainer.setDuration(getAnimationDuration());
    bottomPopupContainer.enableDrag(popupInfo.o);
    if (popupInfo.o) {
      popupInfo.e = null;
    }
    bottomPopupContainer.dismissOnTouchOutside(popupInfo.b);
    bottomPopupContainer.isThreeDrag(false);
    getPopupImplView().setTranslationX(0);
    getPopupImplView().setTranslationY(0);
    XPopupUtils.applyPopupSize((ViewGroup) getPopupContentView(), getMaxWidth(), getMaxHeight(), getPopupWidth(), getPopupHeight(), null);

    bottomPopupContainer.setOnCloseListener(new FixNestedSmartDragLayout.OnCloseListener() {
      @Override
      public void onClose() {
        // Dismiss hooks run before doAfterDismiss is called.
        beforeDismiss();
        if (popupInfo != null && popupInfo.l != null) popupInfo.l.beforeDismiss(FixedBottomPopupView.this);
        doAfterDismiss();
      }

      @Override
      public void onOpen() {

      }

      @Override
      public void onDrag(int value, float percent, boolean upOrLeft) {
        if (popupInfo == null) return;
        if (popupInfo.l != null) popupInfo.l.onDrag(FixedBottomPopupView.this, value, percent, upOrLeft);
        if (popupInfo.d) {
          // The shadow follows the drag percent only when popupInfo.d is set.
          setBackgroundColor(shadowBgAnimator.a(percent));
        }
      }

    });

    bottomPopupContainer.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });


  }

  @Override
  public int getMaxWidth() {
    // 0 falls back to the default width.
    return popupInfo.h == 0 ? XPopupUtils.k(getContext()) : popupInfo.h;
  }


}
