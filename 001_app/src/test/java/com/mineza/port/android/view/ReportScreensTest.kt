/*
 * Robolectric tests of the report list, template, edit, filter, detail, session and statement
 * screens, with the ScreenTest base that the picker tests also extend. ScreenTest builds
 * MainActivity on a tall screen so more list rows are laid out. Its helpers open a view by name,
 * wait with settle, walk the view tree, read the shown texts and bindings of rows, and save
 * through the menu item. Tests seed the database directly with persons, verbs, statements and
 * reports. They then open a screen, wait for its rows, and check chart entries, summary values,
 * texts or the stored report.
 */
package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportDetailBinding
import app.databinding.ReportEditBinding
import app.databinding.ReportFilterEditBinding2
import app.databinding.ReportItemBinding2
import app.databinding.ReportSeriesEditBinding
import com.google.gson.Gson
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.Report
import com.mineza.lib.db.entities.ReportFilter
import com.mineza.lib.db.entities.ReportSeries
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.XLangMapEntry
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import java.util.Calendar
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The launcher activity, the app's database and what the screen shows, for the tests of the report screens. */
@Config(qualifiers = "h2000dp")
abstract class ScreenTest {

    /**
     * The database the app resolves through DI under TAG_DB, the same one the screens read and
     * write.
     */
    protected val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    /**
     * One activity per test instance, built through setup() so it is resumed before the test acts.
     */
    protected val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs up to 60 rounds, returning as soon as until holds. Each round advances the main
     * looper's clock by 50 ms, then sleeps 20 ms of real time for work off the main thread. The
     * default condition never holds, so settle() with no argument always runs all 60 rounds: 3 s
     * of looper time and at least 1.2 s of real sleep. settle never fails by itself, so a
     * condition that stays false only makes the next assert fail.
     */
    protected fun settle(until: () -> Boolean = { false }) {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The fragment the NavHostFragment shows as primary. The !! throws while none is set, so
     * callers wait with settle first.
     */
    protected val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The view name the app's navigator reports, which tests compare with the names they opened.
     */
    protected val route: String get() = activity.viewNavigator.currentViewRoute.viewName

    /**
     * Waits until the navigator reports this view and its fragment has a view, so rows() and
     * screenBinding can be used right after.
     */
    protected fun open(viewName: String, vararg args: Pair<String, String>) {
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle { route == viewName && screen.view != null }
    }

    /** The rows of a list of the screen (the first list when not given). */
    protected fun rows(list: RecyclerView? = null): List<View> =
        (list ?: find<RecyclerView>(screen.requireView()).first()).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /**
     * Depth-first list of a view and all of its descendants, the view itself first. A view that is
     * not a ViewGroup gives just itself.
     */
    protected fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    protected inline fun <reified T : View> find(view: View): List<T> = views(view).filterIsInstance<T>()

    /**
     * Keeps only shown, non-blank TextViews, in tree order. Hidden labels and empty fields drop
     * out, so tests can compare whole lists.
     */
    protected fun texts(view: View) = find<TextView>(view).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /**
     * Rows without a data binding, or with a binding of another type, are dropped. On a screen
     * that mixes header and item rows, each kind can be taken on its own.
     */
    protected inline fun <reified B : ViewDataBinding> bindings(): List<B> = rows().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<B>()

    /**
     * Throws when the screen's root view carries no data binding.
     */
    protected inline fun <reified B : ViewDataBinding> screenBinding(): B = DataBindingUtil.getBinding(screen.requireView())!!

    /**
     * Clicks the menu item with SAVE_ITEM_ID, the save action of every edit screen here.
     */
    protected fun save() = shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)

    /** A completed statement, successful (2) unless [success] says failed (1). */
    protected fun statement(personUid: Long, verbUid: Long, time: Long, registration: String = "r1", success: Byte = 2) = runBlocking {
        // Every statement is completed, with a scaled score of 0.5 and a duration of 60000 ms.
        // Only the person, verb, time, registration and success differ between calls.
        db.statementDao.insertAsync(StatementEntity().apply {
            statementPersonUid = personUid; statementVerbUid = verbUid; timestamp = time; contextRegistration = registration
            resultCompletion = true; resultSuccess = success; resultScoreScaled = 0.5f; resultDuration = 60_000
        })
    }

