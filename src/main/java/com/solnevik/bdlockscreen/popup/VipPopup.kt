/*
 * Shows a bottom popup that sells a VIP membership: it lists fixed benefit sections and loads
 * purchasable products into a three-column grid, where the user picks one product and a payment
 * method. Pressing pay asks the server for an order string for the selected product and pay way,
 * then hands that string to the payment plugin, which reports back through onIpaynowTransResult. A
 * "00" result refreshes the user, sets success and dismisses, and onDismiss passes the current VIP
 * state to dismissFunc. A countdown is shown for the first product with a countDownTime, and
 * onDestroy cancels it.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.OrderNo
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.VipContentItemData
import com.solnevik.bdlockscreen.beans.VipContentSubItemData
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.VipContentSubItemBinding
import com.solnevik.bdlockscreen.databinding.VipContentTitleItemBinding
import com.solnevik.bdlockscreen.databinding.VipPopupBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.web.WebActivity
import com.solnevik.wengine.context
import com.solnevik.wengine.dp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.launch

/**
 * Implements ReceivePayResult so that doPay can register this popup as the plugin's result
 * receiver; dismissFunc gets UserHelper.isVip at dismissal, so the caller learns whether a
 * purchase took effect.
 */
class VipPopup(context: Context, private val dismissFunc: (Boolean) -> Unit) :
    BaseBottomPopup(context), ReceivePayResult {

    /**
     * Assigned only in getBindingRoot; every other method reads it, so they must run after that
     * call.
     */
    private lateinit var binding: VipPopupBinding
    private var products: MutableList<PayProduct> = mutableListOf()
    /**
     * Product whose id goes into the order request; set to the first product when products load
     * and to the tapped product on each grid click.
     */
    private var currentProduct: PayProduct? = null
    /**
     * md5Str from the last successful order response, passed to the plugin's pay call.
     */
    private var order: String = ""
    /**
     * 1 for the wxCheck button and 2 for aliCheck; the default of 1 matches wxCheck before the
     * user changes the group.
     */
    private var payWay: Int = 1
    private var downTimer: CountDownTimer? = null
    private var price: String? = null
    /**
     * Set only by a "00" payment result; the close button and onDismiss log only while it is
     * false.
     */
    private var success = false
    /**
     * First loaded product with a non-empty countDownTime; it supplies the discount label and the
     * timer's duration.
     */
    private var productsFever: PayProduct? = null

    private val vipProductAdapter by lazy { VipAdapter() }

    override fun getBindingRoot(): View {
        // Inflated against bottomPopupContainer with attachToRoot false, so the container's layout
        // params apply but the root is returned unattached.
        binding = VipPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        safeUseEventBus()
        //初始化数据
        if (!SPConfig.isShowVipPopup) {
            // Both flags only ever go from false to true here, marking that the popup has been
            // shown.
            SPConfig.isShowVipPopup = true
        }
        if (!App.isStatisticsVipData) {
            App.isStatisticsVipData = true
        }
        //初始化商品列表
        binding.recyclerView.run {
            // Three columns, and the grid itself never scrolls vertically.
            layoutManager =
                object : GridLayoutManager(binding.context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter = vipProductAdapter

            addItemDecoration(SpaceItemDecoration(3.dp, SpaceItemDecoration.Type.H))
            isNestedScrollingEnabled = true
        }
        // Moves the selection to the tapped item. Example: item 0 selected, tap item 2 → item 0
        // cleared, item 2 set; tapping the selected item changes nothing but still reassigns
        // currentProduct.
        vipProductAdapter.setOnItemClickListener { adapter, _, position ->
            currentProduct = adapter.getItem(position) as PayProduct?
            val selectedIndex =
                adapter.data.indexOfFirst { item -> (item as PayProduct).isSelect }
            if (selectedIndex != position) {
                (adapter.getItem(selectedIndex) as PayProduct).let { item ->
                    item.isSelect = false
                }
                (adapter.getItem(position) as PayProduct).let { item ->
                    item.isSelect = true
                }
                // A full refresh, because two cells change state at once.
                adapter.notifyDataSetChanged()
            }
        }
//      关闭按钮
        binding.close.singleClick {
            // Logs only when no purchase succeeded in this popup and the user is not already VIP;
            // the popup closes either way.
            if (!success) {
                if (!UserHelper.isVip) {
                    LogUtils.d("show_vip", "nULl")
                }
            }
            dismiss()
        }
//      中间部分
        initMidContent()

//        产品初始化
        initProduct()
//        支付
        initPayContainer()
//      协议
        binding.xieyi.singleClick {
            // Opens the user agreement page in WebActivity with its title.
            WebActivity.start(
                binding.context,
                "https://lockscreen.example/suoping/useragreement_android.html",
                "用户协议"
            )
        }
//      私密
        binding.yinsi.singleClick {
            // Opens the privacy policy page in WebActivity with its title.
            WebActivity.start(
                binding.context,
                "https://lockscreen.example/suoping/privacy_android.html",
                "隐私政策"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer write into binding after the popup is destroyed.
        downTimer?.cancel()
    }

    override fun onDismiss() {
        if (!success) {
            if (!UserHelper.isVip) {
                LogUtils.d("show_vip", "nULl")
            }
        }
        // Reads isVip at this moment, so a user refresh still running does not affect the value
        // passed.
        dismissFunc(UserHelper.isVip)
    }

    /**
     * Builds the fixed benefit content: three sections, each with an ordered list of icon, title
     * and description entries; a new list is built on every call.
     */
    private fun getData(): List<VipContentItemData> {
        return mutableListOf<VipContentItemData>().apply {
            add(
                VipContentItemData(
                    "周年特别福利",
                    mutableListOf<VipContentSubItemData>().apply {
                        add(
                            VipContentSubItemData(
                                R.mipmap.ic_vip_quan,
                                "赠送超值券x1，999张送完即止",
                                "送给好友，只需3.99元ta就可以开通永久会员"
                            )
                        )
                    })
            )
            add(
                VipContentItemData(
                    "功能特权",
                    mutableListOf<VipContentSubItemData>().apply {
                        add(
                            VipContentSubItemData(
                                R.mipmap.icon_auto_update,
                                "畅享自动更新",
                                "无需任何操作，锁屏组件每天自动更新"
                            )
                        )
                        add(
                            VipContentSubItemData(
                                R.mipmap.ic_vip_lock,
                                "解锁全部功能",
                                "所有功能和素材任你使用，打造专属锁屏"
                            )
                        )
                        add(
                            VipContentSubItemData(
                                R.mipmap.ic_vip_gengxin,
                                "定期推出新素材",
                                "模板、壁纸和小刘海布丁永远走在最前沿"
                            )
                        )
                        add(
                            VipContentSubItemData(
                                R.mipmap.icon_unwanted_ad,
                                "去除广告",
                                "界面干净整洁，从此告别小广告"
                            )
                        )
                        add(
                            VipContentSubItemData(
                                R.mipmap.ic_vip_more,
                                "更多组件快马加鞭中ing",
                                "程序猿小哥哥已经秃头了，惊喜马上就到！"
                            )
                        )
                    })
            )
            add(
                VipContentItemData(
                    "服务特权",
                    mutableListOf<VipContentSubItemData>().apply {
                        add(
                            VipContentSubItemData(
                                R.mipmap.ic_vip_youxian,
                                "有想要的素材优先安排",
                                "不管是壁纸、小刘海还是idol请立刻告诉布丁！"
                            )
                        )
                        add(
                            VipContentSubItemData(
                                R.mipmap.ic_vip_kefu,
                                "专属客服优先接待",
                                "一对一贴心服务，优享尊贵体验"
                            )
                        )
                    })
            )
        }
    }

    /**
     * Runs in lifecycleScope; runCatching absorbs any thrown error, and a null response or a
     * returnCode other than "SUCCESS" ends the flow without a message, so doPay only runs with a
     * freshly stored order.
     */
    private fun getOrderNo() {
        val userId = UserHelper.getUser()?.id
        lifecycleScope.launch {
            runCatching {
                // Sends the user id, the selected product id, payWay and the ROM name from
                // RomUtils.
                val response: ApiResponse<OrderNo>? =
                    AppStore.apiGateway.getMhtOrderNo(
                        userId.toString(),
                        currentProduct?.id.toString(),
                        payWay,
                        RomUtils.getRomInfo().name
                    )
                response ?: return@launch
                if (response.returnCode == "SUCCESS") {
                    order = response.data?.md5Str.toString()
                    doPay()
                }
            }
        }

    }

    /**
     * Does nothing when the plugin is null; otherwise it uses the plugin's default loading view,
     * registers this popup for the result and pays with order, which getOrderNo sets just before
     * calling.
     */
    fun doPay() {
        val plugin = IPayNow.getIpaynowPlugin(context)
        plugin?.setCustomLoading(plugin.defaultLoading)
            ?.setCallResultReceiver(this)
            ?.pay(order)
    }

    /**
     * Adds each section title and then its sub-items to the same container, flat and in the order
     * getData returns them, so that order is the display order.
     */
    private fun initMidContent() {
        val data = getData()
        data.forEach { vcid ->
            VipContentTitleItemBinding.inflate(LayoutInflater.from(context)).also {
                it.vipContentItemTitle.text = vcid.title
                binding.contentView.root.addView(it.root)
                vcid.subItems.forEach { vcsid ->
                    VipContentSubItemBinding.inflate(LayoutInflater.from(context)).also { sIm ->
                        sIm.itemIcon.setImageResource(vcsid.iconId)
                        sIm.itemText1.text = vcsid.title
                        sIm.itemText2.text = vcsid.content
                        binding.contentView.root.addView(sIm.root)
                    }
                }
            }
        }
    }


    private fun initPayContainer() {
        // Maps the checked radio id to payWay; any other id leaves payWay unchanged.
        binding.payWayGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.aliCheck -> {
                    payWay = 2
                }

                R.id.wxCheck -> {
                    payWay = 1
                }
            }
        }
        binding.payBtn.singleClick {
            // Every tap requests a new order from the server before paying.
            getOrderNo()
        }
    }

    /**
     * Loads products once; on "SUCCESS" it fills the grid, finds the discount product and decides
     * whether to show the timer, otherwise it toasts the server message; thrown errors are
     * absorbed by runCatching.
     */
    private fun initProduct() {
        lifecycleScope.launch {
            runCatching {
                val response: ApiResponse<List<PayProduct>>? =
                    AppStore.apiGateway.getProducts()
                response ?: return@launch
                if (response.returnCode == "SUCCESS") {
                    response.data?.let { updateData(it.toMutableList()) }
                    productsFever =
                        response.data?.firstOrNull { !it.countDownTime.isNullOrEmpty() }
                    // Stores the price as text; with no discount product this becomes the text
                    // "null".
                    price = productsFever?.currentPrice.toString()
                    // Null when no product has a countDownTime.
                    binding.textProductName.text = productsFever?.discountCopyWriting
                    // The timer shows only when countDownTime has a ':' after its first character.
                    // Example: "12:30:00" has ':' at index 2 → timer; ":30" has it at index 0 →
                    // hidden; no discount product → the first test is true → hidden.
                    if (productsFever?.countDownTime.isNullOrEmpty() == true || productsFever?.countDownTime?.indexOf(
                            ":"
                        )!! <= 0
                    ) {
                        binding.discountTimerContainer.gone()
                    } else {
                        startCountDownTimer()
                        binding.discountTimerContainer.visible()

                    }
                } else {
                    ToastUtils.showShort(response.msg)
                }
            }
        }

    }

    /**
     * The duration comes from DateUtil.formatTurnMillisSecond on the discount product's
     * countDownTime; a tick every 50 ms (about 20 per second) rewrites the remaining time into
     * countDownText, and the finish hides the container.
     */
    private fun startCountDownTimer() {
        downTimer = object :
            CountDownTimer(DateUtil.formatTurnMillisSecond(productsFever?.countDownTime), 50) {
            override fun onFinish() {
                binding.discountTimerContainer.gone()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.textTip.text = "仅剩"
                DateUtil.getMillisecondsTimes(millisUntilFinished, binding.countDownText)
            }
        }
        downTimer?.start()
    }

    @SuppressLint("SetTextI18n")
    private fun updateData(products: MutableList<PayProduct>) {
        this.products = products
        currentProduct = products[0]
        currentProduct?.isSelect = true
        vipProductAdapter.addData(products)
    }


    /**
     * Only a non-null respCode is handled: "00" succeeds, "01" and "03" show a failure or unknown
     * toast, and "02" or any other code does nothing.
     */
    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode = responseParams.respCode
        val respMsg = responseParams.respMsg
        val msg = StringBuilder()
        if (respCode != null) {
            when (respCode) {
                "00" -> {
                    msg.append("交易状态:成功")
                    lifecycleScope.launch {
                        runCatching {
                            // launch returns at once, so the dismiss below runs without waiting
                            // for checkUser to finish.
                            CommonHelper.checkUser(true)
                        }
                    }
                    success = true
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                "02" -> {
                }
                "01" -> {
                    // A failed result suggests that the needed app may not be installed.
                    msg.append("交易状态:失败").append("\n").append("请检查是否安装该应用")

                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }

                "03" -> {
                    // An unknown status includes the plugin's respMsg so the user sees the reason.
                    msg.append("交易状态:未知").append("\n").append("原因:$respMsg")
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onPluginError(throwable: Throwable?) {
    }


}
