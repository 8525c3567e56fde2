/*
 * Holds built-in sample content for the plan pages and the routines that seed the database. Two
 * lazily built lists pair a PlanInfo with a card color and a display title: countdown samples use
 * countdownType 0 and to-do samples use countdownType 1. Each remindDate is computed from the
 * current time when its list is first read. The three functions write rows through AppDatabase
 * DAOs: empty class-schedule grid cells, update times per schedule component and education value,
 * and four starter plans.
 */
package com.solnevik.bdlockscreen.pages.plan.add

import android.graphics.Color
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.time.setDate
import com.solnevik.bdlockscreen.pages.plan.time.setHour
import com.solnevik.bdlockscreen.pages.plan.time.setMinute
import com.solnevik.bdlockscreen.pages.plan.time.setMonth
import com.solnevik.bdlockscreen.pages.plan.time.setSecond
import com.solnevik.bdlockscreen.pages.plan.time.setWeek
import com.solnevik.bdlockscreen.pages.plan.time.setYear
import com.solnevik.bdlockscreen.room.AppDatabase
import com.solnevik.bdlockscreen.room.ClassScheduleInfo
import com.solnevik.bdlockscreen.room.ClassScheduleUpdateTimeInfo
import java.util.Calendar

/**
 * Built once on first access, so relative dates are fixed at that moment and stay put while the
 * process lives. For example, 59 days ahead or 6570 days back are counted from the first read.
 */
val countDownSampleData by lazy {
   listOf<SamplePlan>(
       SamplePlan(
           PlanInfo(countdownType = 0, repeatType = Constants.REPEAT_YEAR, content = "宝贝的生日", remindDate = Calendar.getInstance().apply { this.add(
               Calendar.DATE,59) }, showStatus = 1), Color.parseColor("#FFDBC5E0"), "宝贝的生日还有 "),
       SamplePlan(PlanInfo(countdownType = 0, repeatType = Constants.REPEAT_YEAR, content = "距离放假", remindDate = Calendar.getInstance().apply { this.setYear(2023); this.setMonth(7); this.setDate(1) }, showStatus = 1), Color.parseColor("#FFE3F1FE"), "距离放假还有 "),
       SamplePlan(PlanInfo(countdownType = 0, repeatType = Constants.REPEAT_NO, content = "喜欢idol", remindDate = Calendar.getInstance().apply { this.setYear(2023); this.setMonth(1); this.setDate(1) }, showStatus = 1), Color.parseColor("#FFF4DDB3"), "喜欢idol已经 "),
       SamplePlan(PlanInfo(countdownType = 0, repeatType = Constants.REPEAT_NO, content = "来到这个地球", remindDate = Calendar.getInstance().apply { this.add(
           Calendar.DATE,-6570) }, showStatus = 1), Color.parseColor("#FFCFCBE9"), "来到这个地球已经 "),
   )
}

/**
 * Each remindDate keeps today's date and changes only clock fields, plus setWeek in the last
 * entry. The title repeats the time by hand, so changing an hour here means editing the title too.
 */
