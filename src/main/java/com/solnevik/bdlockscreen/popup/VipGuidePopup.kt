/*
 * Shows a bottom-sheet offer that sells a VIP product and starts payment for the one the user
 * picks. The product list comes from the cache in VipProducts or from the API, and goes into a
 * horizontal single-select list; the first product is preselected into currentProduct. In
 * parallel, a user count is fetched and ticks upward every 3 s, and a list of buyer messages
 * slides in and rotates. VipCountdownHelper rewrites the countdown text of items 0 and 1. onCreate
 * must set up the list before loading products, and onDismiss stops the countdown.
 */
package com.solnevik.bdlockscreen.popup

import com.blankj.utilcode.util.ActivityUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.PayUserInfo
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.VipProducts
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupVipGuideBinding
import com.solnevik.bdlockscreen.ext.fadeDisplayWithAni
import com.solnevik.bdlockscreen.ext.invisible
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.widget.VipCountdownHelper
import com.solnevik.bdlockscreen.wight.PayHelper
import com.solnevik.bdlockscreen.wight.VipFloatingHelper
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import java.text.DecimalFormat
import java.text.Format
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom popup whose content is the lazily inflated PopupVipGuideBinding; the second constructor
 * argument to BaseBottomPopup is passed as false.
 */
class VipGuidePopup(context: Context) : BaseBottomPopup(context, false) {

    /**
     * Reading binding here triggers the lazy inflation on first use.
     */
    override fun getBindingRoot(): View = binding.root

    /**
     * Inflated into bottomPopupContainer for layout params but not attached (attachToRoot false);
     * the base class attaches the returned root.
     */
    private val binding: PopupVipGuideBinding by lazy {
        PopupVipGuideBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }
    /**
     * Supplies the 1–2 step increments in initUserCount.
     */
    private val random = Random()
    /**
     * Started in initCountdown and cancelled in onDismiss, so its ticks stop writing to the
     * adapter once the popup is gone.
     */
    private val countDownHelper = VipCountdownHelper()

