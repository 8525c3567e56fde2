/*
 * Edits the English-word lock-screen settings: word type, repeat interval, and start and end
 * hours. On view creation it restores a saved EnWordInfo from SPConfig JSON, fetches labels and
 * word types on the IO dispatcher, and fills the views on Main through updateView. Each picker
 * writes into mEditModel, then reruns calculateTime to refresh the words-per-day estimate.
 * saveResource, called from outside, fetches a new word list only when the type changed and stores
 * it in one database transaction. It then persists mEditModel and reports the outcome through its
 * callback.
 */
package com.solnevik.bdlockscreen.pages.enword

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.EnWordTypeInfo
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.WordBean
import com.solnevik.bdlockscreen.beans.WordLabel
import com.solnevik.bdlockscreen.components.enword.EnWordInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.EnWordEditBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.plan.time.TimePickerPopup
import com.solnevik.bdlockscreen.pages.plan.time.TimeProperty
import com.solnevik.bdlockscreen.pages.plan.time.TimePropertyPickerListener
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class EnWordEditFragment : BaseVBFragment<EnWordEditBinding>(), WordClickListeren {

    /**
     * Working copy that every picker writes into and saveResource serializes; onViewBindingCreated
     * replaces it with the stored copy when one parses.
     */
    var mEditModel = EnWordInfo()

    /**
     * Filled by the word-type request; until then the type popup gets an empty list.
     */
    var labels: List<WordLabel>? = null
    /**
     * Type at load time; saveResource refetches words only when typeId no longer equals this.
     */
    private var mOriginEnWordType = mEditModel.typeId;
    /**
     * Selected word type; calculateTime does nothing while this is null.
     */
    private var mEnWordInfo: EnWordTypeInfo? = null
    /**
     * Kept from onViewBindingCreated so setNowEnWordType can hand it to calculateTime.
     */
    private var binding: EnWordEditBinding? = null


    /**
     * Zero-pads single-digit hours: 7 gives "07", 12 gives "12".
     */
    private fun formatHour(hour: Int): String {
        return if (hour < 10) "0${hour}" else hour.toString()
    }

    /**
     * Builds a Calendar on one fixed day with only the hour varying, because the pickers run in
     * hour mode; for example, 6 parses the text with "06:00:00".
     */
    private fun formatTime(hour: Int): Calendar {
        val start = formatHour(hour);
        val calendar = Calendar.getInstance()
        val time = "2022-11-11 $start:00:00"
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null;
        try {
            date = format.parse(time);
        } catch (e: ParseException) {
            e.printStackTrace();
        }
        calendar.setTime(date)
        return calendar
    }

    /**
     * Shows the chosen type's name, description, cover and progress, records type and label in the
     * model, then recomputes the estimate.
     */
    private fun setNowEnWordType(labelId: Int?, info: EnWordTypeInfo) {
        mEnWordInfo = info
        viewBinding?.let {
            it.textContent.text = info.typeDescribe
            it.textName.text = info.typeName
            it.ivCover.let { iv ->
                Glide.with(iv.context).load(info.coverPic).into(iv)
            }
        }

        // Progress is read per typeId and shown as count over total, for example 120/3500.
        val count = SPConfig.getEnWordShowedCount(info.typeId) //已背过的词数

        viewBinding?.let {
            it.wordCount.text = "$count/${info.wordCount}"
        }
        mEditModel.typeId = info.typeId//当前单词类型
        mEditModel.labelId = labelId//当前班级
        // Uses the binding field rather than viewBinding, so onViewBindingCreated must have run
        // first.
        calculateTime(binding!!)
    }

    /**
     * Opens the type popup with the fetched labels and current typeId. On selection, type ids 0 to
     * 4 each send one tracking event, other ids send none, and then the selection is applied.
     */
    private fun showPopEnWordType() {
        val popupInfo = PopupInfo()
        popupInfo.hasStatusBar = false
        popupInfo.hasNavigationBar = false
        popupInfo.isDarkTheme = true
        val popupView = context?.let {
            EnWordTypePopup(
                it,
                labels ?: emptyList(),
                mEditModel.typeId
            ) { labelId, wordTypeInfo ->
                when (wordTypeInfo.typeId) {
                    0 -> { //考研词汇
                        TrackHelper.onEvent("dclx.IM", "ky");
                    }
                    1 -> { //四级词汇
                        TrackHelper.onEvent("dclx.IM", "cet4");
                    }
                    2 -> { //六级词汇
                        TrackHelper.onEvent("dclx.IM", "cet6");
                    }
                    3 -> { //中考词汇
                        TrackHelper.onEvent("dclx.IM", "zk");
                    }
                    4 -> { //高考词汇
                        TrackHelper.onEvent("dclx.IM", "gk");
                    }
                }
                //当前单词
                setNowEnWordType(labelId, wordTypeInfo)
            }
        }
        popupView!!.popupInfo = popupInfo
        popupView.show()
    }


    /**
     * Without a labelId the first type in the list is taken; with one, the entry whose typeId
     * matches the model is taken, and the last match wins if several do. Interval and hour texts
     * are written afterwards.
     */
    fun updateView(binding: EnWordEditBinding, list: List<EnWordTypeInfo>) {
        if (mEditModel.labelId == null) {
            mEnWordInfo = list.get(0)
        } else {
            list.forEach {
                if (it.typeId == mEditModel.typeId) {
                    mEnWordInfo = it
                }
            }
        }

        setNowEnWordType(mEditModel.labelId, mEnWordInfo!!)

        //每隔多久
        if (mEditModel.repeatType == 0) {
            binding.textTimeFrequency.setText("每次锁屏时")
        } else {
            binding.textTimeFrequency.setText("${mEditModel.repeatType}小时")
        }

        //开始时间
        if (mEditModel.startTime < 10) {
            // Hours below 10 get a leading zero, the same rule as formatHour, so 9 shows "09:00".
            binding.timeStart.setText("0" + mEditModel.startTime + ":00")
        } else {
            binding.timeStart.setText("${mEditModel.startTime}:00")
        }

        //结束时间
        if (mEditModel.endTime < 10) {
            binding.timeEnd.setText("0" + mEditModel.endTime + ":00")
        } else {
            binding.timeEnd.setText("${mEditModel.endTime}:00")
        }
        calculateTime(binding)
    }

    /**
     * Estimates words per day and days to finish the selected type. With equal start and end hours
     * it returns and leaves the previous text in place. A repeatType of 0 shows a fixed note
     * instead of an estimate.
     */
    fun calculateTime(binding: EnWordEditBinding) {
        if (mEnWordInfo == null) {
            return
        }

        if (mEditModel.repeatType == 0) {
            binding.tvDailyWordCount.text = "部分机型可能会在锁屏后几分钟更新"
            return
        }

        //时间相等
        if (mEditModel.startTime == mEditModel.endTime) return

        // 计算用户日可记单词
        var activityTime = 0;
        // The span runs forward from startTime to endTime and wraps past midnight when start is
        // later: start 22 and end 7 gives 2 + 7 = 9 hours.
        if (mEditModel.startTime < mEditModel.endTime) {
            activityTime = mEditModel.endTime - mEditModel.startTime;
        } else {
            //跨越一天
            val beforeStarTime = 24 - mEditModel.startTime
            activityTime = beforeStarTime + mEditModel.endTime
        }

        // Hours outside the span are divided by the interval using integer division: a 9-hour span
        // with repeatType 2 gives (24 - 9) / 2 = 7. A count of 0 returns early, so the division
        // below never divides by zero.
        val count = ((24 - activityTime) / mEditModel.repeatType);
        if (count == 0) return
        // Rounds up: 3500 words at 7 a day gives 500 days, and 3501 gives 501.
        val day =
            if (mEnWordInfo!!.wordCount % count == 0) mEnWordInfo!!.wordCount / count else mEnWordInfo!!.wordCount / count + 1;
        binding.tvDailyWordCount.text = "每日可记${count}词，预计${day}天"
    }

    /**
     * Restores the saved model, starts the word-type request and wires the four click handlers.
     */
    override fun onViewBindingCreated(binding: EnWordEditBinding) {
        this.binding = binding;
        // If the stored JSON yields null, the defaults stay and mOriginEnWordType keeps the
        // default typeId.
        val info = GsonUtils.fromJson(SPConfig.getEidtEnwordTypeInfo(), EnWordInfo::class.java)
        if (info != null) {
            mEditModel = info
            mOriginEnWordType = info.typeId;
        }
        // runCatching swallows any failure, and a non-success response leaves the views unfilled;
        // only the view updates switch to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val response = AppStore.apiGateway.getWordTypes(
                    UserHelper.getUserId().toString(),
                    mEditModel.labelId
                )
                if (response.isSuccess()) {
                    withContext(Dispatchers.Main) {
                        labels = response.data!!.labels
                        updateView(binding, response.data!!.wordTypes);
                    }
                }
            }
        }

        binding.rlEnWordType.singleClick {
            showPopEnWordType()
        }
        binding.layoutTimeFrequency.singleClick {
            val popup = TimePickerPopup(context);
            popup.customHoursContent = "每次锁屏"
            popup.setMode(TimePickerPopup.Mode.H)
            // Offers intervals of 0 through 6 hours, with 0 labelled as every lock, starting at
            // the current repeatType.
            popup.setDateRange(formatTime(0), formatTime(6));
            popup.setDefaultDate(formatTime(mEditModel.repeatType));
            popup.setTimePropertyListener(object : TimePropertyPickerListener {
                override fun onTimeConfirm(date: TimeProperty, v: View) {

                    // Sends one tracking event per chosen interval; the two branches below store
                    // the hour and recompute the same way, differing only in the label text.
                    when (date.hour) {
                        0 -> {
                            TrackHelper.onEvent("dcgxpl.IM", "mcsp");
                        }
                        1 -> {
                            TrackHelper.onEvent("dcgxpl.IM", "1");
                        }
                        2 -> {
                            TrackHelper.onEvent("dcgxpl.IM", "2");
                        }
                        3 -> {
                            TrackHelper.onEvent("dcgxpl.IM", "3");
                        }
                        4 -> {
                            TrackHelper.onEvent("dcgxpl.IM", "4");
                        }
                        5 -> {
                            TrackHelper.onEvent("dcgxpl.IM", "5");
                        }
                        6 -> {
                            TrackHelper.onEvent("dcgxpl.IM", "6");
                        }
                    }
                    if (date.hour == 0) {
                        binding.textTimeFrequency.setText("每次锁屏时")
                        mEditModel.repeatType = date.hour
                        calculateTime(binding)
                    } else {
                        binding.textTimeFrequency.setText("${date.hour}小时")
                        mEditModel.repeatType = date.hour
                        calculateTime(binding)
                    }
                }

                override fun onLunarChanged(isChecked: Boolean) {
                }
            })
            PopupUtils.showPopup(popup)
        }

        //开始时间
        binding.timeStart.singleClick {
            val popup = TimePickerPopup(context);
            popup.setMode(TimePickerPopup.Mode.H)
            popup.setDefaultDate(formatTime(mEditModel.startTime));
            popup.setTimePropertyListener(object : TimePropertyPickerListener {
                override fun onTimeConfirm(date: TimeProperty, v: View) {
                    //最小间隔六个小时
                    if ((mEditModel.endTime - date.hour + 24) % 24 < 6) {
                        ToastUtils.showShort("最少休息六小时哦！");
                        return;
                    }
                    if (date.hour < 10) {
                        binding.timeStart.setText("0" + date.hour + ":00")
                    } else {
                        binding.timeStart.setText("${date.hour}:00")
                    }
                    mEditModel.startTime = date.hour
                    calculateTime(binding)
                }

                override fun onLunarChanged(isChecked: Boolean) {
                }
            })
            PopupUtils.showPopup(popup)
        }

        //结束时间
        binding.timeEnd.singleClick {
            val popup = TimePickerPopup(context);
            popup.setMode(TimePickerPopup.Mode.H)
            popup.setDefaultDate(formatTime(mEditModel.endTime));
            popup.setTimePropertyListener(object : TimePropertyPickerListener {
                override fun onTimeConfirm(date: TimeProperty, v: View) {
                    //最小间隔六个小时
                    if ((date.hour - mEditModel.startTime + 24) % 24 < 6) {
                        ToastUtils.showShort("最少休息六小时哦！");
                        return
                    }
                    if (date.hour < 10) {
                        binding.timeEnd.setText("0" + date.hour + ":00")
                    } else {
                        binding.timeEnd.setText("${date.hour}:00")
                    }
                    mEditModel.endTime = date.hour
                    calculateTime(binding)
                }

                override fun onLunarChanged(isChecked: Boolean) {
                }
            })
            PopupUtils.showPopup(popup)
        }
    }

    /**
     * Reports the currently selected type id.
     */
    override val itemType: Int
        get() = mEditModel.typeId

    /**
     * 保存
     */
    fun saveResource(func: ((Boolean) -> Unit)) {
        // Runs once the lifecycle reaches at least CREATED. With the type unchanged it skips the
        // network, stores the model and reports true.
        lifecycleScope.launchWhenCreated {
            if (mEditModel.typeId != mOriginEnWordType) {
                val ok = withContext(Dispatchers.IO) {
                    // Any thrown error is turned into an error response through ApiException, so
                    // the checks below always have a response.
                    val response: ApiResponse<ArrayList<WordBean>> = withContext(Dispatchers.IO) {
                        try {
                            val map = mapOf(
                                "uid" to UserHelper.getUserId().toString(),
                                "wordType" to mEditModel.typeId.toString()
                            )
                            AppStore.apiGateway
                                .getWordsForDay(map)
                        } catch (e: Throwable) {
                            ApiException.build(e).toResponse()
                        }
                    }
                    val db = AppStore.dbGateway
                    // Inside one transaction, and only for a success with non-empty data, the
                    // first word becomes the current content with its shown count set to 1. The
                    // whole list is written into the widget resource.
                    db.runInTransaction {
                        if (response.returnCode == "SUCCESS" && response.data != null) {
                            if ((response.data?.size ?: 0) > 0) {
                                val content =
                                    JsonUtils.objectToJson(response.data?.get(0));
                                if (content != null && content.isNotEmpty()) {
                                    SPConfig.setEnWordContent(content)
                                    SPConfig.setEnWordShowedCount(mEditModel.typeId, 1);
                                }
                                db.widgetStyleDao().updateWidResourceSync(-1, "enword", "enword") {
                                    it.data = JsonUtils.objectToJson(response.data)
                                }
                            }
                        }
                    }
                    // The result depends only on returnCode, so a success with empty data still
                    // counts as ok.
                    response.returnCode == "SUCCESS"
                }
                // On failure the edited model is not saved and the callback gets false.
                if (!ok) {
                    ToastUtils.showShort("请检查网络连接后再试")
                    func.invoke(false)
                    return@launchWhenCreated
                }
            }
            // The edited model is stored only once any needed fetch has succeeded.
            SPConfig.setEidtEnwordTypeInfo(JsonUtils.objectToJson(mEditModel))
            // The callback gets true here, even when the fetch wrote nothing.
            func.invoke(true)
        }
    }

}
