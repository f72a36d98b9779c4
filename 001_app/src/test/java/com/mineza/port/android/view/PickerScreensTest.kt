/*
 * Robolectric tests that drive the date-range, sort-option and time-zone picker screens through
 * their widgets, then read the result back from the stored report, the list rows or the navigation
 * back stack. Each test opens a screen with the ScreenTest helpers and waits with settle until the
 * expected route or rows appear. It then acts on the views and saves through the menu item.
 * pickDate and dayOf turn a picker choice into a stored millisecond time and back into a day of
 * the month.
 */
package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.databinding.DateRangeFormBinding
import app.databinding.ReportEditBinding
import com.mineza.lib.db.entities.Report
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PickerScreensTest : ScreenTest() {

    /**
     * Clicking the field opens a DatePickerDialog. The newest dialog is taken from ShadowDialog,
     * set and confirmed, and settle then waits until it has closed, so the next pick does not
     * reuse it.
     */
    private fun pickDate(field: EditText, day: Int) {
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero. Every pick uses the same year and month, so only
            // the day differs between the start and the end.
            updateDate(2026, 11, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle { !ShadowDialog.getLatestDialog().isShowing }
    }

    /**
     * Reads only the day of the month of a stored time in the default time zone, so it can be
     * compared with the day passed to pickDate, for example 20 back as 20.
     */
    private fun dayOf(time: Long) = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.DAY_OF_MONTH)

    @Test
    fun dateRangeShowsTheErrorOfAStartAfterItsEndAndGivesTheReportItsRange() {
        open("ReportEdit")
        settle { rows().isNotEmpty() }
        screenBinding<ReportEditBinding>().apply {
            titleInput.setText("December")
            dateRangeView.onItemClickListener.onItemClick(null, null, DATE_RANGE_CUSTOM, 0)
        }
        settle { route == "DateRange" }
        val form = screenBinding<DateRangeFormBinding>()
        // Clicking two radios in turn leaves the second one selected. With that choice, none of
        // the offset, search or sort fields may be shown.
        form.todayRadio.performClick()
        form.thisMonthRadio.performClick()
        settle()
        assertTrue(listOf(form.customDateEditText, form.fromDropdown, form.toDropdown, form.searchEditText, form.toRelDropdown, form.sortDropdown).none { it.isShown })
        pickDate(form.startDateEditText, 20)
        // An end day of 10 against a start day of 20 makes the range invalid, so the save below
        // must keep the form open and put the error on the start field.
        pickDate(form.endDateEditText, 10)
        save()
        settle()
        assertEquals("The start is after the end", form.startDateLayout.error?.toString())

        // Moving the end to 27 makes the range valid. The first save returns to ReportEdit, and
        // the second stores the report and opens its detail.
        pickDate(form.endDateEditText, 27)
        save()
        settle { route == "ReportEdit" }
        save()
        settle { route == "ReportDetail" }
        // The detail screen's uid argument names the report just stored.
        val report = runBlocking { db.reportDao.findReportByUid(screen.argUid()) }!!
        assertEquals(listOf(DATE_RANGE_CUSTOM, 20, 27), listOf(report.reportDateRangeSelection, dayOf(report.fromDate),
            dayOf(report.toDate)))
    }

    @Test
    fun relativeOffsetsTypedKeyByKeyGiveTheReportItsRange() {
        open("ReportEdit")
        settle { rows().isNotEmpty() }
        screenBinding<ReportEditBinding>().apply {
            titleInput.setText("Last fortnight")
            dateRangeView.onItemClickListener.onItemClick(null, null, DATE_RANGE_CUSTOM, 0)
        }
        settle { route == "DateRange" }
        val form = screenBinding<DateRangeFormBinding>()
        form.lastWeekRadio.performClick()
        form.lastMonthRadio.performClick()
        settle()
        // With the last-month radio chosen, every offset, search and sort field must be shown,
        // unlike in the previous test.
        assertTrue(listOf(form.customDateEditText, form.fromDropdown, form.toDropdown, form.searchEditText, form.toRelDropdown, form.sortDropdown).all { it.isShown })
        // setText then append enters the number as 1 and then 14. The stored offsets are expected
        // to be -14 and 0.
        form.customDateEditText.apply { setText("1"); append("4") }
        save()
        settle { route == "ReportEdit" }
        save()
        settle { route == "ReportDetail" }
        val report = runBlocking { db.reportDao.findReportByUid(screen.argUid()) }!!
        assertEquals(listOf(-14, 0), listOf(report.fromRelOffSet, report.toRelOffSet))
    }

    @Test
    fun sortOptionsReorderTheReportList() {
        // Two reports are seeded before the list opens. The list shows a sort row above them,
        // hence three rows.
        runBlocking { listOf("Alpha", "Beta").forEach { db.reportDao.insertReport(Report().apply { reportTitle = it }) } }
        open("ReportList")
        settle { rows().size == 3 }
        assertEquals(listOf("Priority"), texts(rows()[0]))
        rows()[0].performClick()
        settle { route == "SortOptionList" && rows().size == 3 }
        // The first row of the sort list is skipped, and the other two carry the two title orders.
        assertEquals(listOf("Title A-Z", "Title Z-A"), rows().drop(1).map { texts(it).first() })

        // Picking the third row returns to the report list. settle waits until Beta heads the
        // reports, after the sort row that now reads Title Z-A.
        rows()[2].performClick()
        settle { route == "ReportList" && rows().size == 3 && texts(rows()[1]) == listOf("Beta") }
        assertEquals(listOf(listOf("Title Z-A"), listOf("Beta"), listOf("Alpha")), rows().map { texts(it) })
    }

    @Test
    fun timeZoneListShowsRegionHeadingsAndHandsBackTheZonePicked() {
        open("TimeZoneList")
        settle { rows().isNotEmpty() }
        // The first row is a region heading, so the first zone is in the second row.
        assertEquals(listOf("Africa"), texts(rows()[0]))
        rows()[1].performClick()
        settle { route != "TimeZoneList" }

        // The zone comes back through the savedStateHandle of the entry now on top of the back
        // stack, under RESULT_KEY.
        assertEquals("Africa/Abidjan", NavHostFragment.findNavController(screen).currentBackStackEntry!!
            .savedStateHandle.get<String>(TimeZoneListFragment.RESULT_KEY))
    }
}
