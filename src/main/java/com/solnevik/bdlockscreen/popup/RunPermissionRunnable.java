/*
 * Runnable that, when run, calls one of two static guide launchers on RunPermissionPopup, chosen
 * by kind, with the stored popup.
 */
package com.solnevik.bdlockscreen.popup;

/**
 * 权限弹窗 Runnable，按 kind 分派：0 为 launchAutoStartGuide，其余为 launchUsageStatsGuide
 */
public final class RunPermissionRunnable implements Runnable {

    public final RunPermissionPopup popup;
    public final int kind;

    public RunPermissionRunnable(RunPermissionPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The field is already a RunPermissionPopup, so no cast is made and any kind value is
        // accepted.
        switch (kind) {
            case 0:
                RunPermissionPopup.launchAutoStartGuide(popup);
                break;
            default:
                RunPermissionPopup.launchUsageStatsGuide(popup);
                break;
        }
    }
}
