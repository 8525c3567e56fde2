/*
 * Holds the app's current lock screen theme in LiveData, along with the grid sizes used to lay out
 * widgets. It reads and writes theme and widget style rows through the DAOs on AppStore.dbGateway.
 * The suspend helpers turn the current theme id into a ThemeStyle loaded fresh from the database
 * on each call. The update methods change ThemeData or WidgetStyle rows and save them back.
 * saveThemeData imports a theme's widget list inside one transaction. The init block, when run on
 * the main thread, refreshes the current theme on every theme table change while preview mode is
 * on.
 */
package com.solnevik.bdlockscreen.theme

import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.beans.ThemeWightDetailBean
import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppDatabase
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.WidgetStyle
import com.solnevik.bdlockscreen.utils.ThemeUtils
import com.solnevik.wengine.base.WidgetData
import com.solnevik.wengine.prop.alpha
import com.solnevik.wengine.prop.DrawableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ThemeManager {

    /**
     * The starting Theme is built from the theme type stored in SPConfig, so the LiveData holds a
     * value from the moment the object is created.
     */
    val themeLiveData = MutableLiveData<Theme>(Theme(SPConfig.getCurrentThemeType()))

    /**
     * 记录当前主题预览状态
     */
    @Theme.ThemeState
    val previewState = MutableLiveData<Int>(0)
    private var globalThemeStyleCache = arrayListOf<ThemeStyle>()


    // #### 默认参数配置

    var baseSize = 0

    /**
     * The observer set up in init refreshes the current theme only while this flag is true.
     */
    var isPreviewMode = true


    /**
     * Starts at 12dp, then calculateComposeCanvasParams replaces it with the spacing that centres
     * the grid.
     */
    var widgetHorizontalSpace = SizeUtils.dp2px(12f)

    /**
     * Read once, when the object is first created.
     */
    val widgetTopSpace = BarUtils.getStatusBarHeight()

    val widgetBottomSpace = SizeUtils.dp2px(20f)

    /**
     * Later calls take the already adjusted spacing as input. In the example, a second call gives
     * (1080 - 100) / 35 = 28 again, so the result stays stable.
     */
    fun calculateComposeCanvasParams() {
        // 屏幕宽度按 35 等分得到基础尺寸，再重新计算左右间距使内容居中
        baseSize = (ScreenUtils.getAppScreenWidth() - widgetHorizontalSpace * 2) / 35
        // Rounding the base size down leaves spare width, so the spacing is recomputed to centre
        // the grid. For example, if the app screen width is 1080 and the spacing is 36, baseSize = 1008 / 35 =
        // 28 and the spacing becomes (1080 - 980) / 2 = 50.
        widgetHorizontalSpace = (ScreenUtils.getAppScreenWidth() - baseSize * 35) / 2
    }


    /**
     * Holds the latest refresh, so a burst of database changes cancels any refresh still pending
     * and only the last one runs.
     */
    private var job: Job? = null

    init {
        // 在主线程监听主题数据变化，预览模式下刷新当前主题
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppStore.dbGateway.themeDao()
                .listAllThemeDataAsync()
                .observeForever {
                    if (isPreviewMode) {
                        job?.cancel()
                        job = GlobalScope.launch(Dispatchers.Main) {
                            currentTheme()!!.onThemeDataChanged()
                        }
                    }
                }
        }
    }

    // 切换主题，并清理旧主题
    fun changeThemeTo(themeId: Int) {
        // Asking for the theme that is already active returns early, so that theme is neither
        // recreated nor cleaned.
        if (themeLiveData.value?.id == themeId) {
            return
        }
        val oldTheme = themeLiveData.value
        // The new theme is published before the old one is cleaned, so observers switch over
        // first. LiveData.setValue has to be called on the main thread.
        themeLiveData.value = Theme.create(themeId = themeId)
        oldTheme?.clean()
    }

    // 修改当前主题数据并写回数据库
    suspend fun updateCurrentThemeData(block: ThemeData.() -> Unit) {
        // Does nothing when there is no current theme or no stored style for its id.
        val currentThemeStyle = currentThemeStyle()
        if (currentThemeStyle != null) {
            AppStore.dbGateway.themeDao().also { th ->
                val data = currentThemeStyle.themeData.also {
                    block.invoke(it)
                }
                th.updateThemeData(data)
            }
        }
    }

    /**
     * Sets the wallpaper image as the current theme's background and deactivates every widget
     * style. It then reactivates, with defaults taken from the wallpaper, each widget whose typeId
     * and assemblySize match an entry in wallpaper.assemblyInfos. Widgets with no match stay
     * inactive.
     */
    suspend fun updateCurrentThemeStyle(wallpaper: Wallpaper) {
        AppStore.dbGateway.themeDao().also { themeDao ->
            val themeStyle = themeDao.themeStyle(SPConfig.getCurrentThemeType())
            // Returns without changes when no style is stored, or when the wallpaper zid equals
            // the theme id.
            if (themeStyle == null || themeStyle.themeData.themeId == wallpaper.zid) {
                return
            }
            val themeData = themeStyle.themeData.apply {
                this.background = wallpaper.picUrl
            }
            AppStore.dbGateway.themeDao().updateThemeData(themeData)

            // This first pass saves every style as inactive, so only the widgets matched below end
            // up with active = 1.
            themeStyle.widgetStyle.forEach {
                it.active = 0
                AppStore.dbGateway.widgetStyleDao().also { dao ->
                    dao.saveWidgetStyle(it)
                }
            }

            themeStyle.widgetStyle.forEach { w ->
                val widgetInfo = wallpaper.assemblyInfos?.firstOrNull {
                    it.typeId == w.typeId && it.assemblySize == w.assemblySize
                }
                if (widgetInfo != null) {
                    // An existing row for this zid and theme is reused, so applying the same
                    // wallpaper again updates rows instead of adding new ones.
                    val defaultStyle = AppStore.dbGateway.widgetStyleDao().getWidgetStyleByZidAndTheme(
                        widgetInfo.zid,
                        SPConfig.getCurrentThemeType()
                    )
                    val widgetData = WidgetData().apply {
                        putAll(
                            mapOf(
                                "font" to widgetInfo.typeFace,
                                "textColor" to widgetInfo.wordColor,
                                "text_alignment" to null,
                                "underlineColor" to widgetInfo.numColor,
                                "background" to GsonUtils.toJson(
                                    DrawableValue(
                                        try {
                                            // A null or malformed mainColor makes parseColor
                                            // throw. The error is caught and the colour becomes
                                            // null, leaving only the image in the background.
                                            Color.parseColor(widgetInfo.mainColor).alpha(1f)
                                        } catch (e: Throwable) {
                                            null
                                        },
                                        null,
                                        null,
                                        widgetInfo.picUrl
                                    )
                                )
                            )
                        )
                    }
                    // A new row gets type -1, keeps the widget's code and theme, and copies its
                    // position ratios from the old style.
                    val saveStyle = if (defaultStyle == null) {
                        WidgetStyle(
                            code = w.code,
                            zid = widgetInfo.zid,
                            assemblySize = widgetInfo.assemblySize,
                            typeId = widgetInfo.typeId,
                            type = -1,
                            theme = w.theme,
                            active = 1,
                            defaultStyle = widgetData,
                            userStyle = null,
                            toLeftRatio = w.toLeftRatio,
                            toTopRatio = w.toTopRatio
                            )
                    } else {
                        defaultStyle.apply {
                            active = 1
                            this.defaultStyle = widgetData

                        }
                    }
                    // Keeps the user's font and alignment. If the saved row has a user style,
                    // those two keys are overwritten there. Otherwise they are written into the
                    // new defaults, and userStyle is set to that same WidgetData object.
                    if (w.userStyle != null) {
                        if (saveStyle.userStyle != null){
                            saveStyle.userStyle!!.let {
                                it["font"] = w.userStyle!!["font"]
                                it["text_alignment"] = w.userStyle!!["text_alignment"]
                            }
                        } else {
                            saveStyle.defaultStyle!!.run {
                                this["font"]= w.userStyle!!["font"]
                                this["text_alignment"]= w.userStyle!!["text_alignment"]
                            }
                            saveStyle.userStyle = saveStyle.defaultStyle
                        }

                    }
                    AppStore.dbGateway.widgetStyleDao().saveWidgetStyle(saveStyle)
                }
            }
        }
    }

    // 同步修改指定主题数据并写回数据库
    fun updateThemeDataSync(themeId: Int, predicate: ThemeData.() -> Unit) {
        // Runs blocking on the caller's thread and does nothing when no row exists for themeId.
        AppStore.run {
            val thData = dbGateway.themeDao().themeData(themeId)
            if (thData != null){
                dbGateway.themeDao().run {
                    predicate.invoke(thData)
                    this.updateThemeDataSync(thData)
                }
            }
        }
    }

    /**
     * Cleans only the Theme object. themeLiveData still holds it afterwards.
     */
    fun clean() {
        currentTheme()?.clean()
    }

    fun currentTheme(): Theme? {
        return themeLiveData.value
    }

    suspend fun currentThemeData(): ThemeData? {
        // Returns null early when there is no current theme. Otherwise the result is the same as
        // currentThemeStyle().themeData.
        currentTheme()
            ?: return null
        return currentThemeStyle()?.themeData
    }

    suspend fun currentThemeWidgetStyle(code:String,theme:Int):List<WidgetStyle>?{
        // Keeps only active styles for this code and theme, highest type first. For example, types
        // 0, -1 and 2 come back as 2, 0, -1. The result is null when no style is stored and an
        // empty list when nothing matches.
        currentThemeStyle()?.widgetStyle?.let {
            return it.filter { it.code == code && it.theme==theme && it.active==1 }
                .sortedByDescending { it.type }
        }
        return null
    }

    suspend fun currentThemeStyle(): ThemeStyle? {
        return currentTheme()?.id?.let { ThemeManager.getThemeStyleByThemeId(it) }
    }

    suspend fun getThemeStyleByThemeId(theme: Int): ThemeStyle? {
        return AppStore.dbGateway
            .themeDao()
            .themeStyle(theme)
    }

    fun saveThemeData(assemblyInfos: List<ThemeWightDetailBean>?, themeBean: ThemeBean) {
        // Collects one widget code per assembly entry, in order and including duplicates. The list
        // becomes the theme's config.
        val list = arrayListOf<String>()

        AppStore.dbGateway.run {
            runInTransaction {
                saveThemeDataInTransaction(assemblyInfos, themeBean, list, this@run)
            }
        }
    }

    private fun saveThemeDataInTransaction(
        assemblyInfos: List<ThemeWightDetailBean>?,
        themeBean: ThemeBean,
        list: ArrayList<String>,
        database: AppDatabase
    ) {
        // A null list updates no widgets and saves an empty config.
        assemblyInfos?.forEach { assemblyInfo ->
            val code = ThemeUtils.getWidgetCode(assemblyInfo.typeId, assemblyInfo.assemblySize)
            val currentWidgetStyle = database.widgetStyleDao()
                .getAllWidgetStyle(themeBean.themeType, code)
            // With no stored rows, a single default row (type -1) is written. Otherwise each
            // stored row is updated with its own type.
            if (currentWidgetStyle.isNullOrEmpty()) {
                upWightsStyle(code, themeBean.themeType, assemblyInfo, null)
            } else {
                currentWidgetStyle.forEach { ws ->
                    upWightsStyle(code, themeBean.themeType, assemblyInfo, ws)
                }
            }
            list.add(code)
        }
        val themeData = ThemeData(
            themeId = themeBean.themeType,
            background = "${themeBean.picUrl}",
            bangUrl = themeBean.bangsPicAndroid ?: "",
            config = list
        )
        AppStore.dbGateway.themeDao().updateThemeDataSync(themeData)
    }

    private fun upWightsStyle(
        code: String,
        theme: Int,
        assemblyInfo: ThemeWightDetailBean,
        widgetStyle: WidgetStyle?
    ) {
        // Type -1 marks the default row, and a missing style is treated as that row.
        val type = widgetStyle?.type ?: -1

        val assemblyAbscissa: Int = assemblyInfo.assemblyAbscissa
        val assemblyOrdinate: Int = assemblyInfo.assemblyOrdinate
        // Alignment 0 maps to start, 1 to centre and 2 to end, and any other value falls back to
        // start. Each result is vertically centred and is stored as the integer of the Gravity
        // flags.
        val textGravity = when (assemblyInfo.alignment) {
            0 -> {
                Gravity.START or Gravity.CENTER_VERTICAL
            }
            1 -> {
                Gravity.CENTER
            }
            2 -> {
                Gravity.CENTER_VERTICAL or Gravity.END
            }
            else -> {
                Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        val dv = DrawableValue(
            image = assemblyInfo.picUrl,
        )

        // A null or empty mainColor leaves the colour unset. "#0" means transparent. A string that
        // fails to parse sets the colour to null.
        if (!assemblyInfo.mainColor.isNullOrEmpty()) {
            dv.color = if (assemblyInfo.mainColor == "#0") {
                Color.TRANSPARENT
            } else {
                try {
                    Color.parseColor(assemblyInfo.mainColor)
                } catch (e: Throwable) {
                    null
                }
            }
        }
        val data = WidgetData().apply {
            putAll(
                mapOf(
                    "font" to assemblyInfo.typeFace.run {
                        // Only this one font name is rewritten, to the same name without the
                        // hyphen. Every other name is passed through unchanged.
                        if (this == "SourceHanSerifCN-Bold") "SourceHanSerifCNBold" else assemblyInfo.typeFace
                    },
                    "textColor" to assemblyInfo.wordColor?.run { replace(" ", "") },
                    "underlineColor" to assemblyInfo.numColor?.run { replace(" ", "") },
                    "text_alignment" to textGravity.toString(),
                    "background" to GsonUtils.toJson(dv)
                )
            )
        }

        AppStore.dbGateway.run {
            runInTransaction {
                // Every matching row takes the new ids and position. Only the default row (type
                // -1) is activated with the new defaults and has its user style cleared. Any other
                // type is set inactive.
                this.widgetStyleDao().updateWidgetStyleSync(theme, code, type) {
                    it.zid = assemblyInfo.zid
                    it.assemblySize = assemblyInfo.assemblySize
                    it.typeId = assemblyInfo.typeId
                    it.toLeftRatio = assemblyAbscissa
                    it.toTopRatio = assemblyOrdinate

                    if (type == -1) {
                        it.active = 1
                        it.userStyle = null
                        it.defaultStyle = data
                    } else {
                        it.active = 0
                    }

                }
            }
        }
    }

}
