/*
 * Builds the step-by-step onboarding overlays shown over the theme-creation screen, one public
 * method per step, reached through the shared instance. Steps one, two, three and six start from
 * customCaseBuilder. Steps one to three also share setGuideImage, which places a hint image, and
 * addClickGuide, which adds a looping SVGA tap target that forwards its click to a bottom-bar tab.
 * fifthGuide creates no view of its own: it rewrites the overlay returned by fourthGuide, so it
 * must be called with that view.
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
import com.blankj.utilcode.util.t_2
import com.opensource.svgaplayer.SVGAImageView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ActCreateThemeBinding
import com.solnevik.bdlockscreen.ext.singleClick
import i8.h_2
import i8.p_2
import me.toptas.fancyshowcase.FancyShowCaseView
import xa.d_2

/**
 * MainActivity 引导页
 *
 */
class MainActivityGuideHelper private constructor() {
    companion object {
        /**
         * The constructor is private and the lazy block is synchronized, so every caller on any
         * thread gets the same single helper.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MainActivityGuideHelper()
        }
    }

    fun firstGuide(activity: Activity, binding: ActCreateThemeBinding): FancyShowCaseView =
        customCaseBuilder(activity)
            .b(R.layout.home_guide_image, object : d_2 {
                override fun onViewInflated(view: View) {
                    setGuideImage(view, R.mipmap.img_home_guide_1, 40f)
                    // The tap target is added to the image's parent as a sibling, since an
                    // ImageView cannot hold children; setGuideImage's cast means that parent's
                    // params must be FrameLayout ones.
                    addClickGuide(view.parent as ViewGroup, "home_guide_wallpaper.svga", 0f) {
                        binding.bottomBar.themeTab.performClick()
                    }
                }
            })
            .a()

    fun secondGuide(activity: Activity, binding: ActCreateThemeBinding): FancyShowCaseView =
        customCaseBuilder(activity)
            .b(R.layout.home_guide_image, object : d_2 {
                override fun onViewInflated(view: View) {
                    setGuideImage(view, R.mipmap.img_home_guide_2, 70f)
                    addClickGuide(view.parent as ViewGroup, "home_guide_widget.svga", 70f) {
                        binding.bottomBar.widgetTab.performClick()
                    }
                }
            })
            .a()

    fun thirdGuide(activity: Activity, binding: ActCreateThemeBinding): FancyShowCaseView =
        customCaseBuilder(activity)
            .b(R.layout.home_guide_image, object : d_2 {
                override fun onViewInflated(view: View) {
                    setGuideImage(view, R.mipmap.img_home_guide_3, 140f)
                    // Only in this step does the tap target's offset (150) differ from the hint
                    // image's (140); in step one they are 40 and 0, in step two both 70.
                    addClickGuide(view.parent as ViewGroup, "home_guide_charge.svga", 150f) {
                        binding.bottomBar.chargeTab.performClick()
                    }
                }
            })
            .a()

    /**
     * Sets the same a.o, a.q, b.c and b.d values as customCaseBuilder, but leaves a.p alone and
     * does not call c().
     */
    fun fourthGuide(activity: Activity, onClick: (View) -> Unit): FancyShowCaseView =
        FancyShowCaseView.a_2(activity).apply {
            a.o = false
            a.q = true
            b.c = null
            b.d = null
        }
            .b(R.layout.home_guide_4, object : d_2 {
                override fun onViewInflated(view: View) {
                    (view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                    val ivImage = view.findViewById<View>(R.id.iv_image)
                    ivImage.startAnimation(
                        AnimationUtils.makeInAnimation(
                            activity,
                            true
                        ).apply { duration = 500L })
                    // Only the caller's onClick runs here; this method itself never removes or
                    // closes the overlay.
                    view.findViewById<View>(R.id.tv_ok)
                        .singleClick(action = onClick)
                }
            })
            .a()

    fun fifthGuide(guideView: FancyShowCaseView, onClick: (View) -> Unit): FancyShowCaseView {
        // Both ids must exist in the view passed in, as they do in home_guide_4; a missing id
        // makes the first use below throw.
        val ivImage = guideView.findViewById<ImageView>(R.id.iv_image)
        val tvOk = guideView.findViewById<TextView>(R.id.tv_ok)
        ivImage.setImageResource(R.mipmap.img_home_guide_5)
        (ivImage.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = t_2.a(46f)
        // Assigning the same params object back makes the view apply the changed bottomMargin,
        // which mutating the object alone does not.
        ivImage.layoutParams = ivImage.layoutParams
        tvOk.setText(R.string.i_known2)
        tvOk.singleClick(action = onClick)
        // Uses the same 500 ms in-animation as fourthGuide, so the swapped image slides in like
        // the first one.
        ivImage.startAnimation(AnimationUtils.makeInAnimation(guideView.context, true).apply { duration = 500 })
        return guideView
    }

    fun sixthGuide(
        activity: Activity,
        binding: ActCreateThemeBinding
    ) = run {
        // The event is logged on every call, before the overlay is even built.
        TrackHelper.onEvent("xsyd6.IM")
        customCaseBuilder(activity)
            .b(R.layout.home_guide_6, object : d_2 {
                override fun onViewInflated(view: View) {
                    val ivImage = view.findViewById<ImageView>(R.id.iv_image)
                    val ivAnimat = view.findViewById<SVGAImageView>(R.id.iv_animate)
                    val tvWait = view.findViewById<TextView>(R.id.tv_wait)
                    h_2(ivImage.context).f(
                        "svga/home_guide_set_lock.svga",
                        object : h_2.d_2 {
                            override fun onComplete(videoItem: p_2) {
                                ivAnimat.videoItem = videoItem
                                ivAnimat.e(0, true)
                            }

                            // Failures are ignored, so the animation view is left with no video
                            // item.
                            override fun onError() {
                            }
                        },
                        null
                    )
                    ivImage.startAnimation(AnimationUtils.makeInAnimation(ivImage.context, true))
                    ivAnimat.d()
                    // The overlay itself is captured so both handlers below can call b on it.
                    val guideView = view.parent as FancyShowCaseView
                    // Tapping the animation clicks the bottom bar's set button and then calls b;
                    // the wait text calls only b.
                    ivAnimat.singleClick {
                        binding.bottomBar.setBtn.performClick()
                        guideView.b()
                    }
                    tvWait.singleClick {
                        guideView.b()
                    }
                }
            })
            .a()
    }

    /** 通用的引导构建器：不可点外部关闭、无背景圆角焦点 */
    private fun customCaseBuilder(activity: Activity): FancyShowCaseView.a_2 =
        FancyShowCaseView.a_2(activity).apply {
            // Each call creates a new builder, so one step's settings never leak into another
            // step.
            a.o = false
            a.p = false
            a.q = true
            c()
            b.c = null
            b.d = null
        }

    /** 添加引导点击大图 */
    private fun addClickGuide(
        parent: ViewGroup,
        svgaFile: String,
        marginStart: Float,
        onClick: (View) -> Unit,
    ) {
        // A new animation view is created on every call; the file name is looked up under the
        // svga/ folder.
        SVGAImageView(parent.context).apply {
            h_2(context)
                .f("svga/$svgaFile", object : h_2.d_2 {
                    override fun onComplete(videoItem: p_2) {
                        setVideoItem(videoItem)
                        e(0, true)
                    }

                    override fun onError() {
                    }
                }, null)
        }.also { image ->
            parent.addView(image, FrameLayout.LayoutParams(t_2.a(90f), t_2.a(70f)).apply {
                // Fixed 90 by 70 size at the bottom edge; the negative bottom margin lets it
                // extend slightly past the parent's bottom.
                gravity = Gravity.BOTTOM
                this.marginStart = t_2.a(marginStart)
                bottomMargin = t_2.a(-4f)
            })
            image.singleClick(action = onClick)
        }
    }

    /** 设置底部icon引导图标 */
    private fun setGuideImage(view: View, imageResId: Int, marginStart: Float) =
        (view.layoutParams as FrameLayout.LayoutParams).apply {
            // Changes the existing params in place; with 60 here against -4 for the tap target,
            // the image sits higher than the target.
            gravity = Gravity.BOTTOM
            this.marginStart = t_2.a(marginStart)
            bottomMargin = t_2.a(60f)
        }.let {
            (view as ImageView).apply {
                setImageResource(imageResId)
                startAnimation(AnimationUtils.makeInAnimation(context, true))
            }
        }
}
