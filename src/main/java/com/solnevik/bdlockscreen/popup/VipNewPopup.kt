/*
 * A bottom sheet that sells VIP plans: it gets the product list from the VipProducts cache or the
 * API, lists it horizontally, keeps the price texts and the pay-way radio group in step with the
 * selected product, and starts PayHelper when either pay surface is tapped. It also loads
 * recommended themes and wallpapers over the network and opens the matching detail or editor
 * screen on tap. VipCountdownHelper ticks rewrite the countdown text of products 0 and 1 and
 * refresh only those rows. Close and back show a retain popup while plans are loaded and the user
 * is not VIP. On dismiss, the caller's callback receives the current VIP flag and pay way.
 */
package com.solnevik.bdlockscreen.popup

import com.blankj.utilcode.util.ActivityUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.VipProducts
import com.solnevik.bdlockscreen.beans.VipRecommend
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment.Config
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.databinding.VipNewPopup2Binding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.AppSkinDetailActivity
import com.solnevik.bdlockscreen.pages.CallShowPreviewActivity
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.ChatBgDetailActivity
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.ThemeUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.getToDp
import com.solnevik.bdlockscreen.web.WebActivity
import com.solnevik.bdlockscreen.widget.VipCountdownHelper
import com.solnevik.bdlockscreen.wight.PayHelper
import com.solnevik.bdlockscreen.wight.VipFloatingHelper
import com.solnevik.wengine.context
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * fromType is sent as the tracking value of the "vip.IM" event and passed to PayHelper.pay.
 * dismissFunc is called from onDismiss with UserHelper.isVip as read at that moment.
 */
