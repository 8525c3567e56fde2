/*
 * Forwards an adapter item click to a static handler on the popup class chosen by kind, handing
 * over the popup, adapter, view and position as received.
 */
package com.solnevik.bdlockscreen.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 选择列表点击监听器，按 kind 分派：0 为 TimeLocationSelectPopup，其余为 VipNewPopup
 */
public final class SelectItemClickListener implements OnItemClickListener {

    /**
     * Typed as BottomPopupView to cover both targets; its concrete class must match kind, or the
     * cast in onItemClick throws ClassCastException.
     */
    public final BottomPopupView popupView;
    public final int kind;

    public SelectItemClickListener(BottomPopupView popupView, int kind) {
        this.popupView = popupView;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (kind) {
            case 0:
                TimeLocationSelectPopup.onItemClick((TimeLocationSelectPopup) popupView, adapter, view, position);
                break;
            default:
                VipNewPopup.onRecommendMoreClick((VipNewPopup) popupView, adapter, view, position);
                break;
        }
    }
}