    /**
     * Built once, on first payment that leaves the user with an exchange code; its callback
     * dismisses this guide popup too, and outside touches cannot close it.
     */
    private val mGetExchangeCodePopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.hasStatusBar = false
        popupInfo.hasNavigationBar = false
        popupInfo.isDismissOnTouchOutside = false
        val popup: BasePopupView = GetExchangeCodePopup(context) {
            dismiss()
        }
        popup.popupInfo = popupInfo
        popup
    }

    private val payProductAdapter = ProductAdapter()
    /**
     * Stays null until product data arrives; pay clicks are ignored until then.
     */
    private var currentProduct: PayProduct? = null

    companion object {
        /**
         * Entry point: dark theme, no status or navigation bar padding, shown immediately.
         */
        fun show(context: Context): BasePopupView {
            val popupInfo = PopupInfo()
            popupInfo.isDarkTheme = true
            popupInfo.hasStatusBar = false
            popupInfo.hasNavigationBar = false
            val popup: BasePopupView = VipGuidePopup(context)
            popup.popupInfo = popupInfo
            return popup.show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        TrackHelper.onEvent("hytcym.IM")
        // Called before initProduct so the adapter and click listener exist when doProductsData
        // fills the list.
        initProductRv()
        initProduct()
        initData()
        initCountdown()
        startPayBtnAnim()
        binding.ivBtn.singleClick {
            if (currentProduct == null) return@singleClick
            // Maps the selected name to a tracking id: a name containing 永久 gives "0", one
            // containing 季度 gives "1", anything else "2".
            val id = when {
                currentProduct?.productName?.contains("永久") == true -> "0"
                currentProduct?.productName?.contains("季度") == true -> "1"
                else -> "2"
            }
            TrackHelper.onEvent(
                "qlszdj.CK",
                id
            )

            PayHelper(
                lifecycleScope,
                ActivityUtils.getActivityByContext(context)!!,
                currentProduct!!,
                1,
                false,
                {
                    // First callback turns the VIP floating view on, then either chains to the
                    // exchange-code popup or closes this one.
                    VipFloatingHelper.instance.toggleWhenVipChanged(true)
                    val isEmpty = UserHelper.getUser()?.exchangeCode.isNullOrEmpty()
                    // isNullOrEmpty is true when there is no user or no code, so the exchange-code
                    // popup appears only when a non-empty code exists.
                    if (false == isEmpty) {
                        mGetExchangeCodePopup.show()
                    } else {
                        dismiss()
                    }
                },
                {
                    // Second callback runs only when a suspended pay order is stored; it offers
                    // GiveUpVipPopup with that order's price, and a false answer starts a fresh
                    // PayHelper for the stored product and pay way.
                    SPConfig.getSuspendPayOrderConfig()?.let {
                        val dontDo: (Boolean) -> Unit = { isDont ->
                            if (!isDont) {
                                PayHelper(
                                    lifecycleScope,
                                    ActivityUtils.getActivityByContext(context)!!,
                                    it.payProduct,
                                    it.payWay,
                                    true
                                ).pay(14)
                            }
                        }
                        PopupUtils.showPopup(
                            GiveUpVipPopup(
                                context,
                                it.payProduct.currentPrice,
                                dontDo
                            )
                        )
                    }
                }
            ).pay(13)

        }
        binding.ivCancel.singleClick {
            dismiss()
        }
        // Records when the guide was last shown.
        SPConfig.setShowVipGuideTime(System.currentTimeMillis())
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownHelper.cancel()
    }

    private fun initData() {
        // runCatching swallows any exception from the request, so a network failure leaves the
        // title and messages unset without a toast.
        lifecycleScope.launchWhenCreated {
            runCatching {
                val response = AppStore.apiGateway.getPayUserAndCount()
                if (response.isSuccess()) {
                    val data = response.data
                    if (data != null) {
                        // list is lateinit and is only assigned here, before initMsg and the
                        // rotation in startAnim read it.
                        userCount = data.userCount
                        list = data.list

                        initUserCount()

                        // The first message appears 2 s after data arrives; an empty list starts
                        // no rotation.
                        if (list.isNotEmpty()) binding.root.postDelayed({ initMsg(list[curIndex]) }, 2000)
                    }
                } else {
                    ToastUtils.showShort(response.msg)
                }
            }
        }
    }

    private fun initCountdown() {
        // Each tick rewrites item 0's countdown text and notifies with a non-null payload, so
        // RecyclerView treats it as a partial change of that one item.
        countDownHelper.redPacketStart {
            val list = payProductAdapter.data
            if (list.isEmpty()) return@redPacketStart
            list[0].countdownText = DateUtil.getMillisecondsTimes(it)
            payProductAdapter.notifyItemChanged(0, {})
        }

        countDownHelper.subscribeStart {
            val list = payProductAdapter.data
            if (list.isEmpty()) return@subscribeStart
            // Only a second product with freeFlag 0 shows the "expires after" minute countdown.
            if (list[1].freeFlag == 0) {
                list[1].countdownText = "${DateUtil.getMillisecondsToMinute(it)}后过期"
                payProductAdapter.notifyItemChanged(1, {})
            }
        }
    }

    private lateinit var list: List<PayUserInfo>
    /**
     * Index of the message on screen; advanced and wrapped in startAnim.
     */
    private var curIndex: Int = 0
    private var userCount: Int = 0

    /**
     * Fills the message card from one PayUserInfo, then slides it in.
     */
    private fun initMsg(info: PayUserInfo) {
        Glide.with(context).load(info.headPic).into(binding.avatar)
        binding.tvUsername.text = info.vipCopywriting
        binding.tvMsg.text = info.advice
        binding.tvTime.text = info.timeCopywriting

        startAnim()
    }

    private fun initProduct() {
        // Cached products skip the network request.
        val list = VipProducts.productsData
        if (list != null) {
            doProductsData(list.toList())
        } else {
            // The request runs on IO; the result is handled on Main because doProductsData touches
            // views. Success also fills the cache for later opens.
            lifecycleScope.launch(Dispatchers.IO) {
                val response = AppStore.apiGateway.getProducts()
                withContext(Dispatchers.Main) {
                    if (response.isSuccess()) {
                        val data = response.data
                        VipProducts.productsData = data
                        doProductsData(data!!.toList())
                    } else {
                        ToastUtils.showShort(response.msg)
                    }
                }
            }
        }
    }

    private fun initProductRv() {
        // Single selection: every item is cleared, the tapped one is marked and becomes
        // currentProduct, and the whole list is redrawn.
        payProductAdapter.setOnItemClickListener { _, _, pos ->
            payProductAdapter.data.forEach {
                it.isSelect = false
            }
            payProductAdapter.data[pos].isSelect = true
            currentProduct = payProductAdapter.data[pos]
            payProductAdapter.notifyDataSetChanged()
            // The renewal notice is shown only for a product with freeFlag 0, and uses invisible
            // rather than gone so the layout does not shift.
            if (currentProduct?.freeFlag == 0) {
                binding.tvPeriod.visible()
            } else {
                binding.tvPeriod.invisible()
            }
        }
        binding.rvProduct.run {
            adapter = payProductAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // 14 dp spacing between the horizontal items.
            addItemDecoration(
                SpaceItemDecoration(
                    14.getDp(),
                    SpaceItemDecoration.Type.ExclusiveEndH
                )
            )
        }
    }

    private fun doProductsData(
        list: List<PayProduct>?
    ) {
        list?.apply {
            // Preselects the first product so payment works without a tap.
            this[0].isSelect = true
            currentProduct = this[0]
            // The adapter receives every product but the last; with 4 products it shows indices 0,
            // 1 and 2.
            payProductAdapter.setList(this.subList(0, this.size - 1))

            // The notice text uses the second product's prePrice truncated by toInt, so 68.9 shows
            // as 68.
            if (this[1].freeFlag == 0) {
                binding.tvPeriod.text = "试用到期后，按￥${this[1].prePrice.toInt()}/季度自动续费，可随时关闭"
            }
        }
    }

    /** 刷新在线用户数 */
    private fun initUserCount() {

        // nextInt(2) yields 0 or 1, so each refresh adds 1 or 2 users.
        userCount += random.nextInt(2) + 1

        // ",###" groups thousands, so 12345 becomes "12,345".
        val format: Format = DecimalFormat(",###")
        val userText = "${format.format(userCount)} 用户已加入布丁大家庭"
        binding.tvTitle.text = userText

        // Each call schedules the next one, so the count keeps climbing every 3 s.
        binding.tvTitle.postDelayed({ initUserCount() }, 3000)
    }


    private fun startAnim() {
        // Slides the card up from one of its own heights below to its resting position while
        // alphaAnim fades it in over the same 1 s.
        val tran = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        tran.duration = 1000
        val alphaAnim = AlphaAnimation(0f, 1f)
        alphaAnim.duration = 1000
        //AnimationSet 设置为true 时共用同一个插值器
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(tran)
        animationSet.addAnimation(alphaAnim)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationRepeat(p0: Animation?) {}
            // After the slide-in, the card stays 3 s, fades out, and 2 s later the next message
            // starts the cycle again.
            override fun onAnimationEnd(p0: Animation?) {
                binding.layoutMsg.apply {
                    postDelayed({
                        fadeDisplayWithAni(false)
                        // 淡出后切换到下一条消息
                        postDelayed({
                            // Wraps to the start, so with 3 messages the order is 0, 1, 2, 0, and
                            // so on.
                            if (++curIndex >= list.size) {
                                curIndex = 0
                            }
                            initMsg(list[curIndex])
                        }, 2000)
                    }, 3000)
                }
            }
        })
        // Made visible before each slide-in, since the previous cycle faded it out.
        binding.layoutMsg.let {
            it.visible()
            it.startAnimation(animationSet)
        }
    }


    /** 支付按钮动画 */
    private fun startPayBtnAnim() {
        // Pulses the pay button between 95% and 100% around its centre, 1 s each way, forever.
        val animation = ScaleAnimation(
            0.95f, 1f, 0.95f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

        binding.ivBtn.startAnimation(animation)
    }
}
