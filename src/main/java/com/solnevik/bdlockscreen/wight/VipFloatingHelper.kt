/*
 * Shows a floating promotion to users who are not VIP, with one of two layouts chosen from a
 * stored suspended pay order. bind caches the child views of an inflated view, wires its click
 * handlers and then fills the content. If that order's payTime lies within the last 15 minutes,
 * the suspend-pay layout shows its price and a countdown, and a ViewFlipper rotates until the
 * window ends; otherwise the lowest-price layout shows. show and toggleWhenVipChanged attach or
 * detach the view, while showReportState and isStatisticsBuryPoint limit how often impression
 * events are sent. All of this state lives in one lazily created instance, so bind must run before
 * onDestroy or anything else that reads the lateinit views.
 */
package com.solnevik.bdlockscreen.wight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.LifecycleCoroutineScope
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.SuspendPayOrderConfig
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.GetExchangeCodePopup
import com.solnevik.bdlockscreen.popup.GiveUpVipPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.OpenVipFlowHelper
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.lxj.xpopup.core.PopupInfo
import java.text.NumberFormat

class VipFloatingHelper {

    companion object {
        /**
         * Window length in milliseconds: 1000 * 60 * 15 = 900000. It decides the layout, the
         * countdown length and what a click on the view does.
         */
        private const val COUNT_DOWN_TIME = 1000 * 60 * 15

        /**
         * The single shared instance keeps its fields from one bind to the next, so each new bind
         * replaces the views held here.
         */
        val instance: VipFloatingHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VipFloatingHelper() }
    }

    lateinit var flipper: ViewFlipper
    lateinit var layoutLowestPrice: View
    lateinit var layoutSuspendPay: View

    private var closeView: ImageView? = null
    private lateinit var tvPrice: TextView
    private lateinit var tvPriceTips: TextView
    private lateinit var tvCountdown: TextView

    /**
     * Kept so that bind can cancel the countdown started for a previously bound view.
     */
    private var downTimer: CountDownTimer? = null


    var floatingView: View? = null


    /**
     * Set true by show and false only when the view is actually removed from a parent.
     */
    var isShowing = false

    lateinit var lifecycleScope: LifecycleCoroutineScope


    /**
     * 初始化倒计时
     */
    private fun initCountdown(payTime: Long) {
        val dt = System.currentTimeMillis() - payTime
        // Once the window has already passed, the lowest-price layout is shown and no timer or
        // flipping is started.
        if (dt >= COUNT_DOWN_TIME) {//如果超过设置的倒计时时间
            //不需要倒计时
            layoutLowestPrice.visible()
            layoutSuspendPay.gone()
        } else {
            //倒计时
            val countDownMillis = COUNT_DOWN_TIME + payTime - System.currentTimeMillis()//设置15分钟倒计时
            // Ticks every 100 ms, and each tick hands the remaining milliseconds to
            // DateUtil.getMillisecondsTimes, which writes into tvCountdown.
            downTimer = object : CountDownTimer(countDownMillis, 100) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {

                    DateUtil.getMillisecondsTimes(millisUntilFinished, tvCountdown)

                }

                override fun onFinish() {
                    layoutLowestPrice.visible()
                    layoutSuspendPay.gone()
                }


            }.start()

            // After each flip animation ends, the window is checked again. Once it has expired,
            // flipping stops and the lowest-price layout is forced, so the flipper does not keep
            // running after the timer's onFinish.
            flipper.inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (System.currentTimeMillis() - payTime >= COUNT_DOWN_TIME) {
                        flipper.stopFlipping()
                        layoutLowestPrice.visible()
                        layoutSuspendPay.gone()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            // Flipping starts 3000 ms later and is started only on this countdown path.
            flipper.postDelayed({
                flipper.startFlipping()
            }, 3000)

        }
    }

    /**
     * 初始化悬浮窗内容
     */
    private fun initVipFlatView() {
        val suspendPayOrderConfig = SPConfig.suspendPayOrderConfig
        // Same window test as hasSuspendOrder. At exactly 900000 ms elapsed this branch is still
        // taken, and initCountdown then falls back to the lowest-price layout.
        if (suspendPayOrderConfig != null &&
            System.currentTimeMillis() - suspendPayOrderConfig.payTime <= COUNT_DOWN_TIME
        ) {
            layoutLowestPrice.gone()
            layoutSuspendPay.visible()
            // NumberFormat.getInstance uses the default locale, so grouping and decimal marks
            // follow the device settings.
            tvPrice.text = NumberFormat.getInstance().format(suspendPayOrderConfig.payProduct.currentPrice)

            // freeFlag 0 selects the first tip text, and any other value selects the second.
            if (suspendPayOrderConfig.payProduct.freeFlag == 0) {
                tvPriceTips.text = "优惠试用不要错过"

            } else {
                tvPriceTips.text = "历史低价不要错过"
            }

            initCountdown(suspendPayOrderConfig.payTime)
        } else {
            layoutLowestPrice.visible()
            layoutSuspendPay.gone()
        }
    }

    /**
     * 显示领取兑换码
     */
    fun showGetExchangeCodePopup(context: Context) {
        val popupInfo = PopupInfo()
        // The popup draws without status or navigation bar and closes on a tap outside it.
        popupInfo.hasStatusBar = false
        popupInfo.hasNavigationBar = false
        popupInfo.isDismissOnTouchOutside = true

        val popup = GetExchangeCodePopup(context)
        popup.popupInfo = popupInfo
        popup.show()
    }

    /**
     * 绑定view
     */
    fun bind(floatingView: View, lifecycleCoroutineScope: LifecycleCoroutineScope): VipFloatingHelper {

        // Stops a timer left from an earlier bind so it cannot keep writing to old views.
        downTimer?.cancel()

        this.floatingView = floatingView
        lifecycleScope = lifecycleCoroutineScope
        closeView = floatingView.findViewById(R.id.iv_floating_close)
        tvPrice = floatingView.findViewById(R.id.tv_price)
        tvPriceTips = floatingView.findViewById(R.id.tv_price_tips)
        tvCountdown = floatingView.findViewById(R.id.tv_countdown)
        layoutLowestPrice = floatingView.findViewById(R.id.layout_lowest_price)
        layoutSuspendPay = floatingView.findViewById(R.id.layout_suspend_pay)
        flipper = floatingView.findViewById(R.id.flipper)

        //充值
        floatingView.singleClick {

            TrackHelper.onEvent("xtp.CK")

            val suspendPayOrderConfig = SPConfig.suspendPayOrderConfig
            if (suspendPayOrderConfig != null &&
                System.currentTimeMillis() - suspendPayOrderConfig.payTime <= COUNT_DOWN_TIME
            ) {
                val activity = floatingView.context
                val payOrderConfig = suspendPayOrderConfig

                // Pays with the stored product and payWay. On success the view is removed as if
                // the user became VIP, then the exchange-code popup opens.
                PayHelper(
                    lifecycleScope, activity as Activity,

                    payOrderConfig.payProduct, payOrderConfig.payWay, false,

                    sucFun = {

                        toggleWhenVipChanged(true)

                        //领取兑换码
                        showGetExchangeCodePopup(floatingView.context)


                    },
                    suspendForeverPayFun = {
                        val config: SuspendPayOrderConfig? = SPConfig.suspendPayOrderConfig
                        if (config != null) {
                            // The config is read again when this runs. If GiveUpVipPopup reports
                            // false, a second PayHelper with the flag true calls pay(14).
                            PopupUtils.showPopup(
                                GiveUpVipPopup(
                                    floatingView.context, config.payProduct.currentPrice,
                                    {
                                        if (!(it)) {
                                            PayHelper(
                                                lifecycleScope,
                                                floatingView.context as Activity,
                                                config.payProduct, config.payWay, true
                                            ).pay(14)
                                        }
                                    }
                                )
                            )
                        }
                    }).pay(0)

                TrackHelper.onEvent("xtp1.CK")

            } else {
                // The flow's result feeds toggleWhenVipChanged, which shows the view again or
                // removes it.
                OpenVipFlowHelper(floatingView.context, { isVip ->
                    toggleWhenVipChanged(isVip)
                }).show(0)

                TrackHelper.onEvent("xtp2.CK")
            }
        }

        //关闭按钮
        closeView!!.singleClick {
            // The view is removed only if it still has a parent. The report state is reset either
            // way, so the next show sends an impression event again.
            val parent = floatingView.parent
            if (parent != null) {
                isShowing = false
                (parent as ViewGroup).removeView(floatingView)
            }
            showReportState = ShowReportState.Init
        }

        // Runs last because it writes to the views that were just looked up.
        initVipFlatView()

        return this
    }

    fun onDestroy() {
        flipper.stopFlipping()
        // Resetting to Init lets the next show report its impression event again.
        showReportState = ShowReportState.Init

    }

    /**
     * 是否上报过
     */
    private var isStatisticsBuryPoint: Boolean = false

    /**
     * Init means no layout impression has been reported since the last reset. State1 is the
     * suspended-order case and State2 the other case.
     */
    enum class ShowReportState {
        Init, State1, State2
    }

    var showReportState = ShowReportState.Init

    /**
     * True while a stored order is no more than 900000 ms old.
     */
    private fun hasSuspendOrder(): Boolean {
        val payOrder = SPConfig.suspendPayOrderConfig
        return payOrder != null && System.currentTimeMillis() - payOrder.payTime <= COUNT_DOWN_TIME
    }

    /**
     * 显示
     */
    fun show() {

        // VIP users get no change at all here.
        if (!UserHelper.isVip()) {
            isShowing = true

            floatingView?.visible()

            // This flag is never reset in this class, so hyxtp.IM goes out at most once per
            // instance.
            if (!isStatisticsBuryPoint) {
                isStatisticsBuryPoint = true
                TrackHelper.onEvent("hyxtp.IM")
            }

            if (hasSuspendOrder()) {
                // Each event fires only when the case changes, so repeated show calls in the same
                // case send nothing.
                if (showReportState != ShowReportState.State1) {
                    showReportState = ShowReportState.State1
                    TrackHelper.onEvent("xtp1.IM")
                }
            } else {
                if (showReportState != ShowReportState.State2) {
                    showReportState = ShowReportState.State2
                    TrackHelper.onEvent("xtp2.IM")
                }
            }
        }
    }

    fun toggleWhenVipChanged() {
        // Uses the current VIP status from UserHelper.
        toggleWhenVipChanged(UserHelper.isVip())
    }

    /**
     * vip状态改变的时候进行切换悬浮窗的显示
     */
    fun toggleWhenVipChanged(isVip:Boolean) {

        // A user who is not VIP gets show; a VIP user gets the view detached and the report state
        // reset.
        if ( !isVip) {
            show()
        } else {
            val parent = floatingView?.parent
            if (parent != null) {
                isShowing = false
                (parent as ViewGroup).removeView(floatingView)
            }
            showReportState = ShowReportState.Init
        }
    }
}