val todoSampleData by lazy {
    listOf<SamplePlan>(
        SamplePlan(PlanInfo(countdownType = 1, content = "记得按时喝水", repeatType = Constants.REPEAT_DAY, remindDate = Calendar.getInstance().apply { this.setHour(9); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFDBC5E0"), "每天9:00 记得按时喝水"),
        SamplePlan(PlanInfo(countdownType = 1, content = "做一会眼保健操", repeatType = Constants.REPEAT_DAY, remindDate = Calendar.getInstance().apply { this.setHour(10); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFE3F1FE"), "每天10:00 做一会眼保健操"),
        SamplePlan(PlanInfo(countdownType = 1, content = "背30个英语单词", repeatType = Constants.REPEAT_DAY,remindDate = Calendar.getInstance().apply { this.setHour(22); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFF4DDB3"), "每天22:00 背30个英语单词"),
        SamplePlan(PlanInfo(countdownType = 1, content = "记得交本周作业", repeatType = Constants.REPEAT_WEEK, remindDate = Calendar.getInstance().apply { this.setWeek(6); this.setHour(16); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFCFCBE9"), "每周五16:00 记得交本周作业"),
    )
}

/**
 * Seeds one empty grid (hasData false) for each education value 0, 1 and 2, giving 182 cells in
 * all.
 */
fun insertInitScheduleInfo(appDatabase: AppDatabase){
    val dao = appDatabase.classScheduleDao()
    val line = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天")
    // Declared outside repeat so ids keep counting across all three batches: 1..70, 71..140, then
    // 141..182. This keeps them unique among these rows.
    var index = 0
    repeat(3){ changeIndex->
        val tempList = arrayListOf<ClassScheduleInfo>()
        // Education 2 gets 6 rows of 7 (42 cells), while 0 and 1 get 10 rows of 7 (70 cells).
        val max = if (changeIndex == 2) 6*7 else  10*7
        // it % 7 picks the weekday name and column, it / 7 gives the row. For example, it = 15 gives
        // "星期二" in row 2.
        repeat(max){
            // Incremented before use, so the first id is 1, not 0.
            index ++
            tempList.add(
                ClassScheduleInfo(
                    id = index, weekDay = line[it % 7], weekNum = (it % 7 + 1).toString(),
                    columnNum = it % 7, rowNum = it / 7, hasData = false, education = changeIndex
                )
            )
        }
        // One insertAll per education value, with the spread operator turning the list into
        // varargs.
        dao.insertAll(*tempList.toTypedArray())
    }
}

/**
 * Builds 9 rows. Each of the three schedule components gets the same times for education 0 and 1, then
 * its own set for education 2.
 */
fun insertInitScheduleUpdateTimeInfo(appDatabase: AppDatabase){
    var dao = appDatabase.scheduleUpdateTimeDao()
    val list = arrayListOf<ClassScheduleUpdateTimeInfo>()
    //shedule1
    repeat(2){
        // it runs 0 then 1 and becomes the education value. Each Calendar keeps today's date, and
        // only hour and minute are set; no setSecond is called here.
        list.add(ClassScheduleUpdateTimeInfo(
            updateTime1 = Calendar.getInstance().apply { this.setHour(9); this.setMinute(0) },
            updateTime2 = Calendar.getInstance().apply { this.setHour(11); this.setMinute(0) },
            updateTime3 = Calendar.getInstance().apply { this.setHour(15); this.setMinute(0) },
            updateTime4 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
            updateTime5 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
            education = it,
            componentCode = "shedule1"
        ))
    }
    //shedule2
    repeat(2){
        // For education 0 and 1, shedule2 fires at 11, 17 and 21. Its education-2 row further down
        // keeps only 17 and 21.
        list.add(ClassScheduleUpdateTimeInfo(
            updateTime1 = Calendar.getInstance().apply { this.setHour(11); this.setMinute(0) },
            updateTime2 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
            updateTime3 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
            education = it,
            componentCode = "shedule2"
        ))
    }
    //shedule3
    repeat(2){
        // shedule3 uses 15 and 21 here, while its education-2 row keeps only 21. Each component
        // loses its earliest slot for education 2.
        list.add(ClassScheduleUpdateTimeInfo(
            updateTime1 = Calendar.getInstance().apply { this.setHour(15); this.setMinute(0) },
            updateTime2 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
            education = it,
            componentCode = "shedule3"
        ))
    }
    //next shedule1
    list.add(ClassScheduleUpdateTimeInfo(
        updateTime1 = Calendar.getInstance().apply { this.setHour(11); this.setMinute(0) },
        updateTime2 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
        updateTime3 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
        education = 2,
        componentCode = "shedule1"
    ))
    //next  shedule2
    list.add(ClassScheduleUpdateTimeInfo(
        updateTime1 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
        updateTime2 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
        education = 2,
        componentCode = "shedule2"
    ))
    //next shedule3
    list.add(ClassScheduleUpdateTimeInfo(
        updateTime1 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
        education = 2,
        componentCode = "shedule3"
    ))
    // All 9 rows go to updateInfo in a single vararg call.
    dao.updateInfo(*list.toTypedArray())
}

/**
 * Extension on AppDatabase that stores four starter plans through insertAllSync. There are two
 * countdowns (countdownType 0, no repeat, set calendar dates) and two daily to-do reminders at
 * 13:00 and 23:30.
 */
fun AppDatabase.insertSamplePlanInfo() {
    var dao = planDao()
    dao.insertAllSync(
        *arrayOf(
            PlanInfo(countdownType = 0, repeatType = Constants.REPEAT_NO, content = "距离考试上岸", remindDate = Calendar.getInstance()
                .apply {
                    // Only year, month and day are set, so hour, minute and second stay at the
                    // time of the call.
                    this.setYear(2023)
                    this.setMonth(6)
                    this.setDate(16) }),
            PlanInfo(countdownType = 0, repeatType = Constants.REPEAT_NO, content = "和TA在一起", remindDate = Calendar.getInstance()
                .apply {
                    this.setYear(2023)
                    this.setMonth(5)
                    this.setDate(20)
                } ),
            PlanInfo(countdownType = 1, content = "记得按时吃药~", repeatType = Constants.REPEAT_DAY, remindDate = Calendar.getInstance().apply { this.setHour(13); this.setMinute(0); this.setSecond(0) }
            ),
            PlanInfo(countdownType = 1, content = "早睡早睡再熬夜是狗!", repeatType = Constants.REPEAT_DAY, remindDate = Calendar.getInstance().apply { this.setHour(23); this.setMinute(30); this.setSecond(0) } ),
        )
    )

}
