/*
 * Builds the list of permission entries each feature needs. getList picks one of five private
 * builders by PermissionType, and each builder appends PermissionBean items in a fixed order and
 * returns a new list. Each entry's State is worked out when the list is built, either from a live
 * system check (XXPermissions, NotificationManagerCompat, SystemUtils) or from a stored SPConfig
 * flag. Entries whose state comes from a live check pass true as the last argument, and the
 * SPConfig-backed ones leave it out. SystemUtils brand checks drop or retitle some entries, so
 * list length and wording depend on the phone.
 */
package com.solnevik.bdlockscreen.beans

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.SystemUtils.isHuawei
import com.solnevik.bdlockscreen.utils.SystemUtils.isOppo
import com.solnevik.bdlockscreen.utils.SystemUtils.isVivo
import com.solnevik.bdlockscreen.utils.SystemUtils.isXiaoMi
import com.hjq.permissions.XXPermissions

object RunPermissionList {
    /**
     * 来电秀 所需权限
     */
    private fun callShowPermissions(ctx: Context): List<PermissionBean> {
        val list = mutableListOf<PermissionBean>()

        // READ_CONTACTS is checked through XXPermissions while the list is built, so a grant
        // revoked in system settings shows as Close on the next call.
        list += PermissionBean(
            Constants.PERMISSION_ID_READ_CONTACTS, "允许读取通讯录",
            R.mipmap.ic_permission_read_contacts,
            R.mipmap.ic_permission_read_contacts_open,
            if (XXPermissions.isGranted(ctx, android.Manifest.permission.READ_CONTACTS)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        // The answer-call entry tests ANSWER_PHONE_CALLS and reuses the lock icons that the
        // lock-show entry also uses.
        list += PermissionBean(
            Constants.PERMISSION_ID_ANSWER_CALL,
            "允许读取通话状态",
            R.mipmap.ic_permissin_lock,
            R.mipmap.ic_permissin_lock_open,
            if (XXPermissions.isGranted(ctx, android.Manifest.permission.ANSWER_PHONE_CALLS)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        // Huawei and Xiaomi get a different overlay title, and the state comes from
        // SystemUtils.checkOverlayPermission rather than from XXPermissions.
        list += PermissionBean(
            Constants.PERMISSION_ID_OVERLAY, if (isHuawei() || isXiaoMi()) "允许其他应用上层显示" else "允许悬浮窗",
            R.mipmap.ic_permissin_overly,
            R.mipmap.ic_permissin_overly_open,
            if (SystemUtils.checkOverlayPermission(ctx)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        // Auto-start has no live check: its state is whatever SPConfig.isClickAutoStart() returns,
        // and the entry omits the trailing true argument.
        list += PermissionBean(
            Constants.PERMISSION_ID_AUTO_START,
            "自启动权限",
            R.mipmap.ic_permissin_start,
            R.mipmap.ic_permissin_start_open,
            if (SPConfig.isClickAutoStart()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        //华为设备不显示锁屏显示权限
        if (!isHuawei()) {
            list += PermissionBean(
                Constants.PERMISSION_ID_LOCK_SHOW,
                "允许锁屏显示",
                R.mipmap.ic_permissin_lock,
                R.mipmap.ic_permissin_lock_open,
                if (SPConfig.isClickLockShow()) PermissionBean.State.Open else PermissionBean.State.Close
            )
        }

        // Oppo devices skip the background pop-up entry, so its id never appears in their list.
        if (!isOppo()) {
            list += PermissionBean(
                Constants.PERMISSION_ID_BG_SHOW,
                "允许后台弹出界面",
                R.mipmap.ic_permissin_bgshow,
                R.mipmap.ic_permissin_bgshow_open,
                if (SPConfig.isClickBgShowUI()) PermissionBean.State.Open else PermissionBean.State.Close
            )
        }

        // Write-settings state is read through XXPermissions.isGranted, the same way as the
        // runtime permissions above.
        list += PermissionBean(
            Constants.PERMISSION_ID_WRITE_SETTINGS,
            "允许修改系统设置",
            R.mipmap.ic_permission_settings,
            R.mipmap.ic_permission_settings_open,
            if (XXPermissions.isGranted(ctx, android.Manifest.permission.WRITE_SETTINGS)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        // Notification access is Open only when this app's own package name is among the packages
        // with an enabled notification listener.
        list += PermissionBean(
            Constants.PERMISSION_ID_LISTEN_NOTIFICATION,
            "允许读取系统通知",
            R.mipmap.ic_permission_listen_notification,
            R.mipmap.ic_permission_listen_notification_open,
            if (NotificationManagerCompat.getEnabledListenerPackages(ctx)
                    .contains(ctx.packageName)
            ) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )
        return list
    }

    /**
     * 壁纸 所需权限
     */
    private fun wallpaperPermission(ctx: Context): List<PermissionBean> {
        // Picks the lock-screen wallpaper title by brand, testing Huawei, Oppo, Xiaomi and then
        // Vivo. The first match wins, and any other brand falls back to the same title Oppo gets.
        val title = if (isHuawei()) {
            "杂志锁屏"
        } else if (isOppo()) {
            "乐划锁屏"
        } else if (isXiaoMi()) {
            "锁屏画报"
        } else if (isVivo()) {
            "阅图锁屏"
        } else {
            "乐划锁屏"
        }

        // Always returns five entries, with no brand-specific omissions, unlike the call-show and
        // charge-animation lists.
        val list = mutableListOf<PermissionBean>()

        list += PermissionBean(
            Constants.PERMISSION_ID_BATTERY,
            "优化省电策略", R.mipmap.ic_permissin_battery,
            R.mipmap.ic_permissin_battery_open,
            if (SystemUtils.queryBatteryOptimizeStatus(ctx)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        // Notification state comes from areNotificationsEnabled on the application context, not on
        // the passed context itself.
        list += PermissionBean(
            Constants.PERMISSION_ID_NOTIFICATION,
            "开启通知权限",
            R.mipmap.ic_permissin_notify,
            R.mipmap.ic_permissin_notify_open,
            if (NotificationManagerCompat.from(ctx.applicationContext).areNotificationsEnabled())
                PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_AUTO_START,
            "自启动权限",
            R.mipmap.ic_permissin_start,
            R.mipmap.ic_permissin_start_open,
            if (SPConfig.isClickAutoStart()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        // This entry carries the brand-chosen title from above, while its id stays
        // PERMISSION_ID_YUETU_LOCK on every brand.
        list += PermissionBean(
            Constants.PERMISSION_ID_YUETU_LOCK,
            title,
            R.mipmap.ic_permissin_yuetu,
            R.mipmap.ic_permissin_yuetu_open,
            if (SPConfig.isClickYueTuLock()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        // Pinning in the background is tracked only through SPConfig.isClickNotKillApp(), with no
        // system query behind it.
        list += PermissionBean(
            Constants.PERMISSION_ID_NOT_KILL_APP,
            "将应用固定在后台",
            R.mipmap.ic_permissin_pin,
            R.mipmap.ic_permissin_pin_open,
            if (SPConfig.isClickNotKillApp()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        return list
    }

    /**
     * 充电音 所需权限
     */
    private fun chargeAudioPermission(ctx: Context): List<PermissionBean> {
        // Charge audio needs the smallest set: four entries, matching the first, second, third and
        // fifth wallpaper entries, with no device-specific branches.
        val list = mutableListOf<PermissionBean>()

        // Battery optimisation state comes from SystemUtils.queryBatteryOptimizeStatus, the same
        // call every builder uses for this entry.
        list += PermissionBean(
            Constants.PERMISSION_ID_BATTERY,
            "优化省电策略", R.mipmap.ic_permissin_battery,
            R.mipmap.ic_permissin_battery_open,
            if (SystemUtils.queryBatteryOptimizeStatus(ctx)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_NOTIFICATION,
            "开启通知权限",
            R.mipmap.ic_permissin_notify,
            R.mipmap.ic_permissin_notify_open,
            if (NotificationManagerCompat.from(ctx.applicationContext).areNotificationsEnabled())
                PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_AUTO_START,
            "自启动权限",
            R.mipmap.ic_permissin_start,
            R.mipmap.ic_permissin_start_open,
            if (SPConfig.isClickAutoStart()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_NOT_KILL_APP,
            "将应用固定在后台",
            R.mipmap.ic_permissin_pin,
            R.mipmap.ic_permissin_pin_open,
            if (SPConfig.isClickNotKillApp()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        return list
    }

    /**
     * 充电动画 所需权限
     */
    private fun chargeAnimPermission(ctx: Context): List<PermissionBean> {
        // Builds up to seven entries: five always, then lock-show unless isHuawei() is true and
        // background pop-up unless isOppo() is true. A device where neither check is true gets all
        // seven.
        val list = mutableListOf<PermissionBean>()

        list += PermissionBean(
            Constants.PERMISSION_ID_BATTERY,
            "优化省电策略", R.mipmap.ic_permissin_battery,
            R.mipmap.ic_permissin_battery_open,
            if (SystemUtils.queryBatteryOptimizeStatus(ctx)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_NOTIFICATION,
            "开启通知权限",
            R.mipmap.ic_permissin_notify,
            R.mipmap.ic_permissin_notify_open,
            if (NotificationManagerCompat.from(ctx.applicationContext).areNotificationsEnabled())
                PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_OVERLAY, if (isHuawei() || isXiaoMi()) "允许其他应用上层显示" else "允许悬浮窗",
            R.mipmap.ic_permissin_overly,
            R.mipmap.ic_permissin_overly_open,
            if (SystemUtils.checkOverlayPermission(ctx)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        // This shares PERMISSION_ID_AUTO_START with the other lists but carries a different title,
        // so the id, not the text, identifies it across lists.
        list += PermissionBean(
            Constants.PERMISSION_ID_AUTO_START,
            "允许应用自启动",
            R.mipmap.ic_permissin_start,
            R.mipmap.ic_permissin_start_open,
            if (SPConfig.isClickAutoStart()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_NOT_KILL_APP,
            "将应用固定在后台",
            R.mipmap.ic_permissin_pin,
            R.mipmap.ic_permissin_pin_open,
            if (SPConfig.isClickNotKillApp()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        //华为设备不显示锁屏显示权限
        if (!isHuawei()) {
            list += PermissionBean(
                Constants.PERMISSION_ID_LOCK_SHOW,
                "允许锁屏显示",
                R.mipmap.ic_permissin_lock,
                R.mipmap.ic_permissin_lock_open,
                if (SPConfig.isClickLockShow()) PermissionBean.State.Open else PermissionBean.State.Close
            )
        }

        // Here lock-show is appended before background pop-up, while the app-skin list appends
        // them in the opposite order.
        if (!isOppo()) {
            list += PermissionBean(
                Constants.PERMISSION_ID_BG_SHOW,
                "允许后台弹出界面",
                R.mipmap.ic_permissin_bgshow,
                R.mipmap.ic_permissin_bgshow_open,
                if (SPConfig.isClickBgShowUI()) PermissionBean.State.Open else PermissionBean.State.Close
            )
        }

        return list
    }

    /**
     * APP换肤 所需权限
     */
    private fun appSkinPermissions(ctx: Context): List<PermissionBean> {
        // Builds up to eight entries, adding usage-stats access. The conditional entries are
        // appended background pop-up first, then lock-show.
        val list = mutableListOf<PermissionBean>()

        list += PermissionBean(
            Constants.PERMISSION_ID_BATTERY,
            "优化省电策略", R.mipmap.ic_permissin_battery,
            R.mipmap.ic_permissin_battery_open,
            if (SystemUtils.queryBatteryOptimizeStatus(ctx)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_NOTIFICATION,
            "开启通知权限",
            R.mipmap.ic_permissin_notify,
            R.mipmap.ic_permissin_notify_open,
            if (NotificationManagerCompat.from(ctx.applicationContext).areNotificationsEnabled())
                PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_OVERLAY, if (isHuawei() || isXiaoMi()) "允许其他应用上层显示" else "允许悬浮窗",
            R.mipmap.ic_permissin_overly,
            R.mipmap.ic_permissin_overly_open,
            if (SystemUtils.checkOverlayPermission(ctx)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_AUTO_START,
            "自启动权限",
            R.mipmap.ic_permissin_start,
            R.mipmap.ic_permissin_start_open,
            if (SPConfig.isClickAutoStart()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        if (!isOppo()) {
            list += PermissionBean(
                Constants.PERMISSION_ID_BG_SHOW,
                "允许后台弹出界面",
                R.mipmap.ic_permissin_bgshow,
                R.mipmap.ic_permissin_bgshow_open,
                if (SPConfig.isClickBgShowUI()) PermissionBean.State.Open else PermissionBean.State.Close
            )
        }

        //华为设备不显示锁屏显示权限
        if (!isHuawei()) {
            list += PermissionBean(
                Constants.PERMISSION_ID_LOCK_SHOW,
                "允许锁屏显示",
                R.mipmap.ic_permissin_lock,
                R.mipmap.ic_permissin_lock_open,
                if (SPConfig.isClickLockShow()) PermissionBean.State.Open else PermissionBean.State.Close
            )
        }

        // Usage-stats access is checked via XXPermissions with PACKAGE_USAGE_STATS, and no other
        // list in this object includes it.
        list += PermissionBean(
            Constants.PERMISSION_ID_USAGE_STATS,
            "使用记录访问权限",
            R.mipmap.ic_permissin_usage,
            R.mipmap.ic_permissin_usage_open,
            if (XXPermissions.isGranted(ctx, android.Manifest.permission.PACKAGE_USAGE_STATS)) PermissionBean.State.Open else PermissionBean.State.Close,
            true
        )

        list += PermissionBean(
            Constants.PERMISSION_ID_NOT_KILL_APP,
            "将应用固定在后台",
            R.mipmap.ic_permissin_pin,
            R.mipmap.ic_permissin_pin_open,
            if (SPConfig.isClickNotKillApp()) PermissionBean.State.Open else PermissionBean.State.Close
        )

        return list
    }

    /**
     * 按权限类型获取权限列表
     */
    fun getList(ctx: Context, type: PermissionType): List<PermissionBean> {
        // The when has no else branch, so it compiles only while these five branches cover every
        // PermissionType, and a new type needs its own builder and branch here. Nothing is cached:
        // each call rebuilds the list and re-reads every state, so a caller calls again to pick up
        // changes made in system settings.
        return when (type) {
            PermissionType.CallShow -> {
                callShowPermissions(ctx)
            }
            PermissionType.Wallpaper -> {
                wallpaperPermission(ctx)
            }
            PermissionType.ChargeAudio -> {
                chargeAudioPermission(ctx)
            }
            PermissionType.ChargeAnim -> {
                chargeAnimPermission(ctx)
            }
            PermissionType.AppSkin -> {
                appSkinPermissions(ctx)
            }
        }
    }

}
