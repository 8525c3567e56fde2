package com.solnevik.bdlockscreen.pages.plan.add

import android.graphics.Color
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.setDate
import com.solnevik.bdlockscreen.pages.plan.setHour
import com.solnevik.bdlockscreen.pages.plan.setMinute
import com.solnevik.bdlockscreen.pages.plan.setMonth
import com.solnevik.bdlockscreen.pages.plan.setSecond
import com.solnevik.bdlockscreen.pages.plan.setWeek
import com.solnevik.bdlockscreen.pages.plan.setYear
import com.solnevik.bdlockscreen.room.AppDatabase
import com.solnevik.bdlockscreen.room.ClassScheduleInfo
import com.solnevik.bdlockscreen.room.ClassScheduleUpdateTimeInfo
import java.util.Calendar

/**
 * Lazy, so the Calendar values are taken on first access, not at each read. "59 days from now" is
 * fixed at that moment. -6570 days is 18 × 365, about 18 years back.
 */
val countDownSampleData by lazy {
   listOf<SamplePlan>(
       SamplePlan(
           PlanInfo(type = 0, planRepeatType = 4, title = "宝贝的生日", dateTime = Calendar.getInstance().apply { this.add(
               Calendar.DATE,59) }, planState = 1), Color.parseColor("#FFDBC5E0"), "宝贝的生日还有 "),
       SamplePlan(PlanInfo(type = 0, planRepeatType = 4, title = "距离放假", dateTime = Calendar.getInstance().apply { this.setYear(2023); this.setMonth(7); this.setDate(1) }, planState = 1), Color.parseColor("#FFE3F1FE"), "距离放假还有 "),
       SamplePlan(PlanInfo(type = 0, planRepeatType = 0, title = "喜欢idol", dateTime = Calendar.getInstance().apply { this.setYear(2023); this.setMonth(1); this.setDate(1) }, planState = 1), Color.parseColor("#FFF4DDB3"), "喜欢idol已经 "),
       SamplePlan(PlanInfo(type = 0, planRepeatType = 0, title = "来到这个地球", dateTime = Calendar.getInstance().apply { this.add(
           Calendar.DATE,-6570) }, planState = 1), Color.parseColor("#FFCFCBE9"), "来到这个地球已经 "),
   )
}

/**
 * Each time keeps today's date and only sets hour, minute and second, so it also depends on first
 * access.
 */
