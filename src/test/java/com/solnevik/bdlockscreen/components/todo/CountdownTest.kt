package com.solnevik.bdlockscreen.components.todo

import android.widget.TextView
import com.contrarywind.view.WheelView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.WidgetHost
import com.solnevik.bdlockscreen.pages.plan.add.AddDialogPopup
import com.solnevik.bdlockscreen.pages.plan.add.EditPopup
import com.solnevik.bdlockscreen.pages.plan.copyWith
import com.solnevik.bdlockscreen.pages.plan.time.TimePickerPopup
import com.solnevik.bdlockscreen.pages.plan.time.copyWith as copyWithInTime
import com.solnevik.bdlockscreen.popup.PlanMainPopup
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
import java.util.concurrent.TimeUnit

/**
 * Countdowns: tapping the to-do widget, adding one through its editor, seeing its days on the widget;
 * the size dragged on the editor's style page is the widget's text size.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: on the default 320x470dp one the placeholder fragment_style.xml leaves the style page's
// preview pager 0px high, and ViewPager2 then re-selects its page on every layout (see requests.md, h10).
@Config(qualifiers = "+w411dp-h891dp")
class CountdownTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            System.setProperty(ApiStubServer.HOST_PROPERTY, ApiStubServer.shared().baseUrl())
        }
    }

    @Test
    fun countdownAddedInEditPopupShowsItsDaysOnTodoWidget1() {
        val screen = WidgetHost.tapInComposer("todo1")
        Host.waitUntil(2000) { screen.findViewById<android.view.View>(R.id.action) != null }
        // The list page's "add" row, then "countdown".
        WidgetHost.popup<PlanMainPopup>(screen).findViewById<android.view.View>(R.id.action).performClick()
        Host.waitUntil(500)
        WidgetHost.popup<AddDialogPopup>(screen).findViewById<android.view.View>(R.id.count_down_ll).performClick()
        Host.waitUntil(500)

        val edit = WidgetHost.popup<EditPopup>(screen)
        edit.findViewById<TextView>(R.id.et_title).text = "考试"
        edit.findViewById<android.widget.CompoundButton>(R.id.switch_alert).isChecked = false
        // The date: one year on, picked on the year wheel.
        edit.findViewById<android.view.View>(R.id.time_select).performClick()
        Host.waitUntil(500)
        val picker = WidgetHost.popup<TimePickerPopup>(screen)
        val year = picker.findViewById<WheelView>(R.id.year)
        year.currentItem = year.currentItem + 1
        picker.mBinding.tvComplete.performClick()
        Host.waitUntil(500)
        edit.findViewById<android.view.View>(R.id.tv_complete).performClick()
        Host.waitUntil(10_000) { AppStore.dbGateway.planDao().getAllPlan().any { it.zid != -1 } }

        val plan = AppStore.dbGateway.planDao().getAllPlan().single()
        assertEquals("考试", plan.content)
        assertTrue("the server gave the plan its id", plan.zid > 0)
        val today = Calendar.getInstance()
        val inAYear = (today.clone() as Calendar).apply { add(Calendar.YEAR, 1) }
        val days = TimeUnit.MILLISECONDS.toDays(inAYear.timeInMillis - today.timeInMillis)

        // The lock screen's copy of the widget shows the countdown.
        val shown = WidgetHost.lockScreenCopy("todo1")
        val binding = shown.viewBinding as com.solnevik.bdlockscreen.databinding.WidgetTodo1Binding
        assertEquals("考试", binding.tvTitle.text.toString())
        assertEquals(days.toString(), binding.tvCountdownTime.text.toString())
    }

    @Test
    fun monthlyDayTheMonthLacksFallsOnItsLastDay() {
        // A plan repeating every month on the 31st, moved into April and into February of a leap year.
        val remind = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 31, 9, 0, 0) }
        fun Calendar.ymd() = listOf(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DATE))
        assertEquals(listOf(2024, 4, 30), remind.copyWith(year = 2024, month = 4).ymd())
        assertEquals(listOf(2024, 2, 29), remind.copyWithInTime(year = 2024, month = 2).ymd())
    }

    @Test
    fun sizeBarDraggedToTheLargestOnTheStylePageGrowsTheTitle() {
        val screen = WidgetHost.tapInComposer("todo1")
        fun shownSize() = (WidgetHost.widgetIn(screen.binding.themeView, "todo1")!!.viewBinding
            as com.solnevik.bdlockscreen.databinding.WidgetTodo1Binding).tvTitle.textSize
        val before = shownSize()
        assertEquals("极大", WidgetHost.sizeDraggedToTheEnd(screen, WidgetHost.popup<PlanMainPopup>(screen)))

        assertTrue(shownSize() > before)
    }
}
