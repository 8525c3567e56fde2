/*
 * Shows a bottom sheet for buying a membership. It builds a fixed list of member benefits, loads
 * products from the API gateway into a three-column grid, and runs a countdown for the first
 * product that has a countdown time. The pay button asks the gateway for an order string for the
 * selected product and pay method, then passes it to the payment plugin, which reports back
 * through onIpaynowTransResult. The close button, dismiss, onDismiss and that callback share
 * success, price and the tip text to decide whether to close or to offer VipBackPopup instead.
 * onCreate uses binding, so getBindingRoot must run first.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.PayProduct
import com.solnevik.bdlockscreen.bean.VipContentItemData
import com.solnevik.bdlockscreen.bean.VipContentSubItemData
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.VipContentSubItemBinding
import com.solnevik.bdlockscreen.databinding.VipContentTitleItemBinding
import com.solnevik.bdlockscreen.databinding.VipPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.pages.mine.web.WebActivity
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.CommonHelper
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UserHelper
import com.solnevik.wengine.getContext
import com.solnevik.wengine.dp
import com.solnevik.wengine.views.SpaceItemDecoration

class VipPopup(context: Context) : BaseBottomPopup(context), ReceivePayResult {

    /**
     * Assigned in getBindingRoot; reading it before then throws.
     */
    lateinit var binding: VipPopupBinding

    /**
     * Product the pay button buys: the first product once the list loads, then whichever grid item
     * was tapped last.
     */
    var currentProduct: PayProduct? = null

    private var downTimer: CountDownTimer? = null
    /**
     * Stays null until products load. After that it holds the countdown product's price as text,
     * which becomes "null" when no such product exists, and dismiss treats that as non-empty.
     */
    private var price: String? = null

    /**
     * First loaded product with a non-empty countDownTime; it drives the countdown, the product
     * name label and the back popup.
     */
    private var productsFever: PayProduct? = null

    /**
     * Set once a payment reports success, so every close path then dismisses directly.
     */
    private var success = false
    private var products: List<PayProduct> = ArrayList()
    /**
     * Order string returned by the gateway and passed unchanged to the payment plugin.
     */
    var order = ""
    /**
     * 1 for wxCheck and 2 for aliCheck; sent with the order request and to VipBackPopup.
     */
    var payWay = 1

    private val vipProductAdapter: VipAdapter by lazy {
        VipAdapter()
    }

    /**
     * Does nothing once the back popup has been shown, after a payment succeeds, or before
     * products load. type is 2 when the selected product is the first in the list and 1 otherwise.
     * The popup appears only when the countdown product's discountNum equals "3", and its
     * buySuccess callback dismisses this popup. products must be non-empty because products[0] is
     * read.
     */
    private fun checkBackPopup() {
        if (SPConfig.isShowVipBackPopup || success || price == null) return
        val type = if (products[0] == currentProduct) 2 else 1
        if (productsFever?.discountNum == "3") {
            val popup = if (productsFever != null) {
                VipBackPopup(context, productsFever!!, type, payWay, object : VipBackPopup.DoBuyDelegate {
                    override fun buySuccess() {
                        this@VipPopup.dismiss()
                    }
                })
            } else null
            PopupUtils.showPopupDisableDismiss(popup)
        }
    }

    /**
     * 执行支付
     */
    internal fun doPay() {
        // Every step uses a safe call, so nothing happens if getIpaynowPlugin returns null.
        // Registering this popup as the receiver sends the result to onIpaynowTransResult.
        IPayNow.getIpaynowPlugin(context)
            ?.setCustomLoading(IPayNow.defaultLoading)
            ?.setCallResultReceiver(this)
            ?.pay(order)
    }

    /**
     * Builds the fixed benefits shown in the middle section: three titled groups with one, six and
     * two entries, each entry holding an icon, a title and a content line.
     */
    private fun getData(): List<VipContentItemData> {
        val data = ArrayList<VipContentItemData>()
        val subItems = ArrayList<VipContentSubItemData>()
        subItems.add(
            VipContentSubItemData(
                R.mipmap.ic_vip_quan,
                "赠送超值券x1，999张送完即止",
                "送给好友，只需1.99元ta就可以开通终身会员"
            )
        )
        data.add(VipContentItemData("周年特别福利", subItems))

        val subItems1 = ArrayList<VipContentSubItemData>()
        subItems1.add(
            VipContentSubItemData(
                R.mipmap.icon_auto_update,
                "畅享自动更新",
                "无需任何操作，每天自动更新锁屏"
            )
        )
        subItems1.add(
            VipContentSubItemData(
                R.mipmap.ic_vip_lock,
                "永久解锁全功能",
                "所有场景组件随意搭配，定制你的专属锁屏"
            )
        )
        subItems1.add(
            VipContentSubItemData(
                R.mipmap.ic_vip_gengxin,
                "定期更新壁纸和小刘海",
                "久了都会腻，换一张壁纸换一种心情"
            )
        )
        subItems1.add(
            VipContentSubItemData(
                R.mipmap.ic_vip_search,
                "布丁尝鲜体验区",
                "创意壁纸不断，只做引领潮流的少数派"
            )
        )
        subItems1.add(
            VipContentSubItemData(
                R.mipmap.icon_unwanted_ad,
                "去除广告",
                "界面干净整洁，从此告别小广告"
            )
        )
        subItems1.add(
            VipContentSubItemData(
                R.mipmap.ic_vip_more,
                "更多组件快马加鞭中ing",
                "程序猿小哥哥已经秃头了，惊喜马上就到！"
            )
        )
        data.add(VipContentItemData("功能特权", subItems1))

        val subItems2 = ArrayList<VipContentSubItemData>()
        subItems2.add(
            VipContentSubItemData(
                R.mipmap.ic_vip_youxian,
                "有想要的素材优先安排",
                "不管是壁纸、小刘海还是idol请立刻告诉布丁！"
            )
        )
        subItems2.add(
            VipContentSubItemData(
                R.mipmap.ic_vip_kefu,
                "专属客服优先接待",
                "一对一贴心服务，优享尊贵体验"
            )
        )
        data.add(VipContentItemData("服务特权", subItems2))
        return data
    }

    /**
     * 生成订单
     */
    private fun getOrderNo() {
        // The user id is read before the coroutine starts, and a null user is sent as the string
        // "null".
        val userId = UserHelper.getUser()?.id
        lifecycleScope.launchWhenCreated {
            // runCatching swallows any exception, and a returnCode other than SUCCESS is ignored,
            // so in either case no payment starts.
            kotlin.runCatching {
                AppStore.getApiGateway()
                    .getMhtOrderNo(userId.toString(), currentProduct?.id.toString(), payWay,
                        RomUtils.getRomInfo().name)
                    ?.takeIf { it.returnCode == "SUCCESS" }
                    ?.let {
                        // The order must be stored here because doPay reads it.
                        order = it.data?.md5Str.toString()
                        doPay()
                    }
            }
        }
    }

    /**
     * For each group, appends a title view and then one view per entry to contentView's root,
     * keeping the order from getData.
     */
    private fun initMidContent() {
        val data = getData()
        for (d in data) {
            VipContentTitleItemBinding.inflate(LayoutInflater.from(context)).apply {
                this.vipContentItemTitle.text = d.title
                binding.contentView.root.addView(root)
            }

            for (s in d.subItems) {
                VipContentSubItemBinding.inflate(LayoutInflater.from(context)).apply {
                    this.itemIcon.setImageResource(s.iconId)
                    this.itemText1.text = s.title
                    this.itemText2.text = s.content
                    binding.contentView.root.addView(root)
                }
            }
        }
    }

    private fun initPayContainer() {
        // Ids other than these two leave payWay unchanged, so it stays at 1 until a choice is
        // made.
        binding.payWayGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.wxCheck -> {
                    payWay = 1
                }

                R.id.aliCheck -> {
                    payWay = 2
                }
            }
        }

        binding.payBtn.singleClick {
            TrackHelper.onEvent("VIPgm.CK")

            // The order request and the payment run asynchronously, so the click returns at once.
            getOrderNo()
        }
    }

    /**
     * A null response stops quietly. A returnCode other than SUCCESS stops with a toast of its
     * msg. Either way price stays null, so closing dismisses directly.
     */
    private fun initProduct() {
        lifecycleScope.launchWhenCreated {
            kotlin.runCatching {
                val response = AppStore.getApiGateway().getProducts() ?: return@runCatching
                if (response.returnCode != "SUCCESS") {
                    ToastUtils.showShort(response.msg)
                    return@runCatching
                }
                val data = response.data
                data?.let {
                    updateData(it)
                }
                productsFever = data?.firstOrNull { !it.countDownTime.isNullOrEmpty() }
                price = productsFever?.currentPrice.toString()

                binding.textProductName.text = productsFever?.discountCopyWriting

                var isTiming = false

                if (productsFever != null) {
                    val countDownTime = productsFever?.countDownTime

                    if (!countDownTime.isNullOrEmpty()) {
                        val collection = countDownTime

                        // The timer starts only when the string has a colon after its first
                        // character. For example, "01:30:00" starts it, while ":30" or "90" go to
                        // the ended state below.
                        if (collection.indexOf(":") > 0) {
                            isTiming = true
                            binding.countDownSecMillText.visibility = View.VISIBLE
                            // Ticks every 50 ms so the sub-second text keeps updating; the total
                            // time comes from DateUtil.formatTurnMillisSecond on the same string.
                            downTimer = object : CountDownTimer(
                                DateUtil.formatTurnMillisSecond(countDownTime), 50
                            ) {
                                @SuppressLint("SetTextI18n")
                                override fun onTick(millisUntilFinished: Long) {
                                    binding.textTip.text = "仅剩"
                                    DateUtil.getMillisecondsTimes(
                                        millisUntilFinished, binding.countDownText,
                                        binding.countDownSecMillText
                                    )
                                }

                                override fun onFinish() {
                                    binding.textTip.text = "已结束"
                                }
                            }
                            downTimer?.start()
                        }
                    }
                }
                // A countdown product whose time did not start a timer is shown as ended, and
                // every close path then dismisses directly.
                if (productsFever != null && !isTiming) {
                    binding.textTip.text = "已结束"
                    binding.countDownSecMillText.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateData(data: List<PayProduct>) {
        products = data
        currentProduct = data[0]
        data[0].isSelect = true

        vipProductAdapter.addData(data)
    }

    override fun dismiss() {
        // Closes when the back popup was already shown, a payment succeeded, the tip reads the
        // ended text, or price is unset. Otherwise it calls checkBackPopup, which may show the
        // back popup and leave this one open.
        if (SPConfig.isShowVipBackPopup || success || binding.textTip.text == "已结束") {
            super.dismiss()
            return
        }
        else if (price.isNullOrEmpty()) {
            super.dismiss()
            return
        }
        checkBackPopup()
    }

    override fun getBindingRoot(): View {
        // Inflated with attachToRoot false, so layout params come from bottomPopupContainer; this
        // is also where binding is set.
        VipPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false).run {
        binding = this
        return this.root
    }

    }

    override fun onCreate() {
        super.onCreate()
        // The flag is saved and the VIP.IM event is sent only while the flag is still false, so
        // both happen once.
        if (SPConfig.isShowVipPopup.not()) {
            SPConfig.isShowVipPopup = true
            TrackHelper.onEvent("VIP.IM")
        }
        binding.recyclerView.apply {
            layoutManager = object :GridLayoutManager(binding.context,3){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = vipProductAdapter
            addItemDecoration(SpaceItemDecoration(3.dp,SpaceItemDecoration.Type.H))
            isNestedScrollingEnabled = true
        }
        // A tap makes that product current and moves isSelect from the old item to it, redrawing
        // only when the selection changes. For example, with item 0 selected, tapping item 2
        // clears item 0 and marks item 2.
        vipProductAdapter.setOnItemClickListener { adapter, view, i ->
            currentProduct = adapter.getItem(i) as PayProduct?

            val firstOrNull = adapter.data.indexOfFirst { (it as PayProduct).isSelect }

            if (firstOrNull != i) {
                (adapter.getItem(firstOrNull) as PayProduct).isSelect = false
                (adapter.getItem(i) as PayProduct).isSelect = true
                adapter.notifyDataSetChanged()
            }
        }

        // Uses the same checks as dismiss, either closing or offering the back popup.
        binding.close.singleClick {
            if (SPConfig.isShowVipBackPopup || success || binding.textTip.text == "已结束") {
                dismiss()
                return@singleClick
            }
            else if (price.isNullOrEmpty()) {
                dismiss()
                return@singleClick
            }
            checkBackPopup()

        }
        initMidContent()

        // Loads asynchronously, so the grid and the countdown fill in after onCreate returns.
        initProduct()

        initPayContainer()

        binding.apply {
            xieyi.singleClick {
                WebActivity.start(context, "https://www.lockscreen-app.example/suoping/useragreement_android.html", "用户协议")
            }

            yinsi.singleClick {
                WebActivity.start(context, "https://www.lockscreen-app.example/suoping/privacy_android.html", "隐私政策")
            }
        }
    }

    /**
     * The countdown is cancelled only on the paths that reach super.onDismiss; the remaining path
     * calls checkBackPopup instead.
     */
    override fun onDismiss() {

        if (SPConfig.isShowVipBackPopup || success || binding.textTip.text == "已结束") {
            super.onDismiss()
            downTimer?.cancel()
            return
        }
        else if (price.isNullOrEmpty()) {
            super.onDismiss()
            downTimer?.cancel()
            return
        }
        checkBackPopup()

    }

    /**
     * "00" records success, refreshes the user in the background, shows a toast and dismisses.
     * "02" offers the back popup unless the countdown has ended. "01" and "03" show a failure or
     * unknown-status toast, the latter including respMsg. Any other code does nothing.
     */
    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode = responseParams.respCode
        val respMsg = responseParams.respMsg
        val sb = StringBuilder()
        when(respCode){
            "00" -> {
                sb.append("交易状态:成功")

                lifecycleScope.launchWhenCreated {
                    kotlin.runCatching {
                        CommonHelper.checkUser(true)
                    }
                }
                // success is set before dismiss so that dismiss closes directly and does not offer
                // the back popup.
                success = true
                Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
                dismiss()
            }
            "02" -> {
                if (binding.textTip.text == "已结束") {
                    return
                }
                else {
                    checkBackPopup()
                }
            }
            "01" -> {
                sb.append("交易状态:失败").append("\n")
                sb.append("请检查是否安装该应用")
                Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
            }
            "03" -> {
                sb.append("交易状态:未知").append("\n")
                sb.append("原因:$respMsg")
                Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
