/*
 * Builds, stores and renders lock-screen theme widgets. Assembly descriptions become WidgetData
 * maps and WidgetStyle rows through generateWidgetData and generateWidgetStyle, and
 * processBeforeEditTemplate writes those rows into the database as the TEMP theme. Widgets come
 * from WEngineManager and are rendered at ThemeManager.baseSize per cell.
 * generateWidgetContentView wraps a rendered widget in a LinearLayout, and getWidgetImage and
 * getThemeImage turn a widget or a whole theme into a bitmap. addWidgetInWidgetEditor saves a
 * widget's style and theme config before showing its editor, then undoes those writes if the popup
 * closes without adding.
 */
package com.solnevik.bdlockscreen.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.base.ThemeView
import com.solnevik.bdlockscreen.base.prepare
import com.solnevik.bdlockscreen.beans.AssemblyBean
import com.solnevik.bdlockscreen.beans.WidgetWrapperBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetStyle
import com.solnevik.bdlockscreen.theme.Theme
import com.solnevik.bdlockscreen.theme.ThemeData
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.theme.ThemeStyle
import com.solnevik.bdlockscreen.theme.applyStyleDataWithRemoteDefaultData
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.getDp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.utils.DensityUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThemeUtils {


    /**
     * 获取默认的用户主题样式
     */
    val defaultUserThemeStyle: ThemeStyle
        get() {
            // A fresh ThemeData and ThemeStyle are built on every read, so callers can change the
            // returned lists without affecting each other; the theme id is 0 and the widget list
            // is empty.
            val themeData = ThemeData(
                0, "https://content.example/lockManage/843071964045115392.jpg",
                config = ArrayList()
            )
            return ThemeStyle(themeData, ArrayList())
        }



    /**
     * 初始化模板，添加一个10000id的本地模板
     */
    fun processBeforeEditTemplate(
        picUrl: String,
        widgetList: List<WidgetStyle>?,
        assemblys: List<AssemblyBean>? = null
    ) {
        // Any earlier TEMP theme and its widget styles are deleted first, so the template holds
        // only the widgets passed in this call.
        val templateData = AppStore.dbGateway.themeDao().themeData(ThemeType2.TEMP)
        if (templateData != null) {
            AppStore.dbGateway.themeDao().delete(templateData)
            AppStore.dbGateway.widgetStyleDao().deleteAll(templateData.themeId)
        }
        val allWidgetData = mutableListOf<WidgetStyle>()//本地组件数据

        // The server list wins; assemblys are converted only when widgetList is null or empty, and
        // when both are null or empty the template gets no widgets.
        if (widgetList.isNullOrEmpty()) {//当后台没有返回组件列表数据，使用本地数据
            assemblys?.forEach {
                allWidgetData.add(generateWidgetStyle(ThemeType2.TEMP, it))
            }
        } else {
            // copy re-targets each style to the TEMP theme without changing the caller's objects.
            allWidgetData.addAll(widgetList.map { it.copy(theme = ThemeType2.TEMP) })
        }


        AppStore.dbGateway.widgetStyleDao().saveWidgetStyles(allWidgetData)//保存本地组件
        // Only the bang URL is taken from the USER theme, and it becomes an empty string when no
        // USER theme is stored.
        val defaultThemeData =
            AppStore.dbGateway.themeDao().themeData(ThemeType2.USER)
        val userThemeData = ThemeData(
            ThemeType2.TEMP,
            picUrl,
            defaultThemeData?.bangUrl ?: "",
            config = LinkedHashSet(allWidgetData.map { it.code }).toList().toMutableList()
        )
        AppStore.dbGateway.themeDao().updateThemeDataSync(userThemeData)
    }

    /**
     * 生成组件数据
     */
    fun generateWidgetData(
        assemblyInfo: AssemblyBean,
    ): WidgetData {
        // Alignment 0 maps to start, 1 to center and 2 to end, and any other value falls back to
        // start. The resulting Gravity int is stored as its decimal string under text_alignment.
        val textAlignment = when (assemblyInfo.alignment) {//文字方向
            0 -> Gravity.CENTER_VERTICAL or Gravity.START
            1 -> Gravity.CENTER
            2 -> Gravity.CENTER_VERTICAL or Gravity.END
            else -> Gravity.CENTER_VERTICAL or Gravity.START
        }
        val drawableValue = DrawableValue(image = assemblyInfo.picUrl) //背景图
        //处理背景色
        if (!assemblyInfo.mainColor.isNullOrEmpty()) {
            // "#0" is treated as transparent. Otherwise a string that parseColor rejects, such as
            // "not-a-color", makes runCatching yield null, so the color is cleared. A null or
            // empty mainColor leaves the color untouched.
            val color =
                if (assemblyInfo.mainColor == "#0") Color.TRANSPARENT else kotlin.runCatching {
                    Color.parseColor(
                        assemblyInfo.mainColor
                    )
                }.getOrNull()
            drawableValue.color = color
        }
        var font = assemblyInfo.typeFace
        // Only this one font name is rewritten, to its form without the hyphen; every other
        // typeface passes through unchanged.
        if (font == "SourceHanSerifCN-Bold") {
            font = "SourceHanSerifCNBold"
        }

        // All spaces are stripped from both colors, so "# FF 00 00" becomes "#FF0000", while a
        // null color stays null. The background is stored as the JSON form of the DrawableValue.
        return WidgetData().apply {
            putAll(
                mapOf(
                    "font" to font,
                    "textColor" to assemblyInfo.wordColor?.replace(
                        " ",
                        ""
                    ),
                    "underlineColor" to assemblyInfo.numColor?.replace(
                        " ",
                        ""
                    ),
                    "text_alignment" to textAlignment.toString(),
                    "background" to GsonUtils.toJson(drawableValue)
                )
            )
        }
    }

    /**
     * 生成组件样式数据
     */
    fun generateWidgetStyle(
        themeId: Int, assembly: AssemblyBean
    ): WidgetStyle {
        // The code combines type and size, e.g. typeId 12 with assemblySize 4 gives "enword4".
        val widgetData = generateWidgetData(assembly)
        val widgetCode = getWidgetCode(assembly.typeId, assembly.assemblySize)
        // The arguments are positional, so their order must match the WidgetStyle constructor.
        return WidgetStyle(
            widgetCode, assembly.zid, assembly.assemblySize,
            assembly.typeId, -1, themeId,
            1, null, widgetData,
            assembly.assemblyAbscissa,
            assembly.assemblyOrdinate
        )
    }

    fun getWidgetCode(typeId: Int, size: Int): String {
        return when (typeId) {
            10 -> "dailyword${size}"
            11 -> "todo${size}"
            12 -> "enword${size}"
            13 -> "shedule${size}"
            14 -> "signature${size}"
            else -> "todo${size}"
        }
    }

    /**
     * 生成主题的图片
     */
    suspend fun getThemeImage(
        context: Context,
        bgUrl: String,
        widgets: List<WidgetStyle>,
    ): Bitmap {
        // The theme exists only in memory and nothing is written to the database. Its config lists
        // the widget codes in the given order, duplicates included.
        val themeView = ThemeView(context)
        val theme = Theme(999, 999)

        val themeData = ThemeData(
            999, bgUrl, "", null, null,
            widgets.map { it.code }.toMutableList()
        )
        val themeStyle = ThemeStyle(themeData, widgets)
        // Preview mode and bang scaling are switched off before the theme is applied.
        themeView.isPreviewMode = false
        themeView.isScaleBang = false
        themeView.prepare()
        themeView.applyTheme(theme, themeStyle)
        // drawToBitmap throws unless the view has been laid out, so this prepare call must stay
        // after applyTheme and ahead of the draw.
        themeView.prepare()
        return themeView.drawToBitmap()
    }




    suspend fun generateWidget(
        context: Context,
        widgetCode: String,
        isPreview: Boolean,
        widgetData: WidgetData,
        defaultWidgetData: WidgetData? = null,
    ): Widget? {
        // Creation and rendering go through the three-argument overload; widgetData is then
        // applied with defaultWidgetData as the remote fallback. The result is null when the
        // engine has no widget for the code.
        val widget = generateWidget(context, widgetCode, isPreview)
        if (widget != null) {
            widget.applyStyleDataWithRemoteDefaultData(widgetData, defaultWidgetData)
            return widget
        }
        return null
    }

    /**
     * 组装组件，组装完后渲染view
     */
    suspend fun generateWidget(
        context: Context,
        widgetCode: String,
        isPreview: Boolean = false,
    ): Widget? {
        // An unknown code gives null. The editor is disabled on the widget, and the widget renders
        // with one cell equal to ThemeManager.baseSize.
        val widget = WEngineManager.createWidget(widgetCode)
        if (widget != null) {
            widget.isPreviewMode = isPreview
            widget.canOpenEditor = false
            val size = ThemeManager.baseSize
            widget.render(context, size)
            return widget
        }
        return null
    }


    /**
     * 生成组件的视图
     */
    fun generateWidgetContentView(
        context: Context, widget: Widget, name: String? = null,
        @DrawableRes watermarkRes: Int = 0, watermarkWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        watermarkHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    ): LinearLayout {
        val rootView = LinearLayout(context)
        rootView.orientation = LinearLayout.VERTICAL
        rootView.gravity = Gravity.CENTER
        // Any Throwable below is swallowed, so the caller may get an empty or partly filled
        // rootView.
        try {
            // Each side is the cells times the cell size plus 5dp, e.g. baseSize 100px, 2×1 cells
            // and density 2 give 210×110 px.
            val widthPx = ThemeManager.baseSize * widget.xCells + DensityUtil.dp2px(context, 5f)  //ThemeManager.baseSize 为一格的大小
            val heightPx = ThemeManager.baseSize * widget.yCells + DensityUtil.dp2px(context, 5f)
            val lp = LinearLayout.LayoutParams(widthPx, heightPx)
            val widgetView = widget.peekRenderView()
            // The render view may still sit in a container from an earlier call, and addView would
            // throw on a view that has a parent. removeAllViews clears every child of that old
            // parent, not only this view.
            if (widgetView.parent != null) {
                (widgetView.parent as ViewGroup).removeAllViews()
            }
            widgetView.layoutParams = lp
            rootView.addView(widgetView)
            // The label is added only for a non-empty name; it is as wide as the widget, sits 5dp
            // below it, and uses 12sp grey text resolved through the application context.
            if (!name.isNullOrEmpty()) {
                val nameView = TextView(context)
                val nameLp = LinearLayout.LayoutParams(widthPx, ViewGroup.LayoutParams.WRAP_CONTENT)
                nameLp.setMargins(0, DensityUtil.dip2px(context, 5f), 0, 0)
                nameView.layoutParams = nameLp
                nameView.text = name
                nameView.textSize = 12f
                nameView.gravity = Gravity.CENTER
                nameView.setTextColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.color_999999
                    )
                )
                rootView.addView(nameView)
            }
            // The watermark goes into the widget's own binding root rather than rootView, pinned
            // to its top-end corner with 12dp top and 10dp end margins. A value of 0 in endToEnd
            // and topToTop refers to the parent. A widget that is not a VBWidget fails the cast,
            // and the catch below absorbs the error.
            if (watermarkRes != 0) {
                val iconView = ImageView(context)
                iconView.scaleType = ImageView.ScaleType.CENTER_CROP
                iconView.setImageResource(watermarkRes)
                val iconLp =
                    ConstraintLayout.LayoutParams(watermarkWidth, watermarkHeight)
                iconLp.endToEnd = 0
                iconLp.topToTop = 0
                iconLp.topMargin = DensityUtil.dip2px(context, 12f)
                iconLp.marginEnd = DensityUtil.dip2px(context, 10f)
                ((widget as VBWidget<*>).viewBinding.root as ViewGroup).addView(iconView, iconLp)
            }
        } catch (_: Throwable) {

        }
        return rootView
    }

    /**
     * 在组件编辑页面的添加按钮
     */
    suspend fun addWidgetInWidgetEditor(
        context: Context,
        widgetBean: WidgetWrapperBean, onAddListener: ((success: Boolean) -> Unit)
    ) {
        // The flag is shared between the IO block and the dismiss callback that runs later, and
        // records whether the style already existed.
        val theWidgetExist = Ref.BooleanRef()//记录模板是否存在

        withContext(Dispatchers.IO) {//切到异步线程
            //判断模板是否存在
            val widgetStyle = AppStore.dbGateway.widgetStyleDao()
                .getWidgetStyleSync(SPConfig.currentThemeType, widgetBean.code, -1)
            if (widgetStyle != null) {
                theWidgetExist.element = true
            }
            // Only a widget without a stored style is saved here, so the rollback on dismiss never
            // deletes a style that existed beforehand.
            if (!theWidgetExist.element) {
                saveWidgetDataWhenAddWidget(widgetBean)//保存组件数据
            }
        }
        // The editor must be shown on the main thread; its return value is cast to BasePopupView
        // for the callback below.
        val popup = withContext(Dispatchers.Main) {//切到主线程展示组件编辑popup
            (widgetBean.widget as VBWidget<*>).showEditorPage(context, true) as BasePopupView
        }
        // This assignment replaces any callback already set on the popup.
        popup.popupInfo.xPopupCallback = object : SimpleCallback() {//设置popup消失时的监听
            override fun onDismiss(popupView: BasePopupView) {
                // getDeclaredField searches only the popup's concrete class, not its superclasses,
                // so isAddWidget must be declared there or a NoSuchFieldException is thrown.
                val isAddWidget = popupView::class.java.getDeclaredField("isAddWidget")
                isAddWidget.isAccessible = true
                if (isAddWidget.get(popupView) as Boolean) {
                    onAddListener.invoke(true)
                } else {
                    // The rollback runs only for a style created by this call: it deletes the
                    // style, removes the code from the theme config and saves the theme, then
                    // reports false.
                    if (!theWidgetExist.element) {
                        val widgetStyleDao = AppStore.dbGateway.widgetStyleDao()
                        widgetStyleDao.removeWidgetStyle(
                            SPConfig.currentThemeType,
                            widgetBean.widget.code
                        )
                        val themeData =
                            AppStore.dbGateway.themeDao().themeData(SPConfig.currentThemeType)
                        // remove deletes only the first occurrence of the code from the list.
                        themeData?.config?.remove(widgetBean.widget.code)
                        themeData?.let {
                            AppStore.dbGateway.themeDao().updateThemeDataSync(it)
                        }
                    }
                    onAddListener.invoke(false)
                }
            }
        }
    }

    /**
     * 添加组件时记录组件信息
     */
    fun saveWidgetDataWhenAddWidget(widgetBean: WidgetWrapperBean) {
        val widgetStyle = AppStore.dbGateway.widgetStyleDao()
        // The style keyed by the current theme, the code and -1 takes its defaults from the
        // widget's current data, and userStyle is cleared.
        widgetStyle.updateWidgetStyleSync(
            SPConfig.currentThemeType,
            widgetBean.code,
            -1
        ) { style ->
            style.defaultStyle = widgetBean.widget.widgetData()
            style.userStyle = null
            style.zid = widgetBean.zid
            style.typeId = widgetBean.typeId
            style.assemblySize = widgetBean.assemblySize
            style.toTopRatio = 20
            // Widgets larger than size 2 start at the left edge, smaller ones at ratio 10, e.g.
            // size 4 gives 0 and size 2 gives 10; every new widget starts at top ratio 20.
            style.toLeftRatio =
                if (widgetBean.assemblySize > 2) 0 else 10
            style.active = 1
        }
        // The code is appended to the current theme's config so that the theme lists the new
        // widget.
        ThemeManager.updateThemeDataSync(SPConfig.currentThemeType) {
            config.add(widgetBean.code)
        }
    }

    /**
     * Returns null for a null widget or when an Exception is thrown; Throwables that are not
     * Exceptions propagate.
     */
    fun getWidgetImage(
        context: Context,
        widget: Widget?,
        @DrawableRes watermarkRes: Int = 0
    ): Bitmap? {
        try {
            if (widget == null) return null
            // The watermark is drawn 30dp square.
            val contentView = generateWidgetContentView(
                context, widget, null, watermarkRes,
                getDp(30), getDp(30)
            )
            val width = widget.xCells * ThemeManager.baseSize + getDp(5)
            val height = widget.yCells * ThemeManager.baseSize + getDp(5)
            // The view is measured EXACTLY and laid out at the origin, so drawToBitmap gets a
            // laid-out view without the view being attached to a window. The size uses the same
            // cells-times-baseSize plus 5dp formula as the content view.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            contentView.layout(0, 0, width, height)
            return contentView.drawToBitmap()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