    /**
     * Returns what insertAsync returns, which callers pass on as the person uid.
     */
    protected fun person(first: String, last: String) = runBlocking {
        db.personDao.insertAsync(Person().apply { firstNames = first; lastName = last })
    }

    /**
     * Runs the blocking insert on a new thread and joins it, so the verb's text exists before the
     * test goes on. The entry ties the text to the uid that statements carry as their verb.
     */
    protected fun verb(uid: Long, text: String) =
        thread { db.xLangMapEntryDao.insert(listOf(XLangMapEntry(verbLangMapUid = uid, valueLangMap = text))) }.join()
}

@RunWith(RobolectricTestRunner::class)
class ReportScreensTest : ScreenTest() {

    /**
     * Milliseconds in a day and in an hour, for placing statement times.
     */
    private val day = 86_400_000L

    private val hour = 3_600_000L

    /**
     * Each report made here has DATE_RANGE_LAST_MONTH and one series named Done, holding the given
     * filters. The set block runs last, so it can override any of these. The uid from insertReport
     * is returned.
     */
    private fun report(title: String, template: Boolean = false, vararg filters: ReportFilter, set: Report.() -> Unit = {}) = runBlocking {
        db.reportDao.insertReport(Report().apply {
            reportTitle = title; isTemplate = template; reportDateRangeSelection = DATE_RANGE_LAST_MONTH
            // The series list is stored as a JSON string and read back through seriesList(Gson()).
            reportSeries = Gson().toJson(listOf(ReportSeries().apply {
                reportSeriesName = "Done"; reportSeriesFilters = filters.toMutableList()
            }))
        }.apply(set))
    }

    @Test
    fun reportListAndTemplatesOpenTheirReportsAndATemplateIsSavedAsANewReportThroughTheEditScreen() {
        report("Progress")
        report("Weekly activity", template = true)
        open("ReportList")
        // The template is not listed, so the sort row plus one report gives two rows.
        settle { rows().size == 2 }
        assertEquals("Progress", texts(rows()[1]).first())
        // The chart is filled after the row appears, so the test waits until it has data sets.
        settle { DataBindingUtil.getBinding<ReportItemBinding2>(rows()[1])!!.chartView.dataSets.isNotEmpty() }
        assertEquals(listOf("Done"), DataBindingUtil.getBinding<ReportItemBinding2>(rows()[1])!!.chartView.dataSets.map { it.label })

        // The FAB opens a dialog sheet. The row that holds the From a template label is clicked
        // through that label's parent.
        activity.binding.fab.performClick()
        settle()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        (find<TextView>(sheet.window!!.decorView).first { it.text == "From a template" }.parent as View).performClick()
        settle { route == "ReportTemplateList" && rows().isNotEmpty() }
        assertEquals("Weekly activity", texts(rows().single()).first())
        rows().single().performClick()
        settle { route == "ReportDetail" && rows().isNotEmpty() }

        // Exactly one row of the detail screen carries the header binding.
        val header = bindings<ReportDetailBinding>().single()
        assertTrue(header.actionView.isShown)
        // The action on a template's detail opens the edit screen. Saving there stores a report,
        // so the list afterwards holds three rows.
        header.actionView.performClick()
        settle { route == "ReportEdit" && rows().isNotEmpty() }
        save()
        settle { route == "ReportDetail" }
        open("ReportList")
        settle { rows().size == 3 }
        assertEquals(listOf("Progress", "Weekly activity"), rows().drop(1).map { texts(it).single() })
    }

