/*
 * Builds the app's about bottom sheet. onCreate fills in the version label and wires each row
 * through singleClick to an in-app web page, a share chooser, the author popup or an app-store
 * listing. Nested popups are shown through PopupUtils while this sheet stays open. Only the close
 * icon dismisses the sheet itself.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.solnevik.bdlockscreen.databinding.PopupAboutBdBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.AppStoreUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UMHelper
import com.solnevik.bdlockscreen.web.WebActivity

@SuppressLint("ViewConstructor")
class AboutBDPopup(context: Context) : BaseBottomPopup(context, false) {

    private val binding by lazy {
        PopupAboutBdBinding.inflate(
            LayoutInflater.from(context), bottomPopupContainer, false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        with(binding) {
            // The version is read from the package manager on every creation, so the label follows
            // the installed build's versionName.
            tvVersion.text = "布丁锁屏 V" + getVersionName()
            ivClose.singleClick { dismiss() }
            //用户协议
            tvUserAgreement.singleClick {
                WebActivity.start(
                    context,
                    "https://app.example/pages/useragreement_android.html",
                    "用户协议"
                )
            }
            //隐私政策
            tvPrivacyPolicy.singleClick {
                WebActivity.start(
                    context,
                    "https://app.example/pages/privacy_android.html",
                    "隐私政策"
                )
            }
            //版权声明
            tvResponsibility.singleClick {
                WebActivity.start(
                    context,
                    "https://app.example/pages/zhuzuoquan.html",
                    "免责声明"
                )
            }
            //推荐给朋友
            layoutRecommend.singleClick {
                // The click is recorded with TrackHelper before the popup opens; the author row
                // follows the same pattern.
                TrackHelper.onEvent("algpy.CK")
                // SharePopup passes back the chosen share type. Only then does UMHelper receive
                // the page link, title and description to share.
                PopupUtils.showPopup(SharePopup(context) { type ->
                    UMHelper.shareUrl(
                        context,
                        type,
                        "https://app.example/pages/share_new.html",
                        "来给你的锁屏加个组件吧!",
                        "倒数日，待办，单词，课表等应有尽有，不用打开App每天自动更新"
                    )
                })
            }
            //关于作者
            layoutAuthorIntroduce.singleClick {
                TrackHelper.onEvent("csgjs.CK")
                PopupUtils.showPopup(
                    AboutAuthorPopup(
                        context,
                    )
                )
            }
            //商品好评
            layoutGoodsReputation.singleClick {
                // runCatching discards any exception from building or starting the store intent. A
                // failure there then ends inside the click handler instead of propagating out of
                // it.
                runCatching {
                    ActivityUtils.startActivity(AppStoreUtils.getAppStoreIntent(AppUtils.getAppPackageName()))
                }
            }
        }
    }

    /**
     * Reads the versionName of the app's own package with no extra flags; the result is nullable.
     */
    private fun getVersionName(): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
