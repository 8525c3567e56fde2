/*
 * Shows one day's class timetable as a lock-screen widget: a horizontal list of today's periods
 * with noon and evening dividers, a header counting today's classes, and a line counting
 * tomorrow's. onViewCreated sets up the list and adapter, then loads today's and tomorrow's rows
 * from the class schedule DAO. onBindValueToBinding applies the font, colour and background props
 * and redraws the list, so the adapter must exist before it runs. onUpdateShedule patches one
 * edited period into the shown list and the cached next-day list without querying again. Day
 * indices run from Monday 0 to Sunday 6, as computed by getNowDayPos1.
 */
package com.solnevik.bdlockscreen.components.classschedule

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.util.ScreenPos
import com.lxj.xpopup.util.getCurrentScreenPosM
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetClassScheduleItemBinding
import com.solnevik.bdlockscreen.ext.getCommp
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.pages.classshedule.ClassSheduleMainPopup
import com.solnevik.bdlockscreen.pages.classshedule.store.ClassSheduleInfo
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.scenes.SceneManager
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.bdlockscreen.utils.ShapeUtils
import com.solnevik.wengine.getContext
import com.solnevik.wengine.getDp
import com.solnevik.wengine.annotation.WidgetInfo
import com.solnevik.wengine.base.VBWidget
import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.prop.ColorProp
import com.solnevik.wengine.prop.DrawableProp
import com.solnevik.wengine.prop.DrawableValue
import com.solnevik.wengine.prop.FontProp
import com.solnevik.wengine.prop.drawable
import com.solnevik.wengine.prop.font
import com.solnevik.wengine.prop.textColor
import com.solnevik.wengine.prop.typeface
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

/**
 * 課程表小组件
 */
@WidgetInfo(code = "shedule", name = "课程表", xCell = 345, yCell = 170)
class SheduleWidget : VBWidget<WidgetClassScheduleItemBinding>() {
    /**
     * Font applied to every text view in the header and the list; the adapter also checks its
     * value to add line spacing for one font.
     */
    private val fontProp = font("字体", "font") {
        defaultValue = "ht"
    }

    /**
     * Colour used for all widget text, including the adapter's items; a null value falls back to
     * 0, which draws fully transparent text.
     */
    private val textColorProp = textColor("字体颜色", "textColor") {
        defaultValue = 0xFF45618C.toInt()
        defaultRes = R.mipmap.icon_default_sel1
    }

    /**
     * Background prop shared with the adapter, which uses its color for each period tile.
     */
    private val backgroundProp = drawable("background").apply {
        imageAspectRatio = AspectRatio(168, 100)
        // Evaluated once, when the widget instance is built, so a later wallpaper change does not
        // update it.
        isCustom = SPConfig.currentWallpaperId == -1
        selectPictureRatio =
            AspectRatio(345, 168)
        // Looked up by current scene and this widget's code, so each scene can hold its own
        // background resource.
        onImageResource = {
            AppStore.dbGateway.widgetStyleDao()
                .getWidgetBackgroundResource(SceneManager.currentScene()?.id, code)
        }

        defaultValue = DrawableValue(Color.parseColor("#B3FFFFFF"), Color.parseColor("#6887D1"))
    }


    /**
     * Computed on every read, so a widget left alive past midnight follows the current day.
     */
    private val nowDayPos: Int
        get() = getNowDayPos1()


    /**
     * Created in onViewCreated; onBindValueToBinding and onUpdateShedule use it, so they must run
     * after that.
     */
    private lateinit var adapter: ClassSheduleAdapter
    /**
     * Tomorrow's rows as read from the DAO, without dividers; kept so onUpdateShedule can edit and
     * recount them in place. Null until setNextDayText gets a non-null result.
     */
    private var listNextDayClass: List<ClassSheduleInfo>? = null