    @Test
    fun reportEditShowsTheEmptyTitleErrorThenStoresTheReportWithItsSeriesAndShowsIt() {
        open("ReportEdit")
        settle { rows().isNotEmpty() }
        // Saving an untitled report keeps the form open with the required error on the title.
        save()
        settle()
        val form = screenBinding<ReportEditBinding>()
        assertEquals("This field is required", form.titleLayout.error?.toString())

        form.titleInput.setText("Minutes spent")
        form.xAxisView.onItemClickListener.onItemClick(null, null, X_AXIS_WEEK, 0)
        // Clicking the included add row appends a second series, giving two rows.
        form.includedBinding.root.performClick()
        settle { rows().size == 2 }
        val second = bindings<ReportSeriesEditBinding>()[1]
        second.yAxisView.onItemClickListener.onItemClick(null, null, Y_AXIS_DURATION, 0)
        second.visualTypeView.onItemClickListener.onItemClick(null, null, VISUAL_TYPE_LINE, 0)
        save()
        settle { route == "ReportDetail" && rows().isNotEmpty() }

        val stored = runBlocking { db.reportDao.findReportByUid(screen.argUid()) }!!
        assertEquals("Minutes spent" to X_AXIS_WEEK, stored.reportTitle to stored.xAxis)
        // Series names follow their position. The first series keeps the bar type, since only the
        // second series was changed.
        assertEquals(listOf("Series 1" to VISUAL_TYPE_BAR, "Series 2" to VISUAL_TYPE_LINE),
            stored.seriesList(Gson()).map { it.reportSeriesName to it.reportSeriesVisualType })
        assertEquals(Y_AXIS_DURATION, stored.seriesList(Gson())[1].reportSeriesYAxis)
    }

    @Test
    fun reportDetailChartsTheFilteredStatementsShowsItsFilterChipsAndListsTheStatements() {
        val ada = person("Ada", "Lovelace")
        verb(5, "completed")
        verb(6, "attempted")
        val now = System.currentTimeMillis()
        // Three verb-5 statements, two from two days back and one from a day back, give chart
        // values 2 then 1. The verb-6 statement is left out by the filter. The summary is expected
        // to read 3 and 1.
        listOf(now - 2 * day, now - 2 * day, now - day).forEach { statement(ada, 5, it) }
        statement(ada, 6, now)
        val uid = report("Completions", false, ReportFilter().apply {
            reportFilterField = FILTER_FIELD_VERB; reportFilterValueUid = 5; reportFilterValue = "completed"
        })
        open("ReportDetail", ARG_ENTITY_UID to uid.toString())
        // The header row, then the filter chip row at index 1, then statement rows from index 2.
        settle { rows().size == 5 }

        val header = bindings<ReportDetailBinding>().single()
        val chart = header.chartView.dataSets.single()
        assertEquals(listOf(2f, 1f), (0 until chart.entryCount).map { chart.getEntryForIndex(it).y })
        assertEquals(listOf("Verb: completed"), texts(rows()[1]))
        assertTrue(texts(rows()[2]).containsAll(listOf("Ada Lovelace", "completed")))
        assertEquals(listOf("3", "1"), listOf(header.summaryValueLeft.text.toString(), header.summaryValueRight.text.toString()))
    }

    @Test
    fun aVerbFilterLeavesOutStatementsWithoutAVerb() {
        val ada = person("Ada", "Lovelace")
        statement(ada, 5, 1000L)
        statement(ada, 0, 1000L)
        // Queries the DAO directly. With verb uids [5], the statement whose verb uid is 0 must be
        // excluded.
        assertEquals(listOf(5L), runBlocking { db.statementDao.findStatementsForReport(0, 0, emptyList(), listOf(5L), emptyList()) }
            .map { it.statementVerbUid })
    }

