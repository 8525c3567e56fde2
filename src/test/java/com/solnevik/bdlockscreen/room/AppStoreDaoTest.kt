package com.solnevik.bdlockscreen.room

import com.solnevik.bdlockscreen.pages.plan.PlanDao
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.wengine.base.WidgetData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room jobs the app runs through AppStore.dbGateway (app_new.db, version 7). */
@RunWith(RobolectricTestRunner::class)
class AppStoreDaoTest {
    private val db get() = AppStore.dbGateway

    @Test
    fun firstUseSeedsTheClassSchedules() {
        // 3 schedules of 10, 10 and 6 rows by 7 days; each schedule widget finds its period times
        assertEquals(182, db.classScheduleDao().countAllSchedule())
        assertEquals(6 * 7, db.classScheduleDao().getAllClassByEducationList(2).size)
        assertNotNull(db.scheduleUpdateTimeDao().getInfoByCompontCodeAndEducation("shedule1", 2)?.updateTime3)
    }

    @Test
    fun planPastTheDisplayLimitIsSavedHidden() = runBlocking {
        val dao = db.planDao()
        dao.getAllPlan().forEach { dao.delSny(it) }
        repeat(PlanDao.MAX_DISPLAY_COUNT + 1) {
            dao.insertOrUpdateAndLimitDisplayCount(PlanInfo(content = "plan $it", showStatus = 1))
        }
        val plans = dao.getDisplayPlanSync()
        assertEquals((0..PlanDao.MAX_DISPLAY_COUNT).map { "plan $it" }, plans.map { it.content })
        assertEquals(List(PlanDao.MAX_DISPLAY_COUNT) { 1 } + 0, plans.map { it.showStatus })
        // editing a shown plan beside 5 shown and 1 hidden keeps it shown
        dao.insertOrUpdateAndLimitDisplayCount(plans[0].copy(content = "edited"))
        assertEquals(1, dao.getDisplayPlanSync().single { it.id == plans[0].id }.showStatus)
    }

    @Test
    fun widgetStyleSavedReadsBackForItsWidget() = runBlocking {
        val dao = db.widgetStyleDao()
        dao.updateWidgetStyle(7, "todo1", 2) {
            it.userStyle = WidgetData().apply { put("textColor", "#FFFF0000") }
        }
        // the widget's only style becomes its active one and keeps what was saved
        val style = dao.getActiveWidgetStyleByTheme(7, "todo1")
        assertEquals("#FFFF0000", style?.userStyle?.get("textColor"))
        assertEquals(1, dao.getWidgetStyleSync(7, "todo1", 2)?.active)
    }
}
