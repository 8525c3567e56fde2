/*
 * Forwards a BaseQuickAdapter item click to a static handler on the popup class chosen by kind,
 * passing the popup, adapter, clicked view and position unchanged.
 */
package com.solnevik.bdlockscreen.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup;

/**
 * 弹窗列表点击监听器，按 kind 分派：0 为 ChargeProgressPopup，其余为 VipNewPopup
 */
public final class PopupItemClickListener implements OnItemClickListener {

    /**
     * Typed as BaseBottomPopup so either target fits; the concrete class must match kind, or the
     * cast in onItemClick throws ClassCastException.
     */
    public final BaseBottomPopup popup;
    public final int kind;

    public PopupItemClickListener(BaseBottomPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (kind) {
            case 0:
                ChargeProgressPopup.handleItemClick((ChargeProgressPopup) popup, adapter, view, position);
                break;
            default:
                VipNewPopup.onRecommendThemeClick((VipNewPopup) popup, adapter, view, position);
                break;
        }
    }
}