    @Test
    fun filterEditPicksAVerbAndAPersonOfTheStatementsForTheSeries() {
        verb(5, "completed")
        statement(person("Ada", "Lovelace"), 5, System.currentTimeMillis())
        open("ReportEdit", ARG_ENTITY_UID to report("Completions").toString())
        settle { rows().isNotEmpty() }
        assertEquals(listOf("Day", "Last month"), screenBinding<ReportEditBinding>().run { listOf(xAxisView, dateRangeView) }.map { it.text.toString() })
        bindings<ReportSeriesEditBinding>().single().createNewItem.root.performClick()
        settle { route == "ReportFilterEdit" }

        val form = screenBinding<ReportFilterEditBinding2>()
        // typing "Verb" leaves one option in the list: its first row is the verb field
        (form.firstDropdown.adapter as android.widget.ArrayAdapter<*>).filter.filter(activity.getString(R.string.report_verb))
        settle { form.firstDropdown.adapter.count == 1 }
        form.firstDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        save()
        // Saving with a field chosen but no value shows the required error. It is read right after
        // the click, with no settle.
        assertEquals("This field is required", form.firstLayout.error?.toString())
        form.createNewItem.root.performClick()
        settle { route == "VerbEntityList" && rows().isNotEmpty() }
        assertEquals(listOf("completed"), texts(rows().single()).take(1))
        rows().single().performClick()
        settle { route == "ReportFilterEdit" && rows().isNotEmpty() }
        assertEquals(listOf("completed"), texts(rows().single()))
        save()
        settle { route == "ReportEdit" && rows().isNotEmpty() }

        bindings<ReportSeriesEditBinding>().single().createNewItem.root.performClick()
        settle { route == "ReportFilterEdit" }
        screenBinding<ReportFilterEditBinding2>().apply {
            // For the second filter, the field is chosen by the position FILTER_FIELD_PERSON. The
            // add item then opens UidLabelList, whose single row is the seeded person.
            firstDropdown.onItemClickListener.onItemClick(null, null, FILTER_FIELD_PERSON, 0)
            createNewItem.root.performClick()
        }
        settle { route == "UidLabelList" && rows().isNotEmpty() }
        rows().single().performClick()
        settle { route == "ReportFilterEdit" && rows().isNotEmpty() }
        save()
        settle { route == "ReportEdit" && rows().isNotEmpty() }
        val series = bindings<ReportSeriesEditBinding>().single()
        // The series now lists both filters in the order they were added: verb, then person.
        assertEquals(listOf("completed", "Ada Lovelace"), rows(series.filterList).map { texts(it).first() })
        save()
        settle { route == "ReportDetail" }
        // Only the first stored filter is checked: its field, value uid and label.
        val filter = runBlocking { db.reportDao.findReportByUid(screen.argUid()) }!!.seriesList(Gson()).single()
            .reportSeriesFilters!!.first()
        assertEquals(Triple(FILTER_FIELD_VERB, 5L, "completed"),
            Triple(filter.reportFilterField, filter.reportFilterValueUid, filter.reportFilterValue))
    }

    @Test
    fun aPersonsSessionsOpenTheirStatements() {
        val ada = person("Ada", "Lovelace")
        verb(5, "completed")
        val now = System.currentTimeMillis()
        // One statement on the first registration and two on the second, so the session list has
        // two rows.
        statement(ada, 5, now - day, "first")
        statement(ada, 5, now, "second")
        statement(ada, 5, now + 1000, "second")
        open("SessionList", SessionListFragment.ARG_PERSON_UID to ada.toString())
        settle { rows().size == 2 }

        // Row 0 is the newer session, second, so its statement list has two rows.
        rows()[0].performClick()
        settle { route == "StatementList" && rows().size == 2 }
        assertTrue(texts(rows()[0]).contains("Completed"))
    }

    @Test
    fun aSuccessfulStatementReadsPassedAndAFailedOneFailedOnTheReportItsSessionAndItsStatements() {
        val ada = person("Ada", "Lovelace")
        val now = System.currentTimeMillis()
        statement(ada, 5, now - day, "first")
        // success = 1 makes this newer statement a failed one, and the older one keeps the default
        // 2, passed.
        statement(ada, 5, now, "second", success = 1)
        open("ReportDetail", ARG_ENTITY_UID to report("Results").toString())
        settle { rows().size == 3 }
        // After the header, the newer, failed statement comes first.
        assertEquals(listOf(true, true), listOf(texts(rows()[1]).contains("Failed"), texts(rows()[2]).contains("Passed")))

        open("SessionList", SessionListFragment.ARG_PERSON_UID to ada.toString())
        settle { rows().size == 2 }
        assertEquals(listOf(true, true), listOf(texts(rows()[0]).contains("Failed"), texts(rows()[1]).contains("Passed")))
        // Row 1 is the older, passed session, with a single statement.
        rows()[1].performClick()
        settle { route == "StatementList" && rows().size == 1 }
        assertTrue(texts(rows()[0]).contains("Passed"))
    }

