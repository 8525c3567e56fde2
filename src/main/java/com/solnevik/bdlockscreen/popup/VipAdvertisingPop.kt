/*
 * A centred popup that sells VIP membership. It shows a banner of benefits and a carousel of
 * prices loaded from the API, lets the user pick one of two payment methods, and then either
 * starts a purchase or runs a caller-supplied ad action instead. The purchase path goes from the
 * pay button through a login check to an order request for the product under the price carousel's
 * current item, and then to the iPayNow plugin. That plugin reports its result back to this same
 * object through the ReceivePayResult callbacks. Which of the two payment icons is selected is the
 * state that decides the pay-way code sent with the order.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.lxj.xpopup.enums.PopupAnimation
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.VipContentSubItemData
import com.solnevik.bdlockscreen.databinding.PopVipAdvertisingBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipAdvertisingPop(
    context: Context,
    var fromCharge: Boolean = false,
    val dismissFunc: (() -> Unit)? = null,
    var clickAdFunc: () -> Unit
) :
    BaseCenterPopup(context), ReceivePayResult {

    /**
     * Inflated on first access with attachToRoot false, so nothing is added to
     * centerPopupContainer here; getBindingRoot hands the root out.
     */
    private val binding: PopVipAdvertisingBinding by lazy {
        PopVipAdvertisingBinding.inflate(
            LayoutInflater.from(context), centerPopupContainer, false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // The product request runs asynchronously, so bannerPrice may still have no adapter while
        // the rest of this setup finishes and the popup is shown.
        initData()
        binding.banner.setAdapter(ImageAdapter(getData()))
            .setIndicator(binding.indicator, false)
        // ivWx starts selected, so an order placed without tapping either row is sent with pay way
        // 1.
        binding.ivWx.isSelected = true
        binding.ivClose.singleClick {
            dismiss()
        }
        // The two rows behave as a radio pair: each tap selects one icon and clears the other, so
        // exactly one stays selected.
        binding.rlWx.singleClick {
            binding.ivWx.isSelected = true
            binding.ivAnt.isSelected = false
        }
        binding.rlAnt.singleClick {
            binding.ivAnt.isSelected = true
            binding.ivWx.isSelected = false
        }
        binding.payBtn.singleClick {
            TrackHelper.onEvent("viptc.IM", "1")
            checkLogin()
        }
        binding.textViedo.singleClick {
            TrackHelper.onEvent("viptc.IM", "2")
            clickAdFunc.invoke()
            dismiss()
        }
        // fromCharge changes the pay button background and, depending on the branch, either the ad
        // button text or the title text.
        if (fromCharge) {
            binding.payBtn.background =
                resources.getDrawable(R.mipmap.icon_become_vip1, null)
            binding.textViedo.text = "看广告试一试"
        } else {
            binding.payBtn.background =
                resources.getDrawable(R.mipmap.icon_become_vip, null)
            binding.textTitle.text = "看广告保存壁纸"
        }

    }

    /**
     * Runs on every dismissal path (close button, ad tap, successful payment, VIP after login), so
     * the caller's callback fires each time.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissFunc?.invoke()
    }

    private fun checkLogin() {
        // A user with loginType 0 is handled the same as a user who is not logged in. After the
        // login popup succeeds, a user who is already VIP just closes this popup, and anyone else
        // goes straight on to the order.
        if (UserHelper.isNotLogin() || UserHelper.user?.loginType == 0) {
            ToastUtils.showShort(context.getString(R.string.login_tips))
            PopupUtils.showPopup(
                LoginPopup(context) {
                    if (!UserHelper.isVip()) {
                        getOrderNo()
                    } else {
                        dismiss()
                    }
                },
                PopupAnimation.TranslateAlphaFromBottom
            )
        } else {
            getOrderNo()
        }
    }

    private fun doPay(payKey: String) {
        val ipaynowPlugin = IPayNow.getIpaynowPlugin(context)
        ipaynowPlugin?.setCustomLoading(ipaynowPlugin.defaultLoading)?.setCallResultReceiver(this)
            ?.pay(payKey)
    }

    /**
     * Seven fixed benefit items for the top banner; only the first three are marked timeLimit.
     */
    private fun getData(): MutableList<VipContentSubItemData> {
        return mutableListOf<VipContentSubItemData>().apply {

            add(
                VipContentSubItemData(
                    iconId = R.mipmap.ic_vip_limits1,
                    title = "周年庆活动价来袭",
                    content = "会员全面大降价，超值福利不容错过！",
                    timeLimit = true
                )
            )
            add(
                VipContentSubItemData(
                    iconId = R.mipmap.ic_vip_limits3,
                    title = "定制专属动画 提示音和壁纸",
                    content = "喜欢的素材发给布丁，布丁来帮你安排！",
                    timeLimit = true
                )
            )
            add(
                VipContentSubItemData(
                    iconId = R.mipmap.ic_vip_limits4,
                    title = "周年超值券，999张送完即止",
                    content = "送给好友，只需 3 元ta就可以开通永久会员",
                    timeLimit = true
                )
            )
            add(
                VipContentSubItemData(
                    iconId = R.mipmap.ic_vip_limits8,
                    title = "拒绝广告，动画和提示音随意用",
                    content = "和烦人广告说拜拜！全场功能任你用"
                )
            )
            add(
                VipContentSubItemData(
                    iconId = R.mipmap.ic_vip_limits2,
                    title = "解锁全部功能和素材",
                    content = "所有功能和素材随意使用，打造专属锁屏"
                )
            )
            add(
                VipContentSubItemData(
                    iconId = R.mipmap.ic_vip_limits5,
                    title = "各类素材持续更新，每次都有新惊喜",
                    content = "定期给你的手机换个好心情吧"
                )
            )
            add(
                VipContentSubItemData(
                    iconId = R.mipmap.ic_vip_limits7,
                    title = "专属客服优先接待",
                    content = "一对一贴心服务，优享尊贵体验"
                )
            )
        }
    }

    private fun getOrderNo() {
        val userId = UserHelper.user?.id
        // ivAnt selected gives 2, anything else gives 1.
        val payWay = if (binding.ivAnt.isSelected) 2 else 1
        lifecycleScope.launchWhenCreated {
            val result = runCatching {
                // Any exception in this block, including a failed cast or a failed network call,
                // is caught by runCatching and only logged.
                val realData = binding.bannerPrice.adapter.getRealData(binding.bannerPrice.currentItem) as PayProduct
                val mhtOrderNo =
                    AppStore.apiGateway.getMhtOrderNo(
                        userId.toString(),
                        realData.id,
                        payWay,
                        RomUtils.getRomInfo().name
                    )
                // Only returnCode "SUCCESS" leads to the payment plugin; any other code ends the
                // flow with no message to the user.
                if (mhtOrderNo?.returnCode == "SUCCESS") {
                    doPay(mhtOrderNo.data?.md5Str.toString())
                }
            }
            // Logs on every run; after a success the logged exception is null.
            LogUtils.e("excep:${result.exceptionOrNull()}")
        }
    }

    private fun initData() {
        lifecycleScope.launchWhenCreated {
            // A thrown error is turned into a response object through ApiException, so a failure
            // just fails the SUCCESS check below instead of crashing the coroutine.
            val response = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getAdPageProducts()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            if (response.returnCode == "SUCCESS") {
                // When data is null, the adapter passed in is null.
                binding.bannerPrice.setAdapter(
                    response.data?.let { ImagePriceAdapter(it) }
                ).setBannerGalleryEffect(18, 5)


            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Moves the price carousel to item 1 without animation each time the popup appears.
        binding.bannerPrice.viewPager2.setCurrentItem(1, false)
        TrackHelper.onEvent("viptc.IM")
    }

    /**
     * Plugin errors produce no toast; only onIpaynowTransResult reports to the user.
     */
    override fun onPluginError(throwable: Throwable?) {
    }

    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode = responseParams.respCode
        val respMsg = responseParams.respMsg
        val code = StringBuilder()
        // Only "00" refreshes the user and closes the popup; every other code leaves it open so
        // the user can try again. Every branch ends in a toast.
        when (respCode) {
            "00" -> {
                code.append("交易状态:成功")
                lifecycleScope.launchWhenCreated {
                    runCatching {
                        // A failed user refresh is swallowed by runCatching.
                        CommonHelper.checkUser(true)
                    }
                }
                dismiss()
            }

            "01" -> {
                code.append("交易状态:失败").append("\n").append("请检查是否安装该应用")
            }

            "02" -> {
                code.append("交易状态:取消")
            }

            "03" -> {
                code.append("交易状态:未知").append("\n").append("原因:$respMsg")
            }

            else -> {
                code.append("respCode=").append(respCode).append("\n")
                    .append("respMsg=").append(respMsg)
            }
        }

        Toast.makeText(context, code, Toast.LENGTH_SHORT).show()

    }
}
