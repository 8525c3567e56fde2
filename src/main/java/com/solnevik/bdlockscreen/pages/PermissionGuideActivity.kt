/*
 * Shows a short hint telling the user which switch to change on a system settings page, chosen by
 * the integer extra permission_id and by device vendor checks in SystemUtils. onCreate reads the
 * id once and uses it twice: it picks the tip text when the screen is built, and the OK button's
 * click handler uses it to decide which SPConfig flag to set. The handler sets a flag for ids 0,
 * 1, 3 and 8, then closes the activity. Other ids only show text and close without storing
 * anything.
 */
package com.solnevik.bdlockscreen.pages

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.hjq.permissions.XXPermissions

/**
 * 功能模块的Actvity
 */
class PermissionGuideActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        // Checks through XXPermissions whether the usage-stats permission is granted. The result
        // only goes to the log and does not change the flow.
        LogUtils.i("PermissionGuideActivity启动" + XXPermissions.isGranted(this, Manifest.permission.PACKAGE_USAGE_STATS))
        // A missing extra yields 0, so a launch without permission_id is treated as id 0: it shows
        // the lock-screen display tip and sets clickLockShow on confirm.
        val permissionId = intent.getIntExtra("permission_id",0)
        // This when has no else, so ids such as 2, 11, 12 and 13 set no flag here and the handler
        // only finishes.
        findViewById<View>(R.id.iv_overlay_ok).singleClick {
            when (permissionId) {
                0 -> {
                    // Flags are written only when the user confirms, not when the screen opens or
                    // is left with back, since back is not overridden.
                    SPConfig.clickLockShow = true
                }
                1 -> {
                    SPConfig.clickBgShowUI = true
                }

                3 -> {
                    SPConfig.clickAutoStart = true
                }


                8 -> {
                    // 点击阅图锁屏
                    SPConfig.clickYueTuLock = true
                }
            }
            // Runs after any flag write, for every id.
            finish()
        }

        findViewById<TextView>(R.id.tv_overlay_tips).apply {

            // Each branch yields a String. Vendor checks run in order, so the first matching check
            // wins and the final else covers any other device; for example, id 1 on a device
            // matching none of the three checks gets the generic tip.
            val tips = when (permissionId) {
                0 -> {
                    if (SystemUtils.isXiaoMi()) {
                        "下滑找到【锁屏显示】，点击修改为始终允许"
                    } else if (SystemUtils.isVivo()) {
                        "打开【锁屏显示】开关"
                    } else {
                        "点击打开【锁屏显示】这两权限"
                    }
                }

                // Ids 11 and 12 use one text for every device.
                11 -> {
                    "找到【布丁锁屏】，打开【允许修改系统设置】"
                }

                1 -> {
                    if (SystemUtils.isHuawei()){
                        "下滑找到【后台弹窗】，打开布丁锁屏开关"
                    }else if (SystemUtils.isXiaoMi()){
                        "下滑找到【后台弹窗界面】，点击修改为始终允许"
                    }else if(SystemUtils.isVivo()){
                        "打开【后台弹出界面】开关"
                    }else{
                        "点击打开【后台弹出界面】这个权限"
                    }
                }
                3 -> {
                    if (SystemUtils.isOppo()){
                        "点击【耗电管理】，打开【允许应用自启动】"
                    }else if(SystemUtils.isHuawei()){
                        "点击【应用启动管理】，关闭布丁锁屏自动管理，打开【允许自启动】"
                    }else if(SystemUtils.isXiaoMi()){
                        "找到【布丁锁屏】，打开【自启动】"
                    }else if(SystemUtils.isVivo()){
                        "找到【布丁锁屏】，打开开关"
                    }else{
                        "打开【自启动】"
                    }
                }
                12 -> {
                    "找到【布丁锁屏】，打开【授予通知使用权】"
                }
                13 ->{
                    if (SystemUtils.isOppo() || SystemUtils.isHuawei() || SystemUtils.isXiaoMi()){
                        "找到【布丁锁屏】，打开使用记录开关"
                    }else if (SystemUtils.isVivo()){
                        "找到【布丁锁屏】，打开使用记录开关"
                    }else{
                        "找到【布丁锁屏】，打开使用记录开关"
                    }
                }

                // Id 8 asks the user to turn a system lock-screen feature off rather than grant a
                // permission; confirming it sets clickYueTuLock.
                8 -> {
                    if (SystemUtils.isOppo()){
                        "先点击【桌面与锁屏】，再下滑找到【乐划锁屏】将其关闭"
                    }else if(SystemUtils.isHuawei()){
                        "先点击【桌面与壁纸】，再点击【杂志锁屏】将其关闭"
                    }else if(SystemUtils.isXiaoMi()){
                        "先点击【息屏与锁屏】，再进入【锁屏画报】将其关闭"
                    }else if(SystemUtils.isVivo()){
                        "先点击【桌面、锁屏与壁纸】 ，再进入【锁屏设置】 里面关闭阅图锁屏"
                    }else{
                        "关闭阅图锁屏"
                    }
                }

                2 -> {
                    if (SystemUtils.isOppo()){
                        "下滑找到【布丁锁屏】，点击修改为允许"
                    }else if(SystemUtils.isXiaoMi()){
                        "下滑找到【布丁锁屏】，打开【允许显示在其他应用上层】"
                    }else if(SystemUtils.isVivo()){
                        "找到【布丁锁屏】，打开开关"
                    }else{
                        "下滑找到【布丁锁屏】，打开【允许显示在其他应用上层】"
                    }
                }

                else -> "其他"
            }
            // Ids with no branch fall to else and show a placeholder text instead of failing.
            setText(tips)
        }
    }
}