    @Test
    fun reportEditShowsTheStoredXAxisAndDateRangeInTheirOwnDropDowns() {
        val uid = runBlocking { db.reportDao.insertReport(Report().apply {
            reportTitle = "Weekly"; xAxis = X_AXIS_WEEK; reportDateRangeSelection = DATE_RANGE_CUSTOM
        }) }
        open("ReportEdit", ARG_ENTITY_UID to uid.toString())
        settle { rows().isNotEmpty() }
        val form = screenBinding<ReportEditBinding>()
        // Each drop-down shows the label of its stored value.
        assertEquals(listOf("Week", "Custom range"), listOf(form.xAxisView.text.toString(), form.dateRangeView.text.toString()))
    }

    @Test
    fun aSeriesSubGroupedByPersonDrawsOneLinePerPerson() {
        val ada = person("Ada", "Lovelace")
        val alan = person("Alan", "Turing")
        val now = System.currentTimeMillis()
        listOf(ada, ada, alan).forEach { statement(it, 5, now - day) }
        statement(alan, 5, now)
        open("ReportEdit", ARG_ENTITY_UID to report("By person").toString())
        settle { rows().isNotEmpty() }
        val row = bindings<ReportSeriesEditBinding>().single()
        // The sub-group drop-down offers four options.
        assertEquals(4, row.subGroupView.adapter.count)
        row.subGroupView.onItemClickListener.onItemClick(null, null, SUB_GROUP_PERSON, 0)
        save()
        settle { route == "ReportDetail" && rows().isNotEmpty() }

        val lines = bindings<ReportDetailBinding>().single().chartView.dataSets
        // The first person's two statements, a day back, give one point of 2. The second person's
        // statements on two days give 1 and 1. Each line's label joins the series name and the
        // person's name.
        assertEquals(mapOf("Done: Ada Lovelace" to listOf(2f), "Done: Alan Turing" to listOf(1f, 1f)),
            lines.associate { line -> line.label to (0 until line.entryCount).map { line.getEntryForIndex(it).y } })
    }

    @Test
    fun aCustomRangeCoversItsFirstDayFromItsStartAndItsLastDayToItsEnd() {
        val ada = person("Ada", "Lovelace")
        // Noon three days back. The custom range runs from 15:00 that day to 09:00 the next.
        val noon = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -3); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        // The statements fall at 23:00 the day before, at noon, at 20:00 the next day, and two
        // days later. Only noon and 20:00 fall within the range's first and last days, so the
        // summary must read 2.
        listOf(noon - 13 * hour, noon, noon + day + 8 * hour, noon + 2 * day).forEach { statement(ada, 5, it) }
        val uid = report("Two days") {
            reportDateRangeSelection = DATE_RANGE_CUSTOM; fromDate = noon + 3 * hour; toDate = noon + day - 3 * hour
        }
        open("ReportDetail", ARG_ENTITY_UID to uid.toString())
        settle { rows().size == 4 }
        assertEquals("2", bindings<ReportDetailBinding>().single().summaryValueLeft.text.toString())
    }

    @Test
    fun theWeekAxisCountsTheWeeksOfTheLocalCalendar() {
        val ada = person("Ada", "Lovelace")
        // Noon on the Monday of the week before this one, in the local calendar.
        val weekStart = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -7); set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); set(Calendar.HOUR_OF_DAY, 12)
        }.timeInMillis
        // The day before weekStart falls in the previous chart week. weekStart and two days later
        // share one week, giving entries 1 and 2.
        listOf(weekStart - day, weekStart, weekStart + 2 * day).forEach { statement(ada, 5, it) }
        open("ReportDetail", ARG_ENTITY_UID to report("Weekly") { xAxis = X_AXIS_WEEK }.toString())
        settle { rows().size == 5 }
        val chart = bindings<ReportDetailBinding>().single().chartView.dataSets.single()
        assertEquals(listOf(1f, 2f), (0 until chart.entryCount).map { chart.getEntryForIndex(it).y })
    }
}
