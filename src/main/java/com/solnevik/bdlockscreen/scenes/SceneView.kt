/*
 * SceneView stacks three layers in a FrameLayout: a full-size center-cropped background image, an
 * image strip across the top, and a vertical container of widget views, offset from the top by a
 * margin that depends on the scene type. applyScene empties the container, records the scene and
 * style, and then hands this view to the scene's applyTo. bindWidgets fills the container by
 * position and reuses a child that already shows the same widget at that index. onLayout shrinks
 * the container on screens shorter than 16:9 portrait. The two image setters load through Glide,
 * either asynchronously in preview mode or by waiting on the IO dispatcher otherwise.
 */
package com.solnevik.bdlockscreen.scenes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.blankj.utilcode.util.q_2
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.widget
import com.solnevik.wengine.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils

class SceneView : FrameLayout {

    private val backgroundImageView: ImageView
    private val bgBangImageView: ImageView
    val widgetContainer: LinearLayout

    var isPreviewMode = true

    /**
     * The scene last passed to applyScene, which may be null; mRenderSceneStyle holds the style
     * that went with it.
     */
    var mRenderScene: Scene? = null
    private var mRenderSceneStyle: String = "default"

    /**
     * Read only by setBgBang, to choose the strip's layout params; widgetClickable, when false,
     * makes this view swallow all touches.
     */
    var isScaleBang = false
    var widgetClickable = true


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) :
            super(context, attrs) {

        backgroundImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(
            backgroundImageView,
            0,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )


        bgBangImageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        // Index 1 puts the strip above the background and below the widget container, which is
        // added after it.
        addView(
            bgBangImageView,
            1,
            LayoutParams(LayoutParams.MATCH_PARENT, (q_2.c() * 0.267).toInt())
        )

        widgetContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // 根据屏幕比例 设置widget容器的偏移量
        val mWidgetContainerParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // Scene type 8 uses a smaller fraction of q_2.b() and a lower cap than every other type;
        // in both branches the fraction is used until it passes the dp cap.
        if (SPConfig.currentScenesType == 8) {
            var margin = (q_2.b() * 0.12f).toInt()
            val maxMargin = 40.dp
            if (margin > maxMargin) {
                margin = maxMargin
            }
            mWidgetContainerParams.topMargin = margin

        } else {
            var margin = (q_2.b() * 0.328f).toInt()
            val maxMargin = 250.dp
            if (margin > maxMargin) {
                margin = maxMargin
            }
            mWidgetContainerParams.topMargin = margin
        }
        mWidgetContainerParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        addView(widgetContainer, mWidgetContainerParams)
    }

    /**
     * Removes the container's children while iterating over a copied list.
     */
    private fun cleanResource() {
        // iterate over a snapshot, removing while walking the live children skips views
        val iterator = widgetContainer.children.toList().iterator()

        while (iterator.hasNext()) {
            val view = iterator.next()
            if (view != backgroundImageView) {
                widgetContainer.removeViewInLayout(view)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Claiming every event here keeps it from reaching any widget view.
        if (!widgetClickable) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The height a 9:16 portrait screen of this width would have, for example 1920 for a width
        // of 1080.
        val h16by9 = width / 9f * 16
        if (h16by9 > height) {
            //需要缩放
            val scale = height / (width / 9f * 16)
            widgetContainer.scaleX = scale
            widgetContainer.scaleY = scale
            // Scaling pivots on the container's centre by default, so a 600 px tall container
            // shrunk to 0.833 has its top edge move down by 50 px; a shift of -50 keeps it against
            // its top margin, and when the container is bottom-anchored a shift of +50 keeps it
            // against its bottom margin.
            if ((widgetContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin > 0) {
                widgetContainer.translationY =
                    -widgetContainer.height * (1 - widgetContainer.scaleY) / 2

            } else if ((widgetContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin > 0) {
                widgetContainer.translationY =
                    widgetContainer.height * (1 - widgetContainer.scaleY) / 2

            }
        } else {
            // Restores the unscaled state, because the view can be laid out again at a taller
            // size.
            widgetContainer.scaleX = 1f
            widgetContainer.scaleY = 1f
            widgetContainer.translationY = 0f
        }

    }

    /**
     * Works position by position: a child that already shows the same widget stays, a different
     * child is replaced at that index, and a missing child is appended; children beyond the list's
     * length are then removed.
     */
    fun bindWidgets(
        list: List<Widget>,
        layoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(-1, -2)
    ) {
        list.forEachIndexed { index, widget ->
            val oldView = widgetContainer.getChildAt(index)
            if (oldView != null) {
                if (oldView.widget() == widget) {
                    return@forEachIndexed
                } else {
                    widgetContainer.removeViewInLayout(oldView)
                    widget.peekRenderView().reparentTo(widgetContainer, index, widget.code, layoutParams)
                }
            } else {
                widget.peekRenderView().reparentTo(widgetContainer, code = widget.code, layoutParams = layoutParams)
            }
            if (index == 1 && widget.code == "todo") {
                centerView = widget.peekRenderView()
            }
        }

        if (list.size < widgetContainer.childCount) {
            widgetContainer.removeViewsInLayout(
                list.size,
                widgetContainer.childCount - list.size
            )
        }
    }

    var centerView: View? = null

    /**
     * The container is cleared before the new scene is applied, so views from the previous scene
     * are not left in place.
     */
    suspend fun applyScene(scene: Scene?, style: String = "default") {
        cleanResource()
        mRenderScene = scene
        mRenderSceneStyle = style
        mRenderScene?.applyTo(this, style)
    }

    suspend fun setBackground(bg: String) {
        // A value containing '#' is treated as a colour string, and Color.parseColor throws
        // IllegalArgumentException if it cannot be parsed.
        if (bg.contains("#")) {
            backgroundImageView.setImageDrawable(ColorDrawable(Color.parseColor(bg)))
            return
        }
        if (isPreviewMode) {
            Glide.with(this).asDrawable().load(bg).into(backgroundImageView)
        } else {
            var drawable: Drawable? = null
            try {
                // Outside preview mode the coroutine waits for Glide to finish on the IO
                // dispatcher, so the image is set before this function returns; on failure
                // drawable stays null, which clears the view.
                withContext(Dispatchers.IO) {
                    drawable = Glide.with(context.applicationContext)
                        .load(bg)
                        .submit()
                        .get()
                }
            } catch (e: Throwable) {
                // a failed load leaves the image empty
            }
            backgroundImageView.setImageDrawable(drawable)
        }
    }

    suspend fun setBgBang(bg: String) {
        // An empty value hides the strip, and the rest of the setup is skipped.
        if (bg == "") {
            bgBangImageView.visibility = View.GONE
            return
        }
        bgBangImageView.visibility = View.VISIBLE
        if (isPreviewMode) {
            Glide.with(this).asDrawable().load(bg).into(bgBangImageView)
        } else {
            var drawable: Drawable? = null
            try {
                withContext(Dispatchers.IO) {
                    drawable = Glide.with(context.applicationContext)
                        .load(bg)
                        .submit()
                        .get()
                }
            } catch (e: Throwable) {
                // a failed load leaves the image empty
            }
            bgBangImageView.setImageDrawable(drawable)

        }

        // When scaling is off, the strip gets full width, its fixed height and no margins; when
        // scaling is on, new params are set only on the branch below, otherwise the current ones
        // stay.
        if (!isScaleBang) {
            bgBangImageView.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, (q_2.c() * 0.267).toInt())
        } else {
            if (isHarmonyOs() || isHuawei()) {
                bgBangImageView.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    (q_2.c() * 0.267).toInt()
                ).apply {
                    topMargin = AutoSizeUtils.dp2px(context, 38f)
                    rightMargin = AutoSizeUtils.dp2px(context, 10f)
                    leftMargin = AutoSizeUtils.dp2px(context, 10f)
                }
            }
        }

    }

}

/**
 * Moves a view into the given group at the given index, and -1 appends it; the code parameter is
 * not read here.
 */
fun View.reparentTo(
    view: ViewGroup,
    index: Int = -1,
    code: String,
    layoutParams: ViewGroup.MarginLayoutParams
) {

    // A view can have only one parent, and addView throws IllegalStateException if it already has
    // one, so it is detached first.
    if (this.parent != null) {
        (this.parent as ViewGroup).removeView(this)
        view.addView(this, index, layoutParams)
    } else {
        view.addView(this, index, layoutParams)
    }

}
