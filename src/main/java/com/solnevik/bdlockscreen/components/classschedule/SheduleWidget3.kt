/*
 * Shows a class-schedule widget made of a header (the day shown and its class count, plus
 * tomorrow's class count) and a horizontal strip of class tiles read from the local database.
 * updateData compares the current time with the stored switch times to choose today's or
 * tomorrow's weekday index. It reads that day's rows, writes the header counts and hands the rows
 * to bindData. bindData slices the rows, inserts divider labels and passes the list to
 * ClassSheduleAdapter. onViewCreated must run first, because it creates mAdapter and the list that
 * updateData and onBindValueToBinding use. onBindValueToBinding applies the editable props (font,
 * color, text-size offset, background and alpha), and two event-bus handlers refresh the data on
 * the main thread.
 */
package com.solnevik.bdlockscreen.components.classschedule

import com.solnevik.bdlockscreen.event.Event
import com.blankj.utilcode.util.BusUtils
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.bgAlphaProp
import com.solnevik.bdlockscreen.components.textSizeProp
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetSchedule2Binding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.pages.classshedule.ClassSheduleMainPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.ClassScheduleInfo
import com.solnevik.bdlockscreen.room.ClassScheduleUpdateTimeInfo
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.isBeforeHM
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.bdlockscreen.utils.ShapeUtils
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.context
import com.solnevik.wengine.dp
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.textColorProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.DrawableProp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.fontProp
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.prop.textSize
import com.solnevik.wengine.views.SpaceItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Calendar
import java.util.TimeZone

/**
 * 课程表
 */
@WidgetInfo(

    code = "shedule3"
    , name = "课程表"
    , xCell = 35, yCell = 17
)
/**
 * Widget registered under code "shedule3", the same code that updateData uses to look up its
 * switch times.
 */
class SheduleWidget3 : VBWidget<WidgetSchedule2Binding>() {

