/*
 * Checks the class-schedule widget through its editor and its stored data.
 * `tapWithTheSchoolLevelChosen` opens the composer on the "shedule1" widget and answers the
 * school-level popup, which leaves ClassSheduleMainPopup open. The first test edits a grid cell
 * and follows the name into the database and back into the cell. The second compares the widget's
 * day text size before and after the style page's size bar is dragged. The third edits stored rows
 * and the cutoff time directly, then reads the lock-screen copy of "shedule3".
 */
package com.solnevik.bdlockscreen.components.classschedule

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.WidgetSchedule2Binding
import com.solnevik.bdlockscreen.databinding.WidgetScheduleBinding
import com.solnevik.bdlockscreen.pages.classshedule.ClassSheduleMainPopup
import com.solnevik.bdlockscreen.pages.classshedule.ScheduleEditPopup
import com.solnevik.bdlockscreen.pages.classshedule.SelEducationPopup
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.start.Host
import com.solnevik.stubserver.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/**
 * The class schedule: a class typed into a cell of the week grid is kept and shown there; the size
 * dragged on the style page's size bar is the widget's text size.
 */
@RunWith(RobolectricTestRunner::class)
class ClassScheduleTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Sets the stub server's base URL as the HOST_PROPERTY system property once, before
            // any test of the class; @BeforeClass needs a static method, hence the companion and
            // @JvmStatic.
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    /** The schedule widget tapped in the composer; first use asks for the school level: junior high. */
    private fun tapWithTheSchoolLevelChosen(): CreateThemeActivity {
        val screen = WidgetHost.tapInComposer("shedule1")
        // The level popup appears asynchronously, and `popup` fails while it is absent;
        // runCatching turns that failure into false, so the wait polls for up to 2 s.
        Host.waitUntil(2000) { runCatching { WidgetHost.popup<SelEducationPopup>(screen) }.isSuccess }
        WidgetHost.popup<SelEducationPopup>(screen).apply {
            // The first test asserts that education 0 is the current choice after this tap and
            // confirm.
            findViewById<View>(R.id.tv_junior_high_school).performClick()
            findViewById<View>(R.id.tv_confirm).performClick()
        }
        // Gives the main schedule popup time to open, since callers look it up straight after
        // return.
        Host.waitUntil(500)
        return screen
    }

    @Test
    fun classAddedInTheScheduleShowsInItsCell() {
        val screen = tapWithTheSchoolLevelChosen()
        val grid = WidgetHost.popup<ClassSheduleMainPopup>(screen).findViewById<RecyclerView>(R.id.recyclerView)
        // Position 0 is the grid's first cell; tapping its content area is what opens
        // ScheduleEditPopup.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llCotent).performClick()
        Host.waitUntil(500)
        WidgetHost.popup<ScheduleEditPopup>(screen).apply {
            findViewById<TextView>(R.id.edit_class_name).text = "数学"
            findViewById<View>(R.id.tv_complete).performClick()
        }
        // The save lands asynchronously, so the database is polled for up to 5 s; list 0 is the
        // education picked by the helper.
        Host.waitUntil(5000) {
            AppStore.dbGateway.classScheduleDao().getAllClassByEducationList(0)[0].className == "数学"
        }

        assertEquals(0, SPConfig.curClassScheduleEducation)
        assertEquals("数学", AppStore.dbGateway.classScheduleDao().getAllClassByEducationList(0)[0].className)
        // The view holder is fetched again after the save rather than reused, so the assertion
        // reads the cell as the grid now binds it.
        val cell = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("数学", cell.findViewById<TextView>(R.id.classNameText).text.toString())
    }

    /**
     * The qualifier gives this test a 360x640 dp screen.
     */
    @Test
    @Config(qualifiers = "+w360dp-h640dp")
    fun sizeBarDraggedToTheLargestOnTheStylePageGrowsTheDay() {
        val screen = tapWithTheSchoolLevelChosen()
        // A local function, so each call reads the widget as the composer holds it at that moment.
        fun shownSize() = (WidgetHost.widgetIn(screen.binding.themeView, "shedule1")!!.viewBinding as WidgetScheduleBinding).tvWeek.textSize
        val before = shownSize()
        // The returned label is the one shown at the bar's end; asserting it first ensures the
        // drag reached the largest step before the sizes are compared.
        assertEquals("极大", WidgetHost.sizeDraggedToTheEnd(screen, WidgetHost.popup<ClassSheduleMainPopup>(screen)))

        assertTrue(shownSize() > before)
    }

    @Test
    fun pastTheDaysCutoffTheTomorrowLineCountsTomorrowsClasses() {
        // Education 0 must match the rows read and edited below.
        SPConfig.curClassScheduleEducation = 0
        // The day's cutoff at 00:00 has always passed, so the widget shows tomorrow's classes.
        val times = AppStore.dbGateway.scheduleUpdateTimeDao()
        // The `!!` needs a stored update-time row for "shedule3" and education 0; the row is
        // changed in place and written back.
        times.updateInfo(times.getInfoByCompontCodeAndEducation("shedule3", 0)!!.apply {
            updateTime2 = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        })
        // The widget's days are Monday-first, in China's time zone; tomorrow is full, the day after empty.
        val today = (Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.DAY_OF_WEEK) + 5) % 7
        val classes = AppStore.dbGateway.classScheduleDao()
        // `% 7` wraps the week: with today = 6 (Sunday), tomorrow is 0 (Monday).
        classes.getDisplayClassSchedule((today + 1) % 7, 0).forEach {
            classes.saveSchedule(it.apply { className = "数学"; classAddress = "101"; classAddressId = 1 })
        }
        // The day after's rows get address id 0 and no name, so the expected count rests on
        // tomorrow's rows alone.
        classes.getDisplayClassSchedule((today + 2) % 7, 0).forEach { classes.saveSchedule(it.apply { classAddressId = 0 }) }

        // The copy is built after all the database edits, so the widget reads the updated rows and
        // cutoff.
        val shown = WidgetHost.lockScreenCopy("shedule3").viewBinding as WidgetSchedule2Binding
        assertEquals("明天 10节课", shown.textNextDayClass.text.toString())
    }
}