class VipNewPopup(
    context: Context,
    private val fromType: Int,
    private val dismissFunc: (vip: Boolean, payWay: Int) -> Unit
) : BaseBottomPopup(context, false) {

    /**
     * This is set only while the product request is running and is dismissed once the result is
     * back on the main thread.
     */
    var loadingPopup: LoadingPopup? = null
    /**
     * Stays null until selForever or a list click picks a product; onPay does nothing while it is
     * null.
     */
    private var currentProduct: PayProduct? = null
    private val countDownHelper = VipCountdownHelper()
    private lateinit var binding: VipNewPopup2Binding
    private var success: Boolean = false
    /**
     * 1 matches the wxCheck radio and 2 matches aliCheck. The value goes to PayHelper, to
     * VipRetainPopup and to dismissFunc.
     */
    private var payWay: Int = 1 //默认微信

    /**
     * This list is shared by the product adapter, the countdown ticks and the close and back
     * handlers. While it is empty, close and back dismiss directly instead of showing the retain
     * popup.
     */
    private val products = arrayListOf<PayProduct>()

    val recommendThemeAdapter = RecommendThemeAdapter()
    private val recommendWallpaperAdapter = RecommendMediaBeanAdapter()
    private val recommendMoreAdapter = RecommendMediaBeanAdapter()
    private val payProductAdapter = PayProductAdapter()

    /**
     * Holds 9.9 until products load, then the first product's currentPrice; it is handed to
     * VipRetainPopup.
     */
    private var foreverPrice = 9.9f

    /**
     * The first item is treated as the default plan, so data must be non-empty. updateData runs
     * before startCountDownTimer, so the timer sees the filled products list.
     */
    fun doProductsData(data: List<PayProduct>) {
        foreverPrice = data[0].currentPrice
        updateData(data)
        startCountDownTimer()
    }

    private fun initPayContainer() {
        // Ids other than the two radios leave payWay unchanged.
        binding.payWayGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.wxCheck -> payWay = 1
                R.id.aliCheck -> payWay = 2
            }
        }

        // ivPayBg is the inline pay area and layoutPay is the floating copy that the scroll
        // listener in onCreate shows; both go to the same onPay.
        binding.ivPayBg.singleClick {
            onPay()
        }
        binding.layoutPay.singleClick {
            onPay()
        }
    }


    /**
     * A cached list is used at once and skips the request. A successful response is stored in
     * VipProducts.productsData, so later popups reuse it. On failure only a toast is shown:
     * products stays empty and no countdown starts.
     */
    private fun initProduct() {
        if (VipProducts.productsData == null) {
            loadingPopup = LoadingPopup.show(context)
            lifecycleScope.launch(Dispatchers.IO) {
                val productsData = AppStore.apiGateway.getProducts()
                withContext(Dispatchers.Main) {
                    // The response is checked on the main thread because doProductsData and the
                    // toast both touch views.
                    if (productsData.isSuccess()) {
                        VipProducts.productsData = productsData.data!!
                        doProductsData(VipProducts.productsData!!)
                    } else {
                        //请求失败 弹个toast
                        ToastUtils.showShort(productsData.msg)
                    }
                    loadingPopup?.dismiss()
                }
            }
        } else {
            doProductsData(VipProducts.productsData!!)
        }
    }

    private fun initProductRv() {
        // Single selection: every isSelect is cleared, the tapped one is set, and the whole list
        // is rebound. For example, tapping a product with freeFlag 0 hides the pay-way group and
        // shows the renewal text in tvPeriod; any other freeFlag does the opposite.
        payProductAdapter.setOnItemClickListener { _, _, position ->
            products.forEach {
                it.isSelect = false
            }
            products[position].isSelect = true
            currentProduct = products[position]
            payProductAdapter.notifyDataSetChanged()

            refreshPrice()

            if (products[position].freeFlag == 0) {
                binding.payWayGroup.gone()
            } else {
                binding.payWayGroup.visible()
            }

            if (products[position].freeFlag == 0) {
                binding.tvPeriod.visible()
            } else {
                binding.tvPeriod.gone()
            }
        }
        // Product cards scroll horizontally with 10dp gaps.
        binding.rvProduct.apply {
            adapter = payProductAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(10.getDp(), SpaceItemDecoration.Type.H))
        }
    }

    private fun initRecommendRV() {
        // The template's picture is processed on IO behind a loading dialog. Back on the main
        // thread, curTemplateId is reset to 0, the current wallpaper id is copied into
        // tempWallpaperId and the theme type is set to TEMP, all before CreateThemeActivity is
        // launched.
        recommendThemeAdapter.setOnItemClickListener { _, _, position ->
            val dialog = LoadingPopup.show(context)
            lifecycleScope.launch(Dispatchers.IO) {
                // Image processing runs on IO before the editor opens.
                val template = recommendThemeAdapter.data[position]
                // 提前一次性抠图
                ThemeUtils.processBeforeEditTemplate(template.picUrl, null, template.assemblyInfos)
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    SPConfig.curTemplateId = 0
                    SPConfig.tempWallpaperId = SPConfig.currentWallpaperId
                    SPConfig.currentThemeType = ThemeType2.TEMP
                    CreateThemeActivity.launch(context)
                }
            }
        }
        // The tapped item becomes a one-element list at index 0, so the detail screen shows only
        // that wallpaper.
        recommendWallpaperAdapter.setOnItemClickListener { _, _, position ->
            val item = recommendWallpaperAdapter.getItem(position)
            launchWallpaperDetail(item, Config(mutableListOf(item), 0, 0, false))
        }
        recommendMoreAdapter.setOnItemClickListener { _, _, position ->
            val item = recommendMoreAdapter.getItem(position)
            launchWallpaperDetail(item, Config(mutableListOf(item), 0, 0, false))
        }

        binding.rvTheme.apply {
            adapter = recommendThemeAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(10.getDp(), SpaceItemDecoration.Type.H))
        }
        binding.rvWallpaper.apply {
            adapter = recommendWallpaperAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(10.getDp(), SpaceItemDecoration.Type.H))
        }
        binding.rvMore.apply {
            adapter = recommendMoreAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration(10.getDp(), SpaceItemDecoration.Type.H))
        }
    }

    /**
     * The screen is chosen by resourceType 1 to 7; any other value does nothing. Every branch
     * casts context to FragmentActivity, and type 3 also needs the bean to be an
     * InteractWallpapers, or the cast throws.
     */
    private fun launchWallpaperDetail(bean: MediaBean, config: Config) {
        when (bean.resourceType) {
            1 -> {
                StaticWallpaperDetailActivity.launch(context as FragmentActivity, config)
            }

            2 -> {
                DynamicsWallpaperDetailActivity.launch(context as FragmentActivity, config)
            }

            3 -> {
                val wallpaper = bean as InteractWallpapers
                InteractWallpaperDetailActivity.start(context as FragmentActivity, wallpaper)
            }

            4 -> {
                ChargePreviewActivity.launch(context as FragmentActivity, config)
            }

            5 -> {
                CallShowPreviewActivity.launch(context as FragmentActivity, config)
            }

            6 -> {
                ChatBgDetailActivity.start(
                    context as FragmentActivity,
                    config
                )
            }

            7 -> {
                AppSkinDetailActivity.start(context as FragmentActivity, config)
            }

            else -> {}
        }
    }

    override fun getBindingRoot(): View {
        // This is the only place the lateinit binding is assigned, so it has to run before
        // onCreate or any listener touches binding.
        binding = VipNewPopup2Binding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun getMaxHeight(): Int {
        // Lets the sheet grow to the full screen height.
        return ScreenUtils.getScreenHeight()
    }

    private fun onPay() {
        // The elvis return quits before any PayHelper is built when no product is selected. On
        // success the popup is marked and dismissed. If the payment is suspended and a saved order
        // exists, GiveUpVipPopup offers that order's price. Declining to give up starts a new
        // PayHelper with the saved product and pay way, flagged fromGiveUpPop, and calls pay(14).
        PayHelper(
            lifecycleScope,
            ActivityUtils.getActivityByContext(context)!!,
            currentProduct ?: return,
            payWay,
            false,
            sucFun = {
                success = true
                dismiss()
            },
            suspendForeverPayFun = {
                SPConfig.suspendPayOrderConfig?.let { config ->
                    PopupUtils.showPopup(
                        GiveUpVipPopup(
                            context,
                            config.payProduct.currentPrice
                        ) { confirm ->
                            if (!confirm) {
                                //继续支付 事件
                                PayHelper(
                                    lifecycleScope,
                                    ActivityUtils.getActivityByContext(context)!!,
                                    config.payProduct,
                                    config.payWay,
                                    fromGiveUpPop = true
                                ).pay(14)
                            }
                        })
                }
            }).pay(fromType)
    }

    private fun refreshPrice() {
        // The number format follows the default locale. Each text is written to a pair of views,
        // name and name1, so both copies of the price area agree.
        val instance = NumberFormat.getInstance()
        binding.tvSelPrice.text = instance.format(currentProduct?.currentPrice)
        binding.tvSelPrice1.text = instance.format(currentProduct?.currentPrice)
        // freeFlag 0 hides the struck-through original price, shows the trial tips and sets the
        // button to "立即开通". Otherwise the original price is shown with a "原价" prefix and the
        // button reads "立即支付".
        if (currentProduct?.freeFlag == 0) {
            binding.tvSelOriginPrice.gone()
            binding.tvSelOriginPrice1.gone()
            binding.tvTrialTips.visible()
            binding.tvTrialTips1.visible()


            binding.tvPayBtn.text = "立即开通"
            binding.tvPayBtn1.text = "立即开通"
        } else {
            binding.tvSelOriginPrice.visible()
            binding.tvSelOriginPrice1.visible()
            binding.tvTrialTips.gone()
            binding.tvTrialTips1.gone()

            binding.tvSelOriginPrice.text = "原价${instance.format(currentProduct?.prePrice)}"
            binding.tvSelOriginPrice1.text = "原价${instance.format(currentProduct?.prePrice)}"

            binding.tvPayBtn.text = "立即支付"
            binding.tvPayBtn1.text = "立即支付"
        }
    }

    /**
     * This indexes items 0 to 2 directly, so the list must hold at least three products. Items
     * past index 2 keep whatever isSelect they had.
     */
    private fun selForever() {
        currentProduct = products[0]
        products[0].isSelect = true
        products[1].isSelect = false
        products[2].isSelect = false
        refreshPrice()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        TrackHelper.onEvent("vip.IM", fromType.toString())
        this.safeUseEventBus()
        // Both flags only ever go from false to true here; they are never cleared.
        if (!SPConfig.isShowVipPopup) {
            SPConfig.isShowVipPopup = true
        }
        if (!App.isStatisticsVipData) {
            App.isStatisticsVipData = true
        }

        binding.vp2.setIndicator(CircleIndicator(binding.vp2.context))
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorMargins(IndicatorConfig.Margins(getToDp(10)))

        val layoutParams = binding.vp2.layoutParams
        // The height keeps a 1376:1500 ratio to the screen width. For example, 1080 gives 1080 * 1376 /
        // 1500 = 990.72, truncated to 990.
        layoutParams.height = (ScreenUtils.getScreenWidth() * 1376 / 1500f).toInt()
        binding.vp2.layoutParams = layoutParams
        // The banner shows the five local images in the order listed.
        binding.vp2.setAdapter(
            MyBannerAdapter(
                listOf(
                    R.mipmap.ic_vip_banner_4,
                    R.mipmap.ic_vip_banner_3,
                    R.mipmap.ic_vip_banner_2,
                    R.mipmap.ic_vip_banner_1,
                    R.mipmap.ic_vip_banner_5,
                )
            ),
            true
        ).start()
        TrackHelper.onEvent("banner.IM", "b1")

        // location[1] is the top of ivPayBg on screen. The floating pay bar appears once the
        // inline one has scrolled fully above the screen: a top of -300 with a height of 200 gives
        // -100, which is <= 0, so the bar shows.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            val location = IntArray(2)
            binding.ivPayBg.getLocationOnScreen(location)

            if (location[1] + binding.ivPayBg.height <= 0) {
                binding.layoutPay.visible()
            } else {
                binding.layoutPay.gone()
            }
        })

        binding.close.singleClick {
            // The retain popup is shown only when plans are loaded and the user is not yet VIP.
            if (products.isEmpty() || UserHelper.isVip) {
                dismiss()
            } else {
                showVipRetainPop()
            }
        }
        binding.tvXieyi.singleClick {
            WebActivity.start(
                binding.context, "https://vendor.example/lockscreen/useragreement_android.html",
                "用户协议"
            )
        }
        binding.tvYinsi.singleClick {
            WebActivity.start(
                binding.context, "https://vendor.example/lockscreen/privacy_android.html",
                "隐私政策"
            )
        }
        // OR keeps the existing paint flags and only adds the strikethrough.
        binding.tvSelOriginPrice.paint.flags = binding.tvSelOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvSelOriginPrice1.paint.flags = binding.tvSelOriginPrice1.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        initProductRv()
        initRecommendRV()
        initProduct()
        initRecommend()
        initPayContainer()
    }

    /**
     * 推荐
     * wallpaperList 推荐轮播壁纸
     * moreList 推荐更多
     * themeList 推荐主题
     */
    private fun initRecommend() {
        // This runs on the popup's lifecycle scope. Exceptions from the request are turned into a
        // failed response by ApiException, so a network error leaves the three lists empty instead
        // of crashing.
        lifecycleScope.launch {
            val resCode = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getVipResources()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse<VipRecommend>()
                }
            }
            if (resCode.isSuccess()) {
                resCode.data?.let {
                    recommendWallpaperAdapter.setList(it.wallpaperList)
                    recommendMoreAdapter.setList(it.moreList)
                    recommendThemeAdapter.setList(it.themeList)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateData(data: List<PayProduct>) {
        products.clear()
        products.addAll(data)
        selForever()
        payProductAdapter.setList(products)

        val tvPeriod = binding.tvPeriod

        if (data[1].freeFlag == 0) {
            tvPeriod.text =
                "试用到期后，按￥${NumberFormat.getInstance().format(data[1].prePrice)}/季度自动续费，可随时关闭"
        }
    }

    private fun showVipRetainPop() {
        // The retain popup cannot be closed by an outside tap or back. It gets the current payWay,
        // foreverPrice and the first product, and its callback dismisses this sheet whatever
        // confirm is.
        XPopup.Builder(context) // 禁用触摸外部区域隐藏弹窗
            .dismissOnTouchOutside(false) // 禁用返回键隐藏弹窗
            .dismissOnBackPressed(false)
            .hasShadowBg(false) // 点击沉浸式
            .isClickThrough(false)
            .asCustom(
                VipRetainPopup(
                    context,
                    payWay,
                    foreverPrice = foreverPrice,
                    product = products[0],
                ) { confirm ->
                    dismiss()
                })
            .show()
    }

    override fun onBackPressed(): Boolean {
        // Back behaves normally when nothing is loaded, the user is VIP, or
        // SPConfig.isSpecialVersion is set. Otherwise the retain popup is shown and true consumes
        // the key.
        return if (products.isEmpty() || UserHelper.isVip || SPConfig.isSpecialVersion) {
            super.onBackPressed()
        } else {
            showVipRetainPop()
            true
        }
    }

    override fun onDismiss() {
        // The flag is read at dismissal, so a purchase made during this popup is reported as VIP.
        dismissFunc(
            UserHelper.isVip, payWay
        )

        // Cancelling here stops both countdown callbacks from updating the product list after the
        // popup is gone.
        countDownHelper.cancel()
    }

    private fun startCountDownTimer() {
        // Returns early on an empty list, since both ticks index into products.
        if (products.isEmpty()) return

        // Each tick rewrites product 0's countdown text. notifyItemChanged gets a non-null
        // payload, so the adapter can do a partial rebind of that row.
        countDownHelper.redPacketStart {
            if (products.isEmpty()) {
                return@redPacketStart
            }
            products[0].countdownText = DateUtil.getMillisecondsTimes(it)
            payProductAdapter.notifyItemChanged(0, {})
        }

        // The second timer starts only when product 1 is a trial (freeFlag 0), and its tick checks
        // that again before writing.
        if (products[1].freeFlag != 0) {
            return
        }

        countDownHelper.subscribeStart {
            if (products[1].freeFlag == 0) {
                products[1].countdownText = "${DateUtil.getMillisecondsToMinute(it)}后过期"
                payProductAdapter.notifyItemChanged(1, {})
            }
        }

    }

    companion object {
        /**
         * The popup is kept after dismiss rather than destroyed. The VIP state is captured when it
         * opens, and the callback acts only when the user was not VIP then. For example, a non-VIP
         * user who pays gets the floating helper toggled, the exchange-code popup shown and the
         * caller's dismissFunc called with true.
         */
        fun show(
            context: Context,
            fromType: Int,
            dismissFunc: ((vip: Boolean, payWay: Int) -> Unit)? = null
        ) {
            val popupInfo = XPopup.Builder(context).dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .isViewMode(true)

            val isAlreadyVip = UserHelper.isVip

            popupInfo.asCustom(VipNewPopup(context, fromType) { isVip, payWay ->
                if (!isAlreadyVip) {
                    VipFloatingHelper.instance.toggleWhenVipChanged(isVip)
                    if (isVip) {
                        showGetExchangeCodePopup(context)
                    }
                    dismissFunc?.invoke(isVip, payWay)
                }
            }).show()
        }

        fun showGetExchangeCodePopup(context: Context) {
            // Back closes this popup but an outside tap does not.
            val popupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .asCustom(GetExchangeCodePopup(context))
            popupView.show()
        }
    }
}