    /**
     * Every tile and header text view takes its typeface from this prop, resolved again on each
     * bind.
     */
    private val fontProp = fontProp("字体", "font") { defaultValue = "ht" }
    private val textSizeProp = textSizeProp("textSize")
    /**
     * Shared text color for the header, the tiles and the divider labels; every reader falls back
     * to 0 when the value is null.
     */
    private val textColorProp = textColorProp("字体颜色", "textColor") {
        defaultValue = 0xFF45618Cu.toInt()
        defaultRes = com.solnevik.bdlockscreen.R.mipmap.ic_property_color_default_schulde
    }
    private val bgAlphaProp = bgAlphaProp("backgroundAlpha")
    /**
     * Background prop, constrained to a 347:164 aspect ratio. Its color also tints each tile
     * outline and the top header shape.
     */
    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(347, 164)
        selectPictureRatio = AspectRatio(347, 164)
        imageSelectResources = com.solnevik.bdlockscreen.R.drawable.select_property_bg_schdule
        wightCode = this@SheduleWidget3.code
        defaultValue =
            DrawableValue(Color.parseColor("#B3FFFFFF"), Color.parseColor("#6887D1"))
        // Paged image source for the background picker, served by loadImage.
        onImageResource = {
            loadImage(it)
        }

    }


    /**
     * Builds three kinds of rows, keyed by itemType: divider labels, class tiles and empty
     * placeholder tiles. Class tiles and placeholders share one layout but are separate view
     * types.
     */
    inner class ClassSheduleAdapter(
         val fontProp: FontProp,
         private val colorProp: ColorProp,
         private val bgColorProp: DrawableProp,
         private val itemWidth: Int
    ) :
        BaseMultiItemQuickAdapter<ClassScheduleInfo, BaseViewHolder>() {

        /**
         * Base sizes in sp for the divider label, the class name and the location. They shadow the
         * widget's textSize1 and textSize2, and getTextSize adds the user offset to them.
         */
        private var textSize1: Float = 8.5F
        private var textSize2: Float = 9f
        private var textSize3: Float = 9f
        init {
            addItemType(ClassScheduleInfo.TEXT, R.layout.item_class_division_text)
            addItemType(ClassScheduleInfo.CLASS, R.layout.item_class_shedule)
            addItemType(ClassScheduleInfo.PLACEHOLDER, R.layout.item_class_shedule)
        }

        /**
         * Holders are reused within a view type, so each branch sets alpha, visibility, text and
         * size again instead of relying on earlier state.
         */
        override fun convert(helper: BaseViewHolder, item: ClassScheduleInfo) {

            if (item.itemType == ClassScheduleInfo.CLASS) {
                val iv = helper.getView<ImageView>(R.id.iv)
                val classNameTV = helper.getView<TextView>(R.id.classNameText)
                val classLoactionTV = helper.getView<TextView>(R.id.classLocationText)
                val llContent = helper.getView<LinearLayout>(R.id.llCotent)

                // Every tile gets a fixed width (computed in onViewCreated) and a height of 120dp.
                // The same params object is set on both the content layout and the image, so the
                // two overlap exactly.
                val params = RelativeLayout.LayoutParams(itemWidth, 120.dp)
                llContent.layoutParams = params
                iv.layoutParams = params

                classNameTV.text = item.className
                classNameTV.typeface= fontProp.typeface(context)
                classLoactionTV.typeface = fontProp.typeface(context)
                // fontProp.textSize runs before the explicit textSize assignment, so the base size
                // plus the offset from getTextSize is what the view ends up with.
                fontProp.textSize(classNameTV)
                fontProp.textSize(classLoactionTV)
                classNameTV.textSize = getTextSize(textSize2)
                classLoactionTV.textSize = getTextSize(textSize3)

                // A tile whose name is "没课" is drawn dimmed, without a location. The drawable
                // differs from a normal tile only in the boolean flag passed to
                // getRoundRectDrawable.
                if (item.className == "没课") {
                    classLoactionTV.isVisible = false
                    classLoactionTV.text = ""

                    iv.background = ShapeUtils.getRoundRectDrawable(
                        SizeUtils.dp2px(3F),
                        bgColorProp.value?.color ?: 0,
                        false,
                        SizeUtils.dp2px(1F)
                    )

                    iv.alpha = 0.4f

                    classNameTV.setTextColor(colorProp.value?:0)
                    classNameTV.alpha = 0.5f
                } else {
                    // The location line is shown only when SPConfig.curClassScheduleEducation is
                    // 2; in every other case it is gone.
                    classLoactionTV.isGone = SPConfig.curClassScheduleEducation != 2
                    iv.alpha = 0.5f
                    iv.background = ShapeUtils.getRoundRectDrawable(
                        SizeUtils.dp2px(3F),
                        bgColorProp.value?.color ?: 0,
                        true,
                        SizeUtils.dp2px(1F)

                    )
                    classNameTV.alpha = 1f
                    classNameTV.setTextColor(colorProp.value?:0)

                    classLoactionTV.setTextColor(colorProp.value?:0)
                    // The address is prefixed with "@". A null classAddress would be rendered by
                    // string concatenation as the text "null".
                    classLoactionTV.text = "@" + item.classAddress
                    classLoactionTV.typeface = (fontProp.typeface(context))

                }
            } else if (item.itemType == ClassScheduleInfo.TEXT) {
                // Divider label, such as the vertical text inserted by bindData. It is drawn at
                // half alpha in the shared text color.
                val textTV = helper.getView<TextView>(R.id.text)
                textTV.text = item.className.toString()
                textTV.typeface= fontProp.typeface(context)
                textTV.alpha = 0.5f
                fontProp.textSize(textTV)
                textTV.setTextColor(colorProp.value?:0)
                textTV.textSize = getTextSize(textSize1)

            } else if (item.itemType == ClassScheduleInfo.PLACEHOLDER) {
                // Placeholder tiles keep the same fixed size as class tiles but hide the image and
                // the location, so they only pad out the strip.
                val iv = helper.getView<ImageView>(R.id.iv)
                val classNameTV = helper.getView<TextView>(R.id.classNameText)
                val classLoactionTV = helper.getView<TextView>(R.id.classLocationText)
                val llContent = helper.getView<LinearLayout>(R.id.llCotent)

                val params = RelativeLayout.LayoutParams(itemWidth, 120.dp)
                llContent.layoutParams = params
                iv.layoutParams = params

                classLoactionTV.isVisible = false
                classLoactionTV.text = ""
                classLoactionTV.textSize = getTextSize(textSize3)

                iv.isVisible = false
                iv.alpha = 0.4f

                classNameTV.setTextColor(colorProp.value?:0)
                classNameTV.alpha = 0.5f
                classNameTV.textSize = getTextSize(textSize2)
            }

        }


    }


    /**
     * Header base sizes in sp, read from the layout's own text views in onViewCreated. getTextSize
     * adds the offset to these fixed values, so repeated binds don't keep growing the size.
     */
    private var textSize1: Float = 0f
    private var textSize2: Float = 0f

    /**
     * Turns a day's rows into the strip's item list. The caller passes showTomorrow as true when
     * it picked today's index.
     */
    private fun bindData(
        showTomorrow: Boolean,
        scheduleUpdateTimeInfo: ClassScheduleUpdateTimeInfo,
        todaySchedule: List<ClassScheduleInfo>,
        binding: WidgetSchedule2Binding
    ) {

        val scheduleInfos = ArrayList<ClassScheduleInfo>()
        scheduleInfos.addAll(todaySchedule)

        val calendar = Calendar.getInstance()
        // Any education value other than 2 splits the day into a morning/afternoon view and an
        // evening view.
        if (SPConfig.curClassScheduleEducation != 2) {
            // Example: with rows c0 to c9, the list becomes c0, c1, label, c2, c3, label, c4, c5,
            // which is 8 items. subList(0, 6) throws if the day has fewer than 6 rows.
            if (showTomorrow.not()) {
                scheduleInfos.clear()
                //展示今天第一个类别 第二个类别
                scheduleInfos.addAll(todaySchedule.subList(0, 6))
                scheduleInfos.add(
                    2,
                    ClassScheduleInfo(
                        className = "课\n间\n操",
                        weekNum = "",
                        hasData = false,
                        itemType = ClassScheduleInfo.TEXT
                    )
                )
                scheduleInfos.add(
                    5,
                    ClassScheduleInfo(
                        className = "中\n午",
                        weekNum = "",
                        hasData = false,
                        itemType = ClassScheduleInfo.TEXT
                    )
                )
            } else {
                // Before updateTime1 the same 8-item morning/afternoon view is used; updateTime1
                // must not be null here.
                if (calendar.isBeforeHM(scheduleUpdateTimeInfo.updateTime1!!)) {
                    scheduleInfos.clear()
                    scheduleInfos.addAll(todaySchedule.subList(0, 6))
                    scheduleInfos.add(
                        2,
                        ClassScheduleInfo(
                            className = "课\n间\n操",
                            weekNum = "",
                            hasData = false,
                            itemType = ClassScheduleInfo.TEXT
                        )
                    )
                    scheduleInfos.add(
                        5,
                        ClassScheduleInfo(
                            className = "中\n午",
                            weekNum = "",
                            hasData = false,
                            itemType = ClassScheduleInfo.TEXT
                        )
                    )
                } else if (calendar.isBeforeHM(scheduleUpdateTimeInfo.updateTime2!!)) {
                    // Between updateTime1 and updateTime2 the evening view is used. Rows c6 to c9
                    // become c6, c7, label, c8, c9, and two placeholders follow, giving 7 items.
                    // This needs at least 10 rows.
                    scheduleInfos.clear()
                    scheduleInfos.addAll(todaySchedule.subList(6, 10))
                    scheduleInfos.add(
                        2,
                        ClassScheduleInfo(
                            className = "晚\n上",
                            weekNum = "",
                            hasData = false,
                            itemType = ClassScheduleInfo.TEXT
                        )
                    )
                    // These placeholders are added at the end of the list.
                    repeat(2) {
                        scheduleInfos.add(
                            ClassScheduleInfo(
                                className = "",
                                itemType = ClassScheduleInfo.PLACEHOLDER,
                                weekNum = "",
                                hasData = false
                            )
                        )
                    }
                }

            }
        } else {
            // For education 2 the full day is kept, with labels at indices 2 and 5. Example: 8
            // rows give c0, c1, label, c2, c3, label, c4, c5, c6, c7. Fewer than 4 rows makes the
            // second insertion throw.
            scheduleInfos.add(
                2,
                ClassScheduleInfo(
                    className = "中\n午",
                    weekNum = "",
                    hasData = false,
                    itemType = ClassScheduleInfo.TEXT
                )
            )
            scheduleInfos.add(
                5,
                ClassScheduleInfo(
                    className = "晚\n上",
                    weekNum = "",
                    hasData = false,
                    itemType = ClassScheduleInfo.TEXT
                )
            )

        }


        // setList replaces the adapter's whole data set.
        mAdapter.setList(scheduleInfos)
    }




    private lateinit var mAdapter: ClassSheduleAdapter

    /**
     * Maps Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday) to a Monday-based index. Monday gives
     * 0, Saturday gives 5 and Sunday gives 6.
     */
    private fun getTodayPos(): Int {
        var pos = 0
        //找到显示在第一个的今天
        val calendar = Calendar.getInstance()
        // The day is worked out in the GMT+8 zone, whatever the device's zone is. Other Calendar
        // uses in this class use the default zone.
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val day = calendar.get(Calendar.DAY_OF_WEEK)

        when ("$day") {
            "1" -> {
                pos = 6
            }

            "2" -> {
                pos = 0
            }

            "3" -> {
                pos = 1
            }

            "4" -> {
                pos = 2
            }

            "5" -> {
                pos = 3
            }

            "6" -> {
                pos = 4
            }

            "7" -> {
                pos = 5
            }
        }
        return pos
    }

    /**
     * Writes tomorrow's class count into textNextDayClass. If the DAO returns null, the text is
     * left unchanged.
     */
    private fun initNextDayClassTotalNum(pos: Int) {
        val weekdayList =
            AppStore.dbGateway.classScheduleDao()
                .getDisplayClassSchedule(getNextDayPos(pos))
        val allList = weekdayList
        allList?.let {
            val filterList = ArrayList<ClassScheduleInfo>()
            // Rows with classAddressId 0 are skipped, so they don't count as classes.
            for (i in allList.indices) {
                //排除class_address_id=0的虚拟数据
                if (allList[i].classAddressId == 0) {
                    continue
                }
                filterList.add(allList[i])
            }
            val totalNum = filterList.size
            if (totalNum > 0) {
                viewBinding.textNextDayClass.text = "明天" + " " + totalNum + "节课"
            } else {
                viewBinding.textNextDayClass.text = "明天没课"
            }
        }
    }

    /**
     * Wraps the index around the week: index 6 (Sunday) gives 0 (Monday).
     */
    private fun getNextDayPos(pos: Int): Int {
        return (pos + 1) % 7
    }

    /**
     * Runs the request on the IO dispatcher. Any thrown error is turned into the response built by
     * ApiException. Each list entry is returned serialized to JSON, and a null data or list gives
     * an empty list.
     */
    private suspend fun loadImage(page: Int): List<String> {
        val response = withContext(Dispatchers.IO) {
            kotlin.runCatching {
                AppStore.apiGateway.getAssemblyPics(
                    typeId.toString(),
                    assemblySize.toString(),
                    page.toString(),
                    zid.toString()
                )
            }.getOrElse {
                ApiException.build(it).toResponse()
            }
        }
        return response.data?.list?.map { JsonUtils.objectToJson(it) } ?: arrayListOf()
    }


    /**
     * Queries the database on the calling thread and writes the header views. Callers are the
     * main-thread bus handlers, launchWhenCreated and the non-preview bind.
     */
    private fun updateData() {
        // The !! throws if no switch-time row exists for "shedule3".
        val scheduleUpdateTimeInfo = AppStore.dbGateway.scheduleUpdateTimeDao()
            .getInfoByCompontCodeAndEducation("shedule3")!!
        val calendar = Calendar.getInstance()
        var pos = 0
        var showTomorrow = true
        // Decides which day to show. Once the current time is no longer before the switch time,
        // tomorrow is shown. The switch time is updateTime2 when education is not 2, and
        // updateTime1 when it is 2.
        if (SPConfig.curClassScheduleEducation != 2) {
            if (!calendar.isBeforeHM(scheduleUpdateTimeInfo.updateTime2!!)) {
                pos = getTomorrowPos()
                showTomorrow = false
            } else {
                pos = getTodayPos()
                showTomorrow = true
            }
        } else {
            if (!calendar.isBeforeHM(scheduleUpdateTimeInfo.updateTime1!!)) {
                pos = getTomorrowPos()
                showTomorrow = false
            } else {
                pos = getTodayPos()
                showTomorrow = true
            }
        }


        // Reads the chosen day's rows for the current education setting. A null result leaves the
        // header and the strip unchanged.
        val weekdayList =
            AppStore.dbGateway.classScheduleDao()
                .getDisplayClassSchedule(pos, SPConfig.curClassScheduleEducation)
        val allList = weekdayList
        allList?.let {
            val filterList = ArrayList<ClassScheduleInfo>()
            for (i in allList.indices) {
                //排除class_address_id=0的虚拟数据
                if (allList[i].classAddressId == 0) {
                    continue
                }
                filterList.add(allList[i])
            }
            val totalNum = filterList.size
            if (totalNum > 0) {
                // The header reads weekDay from the first unfiltered row. A non-null but empty
                // list throws here.
                viewBinding.textWeek.text = allList[0].weekDay + " " + totalNum + "节课"
            } else {
                viewBinding.textWeek.text = allList[0].weekDay + " " + "没课"
            }
            // bindData receives the unfiltered rows, so the rows with classAddressId 0 still fill
            // their slots in the strip.
            bindData(showTomorrow, scheduleUpdateTimeInfo, allList, viewBinding)
        }
        // Counts classes for tomorrow, the day after today, whichever day is shown above.
        initNextDayClassTotalNum(getTodayPos())
    }

    /**
     * Index of the day after today, wrapping from 6 to 0.
     */
    private fun getTomorrowPos(): Int {
        return (getTodayPos() + 1) % 7
    }

    /**
     * Both bus events trigger the same full reload. ThreadMode.MAIN keeps the view writes in
     * updateData on the UI thread.
     */
    @BusUtils.Bus(tag = Event.update_schedule_education, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUpdateScheduleEducation() {
        updateData()
    }

    @BusUtils.Bus(tag = Event.update_shedule, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUpdateShedule() {
        updateData()
    }


    /**
     * Adds the user's text-size offset to a base size in sp. Example: a base of 9f with an offset
     * of 2 gives 11sp, and a null offset leaves 9f.
     */
    private fun getTextSize(textSize: Float): Float {
        return textSize + (textSizeProp.value?.toFloat() ?: 0f)
    }
    /**
     * Also creates mAdapter, the lateinit field that updateData and onBindValueToBinding both use.
     */
    override fun onViewCreated(context: Context, viewBinding: WidgetSchedule2Binding) {
        safeUseEventBus()
        // Converts the layout's pixel text sizes to sp once, so they can serve as fixed bases for
        // getTextSize.
        textSize1 = SizeUtils.px2sp(viewBinding.textWeek.textSize).toFloat()
        textSize2 = SizeUtils.px2sp(viewBinding.textNextDayClass.textSize).toFloat()

        // Each tile is 14.5% of the widget's cell width. Example: a base width of 1000px gives w =
        // 145.
        val baseWidth = xCells * ThemeManager.baseSize
        val w = (baseWidth * 0.145).toInt()


        val space = 2.dp
        viewBinding.classSheduleLayout.apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = RecyclerView.HORIZONTAL
            }
            // Adds a 2dp gap between horizontal items, using the ExclusiveEndH type of
            // SpaceItemDecoration.
            addItemDecoration(SpaceItemDecoration(space, SpaceItemDecoration.Type.ExclusiveEndH))
            mAdapter = ClassSheduleAdapter(
                fontProp = fontProp,
                colorProp = textColorProp,
                bgColorProp = backgroundProp,
                itemWidth = w.toInt()
            )
            itemAnimator = null
            // A suppressed RecyclerView holds back layout requests and ignores scrolling, so the
            // strip stays in place.
            suppressLayout(true)
            adapter = mAdapter
        }
        // Loads the first data once the lifecycle reaches CREATED, after the adapter above exists.
        lifecycleScope.launchWhenCreated {
            updateData()
        }
    }

    override suspend fun onBindValueToBinding(context: Context, binding: WidgetSchedule2Binding) {

        if (isPreviewMode) {
            // In preview mode the background is loaded in a separate coroutine. The previous Job,
            // stored in the view's tag, is cancelled first, so an older load cannot finish after a
            // newer one.
            if (binding.background.tag is Job) {
                (binding.background.tag as Job?)?.cancel()
            }
            binding.background.tag = lifecycleScope.launch {
                backgroundProp.value?.bindContainDrawable(
                    8f.dp,
                    2.dp,
                    binding.background,
                    true
                )
            }
        } else {
            // Outside preview the data is reloaded and the background is bound inline, inside this
            // suspend call.
            updateData()
            mAdapter.notifyDataSetChanged()
            backgroundProp.value?.bindContainDrawable(
                8f.dp,
                2.dp,
                binding.background
            )
        }

        // Without a background image, the decorative header views are shown, with a top-rounded
        // shape in the background color. With an image, all three are hidden.
        if (backgroundProp.value?.image.isNullOrEmpty()) {
            binding.ivTop.isVisible = true
            binding.ivTopbg.background =
                ShapeUtils.getRoundRectDrawable(SizeUtils.dp2px(8F), SizeUtils.dp2px(8F), 0, 0, backgroundProp.value?.color?:0, true, 0)
            binding.ivTopbg.isVisible = true
            binding.ivBg.isVisible = true
        } else {
            binding.ivTopbg.isVisible = false
            binding.ivTop.isVisible = false
            binding.ivBg.isVisible = false
        }
        binding.textWeek.typeface= fontProp.typeface(context)
        binding.textWeek.setTextColor(textColorProp.value?:0)
        binding.textNextDayClass.typeface= fontProp.typeface(context)
        binding.textNextDayClass.setTextColor(textColorProp.value?:0)
        fontProp.textSize(binding.textNextDayClass)
        fontProp.textSize(binding.textWeek)

        // A non-empty galleryPic overrides the previous step: only ivTop stays visible.
        if (backgroundProp.value?.galleryPic.isNullOrEmpty().not()){
            binding.ivTop.isVisible = true
            binding.ivTopbg.isVisible = false
            binding.ivBg.isVisible = false
        }


        // Redraws the tiles so that changed font, color and size props reach the existing holders.
        mAdapter.notifyDataSetChanged()

        binding.background.alpha = bgAlphaProp.value ?: 1f

        // These assignments come after fontProp.textSize, so the header ends up with the layout
        // base plus the offset.
        binding.textWeek.textSize = getTextSize(textSize1)
        binding.textNextDayClass.textSize = getTextSize(textSize2)
    }

    /**
     * Opens the schedule editor popup at today's index. The ad button drawable is passed only when
     * showAd is true, and 0 otherwise.
     */
    override fun showEditorPage(context: Context, showAd: Boolean): View {
        val popup = ClassSheduleMainPopup(
            viewBinding.context,
            getTodayPos(),
            false,
            code,
            if (showAd) R.drawable.bg_add_widget_btn_purple else 0
        ) {
        }
        return PopupUtils.showPopup(popup, true)
    }


}