    /**
     * Requires list to be an ArrayList, since the cast fails otherwise; the dividers are added to
     * the caller's own list.
     */
    private fun bindData(
        list: List<ClassSheduleInfo>, viewBinding: WidgetClassScheduleItemBinding
    ) {
        val newtList: MutableList<ClassSheduleInfo> = (list as ArrayList)
        // Divider rows use the TEXT item type and classAddressId 0, so they never count as
        // classes. Inserting at 2 and then at 5 turns six periods c0..c5 into c0 c1 noon c2 c3
        // evening c4 c5, because the first insert shifts the later items right by one.
        newtList.add(
            2, ClassSheduleInfo(
                null,
                "0",
                null,
                "",
                "",
                "中\n午",
                "",
                null,
                0,
                0,
                0,
                0,
                false,
                ClassSheduleInfo.TEXT
            )
        )
        newtList.add(
            5, ClassSheduleInfo(
                null,
                "0",
                null,
                "",
                "",
                "晚\n上",
                "",
                null,
                0,
                0,
                0,
                0,
                false,
                ClassSheduleInfo.TEXT
            )
        )
        // Adapter data is replaced without a notify call here; notifyDataSetChanged at the end of
        // onBindValueToBinding redraws it.
        adapter.data.clear()
        adapter.data.addAll(newtList)
        // Counts only rows with a nonzero classAddressId; if none remain, the list is hidden and
        // the empty-day message is shown.
        val hasNoClass = newtList.filter { it.classAddressId != 0 }

        if (hasNoClass.isNotEmpty()) {
            viewBinding.textView.text = ""
            viewBinding.classSheduleLayout.visibility = View.VISIBLE
        } else {
            viewBinding.textView.text = "今天没课～"
            viewBinding.classSheduleLayout.visibility = View.GONE
        }
    }

    private fun setNextDayText() {
        // Wraps Sunday (6) to Monday (0); for example, Wednesday 2 gives 3.
        val nextDayPos = if (nowDayPos + 1 == 7) 0 else nowDayPos + 1
        val nextClass = AppStore.dbGateway.classSheduleDao().getDisplayCalssShedule(nextDayPos)
        // When the DAO returns null, the previous text and cached list stay as they were.
        if (nextClass != null) {
            listNextDayClass = nextClass
            val noClass = nextClass.filter { it.classAddressId != 0 }
            if (noClass.isNotEmpty()) {
                viewBinding.textNextDayClass.text = "明天${noClass.size}节课"
            } else {
                viewBinding.textNextDayClass.text = "明天没课"
            }
        }


    }

    /**
     * Opens the timetable editor at today's day index; the completion callback does nothing.
     */
    override fun showEditorPage(context: Context) {
        PopupUtils.showPopup(
            ClassSheduleMainPopup(
                viewBinding.getContext(),
                nowDayPos
            ) {


            }
        )
    }


