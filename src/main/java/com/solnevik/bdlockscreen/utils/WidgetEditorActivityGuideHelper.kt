/*
 * Builds the step-by-step onboarding overlays for the theme-creation screen, each as a
 * FancyShowCaseView that the caller shows and chains. Steps one to three inflate a bottom-anchored
 * hint image and add an SVGA tap target whose click calls performClick on a bottom-bar tab. Step
 * four inflates a centered card whose confirm button runs the caller's callback. Step five does
 * not build a new overlay: it rewrites the step-four view in place, so it needs a view built by
 * fourthGuide. Step six plays a set-lock animation whose tap presses the bar's set button; no
 * overlay closes on touch, so closing is left to click handlers and the caller.
 */
package com.solnevik.bdlockscreen.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.opensource.svgaplayer.SVGAImageView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ActCreateThemeBinding
import com.solnevik.bdlockscreen.ext.singleClick
import me.toptas.fancyshowcase.FancyShowCaseView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * 组件编辑页引导管理
 */
class WidgetEditorActivityGuideHelper private constructor() {

    companion object {
        /**
         * Lazily created single instance; the helper keeps no fields, so every caller shares it
         * without shared state.
         */
        val instance: WidgetEditorActivityGuideHelper by lazy {
            WidgetEditorActivityGuideHelper()
        }
    }


