/*
 * Drives MainActivity's course group set, member, enrolment, leaving reason, learner group and
 * attendance screens under Robolectric, and checks both what the views show and what the database
 * holds. Each test seeds rows straight into the app's database and navigates with the activity's
 * viewNavigator. It then alternates clicks and typing with settle, which advances the main looper
 * and briefly sleeps until a condition holds, before it asserts. reach waits for the navigation
 * host to show a given fragment type, and recycler waits for a list to lay out an exact number of
 * rows. The 2000dp-high screen leaves room for every counted row, because recycler counts laid-out
 * children, not adapter items.
 */
package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClazzEnrolmentEditBinding2
import app.databinding.ClazzLogEditBinding2
import app.databinding.ClazzLogItemBinding2
import app.databinding.CourseGroupMemberPersonBinding
import app.databinding.CourseGroupSetEditBinding
import app.databinding.LeavingReasonEditBinding2
import com.google.android.material.textfield.TextInputLayout
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.all
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.door.ext.rootDatabase
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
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

/** Course group sets, enrolment, members, leaving reasons, learner groups and attendance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EnrolmentScreensTest {

    /**
     * Resolved from the app's DI container under TAG_DB, so the rows the tests insert are the ones
     * the screens query.
     */
    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    /**
     * Built and brought to the resumed state when the test instance is created; every navigation
     * and click in the tests goes through this activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs at most 40 rounds. Each round advances the main looper by 50 ms of fake time, checks
     * until, and then sleeps 20 ms of real time so work on other threads can progress. It returns
     * quietly whether until ever held, so callers assert afterwards. With the default predicate it
     * always runs all 40 rounds, 2 s of looper time.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The destination fragment currently shown by the navigation host in fragmentContainer; the !!
     * throws if the host has no primary fragment.
     */
    private fun current(): Fragment = (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Waits until the current fragment is a T whose view exists. If that never happens, the cast
     * throws and the test fails.
     */
    private inline fun <reified T : Fragment> reach(): T {
        settle { current() is T && current().view != null }
        return current() as T
    }

    /**
     * Passes the pairs as the navigation arguments, e.g. "clazzUid" to "5" becomes the map
     * {clazzUid=5}, then waits for the resulting T.
     */
    private inline fun <reified T : Fragment> open(viewName: String, vararg args: Pair<String, String>): T {
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        return reach()
    }

    /**
     * Gives one entry per TextView, depth first in child order, empty texts included; EditTexts
     * and buttons are TextViews, so their text is listed too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A TextInputLayout adds its error, or nothing when it has none, and its children are not
     * searched further.
     */
    private fun errors(view: View): List<String> = when (view) {
        is TextInputLayout -> listOfNotNull(view.error?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { errors(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * childCount counts the views attached to the RecyclerView, not the adapter's items, so rows
     * must match what is laid out on screen.
     */
    private fun recycler(fragment: Fragment, rows: Int): RecyclerView {
        val view = fragment.requireView()
        // Either the root itself or the root's first child must be the RecyclerView; any other
        // layout makes a cast throw.
        val list = view as? RecyclerView ?: (view as ViewGroup).getChildAt(0) as RecyclerView
        settle { list.childCount == rows }
        // The message adds the adapter's item count and the list height, so a failure shows
        // whether data was missing or rows were not laid out.
        assertEquals("rows of $fragment (${list.adapter?.itemCount} items, height ${list.height})", rows, list.childCount)
        return list
    }

    /**
     * Fires the dropdown's item click listener at position index without opening its popup. Parent
     * and view are null and the id is 0, so the listener must work from the position alone.
     */
    private fun pick(dropdown: IdOptionAutoCompleteTextView, index: Int) = dropdown.onItemClickListener.onItemClick(null, null, index, 0)

    /**
     * Clicking field must open a DatePickerDialog. The newest dialog gets the date and is
     * confirmed with its positive button, then the resulting work is settled. month is zero-based,
     * as in Calendar.
     */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(year, month, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
    }

    /**
     * Gives midnight in the default time zone: clear() zeroes every field first, so nothing from
     * the current time of day leaks in. month is zero-based, so 8 is the ninth month.
     */
    private fun date(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    /** A course with these people enrolled in it (each name with its role). */
    private fun course(vararg members: Pair<String, Int>): Pair<Clazz, List<Long>> = runBlocking {
        // The tests read clazzUid from this object after the insert, both for the enrolments below
        // and for navigation arguments.
        val clazz = Clazz().apply { clazzName = "Biology"; isClazzActive = true }.also { db.clazzDao.insertAsync(it) }
        // Enrols a newly inserted person for each pair and returns their uids in argument order,
        // so people[i] belongs to the i-th pair.
        clazz to members.map { (name, role) ->
            val uid = person(name)
            db.clazzEnrolmentDao.insertAsync(ClazzEnrolment().apply {
                clazzEnrolmentPersonUid = uid; clazzEnrolmentClazzUid = clazz.clazzUid; clazzEnrolmentRole = role
                // Every enrolment starts active, joined on the same fixed day, with no leaving
                // date set here.
                clazzEnrolmentActive = true; clazzEnrolmentDateJoined = date(2024, 0, 1)
            })
            uid
        }
    }

    /**
     * Inserts through a raw SQLite statement rather than a DAO. Every person's last name is Lee,
     * hence display names such as "Ann Lee". The row id from executeInsert is returned as the uid.
     */
    private fun person(name: String): Long = db.rootDatabase.openHelper.writableDatabase.compileStatement("INSERT INTO " +
        "Person(firstNames, lastName, gender, active, admin, dateOfBirth, personGroupUid, personMasterChangeSeqNum, " +
        "personLocalChangeSeqNum, personLastChangedBy, personLct, personType) VALUES (?, 'Lee', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
        .apply { bindString(1, name) }.executeInsert()

    /**
     * Saving an unnamed set shows one required error. The set is then saved with a name, two
     * groups and two assignments, and the stored members and the detail list are checked.
     */
    @Test
    fun groupSetIsCreatedWithItsMembersGroupsAndItsDetailListsEachGroup() {
        val (clazz, _) = course("Ann" to 1000, "Bob" to 1000, "Cy" to 1000)
        open<CourseGroupSetListFragment>("CourseGroupSetList", "clazzUid" to "${clazz.clazzUid}")
        activity.binding.fab.performClick()
        val edit = reach<CourseGroupSetEditFragment>()
        // Four rows: the header holding the set's fields, then one row each for Ann, Bob and Cy.
        val list = recycler(edit, 4)
        val header = DataBindingUtil.getBinding<CourseGroupSetEditBinding>(list.getChildAt(0))!!
        header.saveButton.performClick()
        settle()
        // Only the header row is searched, and it shows exactly one error.
        assertEquals(listOf("This field is required"), errors(list.getChildAt(0)))

        header.nameEditText.setText("Projects")
        // The count field passes through "-", which is not a number, before it holds "2".
        header.totalGroupsEditText.setText("-")
        header.totalGroupsEditText.setText("2")
        settle()
        // Ann's row gets option 1 and Bob's row option 2, which are stored as groups 1 and 2; Cy's
        // row is left alone.
        listOf(1, 2).forEachIndexed { row, group ->
            pick(DataBindingUtil.getBinding<CourseGroupMemberPersonBinding>(list.getChildAt(row + 1))!!.optionsView, group)
        }
        header.saveButton.performClick()
        // Lists each stored set as its name, its total groups and each member's group number; the
        // number is null for a student without a member row.
        fun stored() = runBlocking {
            db.courseGroupSetDao.findAllByClazzUidAsync(clazz.clazzUid).map { set ->
                Triple(set.cgsName, set.cgsTotalGroups, db.courseGroupMemberDao.findPersonsAsync(set.cgsUid, clazz.clazzUid).map { it.member?.cgmGroupNumber })
            }
        }
        // Waits until every listed student has a member row, not just until the set exists.
        settle { stored().any { it.third.all { group -> group != null } } }
        // Cy, never assigned, is stored with group 0.
        assertEquals(listOf(Triple("Projects", 2, listOf(1, 2, 0))), stored())

        val setList = recycler(current(), 1)
        setList.getChildAt(0).performClick()
        // Six rows, each holding exactly one text: each group heading followed by its member, with
        // "No group" and Cy last.
        val detail = recycler(reach<CourseGroupSetDetailFragment>(), 6)
        assertEquals(listOf("Group 1", "Ann Lee", "Group 2", "Bob Lee", "No group", "Cy Lee"),
            (0 until 6).map { texts(detail.getChildAt(it)).single() })
    }

    /**
     * Ann, enrolled with role 1000, is offered for a group; Tom, with role 1001, gets no row,
     * which leaves the header plus one row.
     */
    @Test
    fun groupSetEditOffersOnlyTheCoursesStudents() {
        val (clazz, _) = course("Ann" to 1000, "Tom" to 1001)
        val list = recycler(open<CourseGroupSetEditFragment>("CourseGroupSetEdit", "clazzUid" to "${clazz.clazzUid}"), 2)
        settle()
        // Texts without "Lee", such as labels, are dropped so that only person names are compared.
        assertEquals(listOf("Ann Lee"), (1 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { "Lee" in it })
    }

    /**
     * The list shows members under headings. Declining one pending request and approving the other
     * updates both the list and the enrolment rows, and a new enrolment added for the approved
     * person is stored with its role and dates.
     */
    @Test
    fun memberListsShowTeachersStudentsAndPendingAcceptAndDeclineAndEnrolAgainWithRoleAndDates() {
        val (clazz, people) = course("Tom" to 1001, "Sue" to 1000, "Pat" to 1002, "Max" to 1002)
        // Seven rows: three headings and four people.
        val members = recycler(open<ClazzMemberListFragment>("ClazzMemberList", "clazzUid" to "${clazz.clazzUid}"), 7)
        // Compares each row's first non-empty text; the two pending people are listed Max before
        // Pat.
        assertEquals(listOf("Teachers", "Tom Lee", "Students", "Sue Lee", "Pending requests", "Max Lee", "Pat Lee"),
            (0 until 7).map { texts(members.getChildAt(it)).first { text -> text.isNotEmpty() } })
        // Pat, row 6, is declined and Max, row 5, is approved before anything settles.
        members.getChildAt(6).findViewById<View>(R.id.pending_member_decline)!!.performClick()
        members.getChildAt(5).findViewById<View>(R.id.pending_member_approve)!!.performClick()
        // Max moves under Students ahead of Sue, and the pending heading stays with no one under
        // it.
        settle { members.childCount == 6 }
        assertEquals(listOf("Teachers", "Tom Lee", "Students", "Max Lee", "Sue Lee", "Pending requests"),
            (0 until 6).map { texts(members.getChildAt(it)).first { text -> text.isNotEmpty() } })

        // Opens Max's enrolments: a "New enrolment" row on top, then his approved enrolment.
        members.getChildAt(3).performClick()
        val enrolments = recycler(reach<ClazzEnrolmentListFragment>(), 2)
        assertTrue("Student - In progress" in texts(enrolments.getChildAt(1)))
        assertTrue("New enrolment" in texts(enrolments.getChildAt(0)))
        DataBindingUtil.getBinding<app.databinding.PersonDetailItemBinding3>(enrolments.getChildAt(0))!!.label.performClick()
        val edit = reach<ClazzEnrolmentEditFragment>()
        val binding = DataBindingUtil.getBinding<ClazzEnrolmentEditBinding2>(edit.requireView())!!
        // Waits until errorDropdown shows its preset value, so that the save acts on a loaded
        // form.
        settle { binding.errorDropdown.text.isNotEmpty() }
        edit.onClickSave()
        settle()
        // With no date in labelInput, labelLayout shows the required error and noteLayout shows
        // none.
        assertEquals(listOf("This field is required", null), listOf(binding.labelLayout.error, binding.noteLayout.error).map { it?.toString() })
        // The last assertion expects option 1 to store role 1001, the labelInput date as the
        // joined date and the noteInput date as the leaving date.
        pick(binding.errorDropdown, 1)
        pickDate(binding.labelInput, 2025, 8, 1)
        pickDate(binding.noteInput, 2026, 5, 30)
        edit.onClickSave()
        settle { current() is ClazzEnrolmentListFragment }

        // The list now holds the new-enrolment row and two enrolments.
        settle { recycler(current(), 3).childCount == 3 }
        val stored = runBlocking {
            // Reads the rows ordered by uid; the assertions expect 0 Tom, 1 Sue, 2 Pat, 3 Max's
            // approved request and 4 the new enrolment.
            db.rootDatabase.openHelper.readableDatabase.query("SELECT clazzEnrolmentPersonUid, clazzEnrolmentRole, " +
                "clazzEnrolmentDateJoined, clazzEnrolmentDateLeft, clazzEnrolmentActive FROM ClazzEnrolment WHERE clazzEnrolmentClazzUid = ? " +
                "ORDER BY clazzEnrolmentUid", arrayOf(clazz.clazzUid)).use { c ->
                buildList { while (c.moveToNext()) add(listOf(c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4))) }
            }
        }
        // The declined request keeps role 1002 but is no longer active.
        assertEquals(listOf(people[2], 1002L, 0L), listOf(stored[2][0], stored[2][1], stored[2][4]))
        // Approving gives Max's original enrolment role 1000.
        assertEquals(listOf(people[3], 1000L), stored[3].take(2))
        assertEquals(listOf(people[3], 1001L, date(2025, 8, 1), date(2026, 5, 30), 1L), stored[4])
    }

    /**
     * With the arguments passed here, the DAO is expected to return Bob before Ann, the reverse of
     * name order; the query runs on Dispatchers.IO.
     */
    @Test
    fun membersAreListedInTheSortOrderAsked() {
        val (clazz, _) = course("Ann" to 1000, "Bob" to 1000)
        assertEquals(listOf("Bob", "Ann"), runBlocking(Dispatchers.IO) {
            db.clazzEnrolmentDao.findPersonsWithEnrolmentDetails(clazz.clazzUid, 1000, 2, "%", 0, 0L, 0L).all().map { it.firstNames } })
    }

    /**
     * A person's enrolment list shows the course. Clicking it opens the course's enrolment list
     * for that person, with both uids in the route.
     */
    @Test
    fun personsCoursesListTheirEnrolmentsAndOpenOne() {
        val (clazz, people) = course("Ann" to 1000)
        val list = recycler(open<PersonClazzEnrolmentListFragment>("PersonClazzEnrolmentList", "personUid" to "${people[0]}"), 1)
        assertTrue("Biology" in texts(list.getChildAt(0)))
        list.getChildAt(0).performClick()
        reach<ClazzEnrolmentListFragment>()
        assertEquals("ClazzEnrolmentList?clazzUid=${clazz.clazzUid}&personUid=${people[0]}", activity.viewNavigator.currentViewRoute.viewUri())
    }

    /**
     * Saving an empty reason keeps the edit screen open with its required error; a named reason
     * returns to the list as its only row.
     */
    @Test
    fun leavingReasonIsAddedAfterAnEmptyOneShowsItsError() {
        open<LeavingReasonListFragment>("LeavingReasonList")
        activity.binding.fab.performClick()
        val edit = reach<LeavingReasonEditFragment>()
        settle()
        edit.onClickSave()
        settle()
        assertEquals(listOf("This field is required"), errors(edit.requireView()))
        DataBindingUtil.getBinding<LeavingReasonEditBinding2>(edit.requireView())!!.reasonEdit.setText("Moved away")
        edit.onClickSave()
        // Each row shows only the reason's text.
        val list = recycler(reach<LeavingReasonListFragment>(), 1)
        assertEquals(listOf("Moved away"), texts(list.getChildAt(0)))
    }

    /**
     * A member inserted by raw SQL into learner group 7 is listed under the person's name.
     */
    @Test
    fun learnerGroupMembersShowWithTheirRole() {
        val ann = person("Ann")
        // Sets uid 1, group 7, role 1 and active 1 directly; ann's uid is bound as the only
        // argument.
        db.rootDatabase.openHelper.writableDatabase.execSQL("INSERT INTO LearnerGroupMember(learnerGroupMemberUid, " +
            "learnerGroupMemberPersonUid, learnerGroupMemberLgUid, learnerGroupMemberRole, learnerGroupMemberActive) VALUES (1, ?, 7, 1, 1)", arrayOf(ann))
        val list = recycler(open<LearnerGroupMemberListFragment>("LearnerGroupMemberList", "learnerGroupUid" to "7"), 1)
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("Ann Lee")))
        // A person without a stored picture shows the placeholder.
        assertTrue(list.getChildAt(0).findViewById<android.widget.ImageView>(R.id.learner_member_picture)!!.drawable != null)
    }

    /**
     * Adds a session for the course on the given day of month index 2, with present as its stored
     * present count.
     */
    private fun session(clazz: Clazz, day: Int, present: Int = 0) = runBlocking {
        ClazzLog().apply { clazzLogClazzUid = clazz.clazzUid; logDate = date(2025, 2, day); clazzLogNumPresent = present }
            .also { db.clazzLogDao.insertAsync(it) }
    }

    /**
     * Marking everyone present and then setting Bob's second status must store one present and one
     * absent record; Tom, enrolled with role 1001, gets no row.
     */
    @Test
    fun attendanceIsMarkedForAllThenOneStudentAndSaved() {
        val (clazz, _) = course("Ann" to 1000, "Bob" to 1000, "Tom" to 1001)
        val log = session(clazz, 3)
        val edit = open<ClazzLogEditAttendanceFragment>("ClazzLogEditAttendance", "entityUid" to "${log.clazzLogUid}")
        val rows = recycler(edit, 6)
        // Rows 2 to 5 are the two mark-all rows and the two students; rows 0 and 1 are not
        // checked.
        assertEquals(listOf("Mark all present", "Mark all absent", "Ann Lee", "Bob Lee"), (2 until 6).map { texts(rows.getChildAt(it))[0] })
        rows.getChildAt(2).performClick()
        settle()
        rows.getChildAt(5).findViewById<View>(R.id.secondStatusButton)!!.performClick()
        edit.onClickSave()
        // Waits until the save has reached the session's present count.
        settle { runBlocking { db.clazzLogDao.findByUidAsync(log.clazzLogUid)!!.clazzLogNumPresent } == 1 }
        runBlocking {
            // Ann keeps status 1 from marking all present and Bob's second button gives status 2;
            // the session totals them as one present and one absent.
            assertEquals(listOf(1, 2), db.clazzLogAttendanceRecordDao.findByClazzLogUidWithPersonAsync(log.clazzLogUid, clazz.clazzUid)
                .map { it.attendanceStatus })
            assertEquals(1 to 1, db.clazzLogDao.findByUidAsync(log.clazzLogUid)!!.let { it.clazzLogNumPresent to it.clazzLogNumAbsent })
        }
    }

    /**
     * The list starts with a chart row, then shows sessions newest first, each with its counts;
     * clicking one opens that session's attendance by uid.
     */
    @Test
    fun attendanceListShowsItsChartThenEachSessionWhichOpensItsAttendance() {
        // No members are needed, because the counts the test expects are the sessions' stored
        // present counts.
        val (clazz, _) = course()
        session(clazz, 3, present = 2)
        val newest = session(clazz, 10, present = 5)
        val list = recycler(open<ClazzLogListAttendanceFragment>("ClazzLogListAttendance", "clazzUid" to "${clazz.clazzUid}"), 3)
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.line_chart) != null)
        assertTrue(texts(list.getChildAt(1)).contains("5 present, 0 partial, 0 absent"))
        assertTrue(texts(list.getChildAt(2)).contains("2 present, 0 partial, 0 absent"))
        DataBindingUtil.getBinding<ClazzLogItemBinding2>(list.getChildAt(1))!!.mRootLayout.performClick()
        reach<ClazzLogEditAttendanceFragment>()
        assertEquals("ClazzLogEditAttendance?entityUid=${newest.clazzLogUid}", activity.viewNavigator.currentViewRoute.viewUri())
    }

    /**
     * With the "Last week" chip checked, only the session from a day ago is listed; clicking the
     * checked chip again brings both sessions back.
     */
    @Test
    fun attendanceChipsShowOnlyTheSessionsOfTheirPeriodAndACheckedChipShowsAllAgain() {
        val (clazz, _) = course()
        session(clazz, 3)
        // Logged one day, 86,400,000 ms, before now with 4 present, so that it falls inside the
        // last week, which the fixed-date session is expected not to.
        runBlocking { db.clazzLogDao.insertAsync(ClazzLog().apply { clazzLogClazzUid = clazz.clazzUid; logDate = System.currentTimeMillis() - 86_400_000L; clazzLogNumPresent = 4 }) }
        val fragment = open<ClazzLogListAttendanceFragment>("ClazzLogListAttendance", "clazzUid" to "${clazz.clazzUid}")
        val lastWeek = recycler(fragment, 3).getChildAt(0).findViewById<TextView>(R.id.first_chip)!!
        assertEquals("Last week", lastWeek.text.toString())
        lastWeek.performClick()
        // Two rows: the chart and the recent session.
        assertTrue(texts(recycler(fragment, 2).getChildAt(1)).contains("4 present, 0 partial, 0 absent"))
        recycler(fragment, 2).getChildAt(0).findViewById<TextView>(R.id.first_chip)!!.performClick()
        recycler(fragment, 3)
    }

    /**
     * Saving without a date shows the required error; a picked date and a 10:00 time are then
     * stored together as the session's logDate.
     */
    @Test
    fun sessionDateAndTimeAreSavedAndAnEmptyDateShowsItsError() {
        val (clazz, _) = course()
        val edit = open<ClazzLogEditFragment>("ClazzLogEdit", "clazzUid" to "${clazz.clazzUid}")
        val binding = DataBindingUtil.getBinding<ClazzLogEditBinding2>(edit.requireView())!!
        settle()
        edit.onClickSave()
        settle()
        assertEquals(listOf("This field is required"), errors(edit.requireView()))
        pickDate(binding.titleEditText, 2025, 3, 7)
        // Clicking the text field inside descriptionLayout opens a TimePickerDialog.
        binding.descriptionLayout.editText!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(10, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        edit.onClickSave()
        settle { runBlocking { db.clazzLogDao.findByClazzUidAsync(clazz.clazzUid, 0) }.isNotEmpty() }
        // 10 hours is 10 × 3,600,000 = 36,000,000 ms after the day's midnight.
        assertEquals(listOf(date(2025, 3, 7) + 36000000), runBlocking { db.clazzLogDao.findByClazzUidAsync(clazz.clazzUid, 0) }.map { it.logDate })
    }
}
