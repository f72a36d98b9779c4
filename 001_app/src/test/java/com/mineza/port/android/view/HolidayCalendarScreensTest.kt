/*
 * Tests the holiday calendar list and edit screens and the holiday edit screen under Robolectric.
 * Calendars and holidays are seeded through the DAOs or passed as JSON, and the screens are driven
 * through MainActivity's navigator, floating action button and save menu item. settle alternates
 * fake looper time with real sleeps until a condition holds. rows reads whichever list the current
 * screen shows, so the same checks work on the calendar list and on a calendar's holidays. The
 * database and activity are lazy, so a test's inserts can run before the activity is first built.
 */
package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.databinding.HolidayCalendarEditBinding
import app.databinding.HolidayEditBinding
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HolidayCalendarScreensTest {

    private val db: UmAppDatabase by lazy {
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)
    }

    /**
     * Built on first access, which in the first test comes only after the calendar and its
     * holidays are stored.
     */
    private val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Up to 40 rounds of 50 ms looper time plus 20 ms of real sleep, stopping early once until
     * holds; it never fails on its own.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The navigation host's current fragment; !! throws while no destination is shown.
     */
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The rows of the list the screen shows: the calendars, or the holidays of the calendar being edited. */
    private fun rows(): List<View> = screen.requireView().let { root ->
        val list = root.findViewById<RecyclerView>(R.id.panelRecyclerView)
            ?: (DataBindingUtil.getBinding<ViewDataBinding>(root) as? HolidayCalendarEditBinding)?.holidayList
        (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
    }

    /**
     * Texts of every TextView under view in depth-first child order, EditTexts included.
     */
    private fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /**
     * Every EditText under view in depth-first order; the new-holiday test relies on that order
     * being name, start, end.
     */
    private fun inputs(view: View): List<EditText> = if (view is EditText) listOf(view)
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { inputs(g.getChildAt(it)) } }.orEmpty()

    /**
     * Saves by clicking the activity's options menu item SAVE_ITEM_ID, which both calendars and
     * holidays use.
     */
    private fun save() = shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)

    /**
     * A holiday that starts and ends at the same fixed instant and is active unless told
     * otherwise.
     */
    private fun holiday(calendarUid: Long, name: String, active: Boolean = true) = Holiday().apply {
        holHolidayCalendarUid = calendarUid
        holName = name
        holStartTime = 1_700_000_000_000L
        holEndTime = holStartTime
        holActive = active
    }

    /**
     * The list counts only active holidays, so three stored with one inactive show "2 entries".
     * Deleting one holiday on the edit screen and saving renames the calendar and leaves one
     * active holiday.
     */
    @Test
    fun listShowsHolidayCountsAndAClickedCalendarIsEditedAndStored() {
        val uid = runBlocking {
            val uid = db.holidayCalendarDao.insertAsync(HolidayCalendar().apply {
                umCalendarName = "Terms"; umCalendarActive = true; umCalendarCategory = 1
            })
            db.holidayDao.insertHolidays(listOf(holiday(uid, "Spring"), holiday(uid, "Summer"), holiday(uid, "Old", false)))
            uid
        }
        activity.viewNavigator.navigate("HolidayCalendarList", emptyMap())
        settle { rows().isNotEmpty() }
        assertEquals(listOf("Terms", "2 entries"), texts(rows().single()))

        rows().single().performClick()
        // The edit screen lists the two active holidays; the inactive one gets no row.
        settle { rows().size == 2 }
        assertEquals("HolidayCalendarEdit", activity.viewNavigator.currentViewRoute.viewName)
        val name = screen.requireView().findViewById<EditText>(R.id.calendarNameText)!!
        assertEquals("Terms", name.text.toString())
        name.setText("School terms")
        // Summer's row is found by its text, not by its position.
        DataBindingUtil.getBinding<app.databinding.HolidayItemBinding>(rows().first { "Summer" in texts(it) })!!
            .deleteIcon!!.performClick()
        save()
        settle { activity.viewNavigator.currentViewRoute.viewName == "HolidayCalendarList" && rows().isNotEmpty() &&
            "1 entries" in texts(rows().single()) }

        assertEquals(listOf("School terms", "1 entries"), texts(rows().single()))
        // Only active rows are compared, so the check holds whether Summer was removed or marked
        // inactive.
        assertEquals(listOf("Spring"), runBlocking { db.holidayDao.findHolidaysByCalendarUidAsync(uid) }
            .filter { it.holActive }.map { it.holName })
    }

    /**
     * On the list, the fab opens a new calendar, and on the calendar edit screen it opens a new
     * holiday. Saving the holiday returns to the calendar with one row, and saving the calendar
     * lists it.
     */
    @Test
    fun newCalendarIsCreatedWithAHolidayEnteredOnItsScreen() {
        activity.viewNavigator.navigate("HolidayCalendarList", emptyMap())
        settle()
        activity.binding.fab.performClick()
        settle()
        screen.requireView().findViewById<EditText>(R.id.calendarNameText)!!.setText("Breaks")
        activity.binding.fab.performClick()
        settle()
        // Takes the first three EditTexts as name, start and end.
        val (name, start, end) = inputs(screen.requireView())
        name.setText("Winter break")
        listOf(start to 20, end to 27).forEach { (input, day) ->
            input.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // Month index 11 with days 20 and 27, so the end falls after the start.
                updateDate(2026, 11, day)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // Waits for the picker to close, so the next click's dialog is the latest one.
            settle { !ShadowDialog.getLatestDialog().isShowing }
        }
        save()
        settle { activity.viewNavigator.currentViewRoute.viewName == "HolidayCalendarEdit" && rows().size == 1 }
        assertEquals("Winter break", texts(rows().single()).first())
        save()
        settle { activity.viewNavigator.currentViewRoute.viewName == "HolidayCalendarList" && rows().isNotEmpty() }

        assertEquals(listOf("Breaks", "1 entries"), texts(rows().single()))
    }

    /**
     * An empty name and an end one day, 86,400,000 ms, before the start keep the screen open with
     * both errors, while dateLayout shows none.
     */
    @Test
    fun holidayEditShowsTheErrorsOfAnEmptyNameAndAnEndBeforeItsStart() {
        val holiday = Holiday().apply { holName = ""; holStartTime = 1_700_000_000_000L; holEndTime = holStartTime - 86_400_000L }
        // The holiday reaches the screen as Gson JSON under ARG_ENTITY_JSON rather than as a
        // stored row.
        activity.viewNavigator.navigate("HolidayEdit", mapOf(ARG_ENTITY_JSON to com.google.gson.Gson().toJson(holiday)))
        settle()
        save()
        settle()

        val binding = DataBindingUtil.getBinding<HolidayEditBinding>(screen.requireView())!!
        assertEquals("HolidayEdit", activity.viewNavigator.currentViewRoute.viewName)
        assertEquals("This field is required", binding.nameLayout.error?.toString())
        assertEquals(null, binding.dateLayout.error)
        assertEquals("The end is before the start", binding.durationLayout.error?.toString())
    }
}
