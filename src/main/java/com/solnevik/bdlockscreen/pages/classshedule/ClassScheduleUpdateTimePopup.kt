/*
 * Lets the user edit up to five hour-based times, each marking when the schedule shown for the
 * given code moves from one block of lessons to the next. On creation, the popup sets row titles
 * and visibility by code and education level and starts loading a preview widget. It then reads a
 * ClassScheduleUpdateTimeInfo from the database and links each present slot to one of the
 * top-level picker functions. Each picker checks its new time against the previous slot and writes
 * into the shared info and the row text. The complete button rechecks the whole chain, saves info
 * on the IO dispatcher, then dismisses the popup and posts "update_shedule".
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BusUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopScheduleUpdateTimeBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.plan.time.TimePickerPopup
import com.solnevik.bdlockscreen.pages.plan.time.TimeProperty
import com.solnevik.bdlockscreen.pages.plan.time.TimePropertyPickerListener
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.ClassScheduleUpdateTimeInfo
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.theme.applyStyleDataWithRemoteDefaultData
import com.solnevik.bdlockscreen.utils.isBeforeAndSameByH
import com.solnevik.wengine.WEngineManager
import com.solnevik.wengine.base.Widget
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 班级表更新时间弹框
 */
@SuppressLint("ViewConstructor")
class ClassScheduleUpdateTimePopup(context: Context, var code : String,var func: () -> Unit) :
    BaseBottomPopup(context, false) {

    /**
     * Null until initData runs, and it stays null if the DAO returns nothing; in that case no row
     * gets a listener and the complete button does nothing. The pickers change this object in
     * place, so unsaved edits exist only here until the complete button writes it back.
     */
    var info: ClassScheduleUpdateTimeInfo?=null

    /**
     * Assigned in getBindingRoot; initView, initData and the pickers all read it, so they depend
     * on that inflation having run first.
     */
    lateinit var mBinding: PopScheduleUpdateTimeBinding

    /**
     * 时间错误提示
     * @return true时间错误  false时间正确
     */
    private fun checkUpdateError():Boolean{
        // Finds the first adjacent pair in which the later slot fails the isBeforeAndSameByH check
        // against the earlier one, numbered by the earlier slot: a failing slot 2 gives 1 and a
        // failing slot 5 gives 4. A null later slot skips its pair, but a non-null later slot with
        // a null earlier slot throws on the !!. The when stops at its first match, so if slot 3
        // fails against slot 2 and slot 5 against slot 4, index is 2 and only one toast is shown.
        val index = info!!.run{
            when {
                updateTime2?.isBeforeAndSameByH(updateTime1!!) == true -> 1
                updateTime3?.isBeforeAndSameByH(updateTime2!!) == true-> 2
                updateTime4?.isBeforeAndSameByH(updateTime3!!)== true -> 3
                updateTime5?.isBeforeAndSameByH(updateTime4!!)== true -> 4
                else-> 0
            }
        }
        // The same index names different lesson blocks depending on code and, for shedule2, the
        // education level; index 1 with any other code shows no toast, and index 2 toasts only for
        // shedule1 and shedule2.
        if(index>0){
            when(index){
                1-> when (code) {
                    "shedule1" -> {
                        ToastUtils.showShort("3-4节不得早于1-2节更新时间")
                    }
                    "shedule2" -> {
                        if(SPConfig.curClassScheduleEducation == 2){
                            ToastUtils.showShort("5-6节不得早于1-4节更新时间")
                        }else{
                            ToastUtils.showShort("5-8节不得早于1-4节更新时间")
                        }
                    }
                    "shedule3" -> {
                        ToastUtils.showShort("7-10节不得早于1-6节更新时间")
                    }
                }
                2->{
                    if(code == "shedule1"){
                        ToastUtils.showShort("5-6节不得早于3-4节更新时间")
                    }else if(code== "shedule2"){
                        ToastUtils.showShort("9-10节不得早于5-8节更新时间")
                    }
                }
                3->{
                    ToastUtils.showShort("7-8节不得早于5-6节更新时间")
                }
                4->{
                    ToastUtils.showShort("9-10节不得早于7-8节更新时间")
                }
            }
        }
        // Any failing pair returns true, which makes the complete handler stop before saving.
        return index>0
    }

    private fun initData() {
        // Runs synchronously on the calling thread, because initData is called directly from
        // onCreate rather than from a coroutine.
        info = AppStore.dbGateway.scheduleUpdateTimeDao().getInfoByCompontCodeAndEducation(code)
        info?.apply {
            // Only slots that are non-null at load get their time text and a click listener; a
            // null slot's row keeps its layout text and cannot be edited from this popup.
            updateTime1?.apply {
                mBinding.item1.tvTime.text = getTimeText(this)
                mBinding.item1.layoutTimeSelect.setOnClickListener {
                    // The slot's current Calendar is passed as the picker's starting value.
                    showUpdateTime1Picker(this@ClassScheduleUpdateTimePopup, info?.updateTime1 ?: this@apply,it)
                }
            }
        }
        info?.apply{
            updateTime2?.apply {
                mBinding.item2.tvTime.text = getTimeText(this)
                mBinding.item2.layoutTimeSelect.setOnClickListener {
                    showUpdateTime2Picker(this@ClassScheduleUpdateTimePopup, info?.updateTime2 ?: this@apply,it)
                }
            }
        }
        info?.apply {
            updateTime3?.apply {
                mBinding.item3.tvTime.text = getTimeText(this)
                mBinding.item3.layoutTimeSelect.setOnClickListener {
                    showUpdateTime3Picker(this@ClassScheduleUpdateTimePopup, info?.updateTime3 ?: this@apply,it)
                }
            }
        }
        info?.apply {
            updateTime4?.apply {
                mBinding.item4.tvTime.text = getTimeText(this)
                mBinding.item4.layoutTimeSelect.setOnClickListener {
                    showUpdateTime4Picker(this@ClassScheduleUpdateTimePopup, info?.updateTime4 ?: this@apply,it)
                }
            }
        }
        info?.apply {
            updateTime5?.apply {
                mBinding.item5.tvTime.text = getTimeText(this)
                mBinding.item5.layoutTimeSelect.setOnClickListener {
                    showUpdateTime5Picker(this@ClassScheduleUpdateTimePopup, info?.updateTime5 ?: this@apply,it)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Sets titles and visibility only. The rows shown do not limit checkUpdateError, which
        // tests every non-null slot in info: shedule3 at education 2 shows item1 alone, while
        // shedule1 at other levels shows all five.
        when (code) {
            "shedule1" -> {
                if (SPConfig.curClassScheduleEducation == 2) {
                    mBinding.item1.tvTitle.text = "从上午1-2节更新为下午3-4节的课"
                    mBinding.item2.tvTitle.text = "从下午3-4节更新为晚上5-6节的课"
                    mBinding.item3.tvTitle.text = "从晚上5-6节更新为次日上午1-2的课"
                    mBinding.item1.root.visibility = View.VISIBLE
                    mBinding.item2.root.visibility = View.VISIBLE
                    mBinding.item3.root.visibility = View.VISIBLE
                } else {
                    mBinding.item1.tvTitle.text = "从上午1-2节更新为下午3-4节的课"
                    mBinding.item2.tvTitle.text = "从下午3-4节更新为晚上5-6节的课"
                    mBinding.item3.tvTitle.text = "从下午5-6节更新为下午7-8节的课"
                    mBinding.item4.tvTitle.text = "从下午7-8节更新为晚上9-10节的课"
                    mBinding.item5.tvTitle.text = "从晚上9-10节更新为次日上午1-2节的课"
                    mBinding.item1.root.visibility = View.VISIBLE
                    mBinding.item2.root.visibility = View.VISIBLE
                    mBinding.item3.root.visibility = View.VISIBLE
                    mBinding.item4.root.visibility = View.VISIBLE
                    mBinding.item5.root.visibility = View.VISIBLE
                }
            }
            "shedule2" -> {
                if (SPConfig.curClassScheduleEducation == 2) {
                    mBinding.item1.tvTitle.text = "从1-4节更新为5-6节课"
                    mBinding.item2.tvTitle.text = "从5-6节更新为次日1-4节课"
                    mBinding.item1.root.visibility = View.VISIBLE
                    mBinding.item2.root.visibility = View.VISIBLE
                } else {
                    mBinding.item1.tvTitle.text = "从上午1-4节更新为下午5-8节课"
                    mBinding.item2.tvTitle.text = "从下午5-8节更新为晚上9-10节课"
                    mBinding.item3.tvTitle.text = "从晚上9-10节更新为次日上午1-4节课"
                    mBinding.item1.root.visibility = View.VISIBLE
                    mBinding.item2.root.visibility = View.VISIBLE
                    mBinding.item3.root.visibility = View.VISIBLE
                }
            }
            "shedule3" -> {
                if (SPConfig.curClassScheduleEducation== 2){
                    mBinding.item1.tvTitle.text = "从今日更新为明日的课"
                    mBinding.item1.root.visibility = View.VISIBLE
                }else{
                    mBinding.item1.tvTitle.text = "从1-6更新为7-10节的课"
                    mBinding.item2.tvTitle.text = "从7-10更新为次日1-6节的课"
                    mBinding.item1.root.visibility = View.VISIBLE
                    mBinding.item2.root.visibility = View.VISIBLE
                }
            }
        }
        //加载预览小组件
        lifecycleScope.launchWhenCreated {
            // prepareWidget suspends, hence the coroutine; only the first widget's render view is
            // attached, and nothing is added when the style lookup returns null or yields no
            // widgets.
            prepareWidget(code)?.let {
                val view = it.firstOrNull()?.peekRenderView() ?: return@let
                mBinding.layoutComponent.addView(view)
            }
        }

        // Saves only when info is loaded and checkUpdateError passes. The DAO write runs on
        // Dispatchers.IO, and dismissal and the bus post switch back to Main, so update_shedule is
        // posted only after updateInfo has returned.
        mBinding.tvComplete.singleClick {
            info?.apply {
                if(checkUpdateError()){
                    //时间错误
                    return@apply
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    AppStore.dbGateway.scheduleUpdateTimeDao().updateInfo(info!!)
                    withContext(Dispatchers.Main){
                        this@ClassScheduleUpdateTimePopup.dismiss()
                        BusUtils.post("update_shedule")
                    }
                }
            }
        }
    }

    /**
     * Uses a 24-hour HH:mm pattern, so a Calendar at 9 hours 5 minutes shows as 09:05 and one at
     * 14:30 as 14:30; the date part is not shown.
     */
    fun getTimeText(calendar: Calendar): String{
        return DateFormat.format("HH:mm",calendar).toString()
    }

    /**
     * Builds one preview Widget per style entry found for widgetCode under the current theme type,
     * or returns null when the theme has no style for it.
     */
    private suspend fun prepareWidget(widgetCode: String): List<Widget>? {
        val style =
            ThemeManager.currentThemeWidgetStyle(
                widgetCode,
                SPConfig.currentThemeType
            ) ?: return null

        val views = mutableListOf<Widget>()
        for (item in style) {
            val widget = WEngineManager.createWidget(
                widgetCode,
            )
            // A null from createWidget skips that entry, so the returned list can be shorter than
            // style or empty.
            widget?.apply {
                this.isFragmentStyleEdit = true
                this.zid = item.zid
                this.typeId = item.typeId
                this.assemblySize = item.assemblySize
                // Zero offsets plus the preview flags place the widget at the container origin and
                // keep it from opening its editor.
                this.toLeftRatio = 0
                this.toTopRatio = 0
                this.isPreviewMode = true
                this.canOpenEditor = false
                // The remote default style is merged with the user's stored style before
                // rendering, so the preview reflects the user's own settings.
                val remoteStyle = item.defaultStyle
                val curStyle = item.userStyle
                //合并样式
                applyStyleDataWithRemoteDefaultData(
                    remoteStyle,
                    curStyle
                )

                //实例化view

                this.tag = item
                // render is skipped when context is null, yet peekRenderView is still called just
                // below.
                this@ClassScheduleUpdateTimePopup.context?.let {
                    render(it, ThemeManager.baseSize)
                }

                // After rendering, the llContent view is stretched to its parent's width with no
                // end margin; the cast throws ClassCastException if its layout params are not
                // RelativeLayout ones.
                val bgView =
                    this.peekRenderView()
                        .findViewById<LinearLayout>(R.id.llContent)
                val bgParams =
                    bgView.layoutParams as RelativeLayout.LayoutParams
                bgParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                bgParams.marginEnd = 0
            }?.also {
                views.add(it)
            }
        }
        return views
    }



    override fun getBindingRoot(): View {
        // Inflated with attachToParent false, so the root comes back unattached while still using
        // bottomPopupContainer for its layout params.
        mBinding= PopScheduleUpdateTimeBinding.inflate(LayoutInflater.from(context),bottomPopupContainer,false)
        return mBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        // initView runs before initData, so titles and visibility are in place before times and
        // listeners are filled in.
        initView()
        initData()
    }

}

/**
 * 更新时间5选择弹框
 */
private fun showUpdateTime5Picker(owner : ClassScheduleUpdateTimePopup,cl : Calendar,view: View){
    // Edits slot 5. The listener captures owner, so a confirmation writes straight into owner.info
    // and owner.mBinding instead of returning a value.
    val popup = TimePickerPopup(owner.context)
    popup.setCompleteBtnBg(
        ContextCompat.getDrawable(
            owner.context,
            R.drawable.shape_14_d2d4fa
        )
    )
    popup.setMode(TimePickerPopup.Mode.H)
    popup.setDefaultDate(cl)
    popup.setTimePropertyListener(object : TimePropertyPickerListener {
        override fun onLunarChanged(isLunar: Boolean) {}
        // Only hour and minute are copied into a fresh TimeProperty before toDate, so the stored
        // Calendar takes no other field from the picker's result.
        override fun onTimeConfirm(property: TimeProperty, view: View) {
            val p =
                TimeProperty()
            p.hour = property.hour
            p.min = property.min
            val c = p.toDate()
            // Slot 5 is checked only against slot 4, and the !! requires slot 4 to be set. On
            // failure, info keeps its old value, so reopening the picker starts from that old
            // time.
            if (c.isBeforeAndSameByH(owner.info?.updateTime4!!)) {
                ToastUtils.showShort("不得早于7-8节的更新时间")
                return
            }
            owner.info?.updateTime5 = c
            owner.mBinding.item5.tvTime.text = owner.getTimeText(owner.info?.updateTime5!!)
        }
    })
    PopupUtils.showPopup(popup)
}

/**
 * 更新时间4选择弹框
 */
private fun showUpdateTime4Picker(owner : ClassScheduleUpdateTimePopup,cl : Calendar,view: View){
    val popup = TimePickerPopup(owner.context)
    popup.setCompleteBtnBg(
        ContextCompat.getDrawable(
            owner.context,
            R.drawable.shape_14_d2d4fa
        )
    )
    popup.setMode(TimePickerPopup.Mode.H)
    popup.setDefaultDate(cl)
    popup.setTimePropertyListener(object : TimePropertyPickerListener {
        override fun onLunarChanged(isLunar: Boolean) {}
        override fun onTimeConfirm(property: TimeProperty, view: View) {
            val p =
                TimeProperty()
            p.hour = property.hour
            p.min = property.min
            val c = p.toDate()
            // Same rule one position earlier: a rejected time leaves updateTime4 and the item4
            // text unchanged.
            if (c.isBeforeAndSameByH(owner.info?.updateTime3!!)) {
                ToastUtils.showShort("不得早于5-6节的更新时间")
                return
            }
            owner.info?.updateTime4 = c
            owner.mBinding.item4.tvTime.text = owner.getTimeText(owner.info?.updateTime4!!)
        }
    })
    PopupUtils.showPopup(popup)
}

/**
 * 更新时间3选择弹框
 */
private fun showUpdateTime3Picker(owner : ClassScheduleUpdateTimePopup,cl : Calendar,view: View){
    val popup = TimePickerPopup(owner.context)
    popup.setCompleteBtnBg(
        ContextCompat.getDrawable(
            owner.context,
            R.drawable.shape_14_d2d4fa
        )
    )
    popup.setMode(TimePickerPopup.Mode.H)
    popup.setDefaultDate(cl)
    popup.setTimePropertyListener(object : TimePropertyPickerListener {
        override fun onLunarChanged(isLunar: Boolean) {}
        override fun onTimeConfirm(property: TimeProperty, view: View) {
            val p =
                TimeProperty()
            p.hour = property.hour
            p.min = property.min
            val c = p.toDate()
            if (c.isBeforeAndSameByH(owner.info?.updateTime2!!)) {
                // The message depends on code; for codes other than shedule1 and shedule2, the
                // time is still rejected but no toast appears.
                when(owner.code){
                    "shedule1"-> ToastUtils.showShort("不得早于3-4节的更新时间")
                    "shedule2"->{
                        if(SPConfig.curClassScheduleEducation==2){
                            ToastUtils.showShort("不得早于5-6节的更新时间")
                        }else{
                            ToastUtils.showShort("不得早于5-8节的更新时间")
                        }
                    }
                }
                return
            }
            // Only an accepted time reaches this point, and the row text is rebuilt from the
            // stored Calendar, not from the picker's raw values.
            owner.info?.updateTime3 = c
            owner.mBinding.item3.tvTime.text = owner.getTimeText(owner.info?.updateTime3!!)
        }
    })
    PopupUtils.showPopup(popup)
}

/**
 * 更新时间2选择弹框
 */
private fun showUpdateTime2Picker(owner : ClassScheduleUpdateTimePopup,cl : Calendar,view: View){
    val popup = TimePickerPopup(owner.context)
    popup.setCompleteBtnBg(
        ContextCompat.getDrawable(
            owner.context,
            R.drawable.shape_14_d2d4fa
        )
    )
    popup.setMode(TimePickerPopup.Mode.H)
    popup.setDefaultDate(cl)
    popup.setTimePropertyListener(object : TimePropertyPickerListener {
        override fun onLunarChanged(isLunar: Boolean) {}
        override fun onTimeConfirm(property: TimeProperty, view: View) {
            val p =
                TimeProperty()
            p.hour = property.hour
            p.min = property.min
            val c = p.toDate()
            if (c.isBeforeAndSameByH(owner.info?.updateTime1!!)) {
                when(owner.code){
                    "shedule1"-> ToastUtils.showShort("不得早于1-2节的更新时间")
                    "shedule2"-> ToastUtils.showShort("不得早于1-4节的更新时间")
                    "shedule3"->{
                        // For shedule3 at education level 2, the rejection is silent, because only
                        // the other levels get a toast.
                        if(SPConfig.curClassScheduleEducation!=2){
                            ToastUtils.showShort("不得早于1-6节的更新时间")
                        }
                    }
                }
                return
            }
            owner.info?.updateTime2 = c
            owner.mBinding.item2.tvTime.text = owner.getTimeText(owner.info?.updateTime2!!)
        }
    })
    PopupUtils.showPopup(popup)
}

/**
 * 更新时间1选择弹框
 */
private fun showUpdateTime1Picker(owner : ClassScheduleUpdateTimePopup,cl : Calendar,view: View){
    val popup = TimePickerPopup(owner.context)
    popup.setCompleteBtnBg(
        ContextCompat.getDrawable(
            owner.context,
            R.drawable.shape_14_d2d4fa
        )
    )
    popup.setMode(TimePickerPopup.Mode.H)
    // cl is the slot's value at click time as passed by initData, so reopening after an accepted
    // edit starts from the new time.
    popup.setDefaultDate(cl)
    popup.setTimePropertyListener(object : TimePropertyPickerListener {
        override fun onLunarChanged(isLunar: Boolean) {}
        override fun onTimeConfirm(property: TimeProperty, view: View) {
            val p =
                TimeProperty()
            p.hour = property.hour
            p.min = property.min
            // Slot 1 has no lower bound and is not checked against slot 2 here. If slot 1 is moved
            // to or past slot 2, the conflict only shows up through checkUpdateError when the
            // complete button is pressed.
            owner.info?.updateTime1 = p.toDate()
            owner.mBinding.item1.tvTime.text = owner.getTimeText(owner.info?.updateTime1!!)
        }
    })
    PopupUtils.showPopup(popup)
}