    override fun onViewCreated(
        context: Context, viewBinding: WidgetClassScheduleItemBinding
    ) {
        safeUseEventBus()
        // Item width is 13.4% of the screen width. In portrait outside preview it is taken from
        // 90% of the width, and the gap drops from 2dp to 1dp. On a 1080 px screen this gives
        // 1080*0.134 = 144 px in preview and (1080-108)*0.134 = 130 px in portrait.
        var rvEdge = 2.getDp()
        var widthAlarm = ScreenUtils.getScreenWidth() / 1.0f *  0.134
        if (!isPreviewMode) {
            if (ScreenPos.portrait == getCurrentScreenPosM()) {
                rvEdge = 1.getDp()
                widthAlarm =
                    (ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() * 0.1f) * 0.134
            }
            // Both branches set up the same horizontal list; only the gap value chosen above
            // differs.
            viewBinding.classSheduleLayout.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                setHasFixedSize(true)
                addItemDecoration(
                    SpaceItemDecoration(
                        rvEdge.toInt(),
                        SpaceItemDecoration.Type.H
                    )
                )
            }

        } else {
            viewBinding.classSheduleLayout.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                setHasFixedSize(true)
                addItemDecoration(
                    SpaceItemDecoration(
                        rvEdge.toInt(),
                        SpaceItemDecoration.Type.H
                    )
                )
            }
        }


        // The props are passed as objects, so the adapter reads their current values on each bind.
        adapter = ClassSheduleAdapter(fontProp, textColorProp, backgroundProp, widthAlarm.toInt())
        viewBinding.classSheduleLayout.adapter = adapter

        // Returns false so the list still scrolls; a finger lift is forwarded as a click on the
        // root, so a tap on the list acts like a tap on the widget.
        val onTouchL =
            View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewBinding.root.performClick()
                }
                false
            }
        viewBinding.classSheduleLayout.setOnTouchListener(onTouchL)

        // Runs once the lifecycle reaches CREATED, so the DAO reads and view updates wait for the
        // views to exist.
        lifecycleScope.launchWhenCreated {
            val data = AppStore.dbGateway.classSheduleDao()
                .getDisplayCalssShedule(nowDayPos)



            if (data != null) {
                val noClass = data.filter { it.classAddressId != 0 }
                if (noClass.isNotEmpty()) {
                    // The header reads weekDay from the first row, so a non-null list is expected
                    // to be non-empty.
                    viewBinding.textWeek.text = "${data[0].weekDay} ${noClass.size}节课"
                } else {
                    viewBinding.textWeek.text = "${data[0].weekDay} 没课"
                }

                bindData(data, viewBinding)

            }
            setNextDayText()
            // For scene type 7 the first-show flag is cleared; no guide is shown from here.
            if (SPConfig.isFirstShowGuideSchedulePop
                && SPConfig.currentScenesType == 7
            ) {
                SPConfig.isFirstShowGuideSchedulePop = false
            }

        }
    }

    /**
     * guide_status is 0 while the guide is pending and becomes 2 once it is dismissed.
     */
    private fun showGuide(activity: Activity) {
        SPStaticUtils.put("guide_status", 0)
        // Posted so the background has been laid out and the highlight can be placed on its
        // measured bounds.
        viewBinding.background.post(
            Runnable {
                val builder = GuideBuilder()
                builder.setTargetView(viewBinding.background)
                    .setAlpha(180)
                    .setHighTargetCorner(8.getDp())
                    .setHighTargetGraphStyle(0)
                    .setHighTargetPadding(5.getDp())
                    .addComponent(R.mipmap.main_guide_5.getCommp(5.getDp(), 0))

                    .setOnVisibilityChangedListener(object :
                        GuideBuilder.OnVisibilityChangedListener {
                        override fun onShown() {}
                        override fun onDismiss() {
                            SPStaticUtils.put("guide_status", 2)
                        }
                    })


                val guide = builder.createGuide()
                guide.show(activity)
            })

    }

    /**
     * Renders two row kinds: TEXT dividers and CLASS period tiles. Views are recycled, so each
     * branch resets visibility, alpha, text colour and line spacing instead of relying on the
     * inflated defaults.
     */
    class ClassSheduleAdapter(
        val fontProp: FontProp,
        val colorProp: ColorProp,
        private val bgColorProp: DrawableProp,
        val itemWidth: Int,
    ) :
        BaseMultiItemQuickAdapter<ClassSheduleInfo, BaseViewHolder>() {


        init {
            addItemType(
                ClassSheduleInfo.TEXT, R.layout.item_class_division_text
            )
            addItemType(
                ClassSheduleInfo.CLASS, R.layout.item_class_shedule
            )
        }

        override fun convert(holder: BaseViewHolder, item: ClassSheduleInfo) {
            when (item.itemType) {
                ClassSheduleInfo.CLASS -> {
                    val iv = holder.getView<ImageView>(R.id.iv)
                    val name = holder.getView<TextView>(R.id.classNameText)
                    val tvAddress = holder.getView<TextView>(R.id.classLocationText)
                    val llCotent = holder.getView<LinearLayout>(R.id.llCotent)
                    // Tile content and image share one fixed size, itemWidth wide and 120dp tall.
                    val layoutParam = RelativeLayout.LayoutParams(itemWidth, 120.getDp())
                    llCotent.layoutParams = layoutParam
                    iv.layoutParams = layoutParam
                    name.text = item.className
                    //字体适配行間矩暂时处理
                    name.typeface = fontProp.typeface(context)
                    // This font gets 6 px of extra line spacing; every other font resets it to
                    // none, so a recycled holder does not keep it.
                    if (fontProp.value == "ZCOOLKuaiLe") {
                        name.setLineSpacing(6f, 1f)
                        tvAddress.setLineSpacing(6f, 1f)
                    } else {
                        name.setLineSpacing(0f, 1f)
                        tvAddress.setLineSpacing(0f, 1f)
                    }
                    // A period with this class name is drawn dimmed and without an address. The
                    // last boolean passed to getRoundRectDrawable differs from the filled case:
                    // false here, true below.
                    if (item.className.toString() == "没课") {
                        tvAddress.visibility = View.GONE
                        tvAddress.text = ""
                        iv.background = ShapeUtils.getRoundRectDrawable(
                            SizeUtils.dp2px(3f), bgColorProp.value?.color ?: 0, false, SizeUtils.dp2px(1f)
                        )
                        iv.alpha = 0.4f
                        name.setTextColor(colorProp.value ?: 0)
                        name.alpha = 0.5f
                    } else {
                        tvAddress.visibility = View.VISIBLE
                        iv.alpha = 0.5f
                        iv.background = ShapeUtils.getRoundRectDrawable(
                            SizeUtils.dp2px(3f), bgColorProp.value?.color ?: 0, true, SizeUtils.dp2px(1f)
                        )
                        name.alpha = 1f
                        name.setTextColor(colorProp.value ?: 0)
                        tvAddress.setTextColor(colorProp.value ?: 0)
                        // The address is shown with a leading @.
                        tvAddress.text = StringBuilder().append("@").append(item.classAddress)
                        tvAddress.typeface = fontProp.typeface(context)
                    }

                }
                // Dividers show their two-character label split over two lines by the embedded
                // line break, at half opacity.
                ClassSheduleInfo.TEXT -> {
                    val name = holder.getView<TextView>(R.id.text)
                    name.text = StringBuilder(item.className)
                    name.typeface = fontProp.typeface(context)
                    name.alpha = 0.5f
                    name.setTextColor(colorProp.value ?: 0)
                }
            }

        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (1 = Sunday to 7 = Saturday) to a Monday-first index 0..6, read in
     * GMT+8 whatever the device zone. For example, Sunday 1 gives 6 and Wednesday 4 gives 2; any
     * other value would leave 0.
     */
    fun getNowDayPos1(): Int {
        var pos = 0
        val ca = Calendar.getInstance()
        ca.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val dayOfWeek = ca[Calendar.DAY_OF_WEEK].toString()
        if ("1" == dayOfWeek) {
            pos = 6
        } else if ("2" == dayOfWeek) {
            pos = 0
        } else if ("3" == dayOfWeek) {
            pos = 1
        } else if ("4" == dayOfWeek) {
            pos = 2
        } else if ("5" == dayOfWeek) {
            pos = 3
        } else if ("6" == dayOfWeek) {
            pos = 4
        } else if ("7" == dayOfWeek) {
            pos = 5
        }
        return pos
    }

    override suspend fun onBindValueToBinding(
        context: Context, binding: WidgetClassScheduleItemBinding
    ) {

        // A pending background job from an earlier bind is cancelled so it cannot draw over this
        // one.
        if (binding.background.tag == null ||  binding.background.tag is Job) {
            (binding.background.tag as? Job)?.cancel()
        }
        // In preview the drawable is bound in a coroutine kept in the view tag for the cancel
        // above; otherwise it is bound inline within this suspend call.
        if (isPreviewMode) {
            binding.background.tag = lifecycleScope.launch {
                backgroundProp.value
                    ?.bindCenterContainDrawable(8f.getDp(), 2.getDp(), true, binding.background)
            }
        } else {
            backgroundProp.value
                ?.bindCenterContainDrawable(8f.getDp(), 2.getDp(), false, binding.background)
        }


        binding.textView.background = ShapeUtils.getRoundRectDrawable(
            0,
            0,
            SizeUtils.dp2px(8f),
            SizeUtils.dp2px(8f),
            backgroundProp.value?.color ?: 0,
            true,
            0
        )
        // Alpha 10 of 255 leaves only a faint tint of the background colour behind the empty-day
        // message.
        binding.textView.background.alpha = 10

        // With neither a style picture nor an image set, the widget is in plain colour mode and
        // shows the colour header and backing views.
        if (backgroundProp.value?.stylePicTwo.isNullOrEmpty() && backgroundProp.value?.image.isNullOrEmpty()
        ) {
            binding.ivTop.visibility = View.VISIBLE
            binding.ivTopbg.background = ShapeUtils.getRoundRectDrawable(
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(8f),
                0,
                0,
                backgroundProp.value?.color ?: 0,
                true,
                0
            )
            binding.ivTopbg.visibility = View.VISIBLE
            binding.ivBg.visibility = View.VISIBLE
        } else {
            binding.ivTopbg.visibility = View.GONE
            binding.ivTop.visibility = View.GONE
            binding.ivBg.visibility = View.GONE
        }

        binding.textWeek.typeface = fontProp.typeface(context)
        binding.textWeek.setTextColor(textColorProp.value ?: 0)
        binding.textNextDayClass.typeface = fontProp.typeface(context)
        binding.textNextDayClass.setTextColor(textColorProp.value ?: 0)
        binding.textView.setTextColor(textColorProp.value ?: 0)
        // Runs after the block above, so a gallery picture overrides it: the message backing gets
        // colour 0, which is transparent, and only ivTop stays visible.
        if(!backgroundProp.value?.galleryPic.isNullOrEmpty()){
            binding.ivTop.visibility = View.VISIBLE
            binding.textView.background =  ShapeUtils.getRoundRectDrawable(
                0,
                0,
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(8f),
                0,
                true,
                0
            )
            binding.ivTopbg.visibility = View.GONE
            binding.ivBg.visibility = View.GONE




        }
        // Redraws every tile so that prop changes reach the adapter's rows.
        adapter.notifyDataSetChanged()
    }


    /**
     * Patches today's views only when the edited period belongs to today; the next-day cache is
     * checked separately below.
     */
    fun onUpdateShedule(mShedule: ClassSheduleInfo) {
        lifecycleScope.launchWhenCreated {
            // 当天课程更新
            if (nowDayPos == mShedule.columnNum) {
                val nowList = adapter.data
                // Today's adapter list has dividers inserted, so positions differ from rowNum and
                // the row has to be found by search.
                val index = nowList.indexOfFirst {
                    it.rowNum == mShedule.rowNum
                }
                adapter.getItem(index).classAddressId = mShedule.classAddressId
                adapter.getItem(index).classAddress = mShedule.classAddress
                adapter.getItem(index).className = mShedule.className

                adapter.notifyItemChanged(index)
                viewBinding.textView.text = ""

                viewBinding.classSheduleLayout.visibility = View.VISIBLE
                // Recounts from the adapter data after the patch; dividers have classAddressId 0
                // and do not count.
                val noClass = adapter.data.filter { info -> info.classAddressId != 0 }
                if (noClass.isNotEmpty()) {
                    viewBinding.textView.text = ""

                    viewBinding.classSheduleLayout.visibility = View.VISIBLE
                    viewBinding.textWeek.text = "${mShedule.weekDay} ${noClass.size}节课"
                } else {
                    viewBinding.textView.text = "今天没课～"
                    viewBinding.classSheduleLayout.visibility = View.GONE
                    viewBinding.textWeek.text = "${mShedule.weekDay} 没课"
                }


            }

            // The cached next-day list has no dividers, so rowNum is used directly as its index;
            // the columnNum of its first row tells which day it holds.
            listNextDayClass?.let { nextList ->
                if (nextList[0] != null && nextList[0].columnNum == mShedule.columnNum) {
                    nextList[mShedule.rowNum].classAddressId = mShedule.classAddressId
                    nextList[mShedule.rowNum].className = mShedule.className
                    nextList[mShedule.rowNum].classAddress = mShedule.classAddress

                    val noClass =
                        listNextDayClass?.filter { info -> info.classAddressId != 0 }?.size ?: 0
                    if (noClass > 0) {
                        viewBinding.textNextDayClass.text = "明天${noClass}节课"
                    } else {
                        viewBinding.textNextDayClass.text = "明天没课"
                    }

                }
            }
        }
    }
}
