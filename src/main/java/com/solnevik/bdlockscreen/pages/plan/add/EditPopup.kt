/*
 * Shows a bottom popup that creates or edits one countdown or to-do plan, held in mEditModel.
 * onCreate sets up the views, fills them from the model through echoPlanToView and installs the
 * listeners. The repeat radio group, the date picker, the alert-time picker and the alert-type
 * popup each write into mEditModel and then call echoPlanToView again to refresh the screen. The
 * complete button runs storeToDb, which checks the model, may add a calendar event, sends an add
 * or edit request chosen by zid, saves the plan through the plan DAO and dismisses.
 * mOriginPlanInfo keeps the starting state so that isAlertTimeChange can tell whether the calendar
 * alert must be set again.
 */
package com.solnevik.bdlockscreen.pages.plan.add

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.beans.Constants
import com.tencent.mmkv.MMKV
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PlanBody
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopPlanEditBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.diffDays
import com.solnevik.bdlockscreen.pages.plan.getAlertTimeText
import com.solnevik.bdlockscreen.pages.plan.getRemindDateCommText
import com.solnevik.bdlockscreen.pages.plan.time.getRemindDateText
import com.solnevik.bdlockscreen.pages.plan.time.TimePickerPopup
import com.solnevik.bdlockscreen.pages.plan.time.TimeProperty
import com.solnevik.bdlockscreen.pages.plan.time.TimePropertyPickerListener
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.CalendarMgr
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.dp
import kotlinx.coroutines.Dispatchers
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.UUID
import kotlin.math.abs

