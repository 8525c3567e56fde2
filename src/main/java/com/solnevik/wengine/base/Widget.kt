/*
 * Abstract base for a tile that renders itself into one View and carries its own Lifecycle.
 * Subclasses register PropValue objects through addProp. render builds the view once through
 * performCreateView, moves the lifecycle to CREATED and binds values through onBindValue.
 * applyData2 loads stored JSON into the props, and widgetData serialises them back. In preview
 * mode, prop changes reach the view through dispatchValueChanged. applyData2 with preview mode off
 * needs render to have run first, because mView is lateinit.
 */
package com.solnevik.wengine.base

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.solnevik.wengine.R
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.prop.PropValue
import com.solnevik.wengine.utils.UUIDUtils

abstract class Widget : LifecycleOwner {
    /**
     * 瓷片的唯一标识码
     */
    var uniqueCode: String = UUIDUtils.randomUUID()

    /**
     * 当前瓷片的主题
     */
    var theme: Int = -1

    /*
       是第几个瓷片
     */
    var zid: Int = 18

    /*
      瓷片的玩法类型id
     */
    var typeId: Int = 10

    /**
     * 瓷片在Launcher 上的XCell
     */
    val xCells by lazy {
        widgetInfo.xCell
    }
    /**
     * 瓷片在Launcher 上的YCell
     */
    val yCells by lazy {
        widgetInfo.yCell
    }

    /**
     * 当前瓷片所占的大小
     */
    var assemblySize = 1

    //自定义数据
    var tag: Any? = null

    /**
     * 是否开启Fragment渲染方式
     */
    var isFragmentStyleEdit = false

    /**
     * Set to false by WidgetEditor.bindWidget once this widget is bound to an editor.
     */
    var canOpenEditor = true

    /**
     * Assigned once in render; later render calls reuse it.
     */
    private lateinit var mView: View

    /**
     * Starts in INITIALIZED. render moves it to CREATED, attach and detach move it between RESUMED
     * and CREATED, and destroy ends it.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }
    var appWidgetId: Int? = null

    /*
     * 瓷片距离上方的比例(每个item详情根据实际需求来使用)
     * */
    var toTopRatio: Int = 0

    /*
    * 瓷片距离左边的比例，也是根据实际需求来使用这个参数
    * */
    var toLeftRatio: Int = 0

    /**
     * 瓷片是否处于预览模式
     * 瓷片在预览模式的状态下 属性变化会触发到 [onPropValueChanged]
     * isPreview == false 时 [onPropValueChanged] 方法不会调用
     */
    var isPreviewMode = true

    /**
     * Filled by addProp in registration order. WidgetEditor uses that order as each editor's
     * index.
     */
    internal val props: MutableList<PropValue<*>> by lazy {
        ArrayList()
    }


    /**
     *  瓷片的所有数据
     */
    fun widgetData(): WidgetData {
        val data = WidgetData()
        // Props with an empty dataKey are left out. If two props share a key, the later pair
        // overwrites the earlier one, so keys "a", "", "a" give one entry holding the third prop's
        // JSON.
        data.putAll(props.mapNotNull {
            if (it.dataKey.isEmpty()) {
                null
            } else {
                it.dataKey to it.toJson()
            }
        })
        return data
    }

    private val widgetInfo: WidgetInfo by lazy {
        this.javaClass.getAnnotation(WidgetInfo::class.java)
    }

    /*
      获取这个瓷片代码
     */
    val code by lazy { widgetInfo.code }

    /*
     * 获取当前瓷片的名字
     * */
    val name by lazy { widgetInfo.name }

    /**
     * 设置外部数据
     */
    suspend fun applyData2(
        self: WidgetData?,
        other: WidgetData?,
        default: WidgetData?,
        defFont: Boolean) {
        // self replaces default as a whole, not key by key. If self is non-null but lacks a prop's
        // key, that prop gets null even when default has the key. isShowDefaultRes is true only
        // when self was given.
        this.props.forEach {
            it.isShowDefaultRes = self != null
            it.enableDefaultResouce = defFont
            it.applyJson2(
                (self ?: default)?.get(it.dataKey),
                other?.get(it.dataKey)
            )
        }
        // In preview mode, rebinding happens per change through dispatchValueChanged instead of
        // here.
        if (!isPreviewMode) {
            onBindValue(mView)
        }
    }

    /**
     * Reached from each prop's setOnValue callback. launchWhenCreated holds the block until render
     * has set mView and moved the lifecycle to CREATED. A false return from onPropValueChanged
     * triggers a full onBindValue.
     */
    internal fun dispatchValueChanged(prop: PropValue<*>) {
        if (isPreviewMode) {
            lifecycleScope.launchWhenCreated {
                if (!onPropValueChanged(mView, prop)) {
                    onBindValue(mView)
                }
            }
        }
    }

    fun peekRenderView(): View {
        if (!::mView.isInitialized) {
            throw RuntimeException("can't found view")
        }
        return mView
    }

    /**
     * 渲染瓷片到指定view上
     * 重复调用 [render] 不会触发多次布局
     * - 可以在 [cancelCallback] 中取消做的耗时操作
     */
    suspend fun render(context: Context, max: Int, cancelCallback: (() -> Boolean)? = null): View {
        // The view is built, tagged and hooked only on the first call. Later calls skip this block
        // and only rebind.
        if (!::mView.isInitialized) {
            mView = performCreateView(context, max, cancelCallback)
            mView.setTag(R.id.TAG_WIDGET, this)
            // Reaching CREATED here releases any launchWhenCreated blocks queued by
            // dispatchValueChanged before the view existed.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            mView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // ON_STOP leaves the lifecycle at CREATED, so a later attach resumes it again.
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            })
        }
        onBindValue(mView)
        return mView
    }

    /**
     * 构建视图
     * 每个瓷片子类需要实现这个方法构建自己需要的View
     */
    abstract fun performCreateView(
        context: Context, max: Int, cancelCallback: (() -> Boolean)?
    ): View

    /**
     * 构建视图之后会调用
     * 在这个方法中可以给子View赋值
     */
    abstract suspend fun onBindValue(view: View)

    /*
     * 编辑模式下當改变屬性数据时会回調
     * true 表示处理后不在刷新布局，false 则再次调用onBindValue方法来刷新布局
     * */
    abstract suspend fun onPropValueChanged(view: View, prop: PropValue<*>): Boolean

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * ON_DESTROY cancels coroutines still running in lifecycleScope.
     */
    fun destroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
