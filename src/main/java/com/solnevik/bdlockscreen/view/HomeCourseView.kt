/*
 * Settings entry tile shared by several home sections. One int, showType, set in XML or code,
 * decides which settings page or popup a click opens and whether a small red dot appears. Setting
 * showType redraws the label and refreshes the dot from stored flags; init applies the XML value
 * through that setter before the child views are added. A click plays the press animation, runs
 * the branch for the current type and then hides the dot.
 */
package com.solnevik.bdlockscreen.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import com.solnevik.baselib.view.ShapeTextView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.AppSkinPreviewConfig
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.startClickAnim
import com.solnevik.bdlockscreen.pages.WidgetSettingsActivity
import com.solnevik.bdlockscreen.popup.AppSkinSetPopup
import com.solnevik.bdlockscreen.popup.CallShowSettingsPopup
import com.solnevik.bdlockscreen.popup.ChargeAnimSettingsPopup
import com.solnevik.bdlockscreen.popup.ChargeAudioSetPopup
import com.solnevik.bdlockscreen.popup.CourseInteractPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.dp

class HomeCourseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val textView: TextView = TextView(context)

    /** 角标 */
    private val badgeView: ShapeTextView = ShapeTextView(context)

    /**
     * Each assignment, including the one in init, refreshes label and badge, so changing the type
     * at runtime needs no further call.
     */
    @Type
    var showType = Type.WIDGET
        set(value) {
            field = value
            setTextByType()
            setBadgeByType()
        }

    @IntDef(
        Type.WIDGET,
        Type.WALLPAPER,
        Type.CHARGE_ANIM,
        Type.INTERACTION,
        Type.CHARGE_AUDIO,
        Type.APP_SKIN,
        Type.CALL_SHOW
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            /** 锁屏部件 */
            const val WIDGET = 0

            /** 壁纸 */
            const val WALLPAPER = 1

            /** 充电动画 */
            const val CHARGE_ANIM = 2

            /** 互动效果 */
            const val INTERACTION = 3

            /** 充电音 */
            const val CHARGE_AUDIO = 4

            /** 换肤效果 */
            const val APP_SKIN = 5

            /** 来电秀 */
            const val CALL_SHOW = 6
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.HomeCourseView).apply {
            // Index 0 is the only attribute read from the HomeCourseView styleable; when it is
            // missing the value is 0, which is Type.WIDGET.
            showType = getInt(0, 0)
            recycle()
        }

        initView()
    }

    private fun initBadgeView() {
        // A 4dp circle pinned to the top-end corner, placed inside the tile's 10dp padding because
        // FrameLayout lays children out within its padding.
        val lp = LayoutParams(4.dp, 4.dp)
        lp.gravity = Gravity.END or Gravity.TOP
        badgeView.layoutParams = lp
        badgeView.getShapeHelper().setCircle(true)
            .setNormalColor(Color.parseColor("#DA4343")).into()
    }

    private fun initTextView() {
        textView.gravity = Gravity.CENTER
        textView.textSize = 11f
        textView.setTypeface(null, Typeface.BOLD)
        textView.compoundDrawablePadding = 0
        textView.setTextColor(context.getColor(R.color.color_333333))
    }

    private fun initView() {
        initTextView()
        initBadgeView()

        addView(textView)
        addView(badgeView)

        setPadding(10.dp)
        setTextByType()
        // In the layout editor the dot is always shown instead of being computed from stored
        // preferences.
        if (isInEditMode) {
            badgeView.visibility = View.VISIBLE
        } else {
            setBadgeByType()
        }

        singleClick {
            startClickAnim {
                // Type.WALLPAPER has no branch, so clicking that tile only hides the dot; only the
                // WIDGET branch stores a seen flag.
                when (showType) {
                    Type.WIDGET -> {
                        TrackHelper.onEvent("spjc.CK")
                        SPConfig.homeWidgetCourseShowed = true
                        context.startActivity(Intent(context, WidgetSettingsActivity::class.java))
                    }

                    Type.CHARGE_ANIM -> {
                        PopupUtils.showPopup(ChargeAnimSettingsPopup(context), true)
                    }

                    Type.INTERACTION -> {
                        TrackHelper.onEvent("cdjc.CK")
                        PopupUtils.showPopup(CourseInteractPopup(context) {})
                    }

                    Type.CHARGE_AUDIO -> {
                        PopupUtils.showPopup(ChargeAudioSetPopup(context))
                    }

                    Type.APP_SKIN -> {
                        // When no preview config is stored, a default one is built; this popup's
                        // callback is empty, as is the interaction popup's.
                        val appSkinPreviewConfig = SPConfig.appSkinPreviewConfig ?: AppSkinPreviewConfig(3, 0.4f)
                        PopupUtils.showPopup(
                            AppSkinSetPopup(
                                context,
                                appSkinPreviewConfig
                            ) {

                            }
                        )
                    }
                    Type.CALL_SHOW->{
                        PopupUtils.showPopup(CallShowSettingsPopup(context),true)
                    }
                }
                // Hiding is view-only: for WALLPAPER and INTERACTION the stored flag stays unset,
                // so the dot returns the next time setBadgeByType runs.
                badgeView.gone()
            }
        }
    }

    private fun setBadgeByType() {
        // The dot shows only while the matching seen flag is false. For example, WIDGET shows it
        // until its click stores homeWidgetCourseShowed as true; the other types never show it.
        badgeView.isVisible = when (showType) {
            Type.WIDGET -> !SPConfig.homeWidgetCourseShowed
            Type.WALLPAPER -> !SPConfig.homeWallpaperCourseShowed
            Type.INTERACTION -> !SPConfig.homeInteractionCourseShowed
            else -> false
        }
    }

    private fun setTextByType() {
        // Every type gets the same label and icon; only the click behaviour and the badge differ.
        textView.text = "设置"

        val icon: Drawable =
            ContextCompat.getDrawable(context, R.drawable.ic_settings)!!

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size; with zero bounds the icon would not appear.
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        textView.setCompoundDrawables(null, icon, null, null)
    }
}
