/*
 * ThemeView renders a theme as a stack of three layers: a wallpaper image, a "bang" image pinned
 * to the top, and a RelativeLayout of widget views placed on a grid of ThemeManager.baseSize
 * cells. applyTheme clears the widget layer, stores the theme and passes this view to
 * Theme.applyTo; bindWidgets attaches widget views, and setBackground and setBgBang fill the two
 * image layers. A long press enters edit mode, where a ViewDragHelper moves widgets, delete
 * buttons show and widgets wiggle; a short tap leaves it. Outside preview mode, bindWidgets posts
 * a delayed message to the main-looper handler, which refreshes the current theme and may render
 * it to the lock screen.
 */
package com.solnevik.bdlockscreen.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.AnyThread
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.TextSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.theme.Theme
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.theme.ThemeStyle
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.wight.ViewDragCallback
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.widget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

/**
 * Children are added in z-order: the wallpaper at index 0, the bang image at index 1, then the
 * widget container on top. The class is its own Handler.Callback, so messages sent through
 * renderHandler arrive in handleMessage.
 */
class ThemeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ),
    Handler.Callback {
    private val wallpaperView: ImageView
    val bangView: ImageView
    val widgetContainer: RelativeLayout
    /**
     * Chooses how images load: true lets Glide load them asynchronously into the views, false
     * loads them blocking on the IO dispatcher. When false, bindWidgets also schedules the render
     * message.
     */
    var isPreviewMode = true // 是否是预览模式
    private val dragCallback: ViewDragCallback
    private val dragHelper: ViewDragHelper
    var isEditMode = false
        private set
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread
     * bindWidgets was called from.
     */
    private val renderHandler = Handler(Looper.getMainLooper(), this)
    private var wallpaperUrl: String? = null
    var isScaleBang = false
    /**
     * Set by the remove-confirmation action; the next bindWidgets call clears it and returns
     * without binding anything.
     */
    internal var isWidgetRemoving = false
    init {
        wallpaperView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(
            wallpaperView, 0, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        bangView = ImageView(context).apply {
            adjustViewBounds = true
        }
        addView(
            bangView, 1, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        widgetContainer = RelativeLayout(context).apply {}
        // The margins inset the widget grid from the screen edges, so widget offsets are measured
        // from this inset origin, not from the view's corner.
        addView(widgetContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            topMargin = ThemeManager.widgetTopSpace
            leftMargin = ThemeManager.widgetHorizontalSpace
            rightMargin = ThemeManager.widgetHorizontalSpace
            bottomMargin = ThemeManager.widgetBottomSpace
        })
        // The helper is created on widgetContainer, so it finds and drags widget views. The
        // callback gets a back-reference because it was built before the helper existed.
        dragCallback = ViewDragCallback(widgetContainer)
        dragHelper = ViewDragHelper.create(widgetContainer, 1.0f, dragCallback)
        dragCallback.dragHelper = dragHelper
        // Only fires outside edit mode: a 20 ms vibration, a tracking event, then edit mode.
        // Returning false reports the long click as not consumed.
        setOnLongClickListener {
            if (!this.isEditMode) {
                App.instance.getSystemService(Vibrator::class.java)
                    .vibrate(20)
                TrackHelper.onEvent("syca.IM")
                this.setWidgetEditMode(true)
            }
            false
        }
    }

    private var widgetEditModeCallback: IWidgetEditModeCallback? = null

    private var renderTheme: Theme? = null // 同时保存当前Theme对象
    private fun cleanResource() {
        // The children are copied to a list first, because removing views while walking the live
        // child list would shift indices and skip views.
        val iterator: Iterator<View> = widgetContainer.children.toList().iterator()
        while (iterator.hasNext()) {
            val it: View = iterator.next()
            if (it != wallpaperView) {
                widgetContainer.removeView(it)
            }
        }
    }

    @AnyThread
    suspend fun applyTheme(
        renderTheme: Theme?,
        isFirstRender: Boolean = false,
        isAnimated: Boolean = true
    ) {
        // 强制清除上一次的渲染数据
        cleanResource()
        // A null theme is allowed here: the widgets are still cleared and the stored theme becomes
        // null.
        this.renderTheme = renderTheme
        renderTheme?.applyTo(this, isFirstRender, isAnimated)

    }

    @AnyThread
    suspend fun applyTheme(
        renderTheme: Theme?,
        style: ThemeStyle
    ) {
        // 强制清除上一次的渲染数据
        cleanResource()
        this.renderTheme = renderTheme
        // Unlike the overload above, the theme must be non-null here, or the !! throws.
        renderTheme!!.applyTo(this, style)

    }

    /**
     * 挂载view
     */
    fun bindWidgets(list: List<Widget>, needTips: Boolean, isSetupWallpaper: Boolean) {
        // Consumes the flag set when a widget is removed, so that one call leaves the container as
        // it is.
        if (isWidgetRemoving){
            isWidgetRemoving = false
            return
        }
        val oldCount = widgetContainer.childCount

        // Binding is positional: a widget is attached only when the container has no child at its
        // index. For example, with 3 children and a list of 5, only widgets 3 and 4 are added.
        // Existing views are never replaced or reordered.
        list.forEachIndexed { index, widget ->
            if (widgetContainer.getChildAt(index) == null) {
                // The view is detached from any previous parent because a view with a parent
                // cannot be added to another ViewGroup.
                widget.peekRenderView().apply {
                    tag = widget
                    (parent as? ViewGroup)?.removeView(this)
                }.apply {
                    findViewById<View>(R.id.iv_delete).singleClick {
                        // The callback decides whether removal goes ahead; only when it invokes
                        // the lambda is the view removed and the stored data cleaned up.
                        widgetEditModeCallback?.onWidgetRemoveClick(widget) {
                            isWidgetRemoving = true
                            clearAnimation()
                            widgetContainer.removeView(this)
                            // Runs off the UI thread: it resets the widget's textSizeProp to 0 by
                            // reflection and clears textSize from its user style. It then deletes
                            // the widget style, drops the widget code from the current theme's
                            // config and saves it, and finally notifies the current theme on the
                            // main thread.
                            GlobalScope.launch {
                                // 删除 textSize
                                widget::class.java.getDeclaredField("textSizeProp").run {
                                    this.isAccessible = true
                                    (this.get(widget) as TextSizeProp).commitValue(0)
                                }
                                AppStore.run {
                                    dbGateway.widgetStyleDao()
                                        .updateWidgetStyleSync(zid = widget.zid) {
                                            it.userStyle?.put("textSize", null)
                                        }
                                    dbGateway.widgetStyleDao().removeWidgetStyle(widget.theme, widget.code)
                                    // Requires theme data to exist for SPConfig.currentThemeType;
                                    // a missing row throws.
                                    dbGateway.themeDao().themeData(SPConfig.currentThemeType)!!.let {
                                        it.config.remove(widget.code)
                                        dbGateway.themeDao().updateThemeData(it)
                                        withContext(Dispatchers.Main) {
                                            ThemeManager.currentTheme()?.onThemeDataChanged()
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // The size is whole cells times baseSize. For example, xCells 2, yCells 1 and
                    // baseSize 100 give 200 x 100 px, and toLeftRatio 1 with toTopRatio 3 place
                    // the widget 100 px from the left and 300 px from the top.
                    layoutParams = RelativeLayout.LayoutParams(
                        widget.xCells * ThemeManager.baseSize,
                        widget.yCells * ThemeManager.baseSize
                    ).apply {
                        setMargins(
                            (widget.toLeftRatio * ThemeManager.baseSize),
                            (widget.toTopRatio * ThemeManager.baseSize),
                            0,
                            0
                        )
                    }
                    widgetContainer.addView(this)
                }
            }
        }
        // Reapplies the current mode only when views were added, so new widgets get the same
        // delete-button visibility and wiggle as the rest.
        if (oldCount != widgetContainer.childCount) {
            setWidgetEditMode(isEditMode)
        }
        if (!isPreviewMode) {
            // The two booleans travel in arg1 and arg2 as 1 or 0, and handleMessage reads them
            // back after 800 ms.
            renderHandler.sendMessageDelayed(renderHandler.obtainMessage().apply {
                arg1 = if (needTips) 1 else 0
                arg2 = if (isSetupWallpaper) 1 else 0
                what = 100
            }, 800)
        }
    }

    /**
     * Keeps a released widget settling: each frame advances the helper and redraws until it
     * reports no more movement.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * Down position and time are kept so that ACTION_UP can tell a tap from a drag or a long
     * press.
     */
    private var lastX = 0F
    private var lastY = 0F
    private var pressedDownMills = 0L

    // Handler实现渲染的回调
    override fun handleMessage(msg: Message): Boolean {
        // Only message 100 is handled, yet every message is reported as handled. A render code of
        // 0 counts as failure and shows a toast; any other code posts the "wallpaper_set" bus
        // event, but only when tips were requested.
        if (msg.what == 100) {
            val needTips = msg.arg1 == 1
            val isSetupWallpaper = msg.arg2 == 1
            GlobalScope.launch(Dispatchers.Main) {
                ThemeManager.isPreviewMode = true
                ThemeManager.currentTheme()?.onThemeDataChanged()
                if (isSetupWallpaper) {
                    val code = this@ThemeView.renderToLockScreen()
                    if (needTips) {
                        if (code == 0) {
                            ToastUtils.showShort("壁纸设置失败")
                        } else {
                            BusUtils.post("wallpaper_set")
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The down event is also recorded here because a child may consume the rest of the
        // gesture, in which case onTouchEvent would never see ACTION_DOWN.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            pressedDownMills = System.currentTimeMillis()
            lastX = ev.x
            lastY = ev.y
            if (isEditMode) {
                // When the user has pressed down and then entered edit mode,
                // bring the target widget forward
                val viewUnder: View? = dragHelper.findTopChildUnder(lastX.toInt(), lastY.toInt())
                viewUnder?.parent?.bringChildToFront(viewUnder)
            }
        }
        // In edit mode the drag helper decides interception, so a drag that starts on a widget is
        // taken from the child and moved by the helper.
        return if (isEditMode) dragHelper.shouldInterceptTouchEvent(ev) else super.onInterceptTouchEvent(
            ev
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 当处于编辑模式拦截事件，交由drag event处理
        if (isEditMode) {
            // In edit mode every event is fed to the drag helper before the tap check below.
            dragHelper.processTouchEvent(ev)
        }
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedDownMills = System.currentTimeMillis()
                lastX = ev.x
                lastY = ev.y
                super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_UP -> {
                // Click Event
                if ((System.currentTimeMillis() - pressedDownMills) < ViewConfiguration.getLongPressTimeout()) {
                    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                    if ((abs(ev.x - lastX) < touchSlop.toFloat()) && (abs(ev.y - lastY) < touchSlop.toFloat())) {
                        if (!isEditMode) {
                            // Switch the preview state when not in edit mode
                            if (ThemeManager.previewState.value != 1) {
                                ThemeManager.previewState.value = 1
                            }
                        }
                        if (isEditMode) {
                            // If in edit mode, click to exit edit mode
                            setWidgetEditMode(false)
                        }
                    }
                }
                // The position is reset after each release.
                lastX = 0F
                lastY = 0F
                super.onTouchEvent(ev)
            }
            else -> {
                super.onTouchEvent(ev)
            }
        }
    }

    suspend fun setBackground(wallpaperUrl: String) {
        // Any value containing '#' is parsed as a color; Color.parseColor throws for a malformed
        // value, and in this path the stored wallpaperUrl is left unchanged.
        if (wallpaperUrl.contains("#")) {
            wallpaperView.setImageDrawable(ColorDrawable(Color.parseColor(wallpaperUrl)))
            return
        }
        this.wallpaperUrl = wallpaperUrl
        if (isPreviewMode) {
            Glide.with(this)
                .asBitmap()
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .load(wallpaperUrl).into(wallpaperView)
        } else {
            // Outside preview mode the drawable is fetched blocking on the IO dispatcher. Any
            // failure becomes null, which clears the wallpaper image.
            wallpaperView.setImageDrawable(kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    Glide.with(context)
                        .asDrawable()
                        .load(wallpaperUrl)
                        .submit().get()
                }
            }.getOrNull())
        }


    }


    /**
     * 设置刘海图片，url 为空时隐藏
     */
    suspend fun setBgBang(url: String) {
        // An empty URL hides the bang layer; any other value shows it and loads the image the same
        // way as the wallpaper.
        if (url == "") {
            bangView.visibility = GONE
        } else {
            bangView.visibility = VISIBLE
            if (isPreviewMode) {
                Glide.with(this).load(url).into(bangView)
            } else {
                val res = kotlin.runCatching {
                    withContext(Dispatchers.IO) {
                        Glide.with(context.applicationContext).load(url).submit().get()
                    }
                }.getOrNull()
                bangView.setImageDrawable(res)
            }
            // When isScaleDevice() is true outside preview mode, the layout params are replaced to
            // push the bang image 34 dp down.
            if (!isPreviewMode && isScaleDevice()) {
                bangView.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = AutoSizeUtils.dp2px(context, 34f)
                }
            }
        }

    }

    fun setOnWidgetEditModeCallback(callback: IWidgetEditModeCallback) {
        widgetEditModeCallback = callback
    }

    /**
     * 设置是否为编辑模式
     * @param isEditMode 是否进入编辑模式
     */
    fun setWidgetEditMode(isEditMode: Boolean) {
        // Every widget child is expected to contain an R.id.iv_delete view. Entering edit mode
        // shows the delete buttons, blocks the widget editor and starts the wiggle animation;
        // leaving reverses all three. The callback is notified even when the mode has not changed.
        this.isEditMode = isEditMode
        val childCount: Int = widgetContainer.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val container = widgetContainer.getChildAt(i)
                container.findViewById<View>(R.id.iv_delete).visibility =
                    if (isEditMode) View.VISIBLE else View.GONE
                container.widget().canOpenEditor = !isEditMode
                // 增加抖动动画
                val wiggle: Animation
                if (isEditMode) {
                    wiggle = AnimationUtils.loadAnimation(context, R.anim.anim_widget_edit_mode)
                    container.startAnimation(wiggle)
                } else {
                    container.clearAnimation()
                }
            }
        }
        widgetEditModeCallback?.onToggleEditMode(isEditMode)
    }

    /**
     * onWidgetRemoveClick receives an onConfirm lambda that performs the removal, so the
     * implementer can ask for confirmation first or skip the removal.
     */
    interface IWidgetEditModeCallback {
        fun onToggleEditMode(isStartEditMode: Boolean)
        fun onWidgetRemoveClick(widget: Widget,onConfirm: () -> Unit)
    }
}