    /**
     * 第一步
     */
    fun firstGuide(
        activity: Activity,
        binding: ActCreateThemeBinding
    ): FancyShowCaseView {

        // closeOnTouch(false) keeps the overlay up when the user taps outside the targets, and the
        // null animations make it appear and vanish without a transition.
        return FancyShowCaseView.Builder(activity)
            .closeOnTouch(false)
            .fitSystemWindows(true)
            .enterAnimation(null)
            .exitAnimation(null)
            .customView(R.layout.home_guide_image, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    setGuideImage(view, R.mipmap.img_widget_editor_guide_1, 30f)
                    // The tap target is added to the image's parent, not the image, so it sits
                    // beside the hint inside the overlay's container; the cast throws if that
                    // parent is not a ViewGroup.
                    addClickGuide(
                        view.parent as ViewGroup,
                        "home_guide_widget.svga",
                        0f
                    ) {
                        // Forwarding a click runs the real tab's own handler; this step does not
                        // hide itself, so the caller must move the guide on.
                        binding.bottomBar.widgetTab.performClick()
                    }
                }
            })
            .build()
    }

    /**
     * 第二步
     */
    fun secondGuide(
        activity: Activity,
        binding: ActCreateThemeBinding
    ): FancyShowCaseView {
        return FancyShowCaseView.Builder(activity)
            .closeOnTouch(false)
            .fitSystemWindows(true)
            .enterAnimation(null)
            .exitAnimation(null)
            .customView(R.layout.home_guide_image, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    // Only the image, the start offsets and the tab differ between steps one to
                    // three; here the image starts 100 dp in and the target 70 dp in.
                    setGuideImage(view, R.mipmap.img_widget_editor_guide_2, 100f)
                    addClickGuide(
                        view.parent as ViewGroup,
                        "home_guide_wallpaper.svga",
                        70f
                    ) {
                        binding.bottomBar.themeTab.performClick()
                    }
                }
            })
            .build()
    }

    /**
     * 第三步
     */
    fun thirdGuide(
        activity: Activity,
        binding: ActCreateThemeBinding
    ): FancyShowCaseView {

        return FancyShowCaseView.Builder(activity)
            .closeOnTouch(false)
            .fitSystemWindows(true)
            .enterAnimation(null)
            .exitAnimation(null)
            .customView(R.layout.home_guide_image, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    setGuideImage(view, R.mipmap.img_widget_editor_guide_3, 130f)
                    addClickGuide(
                        view.parent as ViewGroup,
                        "widget_editor_guide_bang.svga",
                        150f
                    ) {
                        binding.bottomBar.bangTab.performClick()
                    }
                }
            })
            .build()
    }

    /**
     * 第四步
     */
    fun fourthGuide(
        activity: Activity,
        onClick: (View) -> Unit
    ): FancyShowCaseView {

        return FancyShowCaseView.Builder(activity)
            .closeOnTouch(false)
            .fitSystemWindows(true)
            .enterAnimation(null)
            .exitAnimation(null)
            .customView(R.layout.home_guide_4, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    (view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                    view.findViewById<View>(R.id.iv_image).run {
                        AnimationUtils.makeInAnimation(activity, true).apply {
                            duration = 500
                        }.also {
                            startAnimation(it)
                        }
                    }
                    // The confirm button passes the clicked view to the caller's callback.
                    view.findViewById<View>(R.id.tv_ok)
                        .singleClick(block = onClick)
                }
            })
            .build()
    }

    /**
     * 第五步
     */
    fun fifthGuide(
        guideView: FancyShowCaseView,
        onClick: (View) -> Unit
    ): FancyShowCaseView {
        return guideView.let {
            // These ids come from the home_guide_4 layout that fourthGuide inflates; with any
            // other view they are not found and the calls below fail.
            val ivImage = it.findViewById<ImageView>(R.id.iv_image)
            val tvOk = it.findViewById<TextView>(R.id.tv_ok)
            ivImage.setImageResource(R.mipmap.img_home_guide_5)
            (ivImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = SizeUtils.dp2px(46f)
            }.also {
                // Assigning the params back requests a new layout, so the 46 dp bottom margin
                // takes effect.
                ivImage.layoutParams = it
            }

            tvOk.setText(R.string.i_known2)
            // This replaces the step-four handler on the same button, so confirm now runs this
            // step's callback.
            tvOk.singleClick(block = onClick)

            AnimationUtils.makeInAnimation(guideView.context, true).apply {
                duration = 500
            }.also {
                ivImage.startAnimation(it)
            }
            guideView
        }
    }

    /**
     * 第六步:设置锁屏
     */
    fun sixthGuide(
        activity: Activity,
        binding: ActCreateThemeBinding
    ): FancyShowCaseView {
        // The event is logged when the overlay is built, not when it is shown.
        TrackHelper.onEvent("xsyd6.IM")
        return FancyShowCaseView.Builder(activity)
            .closeOnTouch(false)
            .fitSystemWindows(true)
            .enterAnimation(null)
            .exitAnimation(null)
            .customView(R.layout.home_guide_6, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val ivImage = view.findViewById<ImageView>(R.id.iv_image)
                    val svgaView = view.findViewById<SVGAImageView>(R.id.iv_animate)
                    val tvWait = view.findViewById<TextView>(R.id.tv_wait)
                    // Playback starts only in the completion callback; on a decode error the
                    // animation view stays blank and the text button can still close the overlay.
                    SVGAParser(ivImage.context).decodeFromAssets(
                        "svga/home_guide_set_lock.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaView.setVideoItem(videoItem)
                                svgaView.startAnimation()
                            }

                            override fun onError() {
                            }
                        })


                    AnimationUtils.makeInAnimation(ivImage.context, true).let {
                        ivImage.startAnimation(it)
                    }
                    svgaView.stopAnimation()
                    // The click handlers close the overlay through this parent; the cast requires
                    // the custom view to be a direct child of the FancyShowCaseView.
                    val targetView = view.parent as FancyShowCaseView
                    svgaView.singleClick {
                        // The set button's click runs first, then the overlay hides itself.
                        binding.bottomBar.setBtn.performClick()
                        targetView.hide()
                    }
                    tvWait.singleClick {
                        targetView.hide()
                    }
                }
            })
            .build()
    }

    /**
     * Pins the hint image to the bottom with a 60 dp bottom margin and the given start margin,
     * both changed to pixels. For example, 30f at a density of 3 gives 90 px. The view is then
     * cast to ImageView and slides in.
     */
    private fun setGuideImage(view: View, imageRes: Int, marginStart: Float) {
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM
        params.marginStart = SizeUtils.dp2px(marginStart)
        params.bottomMargin = SizeUtils.dp2px(60f)
        (view as ImageView).apply {
            setImageResource(imageRes)
            startAnimation(AnimationUtils.makeInAnimation(context, true))
        }
    }


    private fun addClickGuide(
        guideLayout: ViewGroup,
        svgaPath: String,
        marginStart: Float,
        onClick: (View) -> Unit
    ) {
        // The target view is created before its animation is decoded, so it takes up space and
        // takes clicks even if decoding fails.
        val svgaImageView = SVGAImageView(guideLayout.context)
        SVGAParser(svgaImageView.context).decodeFromAssets(
            "svga/" + svgaPath, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView.setVideoItem(videoItem)
                    svgaImageView.startAnimation()
                }

                override fun onError() {
                }
            }
        )
        // A 90 × 70 dp box. The −4 dp bottom margin lets it reach slightly past the container's
        // bottom edge.
        val lp = FrameLayout.LayoutParams(SizeUtils.dp2px(90f), SizeUtils.dp2px(70f))
        lp.gravity = Gravity.BOTTOM
        lp.marginStart = SizeUtils.dp2px(marginStart)
        lp.bottomMargin = SizeUtils.dp2px(-4f)
        // Added after the image, so it draws above it where they overlap.
        guideLayout.addView(svgaImageView, lp)
        svgaImageView.singleClick(block = onClick)
    }

}