@SuppressLint("ViewConstructor")
class EditPopup(
    context: Context,
    private val countDownType: Int = 0,
    var planCount: Int,
    info: PlanInfo = PlanInfo(
        null, "0", UUID.randomUUID().toString(), "", countDownType, 0, null, 0, Calendar.getInstance(), 1,
        alertType = if (countDownType == 0) SPConfig.countdownAlertType else SPConfig.todoAlertType,
    ),
) : BaseBottomPopup(context, false) {

    /**
     * This is the default only. initViewByType replaces it by plan kind, and the complete button
     * passes it to TrackHelper.onEvent.
     */
    private var statisticsId = "dsrtxfs.IM"

    private lateinit var mBinding: PopPlanEditBinding
    /**
     * A plan with a non-null id is edited through the result of copy(). A new plan (null id) is
     * edited as the very instance that was passed in.
     */
    var mEditModel: PlanInfo = (if (info.id != null) info.copy() else info)
    /**
     * Taken from mEditModel.isLunar in onCreate, set from the picker on confirm, and reset to
     * false when a sample is applied. storeToDb reads it to choose between the lunar and the solar
     * PlanBody.
     */
    var isLunar: Boolean = false
    /**
     * Taken once at construction, before any edit, so isAlertTimeChange always compares against
     * the state the popup opened with.
     */
    private val mOriginPlanInfo: PlanInfo = mEditModel.copy()

    /**
     * Evaluated once, on first access from bindSampleData in onCreate, so later changes to
     * isCountDown don't switch the sample list.
     */
    private val sampleData by lazy {
        if (mEditModel.isCountDown) countDownSampleData else todoSampleData
    }

    /**
     * Asks XXPermissions for both calendar permissions. func runs only from onGranted. A denial
     * only shows a toast, and that toast differs when the user chose never to be asked again.
     */
    fun askForPermission(context: Context, func: (Unit) -> Unit) {
        XXPermissions.with(context).apply {
            permission(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
            )
            request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予日历权限")
                    } else {
                        ToastUtils.showShort("获取日历权限失败")
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    func(Unit)
                }
            })
        }
    }

    /**
     * Clears the row first, so calling this again never leaves duplicates, then adds one clickable
     * tag per sample.
     */
    private fun bindSampleData() {
        mBinding.countDownLl.removeAllViewsInLayout()
        for (plan in sampleData) {
            val view = TextView(context).apply {
                minHeight = 26.dp
                setTextColor(resources.getColor(R.color.color_666666))
                val drawable = GradientDrawable().apply {
                    cornerRadius = 4f.dp
                    setColor(ColorStateList.valueOf(plan.color))
                    // Fill and one-pixel stroke share the sample's color, so the border doesn't
                    // stand out.
                    setStroke(1, plan.color)
                }
                background = drawable
                gravity = Gravity.CENTER_VERTICAL
                // A countdown sample shows its title followed by the absolute day distance to its
                // remindDate. For example, a diffDays of -5 shows the title plus "5天". The !!
                // requires every countdown sample to carry a remindDate.
                text = if (plan.planInfo.isCountDown) "${plan.title}${abs(plan.planInfo.remindDate!!.diffDays())}天" else plan.title
                setPadding(4.dp, 1.dp, 35.dp, 1.dp)
                setOnClickListener {
                    onSamplePlanClick(plan)
                }
            }
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                topMargin = 4.dp
            }
            mBinding.countDownLl.addView(view, params)
        }
    }

    /**
     * Hides only the sample row; the click listener on ivClose set in initViewByType calls this.
     */
    private fun hideCountDownList() {
        mBinding.countDownLl.isVisible = false
    }

    private fun onSamplePlanClick(plan: SamplePlan) {
        // Takes the sample's fields but keeps the current id, server id and showStatus, so applying
        // a sample to an existing plan still updates the same record.
        mEditModel = plan.planInfo.copy(
            id = mEditModel.id,
            showStatus = mEditModel.showStatus,
            zid = mEditModel.zid
        )
        // The sample's date is applied as solar, so the lunar flag is cleared before the views are
        // refreshed.
        isLunar = false
        echoPlanToView(mEditModel)
    }

    /**
     * Rewrites every field view from info. When the date text is null, the hint depends on
     * countDownType, and for countdowns it is set only when repeatType is REPEAT_NO.
     */
    fun echoPlanToView(info: PlanInfo) {
        mBinding.etTitle.setText(info.content)
        mBinding.etTitle.setSelection(info.content.length)
        if (info.getRemindDateText() != null) {
            if (modeType == TimePickerPopup.Mode.W) {
                mBinding.timeContent.text = info.getRemindDateText()
            } else if (isLunar) {
                mBinding.timeContent.text = info.getRemindDateText()
            } else {
                mBinding.timeContent.text = info.getRemindDateText()
            }
        } else {
            if (countDownType == 0) {
                if (info.repeatType == Constants.REPEAT_NO) mBinding.timeContent.setHint("选择未来日期为倒数,选择过去日期为正数")
            } else {
                mBinding.timeContent.setHint("请选择时间")
            }
        }
        // allowNotice 0 means the alert is on. When the switch's state actually changes, its
        // listener writes the same mapping back into the model.
        mBinding.switchAlert.isChecked = (info.allowNotice == 0)
        mBinding.tvAlertTimeContent.setHint("选择提醒时间")
        mBinding.tvAlertTimeContent.text = info.getAlertTimeText()
        // Any repeat type outside the five constants falls back to the no-repeat button.
        when (info.repeatType) {
            Constants.REPEAT_NO -> mBinding.noRepeat
            Constants.REPEAT_DAY -> mBinding.dayRepeat
            Constants.REPEAT_WEEK -> mBinding.weekRepeat
            Constants.REPEAT_MONTH -> mBinding.monthRepeat
            Constants.REPEAT_YEAR -> mBinding.yearRepeat
            else -> mBinding.noRepeat
        }.isChecked = true
        // This reads mEditModel, not info, and runs after the switch is set. So it has the last
        // word on layoutAlertTime visibility, over the switch listener.
        initAlertTypeView(mEditModel.alertType == 1)
    }

    /**
     * Recomputed on every read from the current model. Countdowns get date-only modes, while
     * to-dos add hour and minute. For example, a weekly to-do gives WHM and a monthly countdown
     * gives D.
     */
    private val modeType: TimePickerPopup.Mode
        get() {
            return if (mEditModel.isCountDown) {
                when (mEditModel.repeatType) {
                    Constants.REPEAT_NO -> TimePickerPopup.Mode.YMD
                    Constants.REPEAT_DAY -> TimePickerPopup.Mode.YMD
                    Constants.REPEAT_WEEK -> TimePickerPopup.Mode.W
                    Constants.REPEAT_MONTH -> TimePickerPopup.Mode.D
                    Constants.REPEAT_YEAR -> TimePickerPopup.Mode.MD
                    else -> TimePickerPopup.Mode.YMD
                }
            } else {
                when (mEditModel.repeatType) {
                    Constants.REPEAT_NO -> TimePickerPopup.Mode.YMDHM
                    Constants.REPEAT_DAY -> TimePickerPopup.Mode.HM
                    Constants.REPEAT_WEEK -> TimePickerPopup.Mode.WHM
                    Constants.REPEAT_MONTH -> TimePickerPopup.Mode.DHM
                    Constants.REPEAT_YEAR -> TimePickerPopup.Mode.YMDHM
                    else -> TimePickerPopup.Mode.YMDHM
                }
            }
        }

    /**
     * alertType 1 shows the push-notify row and hides the alert-time row; any other value does the
     * reverse.
     */
    private fun initAlertTypeView(isAlertNotify: Boolean) {
        mBinding.layoutAlertTime.isVisible = !isAlertNotify
        mBinding.layoutPushNotify.isVisible = isAlertNotify
    }

    /**
     * Every child of repeatGroup is cast to RadioButton. The checked one gets the opaque text
     * color and the others the translucent one. It has to run again after each repeat change to
     * keep the colors in step.
     */
    private fun initRadioBtn() {
        for (button in mBinding.repeatGroup.children) {
            with(button as RadioButton) {
                if (isChecked) setTextColor(Color.parseColor("#ff333333"))
                else setTextColor(Color.parseColor("#a3333333"))
            }
        }
    }

    /**
     * Sets the texts for the plan kind and hides the repeat option that kind doesn't offer: daily
     * for countdowns and yearly for to-dos.
     */
    private fun initViewByType() {
        if (mEditModel.isCountDown) {
            statisticsId = "dsrtxfs.IM"
            with(mBinding) {
                title.setText("倒数日")
                subTitle.setText("是什么日子")
                etTitle.setHint("填写倒数日标题")
                dayRepeat.isVisible = false
                tvAlertTitle.setText("倒数结束当天提醒")
            }
        } else {
            statisticsId = "dbsxtxfs.IM"
            with(mBinding) {
                title.setText("待办提醒")
                subTitle.setText("要做什么事")
                etTitle.setHint("填写待办事项")
                yearRepeat.isVisible = false
                tvAlertTitle.setText("待办到点提醒")
            }
        }
        mBinding.ivClose.setOnClickListener {
            hideCountDownList()
        }

        // The switch maps checked to allowNotice 0 and unchecked to 1, and shows the alert-time
        // row only while it is checked.
        mBinding.switchAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            mEditModel.allowNotice = if (isChecked) 0 else 1
            mBinding.layoutAlertTime.isVisible = isChecked
        }
    }

    /**
     * Maps the checked button to a repeat type: month 3, year 4, day 1, week 2 and anything else
     * 0. For month, year and week, an empty date text is replaced by TimeProperty().toDate(), so
     * these types leave the model with a remind date. Daily and no-repeat keep the date as it is.
     */
    private fun onCreateRepeatChanged(checkedId: Int) {
        var type = when (checkedId) {
            mBinding.monthRepeat.id -> {
                if (mEditModel.getRemindDateText().isNullOrEmpty()) {
                    mEditModel.remindDate = TimeProperty().toDate()
                }
                3
            }

            mBinding.yearRepeat.id -> {
                if (mEditModel.getRemindDateText().isNullOrEmpty()) {
                    mEditModel.remindDate = TimeProperty().toDate()
                }
                4
            }

            mBinding.dayRepeat.id -> {
                1
            }

            mBinding.weekRepeat.id -> {
                if (mEditModel.getRemindDateText().isNullOrEmpty()) {
                    mEditModel.remindDate = TimeProperty().toDate()
                }
                2
            }

            else -> {
                0
            }
        }
        // Writes the type, recolors the buttons and refreshes the views. The resulting radio check
        // matches the button just picked, so it doesn't call back into this method again.
        mEditModel.repeatType = type
        initRadioBtn()
        echoPlanToView(mEditModel)
    }

    /**
     * Checks run in order and stop at the first failure: a title, then a date, then an alert time.
     * The alert time is needed only when alertType is 0 and the notice is on.
     */
    private fun storeToDb() {
        if(TextUtils.isEmpty(mEditModel.content)){
            ToastUtils.showShort("请填写标题内容")
            return
        }

        if (mEditModel.remindDate == null) {
            ToastUtils.showShort("请选择日期")
            return
        }

        if (mEditModel.isAlertTimeInvalid && mEditModel.alertType == 0 && mEditModel.allowNotice == 0) {
            ToastUtils.showShort("请选择提醒时间")
            return
        }

        val info = mEditModel
        // Everything after the checks runs in the popup's lifecycleScope. A RuntimeException
        // anywhere in the block is caught below.
        lifecycleScope.launchWhenCreated {
            try {
                info.createTime = Calendar.getInstance()
                // Shifts the creation time by planCount * 10 ms, e.g. planCount 3 adds 30 ms.
                info.createTime.timeInMillis = info.createTime.timeInMillis + planCount * 10
                // Lunar plans send getRemindDateCommText as remindDate and the picked text as
                // lunarDate. In both bodies allowNotice is 1 only for the push type with the
                // notice on; for example, alertType 1 with allowNotice 0 sends 1, and alertType 0
                // always sends 0.
                var planBody = if (isLunar) {
                    // The body's fields: content = title, remindDate = deadline, repeatType =
                    // remind type, countdownType = deadline type, allowNotice = silent (push)
                    // alert, zid = the server's id, dateType 1 = lunar with its lunarDate text.
                    PlanBody(
                        uid = UserHelper.userId.toString(),
                        content = info.content,
                        remindDate = info.getRemindDateCommText().toString(),
                        repeatType = info.repeatType,
                        countdownType = info.countdownType,
                        allowNotice = if (info.alertType == 1 && info.allowNotice == 0) 1 else 0,
                        zid = info.zid,
                        dateType = 1,
                        lunarDate = info.getRemindDateText().toString()
                    )
                } else {
                    // The solar body sends the picked date text as remindDate and doesn't set
                    // dateType or lunarDate.
                    PlanBody(
                        uid = UserHelper.userId.toString(),
                        content = info.content,
                        remindDate = info.getRemindDateText().toString(),
                        repeatType = info.repeatType,
                        countdownType = info.countdownType,
                        allowNotice = if (info.alertType == 1 && info.allowNotice == 0) 1 else 0,
                        zid = info.zid,
                    )
                }
                // A calendar event is added only for the alarm type with the notice on, and only
                // for a new plan, a plan never marked as set, or a changed repeat type or alert
                // time. The event is written in the permission callback and doesn't hold up the
                // save below.
                if (info.alertType == 0 && info.allowNotice == 0 && (info.id == null || !info.hasSetAlert || isAlertTimeChange())) {
                    info.hasSetAlert = true
                    askForPermission(context) {
                        CalendarMgr.addEvent(context, info)
                    }
                }
                //添加网络请求
                if (info.zid == -1) {
                    // request failures are turned into an error response instead of being thrown
                    val data = withContext(Dispatchers.IO) {
                        // Any Throwable from the request becomes an error response through
                        // ApiException, so the save goes on offline.
                        try {
                            AppStore.apiGateway.addCountDownApi(planBody)
                        } catch (e: Throwable) {
                            ApiException.build(e).toResponse()
                        }
                    }
                    // On success the returned data becomes the plan's zid. On failure zid stays
                    // -1, so the next save of this plan sends an add request again.
                    if (data.isSuccess()) {
                        info.zid = data.data!!.toInt()
                    }
                } else {
                    // A plan that already has a server id is sent as an edit, and the response is
                    // only logged.
                    val data = withContext(Dispatchers.IO) {
                        try {
                            AppStore.apiGateway.editCountDownApi(planBody)
                        } catch (e: Throwable) {
                            ApiException.build(e).toResponse()
                        }
                    }
                    LogUtils.d("更新倒数和待办=${data}")
                }
                // The local save runs whatever the network result was, and the popup closes only
                // after it.
                AppStore.dbGateway.planDao().insertOrUpdateAndLimitDisplayCount(info)
                dismiss()
            } catch (e: RuntimeException) {
                LogUtils.e("e----${e}")
                // The exception's message is shown at most once per install, tracked by an MMKV
                // boolean key. The popup is dismissed either way.
                if (!MMKV.defaultMMKV().containsKey("__display_max_display_plan")) {
                    ToastUtils.showShort(e.message)
                    MMKV.defaultMMKV().putBoolean("__display_max_display_plan", true).commit()
                }
                dismiss()
            }
        }
    }

    /**
     * mBinding is lateinit and is first assigned here; every other method reads it.
     */
    override fun getBindingRoot(): View {
        mBinding = PopPlanEditBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return mBinding.root
    }

    /**
     * The switch listener is installed in initViewByType before the first echoPlanToView. The
     * repeat group listener is added only after that echo, so its initial check doesn't run
     * onCreateRepeatChanged.
     */
    override fun onCreate() {
        super.onCreate()
        initViewByType()
        bindSampleData()
        echoPlanToView(mEditModel)
        isLunar = mEditModel.isLunar == 1
        initAlertTimeSelect()
        initRadioBtn()
        mBinding.timeSelect.setOnClickListener { showRemindDatePicker() }
        // The title is limited through Utf8ByteLengthFilter with a limit of 30.
        mBinding.etTitle.setFilters(arrayOf<InputFilter>(Utf8ByteLengthFilter(30)))
        mBinding.repeatGroup.setOnCheckedChangeListener { _, checkedId ->
            onCreateRepeatChanged(checkedId)
        }
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only the model gets the trimmed text; the EditText keeps what was typed. For
            // example, "  ab " ends with start 2 and end 3, so the model gets "ab". An all-space
            // text ends with start past end and gives an empty string.
            override fun afterTextChanged(s: Editable) {
                // strips leading and trailing characters up to ' '
                val text = s.toString()
                var end = text.length - 1
                var start = 0
                var startFound = 0
                while (true) {
                    if (start > end) {
                        break
                    }
                    // isSpace first holds the index to test (start, until a non-space is found,
                    // then end) and is then reused as a 1/0 flag.
                    var isSpace = if (startFound == 0) start else end
                    isSpace = if (text[isSpace].code <= 32) 1 else 0
                    if (startFound == 0) {
                        if (isSpace == 0) {
                            startFound = 1
                        } else {
                            ++start
                        }
                    } else if (isSpace == 0) {
                        break
                    } else {
                        --end
                    }
                }

                mEditModel.content = text.subSequence(start, end + 1).toString()
            }
        })
        // Logs a tracking event with statisticsId and a label chosen by alertType, then runs the
        // save.
        mBinding.tvComplete.singleClick {
            TrackHelper.onEvent(statisticsId,if (mEditModel.alertType == 0 )"nz" else "ts")
            storeToDb()
        }

        mBinding.ivClose.singleClick {
            mBinding.note.isVisible = false
        }

        // Both alert-type rows open the same selector, so either visible row can switch the type.
        mBinding.tvAlertTimeType.singleClick {
            selectAlertType()
        }

        mBinding.tvPushNotify.singleClick {
            selectAlertType()
        }
    }

    private fun initAlertTimeSelect() {
        mBinding.tvAlertTimeContent.setOnClickListener {
            showAlertTimePicker()
        }
    }

    /**
     * Picks hour and minute only, starting from now when the stored alert time is invalid. On
     * confirm only the hour and minute are kept in a new TimeProperty before toDate().
     */
    private fun showAlertTimePicker() {
        val picker = TimePickerPopup(context)
        picker.setMode(TimePickerPopup.Mode.HM)
        picker.setDefaultDate(if (mEditModel.isAlertTimeInvalid) Calendar.getInstance() else mEditModel.alertTime)
        picker.setTimePropertyListener(object : TimePropertyPickerListener {
            override fun onLunarChanged(isChecked: Boolean) {

            }

            override fun onTimeConfirm(property: TimeProperty, view: View) {
                mEditModel.alertTime = TimeProperty().apply {
                    hour = property.hour;min = property.min
                }.toDate()
                echoPlanToView(mEditModel)
            }
        })
        PopupUtils.showPopup(picker)
    }

    /**
     * The mode follows the current repeat type. The lunar toggle is passed on only for modes other
     * than W, and the picker opens on the current remindDate.
     */
    private fun showRemindDatePicker() {
        val picker = TimePickerPopup(context)
        picker.setMode(modeType)
        if (modeType != TimePickerPopup.Mode.W) {
            picker.setLunar(isLunar)
        }
        picker.setDefaultDate(mEditModel.remindDate)
        var pickedLunar = isLunar
        picker.setTimePropertyListener(object : TimePropertyPickerListener {
            // The picked flag changes as soon as the toggle flips; the popup's and the model's
            // isLunar follow only on confirm.
            override fun onLunarChanged(isLunar: Boolean) {
                pickedLunar = isLunar
            }

            override fun onTimeConfirm(property: TimeProperty, view: View) {
                mEditModel.remindDate = property.toDate()
                // For to-dos, a picked hour other than -1 also becomes the alert time, so the
                // alert defaults to the due time.
                if (property.hour != -1 && !mEditModel.isCountDown) {
                    mEditModel.alertTime = TimeProperty().apply {
                        hour = property.hour;min = property.min
                    }.toDate()
                }
                this@EditPopup.isLunar = pickedLunar
                // Here isLunar is the popup's field just assigned above, and it is stored in the
                // model as 1 or 0.
                if (isLunar) mEditModel.isLunar = 1
                else mEditModel.isLunar = 0
                echoPlanToView(mEditModel)
            }
        })
        PopupUtils.showPopup(picker)
    }

    /**
     * True when the repeat type or the alert time (compared by equals) differs from the snapshot
     * taken at construction.
     */
    fun isAlertTimeChange(): Boolean {
        return mEditModel.repeatType != mOriginPlanInfo.repeatType || (mEditModel.alertTime != mOriginPlanInfo.alertTime)
    }

    /**
     * The selected type is saved as the default for new plans of the same kind, which the
     * constructor reads from SPConfig. For type 0, the alert-time text is also refreshed.
     */
    private fun selectAlertType() {
        PopupUtils.showPopup(
            SelAlertTypePopup(
                context,
                mEditModel.alertType
            ) { selectedType ->
                mEditModel.alertType = selectedType
                initAlertTypeView(mEditModel.alertType == 1)
                if (selectedType == 0) {
                    mBinding.tvAlertTimeContent.text = mEditModel.getAlertTimeText()
                }
                if (mEditModel.isCountDown) SPConfig.countdownAlertType = selectedType else SPConfig.todoAlertType = selectedType
            }
        )
    }

    /**
     * The popup may grow to the full screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }
}
