/*
 * Shows a single guide screen that tells the user how to grant one permission, chosen by the
 * integer "permission_id" extra of the launching intent. onCreate reads that id once and uses it
 * in two places. It picks the hint text for the tips TextView, with the wording narrowed further
 * by the SystemUtils vendor checks. Inside the click handler on iv_overlay_ok, it records in
 * SPConfig that the guide for that id was confirmed, then closes the activity. The SPConfig flags
 * are the only state this screen writes.
 */
package com.solnevik.bdlockscreen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.utils.SystemUtils

class PermissionGuideActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        LogUtils.i("PermissionGuideActivity启动")
        // A missing extra yields 0, which reaches the else branches below unless one of the
        // Constants ids happens to equal 0.
        val permissionId = intent.getIntExtra("permission_id", 0)
        val ivClose = findViewById<View>(R.id.iv_overlay_ok)
        // The closure captures permissionId, so the click acts on the same id that chose the tip
        // text.
        ivClose.singleClick {
            // Only four ids set an SPConfig flag; PERMISSION_ID_OVERLAY and any other id go
            // straight to finish() without recording anything.
            when(permissionId){
                Constants.PERMISSION_ID_LOCK_SHOW->{
                    SPConfig.setClickLockShow(true)
                }
                Constants.PERMISSION_ID_BG_SHOW->{
                    SPConfig.setClickBgShowUI(true)
                }
                Constants.PERMISSION_ID_AUTO_START->{
                    SPConfig.setClickAutoStart(true)
                }
                Constants.PERMISSION_ID_YUETU_LOCK->{
                    SPConfig.setClickYueTuLock(true)
                }
            }
            // Runs after the when for every id, so the screen closes whether or not a flag was
            // written.
            finish()
        }
        val tv_overlay_tips = findViewById<TextView>(R.id.tv_overlay_tips)
        var tips = ""
        when(permissionId){
            /**
             * 锁屏显示
             */
            Constants.PERMISSION_ID_LOCK_SHOW->{
                // A subject-less when takes the first true check, so the order of the vendor
                // checks decides the text if more than one check were true.
                tips = when{
                    SystemUtils.isXiaoMi() ->{
                        "下滑找到【锁屏显示】，点击修改为始终允许"
                    }
                    SystemUtils.isVivo() ->{
                        "打开【锁屏显示】开关"
                    }
                    else -> {
                        "点击打开【锁屏显示】这两权限"
                    }
                }
            }
            /**
             * 后台弹出页面
             */
            Constants.PERMISSION_ID_BG_SHOW->{
                // Here the isHuawei check comes first, ahead of isXiaoMi and isVivo.
                tips = when{
                    SystemUtils.isHuawei() ->{
                        "下滑找到【后台弹窗】，打开布丁锁屏开关"
                    }
                    SystemUtils.isXiaoMi() ->{
                        "下滑找到【后台弹窗界面】，点击修改为始终允许"
                    }
                    SystemUtils.isVivo() ->{
                        "打开【后台弹出界面】开关"
                    }
                    else -> {
                        "点击打开【后台弹出界面】这个权限"
                    }
                }
            }
            /**
             * 显示在其他应用上层
             */
            Constants.PERMISSION_ID_OVERLAY->{
                // The isXiaoMi text is the same as the else text, so only isOppo and isVivo get
                // distinct wording for this id.
                tips = when{
                    SystemUtils.isOppo() ->{
                        "下滑找到【布丁锁屏】，点击修改为允许"
                    }
                    SystemUtils.isXiaoMi() ->{
                        "下滑找到【布丁锁屏】，打开【允许显示在其他应用上层】"
                    }
                    SystemUtils.isVivo() ->{
                        "找到【布丁锁屏】，打开开关"
                    }
                    else -> {
                        "下滑找到【布丁锁屏】，打开【允许显示在其他应用上层】"
                    }
                }
            }
            /**
             * 自启动
             */
            Constants.PERMISSION_ID_AUTO_START->{
                // Four vendor checks are tried in order: isOppo, isHuawei, isXiaoMi, then isVivo;
                // anything else gets the generic text.
                tips = when{
                    SystemUtils.isOppo() ->{
                        "点击【耗电管理】，打开【允许应用自启动】"
                    }
                    SystemUtils.isHuawei() ->{
                        "点击【应用启动管理】，关闭布丁锁屏自动管理，打开【允许自启动】"
                    }
                    SystemUtils.isXiaoMi() ->{
                        "找到布丁锁屏，打开【自启动】"
                    }
                    SystemUtils.isVivo() ->{
                        "找到【布丁锁屏】，打开开关"
                    }
                    else -> {
                        "打开【自启动】"
                    }
                }
            }
            /**
             * 系统自带锁屏
             */
            Constants.PERMISSION_ID_YUETU_LOCK->{
                tips = when{
                    SystemUtils.isOppo() ->{
                        "先点击【桌面与锁屏】，再下滑找到【乐划锁屏】将其关闭"
                    }
                    SystemUtils.isHuawei() ->{
                        "先点击【桌面与壁纸】，再点击【杂志锁屏】将其关闭"
                    }
                    SystemUtils.isXiaoMi() ->{
                        "先点击【息屏与锁屏】，再进入【锁屏画报】将其关闭"
                    }
                    SystemUtils.isVivo() ->{
                        "先点击【桌面、锁屏与壁纸】 ，再进入【锁屏设置】 里面关闭阅图锁屏"
                    }
                    else -> {
                        "关闭阅图锁屏"
                    }
                }
            }
            else ->{
                // Any id not listed above shows this fixed fallback text.
                tips = "其他"
            }
        }
        // Assigned once, after every branch has set tips.
        tv_overlay_tips.text = tips
    }

}