val todoSampleData by lazy {
    listOf<SamplePlan>(
        SamplePlan(PlanInfo(type = 1, title = "记得按时喝水", planRepeatType = 1, dateTime = Calendar.getInstance().apply { this.setHour(9); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFDBC5E0"), "每天9:00 记得按时喝水"),
        SamplePlan(PlanInfo(type = 1, title = "做一会眼保健操", planRepeatType = 1, dateTime = Calendar.getInstance().apply { this.setHour(10); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFE3F1FE"), "每天10:00 做一会眼保健操"),
        SamplePlan(PlanInfo(type = 1, title = "背30个英语单词", planRepeatType = 1,dateTime = Calendar.getInstance().apply { this.setHour(22); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFF4DDB3"), "每天22:00 背30个英语单词"),
        SamplePlan(PlanInfo(type = 1, title = "记得交本周作业", planRepeatType = 2, dateTime = Calendar.getInstance().apply { this.setWeek(6); this.setHour(16); this.setMinute(0); this.setSecond(0) }), Color.parseColor("#FFCFCBE9"), "每周五16:00 记得交本周作业"),
    )
}

/**
 * Seeds three schedules, one insertAll per schedule. The first two get 70 cells and the third gets
 * 42. That is 182 in total.
 */
fun insertInitScheduleInfo(appDatabase: AppDatabase){
    val dao = appDatabase.classScheduleDao()
    val line = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天")
    var index = 0
    repeat(3){ changeIndex->
        val tempList = arrayListOf<ClassScheduleInfo>()
        // Read as rows of 7 weekdays: 10 rows, or 6 for the third schedule.
        val max = if (changeIndex == 2) 6*7 else  10*7
        // it % 7 picks the weekday name and it / 7 gives week_index. For example, it = 15 gives
        // "星期二" in row 2.
        repeat(max){
            // Incremented before use, so ids start at 1 and continue across schedules without
            // repeating: 1–70, 71–140, 141–182.
            index ++
            tempList.add(
                ClassScheduleInfo(index,week = line[it%7],week_index = it/7,)
            )
        }
        dao.insertAll(*tempList.toTypedArray())
    }
}

/**
 * Builds 9 rows. Each of the three schedule names gets the same times for shcheday 0 and 1, then
 * its own set for shcheday 2.
 */
fun insertInitScheduleUpdateTimeInfo(appDatabase: AppDatabase){
    var dao = appDatabase.scheduleUpdateTimeDao()
    val list = arrayListOf<ClassScheduleUpdateTimeInfo>()
    //shedule1
    repeat(2){
        list.add(ClassScheduleUpdateTimeInfo(
            morningInterval1 = Calendar.getInstance().apply { this.setHour(9); this.setMinute(0) },
            morningInterval2 = Calendar.getInstance().apply { this.setHour(11); this.setMinute(0) },
            seatInterval1 = Calendar.getInstance().apply { this.setHour(15); this.setMinute(0) },
            seatInterval2 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
            seatInterval3 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
            shcheday = it,
            scheName = "shedule1"
        ))
    }
    //shedule2
    repeat(2){
        list.add(ClassScheduleUpdateTimeInfo(
            morningInterval1 = Calendar.getInstance().apply { this.setHour(11); this.setMinute(0) },
            morningInterval2 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
            seatInterval1 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
            shcheday = it,
            scheName = "shedule2"
        ))
    }
    //shedule3
    repeat(2){
        list.add(ClassScheduleUpdateTimeInfo(
            morningInterval1 = Calendar.getInstance().apply { this.setHour(15); this.setMinute(0) },
            morningInterval2 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
            shcheday = it,
            scheName = "shedule3"
        ))
    }
    //next shedule1
    list.add(ClassScheduleUpdateTimeInfo(
        morningInterval1 = Calendar.getInstance().apply { this.setHour(11); this.setMinute(0) },
        morningInterval2 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
        seatInterval1 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
        shcheday = 2,
        scheName = "shedule1"
    ))
    //next  shedule2
    list.add(ClassScheduleUpdateTimeInfo(
        morningInterval1 = Calendar.getInstance().apply { this.setHour(17); this.setMinute(0) },
        morningInterval2 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
        shcheday = 2,
        scheName = "shedule2"
    ))
    //next shedule3
    list.add(ClassScheduleUpdateTimeInfo(
        morningInterval1 = Calendar.getInstance().apply { this.setHour(21); this.setMinute(0) },
        shcheday = 2,
        scheName = "shedule3"
    ))
    // All 9 rows go in one call.
    dao.updateInfo(*list.toTypedArray())
}

fun insertSamplePlanInfo(appDatabase: AppDatabase) {
    var dao = appDatabase.planDao()
    dao.insertAllSync(
        *arrayOf(
            PlanInfo(type = 0, planRepeatType = 0, title = "距离考试上岸", dateTime = Calendar.getInstance()
                .apply {
                    this.setYear(2023)
                    this.setMonth(6)
                    this.setDate(16) }),
            PlanInfo(type = 0, planRepeatType = 0, title = "和TA在一起", dateTime = Calendar.getInstance()
                .apply {
                    this.setYear(2023)
                    this.setMonth(5)
                    this.setDate(20)
                } ),
            PlanInfo(type = 1, title = "记得按时吃药~", planRepeatType = 1, dateTime = Calendar.getInstance().apply { this.setHour(13); this.setMinute(0); this.setSecond(0) }
            ),
            PlanInfo(type = 1, title = "早睡早睡再熬夜是狗!", planRepeatType = 1, dateTime = Calendar.getInstance().apply { this.setHour(23); this.setMinute(30); this.setSecond(0) } ),
        )
    )

}
