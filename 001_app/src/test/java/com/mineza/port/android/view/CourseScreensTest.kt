/*
 * Robolectric tests for the course screens: the course list and its counts, the detail tabs and
 * overview, the course editor with its schedule, block and picker sub-screens, invite and join by
 * code, and course terminology. Tests seed rows through DAOs or raw SQL, navigate with open(),
 * which waits for a new primary fragment that has a view, and poll with settle until background
 * loads or navigations land. Several flows go from an edit screen to a sub-screen and back. They
 * wait for current() to be the same edit fragment instance again before reading its binding. Saved
 * results are then checked with DAO calls or the rows() query helper.
 */
package com.mineza.port.android.view

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonBarBinding
import app.databinding.ClazzEditBinding
import app.databinding.ClazzListItemBinding2
import app.databinding.ClazzViewPagerBinding
import app.databinding.CourseBlockEditBinding4
import app.databinding.CourseBlockItemBinding3
import app.databinding.CourseBlockEditBinding6
import app.databinding.RecyclerItemBinding2
import app.databinding.ScheduleItemBinding2
import app.databinding.SingleFieldFormBinding
import app.databinding.TerminologyInputBinding
import app.databinding.CourseTerminologyEditBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.all
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.CourseBlock
import com.mineza.lib.db.entities.CourseGroupSet
import com.mineza.lib.db.entities.CourseTerminology
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.Schedule
import com.mineza.lib.db.entities.School
import com.mineza.door.ext.rootDatabase
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import fi.iki.elonen.NanoHTTPD
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navigation.viewroute.viewUri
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * A tall screen lets every list row be laid out; RecyclerView only adds child views for rows that
 * fit, and the tests count and index those children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CourseScreensTest {

    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Up to 40 rounds, each of 50 ms of virtual main-looper time, a condition check and a 20 ms
     * real sleep. With the default condition it never returns early, so it becomes a fixed wait,
     * which the tests use after clicks that navigate.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * Waits until a different fragment instance is primary and has a view, so the result is the
     * new screen and not the old one; if that never happens it returns the old fragment.
     */
    private fun open(viewName: String, vararg args: Pair<String, String>): Fragment {
        val before = current()
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle { current() !== before && current().view != null }
        return current()
    }

    /**
     * The non-null assertion fails if no fragment is primary yet.
     */
    private fun current(): Fragment = (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Collects every TextInputEditText below the view, depth first in child order.
     */
    private fun inputs(view: View): List<TextInputEditText> = when (view) {
        is TextInputEditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects every TextView's text depth first, which includes input fields.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Inserts an active course and returns the same object, whose clazzUid the tests then use in
     * routes and queries.
     */
    private fun course(name: String, desc: String? = null, code: String? = null) = runBlocking {
        Clazz().apply { clazzName = name; clazzDesc = desc; clazzCode = code; isClazzActive = true }
            .also { db.clazzDao.insertAsync(it) }
    }

    @Test
    fun courseListShowsCoursesWithTheirCountsAndOpensOne() {
        val biology = course("Biology", "Cells")
        course("Algebra")
        val now = System.currentTimeMillis()
        db.rootDatabase.openHelper.writableDatabase.apply {
            // The index gives persons 1, 2 and 3 with roles 1000, 1000 and 1001, all joined a
            // second ago; Biology must read "1 teachers, 2 students" and Algebra zero of each.
            listOf(1000, 1000, 1001).forEachIndexed { person, role ->
                execSQL("INSERT INTO ClazzEnrolment(clazzEnrolmentPersonUid, clazzEnrolmentClazzUid, clazzEnrolmentDateJoined, " +
                    "clazzEnrolmentRole, clazzEnrolmentActive) VALUES (?, ?, ?, ?, 1)", arrayOf(person + 1L, biology.clazzUid, now - 1000, role))
            }
        }
        val recycler = open("ClazzList").requireView() as RecyclerView
        settle { recycler.childCount == 2 }

        assertTrue(texts(recycler.getChildAt(0)).containsAll(listOf("Algebra", "0 teachers, 0 students")))
        assertTrue(texts(recycler.getChildAt(1)).containsAll(listOf("Biology", "Cells", "1 teachers, 2 students")))
        // Clicking the row's content opens the detail for that course's uid.
        DataBindingUtil.getBinding<ClazzListItemBinding2>(recycler.getChildAt(1))!!.content.performClick()
        settle()
        assertEquals("CourseDetail?clazzUid=${biology.clazzUid}", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun courseListLeavesOutTheCoursesOfTheExcludedSchool() {
        // Biology moves to school 5, the same value passed to the list query, and only Algebra may
        // come back.
        course("Biology").apply { clazzSchoolUid = 5; runBlocking { db.clazzDao.updateAsync(this@apply) } }
        course("Algebra")
        assertEquals(listOf("Algebra"), runBlocking(Dispatchers.IO) {
            // The DAO's list provider is loaded in full with all() on the IO dispatcher.
            db.clazzDao.findClazzListProvider("%", 0L, emptyList(), 5L, 0, 0, 0L, 0L, 0L).all().map { it.clazzName } })
    }

    @Test
    fun shellButtonIsHiddenOnEachScreenChangeAndTheCourseListsAddsACourse() {
        // The shell's floating button is shown on the start screen, relabelled on the course list,
        // and hidden once its click opens the new-course editor.
        val fab = activity.binding.fab
        settle { fab.isShown }
        open("ClazzList")
        settle { fab.text.toString() == "Add course" }
        fab.performClick()
        settle { current() is ClazzEditFragment && !fab.isShown }
        assertEquals("ClazzEdit?" to false, activity.viewNavigator.currentViewRoute.viewUri() to fab.isShown)
    }

    @Test
    fun courseOverviewShowsDescriptionCodeScheduleAndBlocksInOrder() {
        val clazz = course("Physics", "Forces and motion", "PHY123")
        runBlocking {
            // Indexes are 1 - i, so Mechanics gets 1 and "Read this first" gets 0; the overview
            // must list blocks by index, which puts the later insert first.
            db.courseBlockDao.insertListAsync(listOf("Mechanics" to 100, "Read this first" to 101).mapIndexed { i, (title, type) ->
                CourseBlock().apply { cbTitle = title; cbType = type; cbIndex = 1 - i; cbClazzUid = clazz.clazzUid; cbActive = true }
            })
            // One Friday schedule ending at 3 600 000 ms, which is 01:00.
            db.scheduleDao.replaceListAsync(listOf(Schedule().apply {
                scheduleClazzUid = clazz.clazzUid; scheduleDay = Calendar.FRIDAY; scheduleEndTime = 3600_000L; scheduleActive = true }))
        }
        val recycler = overview(clazz)
        // Seven rows: row 1 holds the name, description and code, row 4 the schedule line starting
        // with the day, and rows 5 and 6 the two blocks.
        settle { recycler.childCount == 7 }

        assertTrue(texts(recycler.getChildAt(1)).containsAll(listOf("Physics", "Forces and motion", "PHY123")))
        assertTrue(texts(recycler.getChildAt(4)).single().startsWith("Friday "))
        assertEquals("Read this first", texts(recycler.getChildAt(5)).first { it.isNotEmpty() })
        assertEquals("Mechanics", texts(recycler.getChildAt(6)).first { it.isNotEmpty() })
    }

    /**
     * Waits among the pager's child fragments for the overview page to have a view, then follows
     * first children down from its root to the first RecyclerView.
     */
    private fun overview(clazz: Clazz): RecyclerView {
        val pages = open("CourseDetail", "clazzUid" to clazz.clazzUid.toString()).childFragmentManager
        settle { pages.fragments.any { it is ClazzDetailOverviewFragment && it.view != null } }
        val detail = pages.fragments.first { it is ClazzDetailOverviewFragment }.requireView()
        return generateSequence(detail) { (it as? android.view.ViewGroup)?.getChildAt(0) }.filterIsInstance<RecyclerView>().first()
    }

    @Test
    fun courseShowsItsNameAndTabsForOverviewMembersAttendanceAndGroupSets() {
        val clazz = course("Chemistry")
        // Person 5 is enrolled with role 1000, so the Members tab has a name to show.
        db.rootDatabase.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Person(personUid, firstNames, lastName, gender, active, admin, dateOfBirth, personGroupUid, " +
                "personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
                "VALUES (5, 'Marie', 'Curie', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
            execSQL("INSERT INTO ClazzEnrolment(clazzEnrolmentPersonUid, clazzEnrolmentClazzUid, clazzEnrolmentDateJoined, " +
                "clazzEnrolmentRole, clazzEnrolmentActive) VALUES (5, ?, ?, 1000, 1)", arrayOf(clazz.clazzUid, System.currentTimeMillis() - 1000))
        }
        runBlocking { db.courseGroupSetDao.insertAsync(CourseGroupSet().apply { cgsName = "Labs"; cgsClazzUid = clazz.clazzUid }) }
        val course = DataBindingUtil.getBinding<ClazzViewPagerBinding>(open("CourseDetail", "clazzUid" to clazz.clazzUid.toString()).requireView())!!
        val tabs = course.tabLayout.tabLayout!!
        // The title follows the course name once it has loaded; the Groups tab must show the
        // seeded set and relabel the floating button.
        settle { activity.title == "Chemistry" }
        assertEquals("Chemistry", activity.binding.appBar.toolbar.title)
        assertEquals(listOf("Overview", "Members", "Attendance", "Groups"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.select()
        settle { "Marie Curie" in texts(course.viewPager) }
        assertTrue("Marie Curie" in texts(course.viewPager))
        tabs.getTabAt(3)!!.select()
        settle { "Labs" in texts(course.viewPager) && activity.binding.fab.isShown }
        assertEquals("Labs" to "New group set", texts(course.viewPager).single { it == "Labs" } to activity.binding.fab.text.toString())
    }

    @Test
    fun courseOverviewDownloadQueuesTheCoursesJobAndItsInviteRowOpensTheLink() {
        val clazz = course("Geology")
        val recycler = overview(clazz)
        // An empty course's overview has four rows. The first button in row 2's button bar queues
        // a content job titled with the course name, and row 3 opens the invite link screen.
        settle { recycler.childCount == 4 }
        DataBindingUtil.getBinding<ButtonBarBinding>(recycler.getChildAt(2))!!.firstButton.performClick()
        // Polls the ContentJob table until a row exists; each cursor is closed by use.
        settle { db.rootDatabase.query("SELECT cjNotificationTitle FROM ContentJob", null).use { it.moveToFirst() } }
        assertEquals("Geology", db.rootDatabase.query("SELECT cjNotificationTitle FROM ContentJob", null).use { it.moveToFirst(); it.getString(0) })

        recycler.getChildAt(3).performClick()
        settle()
        assertEquals("InviteViaLink?clazzUid=${clazz.clazzUid}", activity.viewNavigator.currentViewRoute.viewUri())
    }

    /**
     * Only TextInputLayouts that hold an error contribute, so an error-free form gives an empty
     * list.
     */
    private fun errors(view: View): List<String> = when (view) {
        is TextInputLayout -> listOfNotNull(view.error?.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { errors(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every TextInputLayout contributes, and a null hint turns into the text "null".
     */
    private fun hints(view: View): List<String> = when (view) {
        is TextInputLayout -> listOf(view.hint.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { hints(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun newCourseWithAScheduleAndAModuleIsSavedAndAnEmptyNameShowsItsError() {
        // The new-course editor must show nine hinted fields and four section headings, and saving
        // with no name must give exactly one error.
        val edit = open("ClazzEdit") as ClazzEditFragment
        settle { DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!!.clazz != null }
        assertEquals(listOf("Name", "Description", "School", "Start date", "End date", "Time zone", "Holiday calendar", "Terminology",
            "Enrolment policy"), hints(edit.requireView()))
        assertTrue(texts(edit.requireView()).containsAll(listOf("Course details", "Schedule", "Course blocks", "Settings")))
        edit.onClickSave()
        assertEquals(listOf("The course name is required"), errors(edit.requireView()))

        // On this form endIndexInput takes the course name, and the add-schedule row opens the
        // schedule editor.
        DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!!.apply {
            endIndexInput.setText("Chemistry")
            addScheduleItem.root.performClick()
        }
        settle { current() is ScheduleEditFragment && current().view != null }
        val schedule = current() as ScheduleEditFragment
        // The schedule editor's two inputs each open a time picker, set to 9:00 and then 10:30.
        // They are stored as 9 × 3 600 000 = 32 400 000 ms and 10 × 3 600 000 + 1 800 000 = 37 800
        // 000 ms, and the day, never picked, must be stored as Monday.
        inputs(schedule.requireView()).zip(listOf(9 to 0, 10 to 30)).forEach { (field, time) ->
            field.performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                updateTime(time.first, time.second)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
        }
        // Done must return to the same editor instance, which the identity check waits for.
        schedule.onClickDone()
        settle { current() === edit && edit.view != null }
        // The add-block sheet's options are the children of the bottom sheet's first child; the
        // first one, Module, opens the module editor.
        edit.onClickAddBlock()
        val options = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<android.view.ViewGroup>(R.id.design_bottom_sheet)!!
            .getChildAt(0) as android.view.ViewGroup
        assertEquals(listOf("Module", "Text", "Discussion", "Assignment"), texts(options).filter { it.isNotEmpty() })
        options.getChildAt(0).performClick()
        settle { current() is ModuleCourseBlockEditFragment && current().view != null }
        val module = current() as ModuleCourseBlockEditFragment
        // The last child of the module screen's first view group must carry the block-edit
        // binding.
        val fields = (module.requireView() as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        assertTrue(DataBindingUtil.getBinding<CourseBlockEditBinding4>(fields.getChildAt(fields.childCount - 1)) != null)
        // The module's title goes in endInput, and it must be stored as type 100.
        DataBindingUtil.getBinding<CourseBlockEditBinding6>(module.requireView())!!.endInput.setText("Atoms")
        module.onClickDone()
        settle { current() === edit && edit.view != null }
        // The course is read from the binding before saving, because saving leaves the editor for
        // AccountList.
        val clazz = DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!!.clazz!!
        edit.onClickSave()
        settle { activity.viewNavigator.currentViewRoute.viewUri() == "AccountList?" }

        runBlocking {
            assertEquals("Chemistry", db.clazzDao.findByUidAsync(clazz.clazzUid)!!.clazzName)
            assertEquals(listOf("Atoms" to 100), db.courseBlockDao.findAllCourseBlockByClazzUidAsync(clazz.clazzUid)
                .map { it.cbTitle to it.cbType })
            assertEquals(listOf(Triple(Calendar.MONDAY, 9 * 3600_000L, 10 * 3600_000L + 1800_000L)),
                db.scheduleDao.findAllSchedulesByClazzUidAsync(clazz.clazzUid)
                    .map { Triple(it.scheduleDay, it.sceduleStartTime, it.scheduleEndTime) })
        }
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row of a query on the database, its columns as strings. */
    private fun rows(sql: String, vararg args: Any): List<List<String?>> = db.rootDatabase.query(sql, args).use { c ->
        buildList { while (c.moveToNext()) add((0 until c.columnCount).map { c.getString(it) }) }
    }

    @Test
    fun courseEditStoresDeletedItemsInactiveEditsABlockAndStoresThePickedSchoolCalendarAndTimeZone() {
        // Seeds a UTC course, blocks Mechanics at index 0 and Waves at index 1, Monday and Friday
        // schedules, and a school and holiday calendar whose uids are kept for the final row
        // check.
        val clazz = course("Physics").apply { clazzTimeZone = "UTC"; runBlocking { db.clazzDao.updateAsync(this@apply) } }
        val (schoolUid, calendarUid) = runBlocking {
            db.courseBlockDao.insertListAsync(listOf("Mechanics", "Waves").mapIndexed { i, title ->
                CourseBlock().apply { cbTitle = title; cbType = 100; cbIndex = i; cbClazzUid = clazz.clazzUid; cbActive = true }
            })
            db.scheduleDao.replaceListAsync(listOf(Calendar.MONDAY, Calendar.FRIDAY).map { day ->
                Schedule().apply { scheduleClazzUid = clazz.clazzUid; scheduleDay = day; scheduleActive = true } })
            db.schoolDao.insertAsync(School().apply { schoolName = "Hill School"; schoolActive = true }) to
                db.holidayCalendarDao.insertAsync(HolidayCalendar().apply { umCalendarName = "Terms"; umCalendarActive = true; umCalendarCategory = 1 })
        }
        val edit = open("ClazzEdit", "clazzUid" to clazz.clazzUid.toString()) as ClazzEditFragment
        val form = { DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!! }
        val block = { i: Int -> DataBindingUtil.getBinding<CourseBlockItemBinding3>(form().blockRecyclerView.getChildAt(i))!! }
        settle { form().blockRecyclerView.childCount == 2 && form().scheduleRecyclerView.childCount == 2 }
        // The icon on schedule row 1, Friday, removes it from the form; the stored Friday row
        // stays, with scheduleActive 0.
        DataBindingUtil.getBinding<ScheduleItemBinding2>(form().scheduleRecyclerView.getChildAt(1))!!.iconView.performClick()
        // Menu item 2 in the Waves block's popup leaves that block stored inactive, still at index
        // 1.
        block(1).lockIcon!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(2)) }
        // Clicking the Mechanics title opens the module editor prefilled with it, and the block is
        // renamed Forces.
        block(0).titleView!!.performClick()
        settle { current() is ModuleCourseBlockEditFragment && current().view != null }
        val module = current() as ModuleCourseBlockEditFragment
        DataBindingUtil.getBinding<CourseBlockEditBinding6>(module.requireView())!!.endInput.apply { assertEquals("Mechanics", text.toString()) }
            .setText("Forces")
        module.onClickDone()
        settle { current() === edit && edit.view != null }
        // Optics is added through the sheet and must be stored active at index 1.
        edit.onClickAddBlock()
        ((ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<android.view.ViewGroup>(R.id.design_bottom_sheet)!!
            .getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        settle { current() is ModuleCourseBlockEditFragment && current().view != null }
        DataBindingUtil.getBinding<CourseBlockEditBinding6>(current().requireView())!!.endInput.setText("Optics")
        (current() as ModuleCourseBlockEditFragment).onClickDone()
        settle { current() === edit && edit.view != null }
        // School, holiday calendar and time zone, each picked from its list: the first school and calendar, the first zone.
        listOf({ form().attachmentInput } to 0, { form().startIndexInput } to 0, { inputs(edit.requireView()).single { it.text.toString() == "UTC" } } to 1).forEach { (field, row) ->
            field().performClick()
            // Each field opens a list screen. The test waits until that list has more rows than
            // the one to click, clicks it, and waits for the editor instance again; row 1 of the
            // time zone list gives Africa/Abidjan.
            val list = { current().view?.let { lists(it) }?.firstOrNull() }
            settle { current() !== edit && (list()?.childCount ?: 0) > row }
            list()!!.getChildAt(row).performClick()
            settle { current() === edit && edit.view != null }
        }
        assertEquals(listOf("Forces", "Optics"), (0..1).map { block(it).titleView!!.text.toString() })
        assertTrue(inputs(edit.requireView()).map { it.text.toString() }.containsAll(listOf("Hill School", "Terms", "Africa/Abidjan")))
        // After saving, the course row holds both picked uids and the zone, and all three blocks
        // stay stored with Waves inactive. The DAO lookups return only the active rows, Forces,
        // Optics and the Monday schedule.
        edit.onClickSave()
        settle { activity.viewNavigator.currentViewRoute.viewUri() == "AccountList?" }

        assertEquals(listOf(listOf("$schoolUid", "$calendarUid", "Africa/Abidjan")), rows("SELECT clazzSchoolUid, " +
            "clazzHolidayUMCalendarUid, clazzTimeZone FROM Clazz WHERE clazzUid = ?", clazz.clazzUid))
        assertEquals(listOf(listOf("Forces", "0", "1"), listOf("Waves", "1", "0"), listOf("Optics", "1", "1")),
            rows("SELECT cbTitle, cbIndex, cbActive FROM CourseBlock WHERE cbClazzUid = ? ORDER BY cbUid", clazz.clazzUid))
        assertEquals(listOf(listOf("${Calendar.MONDAY}", "1"), listOf("${Calendar.FRIDAY}", "0")),
            rows("SELECT scheduleDay, scheduleActive FROM Schedule WHERE scheduleClazzUid = ? ORDER BY scheduleUid", clazz.clazzUid))
        assertEquals(listOf("Forces", "Optics"), runBlocking { db.courseBlockDao.findAllCourseBlockByClazzUidAsync(clazz.clazzUid) }.map { it.cbTitle })
        assertEquals(1, runBlocking { db.scheduleDao.findAllSchedulesByClazzUidAsync(clazz.clazzUid) }.size)
    }

    @Test
    fun inviteViaLinkShowsTheCoursesLink() {
        val clazz = course("History", code = "HIS42")
        // The invite screen must show the course name and the join link that carries the course's
        // code.
        val view = open("InviteViaLink", "clazzUid" to clazz.clazzUid.toString()).requireView()
        settle { "mineza://JoinWithCode?code=HIS42" in texts(view) }
        assertTrue("mineza://JoinWithCode?code=HIS42" in texts(view) && "History" in texts(view))
    }

    @Test
    fun aNewCourseGetsACodeThatJoinsIt() {
        val edit = open("ClazzEdit") as ClazzEditFragment
        val binding = DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!!
        // A new course saved with only a name must get a generated code that opens its detail from
        // join-with-code.
        settle { binding.clazz != null }
        binding.endIndexInput.setText("Chemistry")
        edit.onClickSave()
        settle { activity.viewNavigator.currentViewRoute.viewUri() == "AccountList?" }
        val join = open("JoinWithCode", "code" to runBlocking { db.clazzDao.findByUidAsync(binding.clazz!!.clazzUid) }!!.clazzCode!!)
        DataBindingUtil.getBinding<SingleFieldFormBinding>(join.requireView())!!.actionButton.performClick()
        settle { activity.viewNavigator.currentViewRoute.viewUri().startsWith("CourseDetail") }
        assertEquals("CourseDetail?clazzUid=${binding.clazz!!.clazzUid}", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun joinWithCodeOpensTheCourseAndAnUnknownCodeShowsTheError() {
        val clazz = course("Art", code = "ART7")
        // An unknown code must show one error on the form; typing the real code into the single
        // input and pressing again opens the course.
        val join = open("JoinWithCode", "code" to "NOPE")
        val binding = DataBindingUtil.getBinding<SingleFieldFormBinding>(join.requireView())!!
        binding.actionButton.performClick()
        settle { errors(join.requireView()).isNotEmpty() }
        assertEquals(listOf("No course has this code"), errors(join.requireView()))

        inputs(join.requireView()).single().setText("ART7")
        binding.actionButton.performClick()
        settle { activity.viewNavigator.currentViewRoute.viewUri().startsWith("CourseDetail") }
        assertEquals("CourseDetail?clazzUid=${clazz.clazzUid}", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun joiningEnrolsTheActiveAccountsPersonAsPendingAndTheRemoteLookupSendsThisNodesId() {
        val clazz = course("Art", code = "ART7")
        db.rootDatabase.openHelper.writableDatabase.execSQL("INSERT INTO Person(personUid, firstNames, lastName, gender, active, " +
            "admin, dateOfBirth, personGroupUid, personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, " +
            "personType) VALUES (5, 'Ada', 'Lee', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
        // Adds an account for person 5, then reads the single sync node's client id, which the
        // remote lookup must send.
        val nodeId = runBlocking { Accounts.addAccount(activity, db, 5L, null); rows("SELECT nodeClientId FROM SyncNode").single().single() }
        var sentNodeId: String? = null
        // A local server on a free port answers every request with 404 and records the x-nid
        // header.
        val server = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response {
                sentNodeId = session.headers["x-nid"]
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json", "")
            }
        }.apply { start() }
        // The endpoint argument sends the lookup for the unknown code to that server; once the
        // error shows, the server is stopped and the recorded header must equal the node id.
        val join = open("JoinWithCode", "code" to "NOPE", "endpoint" to "http://127.0.0.1:${server.listeningPort}")
        val button = DataBindingUtil.getBinding<SingleFieldFormBinding>(join.requireView())!!.actionButton
        button.performClick()
        settle { errors(join.requireView()).isNotEmpty() }
        server.stop()
        assertEquals(nodeId, sentNodeId)

        // The real code then enrols person 5 as pending, and the member list's rows 2 and 3 must
        // show the pending heading and that person.
        inputs(join.requireView()).single().setText("ART7")
        button.performClick()
        settle { activity.viewNavigator.currentViewRoute.viewUri().startsWith("CourseDetail") }
        val members = open("ClazzMemberList", "clazzUid" to clazz.clazzUid.toString()).requireView() as RecyclerView
        settle { members.childCount == 4 }
        assertEquals(listOf("Pending requests", "Ada Lee"), (2..3).map { texts(members.getChildAt(it)).first { t -> t.isNotEmpty() } })
    }

    @Test
    fun terminologyListOpensItsEditorWhichStoresTheTerms() {
        // The list shows the add row first, followed by each terminology.
        val uid = runBlocking { db.courseTerminologyDao.insertAsync(CourseTerminology().apply { ctTitle = "Workshop" }) }
        val list = open("CourseTerminologyList")
        val recycler = DataBindingUtil.getBinding<RecyclerItemBinding2>(list.requireView())!!.recyclerView!!
        settle { recycler.childCount == 2 }
        assertEquals("Workshop", (recycler.getChildAt(1) as TextView).text)

        recycler.getChildAt(1).performClick()
        // The editor's row 0 is the title header and row 1 the teacher term; row 2 is left empty
        // and is stored as an empty student term.
        val entries = editTerminology("Studio")
        DataBindingUtil.getBinding<TerminologyInputBinding>(entries.getChildAt(1))!!.inputEdit.setText("Facilitator")
        (current() as CourseTerminologyEditFragment).onClickSave()
        settle { current() === list }
        runBlocking {
            assertEquals("Studio" to """{"teacher":"Facilitator","student":""}""",
                db.courseTerminologyDao.findByUidAsync(uid)!!.let { it.ctTitle to it.ctTerminology })
        }

        // The first child of the add row opens an empty editor, used here for a new terminology
        // titled Lab.
        texts(recycler.getChildAt(0)).single { it.isNotEmpty() }.also { assertEquals("Add a terminology", it) }
        (recycler.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        editTerminology("Lab")
        (current() as CourseTerminologyEditFragment).onClickSave()
        val shown = { DataBindingUtil.getBinding<RecyclerItemBinding2>(list.requireView())!!.recyclerView!! }
        settle { current() === list && shown().childCount == 3 }
        // Lab must come before Studio, though it was added later.
        assertEquals(listOf("Lab", "Studio"), (1..2).map { (shown().getChildAt(it) as TextView).text.toString() })
    }

    /** Waits for the terminology editor, types [title] into its header row and gives its list. */
    private fun editTerminology(title: String): RecyclerView {
        // Waits for the editor and for all three of its rows to be laid out before typing into the
        // header row.
        settle { current() is CourseTerminologyEditFragment && current().view != null }
        val entries = current().requireView() as RecyclerView
        settle { entries.childCount == 3 }
        DataBindingUtil.getBinding<CourseTerminologyEditBinding2>(entries.getChildAt(0))!!.editLabel.setText(title)
        return entries
    }
}
