/*
 * Shows a preview of a system-style lock screen. It shows or hides a time image, a clock image and
 * a preview container according to ThemeManager.previewState, and places the time image according
 * to SPConfig.currentTimeLocation. initView subscribes to the state and wires the input: tapping
 * the time opens TimeLocationSelectPopup, whose callback posts "time_location" on BusUtils, and
 * touching tvTouch moves the state to 3. Placement runs from initData through binding.root.post,
 * and setTimeLocation re-runs it. bindingRoot must assign binding before any other member touches
 * it.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.baselib.base.BaseFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentSyslockBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.HomeGuideTipView
import com.solnevik.bdlockscreen.popup.TimeLocationSelectPopup
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.lxj.xpopup.core.PopupInfo
import me.jessyan.autosize.utils.AutoSizeUtils

class SystemLockStyle : BaseFragment() {

    /**
     * Assigned in bindingRoot; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSyslockBinding

    /**
     * 调整时间位置
     */
    private fun adapterPhone(commonTimeLl: View) {
        // A fresh params object is built on every call, so constraints from an earlier placement
        // never carry over. Its default is centred at the parent top, which the branches below
        // override.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // Computes baseSize lazily, because the divisions below would throw ArithmeticException
        // while it is still zero.
        if (ThemeManager.baseSize == 0) {
            ThemeManager.calculateComposeCanvasParams()
        }
        val baseSize = ThemeManager.baseSize
        binding.ivLeft.visible()
        binding.ivRight.visible()
        // If the value matches no branch, the view keeps the centred top params with no margin,
        // the arrows stay visible and the image is left unchanged.
        when (SPConfig.currentTimeLocation) {
            0 -> {
                binding.commonTimeLl.setImageResource(R.drawable.select_time_launr)
                // Integer division snaps the offset to whole multiples of baseSize. For example,
                // with 168 px, widgetTopSpace 40 and baseSize 30, (168-40)/30 = 4, so the margin
                // is 40+120 = 160, which is 8 px above the raw target.
                val top =
                    (AutoSizeUtils.dp2px(context, 64f) - ThemeManager.widgetTopSpace) / baseSize
                layoutParams.topMargin = ThemeManager.widgetTopSpace + baseSize * top
            }

            1 -> {
                binding.commonTimeLl.setImageResource(R.drawable.select_time_normal)
                val top = (AutoSizeUtils.dp2px(context, 64f) - ThemeManager.widgetTopSpace) / baseSize
                layoutParams.topMargin = ThemeManager.widgetTopSpace + baseSize * top
                layoutParams.leftMargin = AutoSizeUtils.dp2px(context, 24f)
                // -1 clears the end constraint, so the view hangs only from the start edge, offset
                // by leftMargin, instead of being centred.
                layoutParams.endToEnd = -1
            }

            2 -> {
                binding.commonTimeLl.setImageResource(R.drawable.select_time_vertical)
                val top = (AutoSizeUtils.dp2px(context, 92f) - ThemeManager.widgetTopSpace) / baseSize
                layoutParams.topMargin = ThemeManager.widgetTopSpace + baseSize * top
                layoutParams.leftMargin = AutoSizeUtils.dp2px(context, 33f)
                layoutParams.endToEnd = -1
            }

            3 -> {
                binding.commonTimeLl.setImageResource(R.drawable.select_time_normal)
                val top = (AutoSizeUtils.dp2px(context, 90f) - ThemeManager.widgetTopSpace) / baseSize
                // Bottom-anchored variant. The same snapping is applied to bottomMargin, the top
                // constraint is cleared, and the side arrows are hidden.
                layoutParams.bottomMargin = ThemeManager.widgetTopSpace + baseSize * top
                layoutParams.leftMargin = AutoSizeUtils.dp2px(context, 24f)
                layoutParams.topToTop = -1
                layoutParams.endToEnd = -1
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                binding.ivLeft.gone()
                binding.ivRight.gone()
            }

            4 -> {
                binding.commonTimeLl.setImageResource(R.drawable.select_time_vertical)
                val top = (AutoSizeUtils.dp2px(context, 79f) - ThemeManager.widgetTopSpace) / baseSize
                layoutParams.bottomMargin = ThemeManager.widgetTopSpace + baseSize * top
                layoutParams.leftMargin = AutoSizeUtils.dp2px(context, 33f)
                layoutParams.topToTop = -1
                layoutParams.endToEnd = -1
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                binding.ivLeft.gone()
                binding.ivRight.gone()
            }
        }
        // Assigning new params requests a relayout of the view.
        commonTimeLl.layoutParams = layoutParams
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView(rootView: View) {
        safeUseEventBus()
        // Observed with the fragment as lifecycle owner. Every state emission reapplies colour and
        // visibility, then handles the tip and tvTouch.
        ThemeManager.previewState.observe(this, Observer { integer ->
            applyPreviewModel(integer)
            // The tip appears at most once: the flag is persisted below, so later state-1
            // emissions skip this block.
            if (!SPConfig.isShowChangeTimeLocationTip) {
                if (integer == 1) {
                    //显示调整时间布局位置提示
                    val tipView = HomeGuideTipView(
                        context,
                        "可点击时间修改显示位置",
                        R.mipmap.ic_change_time_location_tip
                    )
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topMargin = SizeUtils.dp2px(50f)
                    binding.root.addView(tipView, layoutParams)
                    // The tip removes itself after 2000 ms.
                    tipView.postDelayed({
                        binding.root.removeView(tipView)
                    }, 2000)
                    SPConfig.isShowChangeTimeLocationTip = true
                }
            }
            // tvTouch is visible only in state 1, so the touch handler below can fire only while
            // the time preview shows.
            binding.tvTouch.isVisible = (integer == 1)
        })
        binding.commonTimeLl.singleClick {
            val popupInfo = PopupInfo()
            popupInfo.isDarkTheme = true
            // The popup is kept on dismiss, though each click still builds a new one.
            popupInfo.isDestroyOnDismiss = false
            val popupView: BasePopupView = TimeLocationSelectPopup(context) {
                // Only posts the "time_location" tag; this class does not reposition the time view
                // in response.
                BusUtils.post("time_location")
            }
            popupView.popupInfo = popupInfo
            popupView.show()
        }
        // Returning true consumes every event. Only ACTION_DOWN acts, switching the state to 3,
        // which applyPreviewModel turns into clock-only.
        binding.tvTouch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ThemeManager.previewState.value = 3
            }
            true
        }
    }

    override fun bindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = FragmentSyslockBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     *应用主题显示
     * @param previewState 预览状态 0、2：全部隐藏 1：显示时间 其他：显示时钟
     */
    private fun applyPreviewModel(previewState: Int) {
        // Colour is refreshed on every emission, before visibility changes.
        checkPreColor()
        when (previewState) {
            0 -> {
                binding.previewContainer.gone()
                binding.commonTimeLl.gone()
                binding.ivClock.gone()
            }

            1 -> {
                binding.previewContainer.visible()
                binding.commonTimeLl.visible()
                binding.ivClock.gone()
            }

            2 -> {
                // States 0 and 2 produce the same result.
                binding.previewContainer.gone()
                binding.commonTimeLl.gone()
                binding.ivClock.gone()
            }

            else -> {
                binding.previewContainer.gone()
                binding.commonTimeLl.gone()
                binding.ivClock.visible()
            }
        }
    }


    /**
     * 时间字体颜色变化
     */
    private fun checkPreColor() {
        // A value of 1 chooses the dark shade; any other value falls back to white.
        if (SPConfig.lockPreviewColor == 1) {
            setTimeTextColor(Color.parseColor("#FF333333"))
        } else {
            setTimeTextColor(Color.parseColor("#ffffff"))
        }
    }

    override fun initData(context: Context) {
        // Deferred through the root view's message queue, so adapterPhone runs after the current
        // pass rather than inside initData.
        binding.root.post {
            adapterPhone(binding.commonTimeLl)
        }
    }

    fun setTimeLocation() {
        initData(context)
    }

    private fun setTimeTextColor(colorValue: Int) {
        // No colour is actually set here. The value is compared with white, and the result becomes
        // the isSelected state of the time image and both arrows, so any non-white value leaves
        // all three unselected.
        if (colorValue == Color.parseColor("#ffffff")) {
            binding.commonTimeLl.isSelected = true
            binding.ivLeft.isSelected = true
            binding.ivRight.isSelected = true
        } else {
            binding.commonTimeLl.isSelected = false
            binding.ivLeft.isSelected = false
            binding.ivRight.isSelected = false
        }
    }
}
