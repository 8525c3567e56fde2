/*
 * Runs the launch screen. It precomputes canvas parameters and fetches a remote switch that sets
 * the home navigation type. It then either seeds first-run data and shows the privacy-agreement
 * popup, or, if the agreement was already accepted, waits one second. Both routes end in
 * nextAction, which opens the guide or the main screen and finishes this activity. The ad helper's
 * callback also calls nextAction, and the helper is told about pause and resume.
 */
package com.solnevik.bdlockscreen.pages.start

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.animate.PrivacyPopupAnimate
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.ChargePreviewConfig
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivitySplashBinding
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.pages.plan.add.insertSamplePlanInfo
import com.solnevik.bdlockscreen.popup.PrivacyPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.widget.SplashAdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseVBActivity<ActivitySplashBinding>() {
    /**
     * Lazy, so the helper is first built when onPause or onResume touches it; its completion
     * callback goes straight to nextAction.
     */
    private val adHelper by lazy {
        SplashAdHelper(this, binding) {
            nextAction()
        }
    }
    /**
     * Migrates the stored ChargePreviewConfig into a ChargeAnimBean once. The flag is cleared
     * before reading, so if nothing is stored the early return still marks the migration as done.
     */
    private fun fixUserData() {
        if (SPConfig.isFirstLaunch422()) {
            SPConfig.setFirstLaunch422(false)
            //当前充电动画数据修复为新的格式
            val currentChargeAnimData = MMKV.defaultMMKV()
                .decodeParcelable("currentChargeAnimData", ChargePreviewConfig::class.java)
                ?:return
            val currentChargeBean = ChargeAnimBean()
            // -99 and -100 mark custom animations with no preset id, so the id comes from the URL
            // hash. For example, animId -99 gives isCustom true, mediaType 1 and id
            // animUrl.hashCode(); -100 gives the same but with mediaType 0.
            if (currentChargeAnimData.animId == -99){
                currentChargeBean.id = currentChargeAnimData.animUrl.hashCode().toLong()
                currentChargeBean.mediaType = 1
                currentChargeBean.isCustom = true
            }else if (currentChargeAnimData.animId == -100){
                currentChargeBean.id = currentChargeAnimData.animUrl.hashCode().toLong()
                currentChargeBean.mediaType = 0
                currentChargeBean.isCustom = true
            }else{
                currentChargeBean.id = currentChargeAnimData.animId.toLong()
                //预设默认都是视频
                currentChargeBean.mediaType = 1
            }
            currentChargeBean.effectsId = currentChargeAnimData.effectId.toLong()
            currentChargeBean.animationUrl = currentChargeAnimData.animUrl
            currentChargeBean.picUrl = currentChargeAnimData.animMaskUrl
            SPConfig.setCurrentChargeAnimData(currentChargeBean)
        }

    }
    /**
     * Called only before the agreement is accepted, on the IO dispatcher. It runs the migration,
     * stores a default English word entry as JSON and inserts sample plan data.
     */
    private fun initAppData(){
        fixUserData()
        //初始化一些默认内容
        SPConfig.setEnWordContent("{\n    \"dataFrom\": \"\u6765\u6e90\uff1a2012\u5e74\u8003\u7814\u82f1\u8bed\u8003\u8bd5\u771f\u9898\uff08\u4e8c\uff09\", \n    \"example\": \"Executives were violently agitated.\", \n    \"exampleExplain\": \"\uff08\u751f\u7269\u6280\u672f\u516c\u53f8\u7684\uff09\u9ad8\u7ba1\u4eec\u5bf9\u6b64\u7126\u8e81\u4e0d\u5b89\u3002\", \n    \"exampleWord\": \"agitated\", \n    \"id\": 16, \n    \"interpretation\": [\"v. \u4f7f\u4e0d\u5b89\uff0c\u4f7f\u7d27\u5f20\uff1b\u9f13\u52a8\uff1b\u6405\u52a8\uff0c\u6405\u62cc\"], \n    \"phrase\": [\n        {\n            \"phraseExplain\": \"\u53cd\u5bf9 \", \n            \"phraseWord\": \"agitate against\"\n        }, \n        {\n            \"phraseExplain\": \"\u9f13\u52a8\", \n            \"phraseWord\": \"agitate for\"\n        }\n    ], \n    \"pronunciation\": \"/'\u00e6d\u0292\u026ate\u026at/\", \n    \"word\": \"agitate\", \n    \"wordType\": 0\n}")
        AppStore.dbGateway.insertSamplePlanInfo()
    }



    /**
     * Back press, outside touch and auto-dismiss are all disabled, so the agree callback is the
     * only way forward from here.
     */
    fun showAgreement() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .dismissOnTouchOutside(false)
            .customAnimator(PrivacyPopupAnimate())
            .asCustom(PrivacyPopup(context, object : PrivacyPopup.OnAgreeDelegate {
                override fun onAgreeDelegate() {
                    nextAction()
                }
            }))
            .show()
    }

    /**
     * Switches to Main because callers may run on IO. The first-start flag picks
     * GuideVideoActivity over MainActivity. finish removes the splash from the back stack.
     */
    fun nextAction(){
        lifecycleScope.launch(Dispatchers.Main) {
            if (SPConfig.isFirstStart()){
                context.startActivity(Intent(context,GuideVideoActivity::class.java))
            }else{
                startActivity(Intent(context, MainActivity::class.java))
            }
            finish()
        }

    }

    override fun initView() {
        // The switch request runs as a child coroutine, so the agreement check and the delay below
        // run without waiting for the network.
        lifecycleScope.launch(Dispatchers.IO) {
            //预计算创作时的canvas参数
            ThemeManager.calculateComposeCanvasParams()
            //获取开关
            launch {
                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        AppStore.apiGateway.getThroughInfo(Utils.getChannelName()+"+suopingfirst")
                    }.getOrElse {
                        ApiException.build(it).toResponse()
                    }
                }
                if (result.isSuccess()){
                    // Only switchOff equal to 0 gives type 0; any other value, or null data, gives
                    // -99.
                    SPConfig.setHomeNavigationType(if(result.data?.switchOff==0)0 else -99)
                }
            }
            if (!SPConfig.isAgreement()){
                initAppData()
                // The popup is a view, so it must be shown on the main thread.
                withContext(Dispatchers.Main){
                    showAgreement()
                }
            }else{
                // Keeps the splash visible for about one second for users who have already
                // accepted the agreement.
                delay(1000)
                nextAction()
            }
        }

    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears whatever views were added to the container before the activity goes away.
        binding.container.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        adHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        adHelper.onResume()
    }
}
