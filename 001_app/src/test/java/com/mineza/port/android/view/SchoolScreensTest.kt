/*
 * Drives the school list, detail, member and edit screens through the launcher activity's
 * navigator in Robolectric, on rows written into the database from the app's DI container through
 * the DAOs or raw SQL. Each test stores its data, navigates by view name, then pumps the main
 * looper with settle until the screen reaches the state it asserts, since Room answers on other
 * threads. The shown screen is the nav host's primary fragment, and rows are read from its
 * RecyclerView or from the one on the current tab of its ViewPager2. Saves are checked by reading
 * the database back.
 */
package com.mineza.port.android.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SchoolDetailBindingBase
import app.databinding.SchoolEditBinding
import app.databinding.SchoolMemberItemBinding3
import com.mineza.door.ext.rootDatabase
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.lib.db.entities.HolidayCalendar
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.SchoolMember
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import navigation.viewroute.viewUri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchoolScreensTest {

    /**
     * Resolved from the application's DI container under the database tag on first use, so the
     * test writes to the same database the screens query.
     */
    private val db: UmAppDatabase by lazy {
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)
    }

    /**
     * Built and taken through setup(), which creates, starts and resumes it, on first use; every
     * helper below goes through this one instance.
     */
    private val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Runs at most 40 rounds. Each round advances the main looper by 50 ms, then sleeps 20 ms of
     * real time so Room's threads can post their results. It returns as soon as until() holds, and
     * with the default predicate all 40 rounds run.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The !! throws when no destination has been reached yet.
     */
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Depth-first, with the view itself listed before its children in child order, so first and
     * single see the outermost and earliest matches first.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } }.orEmpty())

    /** The rows of the list shown, or of the member list of the detail's current tab. */
    private fun rows(): List<View> {
        val pager = find(screen.requireView(), ViewPager2::class.java).firstOrNull()
        // A tab's fragment is looked up by the tag "f" plus the pager's current item, so only the
        // tab on show is read. If the view found is not a RecyclerView the result is empty. Only
        // the row views laid out at that moment are returned, not every adapter item.
        val list = (if (pager == null) screen.view else screen.childFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view)
            as? RecyclerView ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Lists the non-empty TextView texts in the depth-first order of find.
     */
    private fun texts(view: View) = find(view, TextView::class.java).map { it.text.toString() }.filter { it.isNotEmpty() }

    @Test
    fun listOpensADetailWithItsMembersAndAPendingStudentIsAccepted() {
        val schoolUid = runBlocking {
            val uid = db.schoolDao.insertAsync(School().apply { schoolName = "Hill School"; schoolActive = true })
            // Person uids are i + 1, giving 1, 2 and 3, each with one active member row: a
            // teacher, a student and a pending student. Person rows are written with raw SQL that
            // sets every column listed.
            listOf("Ada" to SchoolMemberDao.ROLE_TEACHER, "Alan" to SchoolMemberDao.ROLE_STUDENT,
                "Grace" to SchoolMemberDao.ROLE_STUDENT_PENDING).forEachIndexed { i, (name, role) ->
                db.rootDatabase.openHelper.writableDatabase.execSQL("INSERT INTO Person(personUid, firstNames, lastName, gender, active, admin, dateOfBirth, " +
                    "personGroupUid, personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, " +
                    "personType) VALUES (?, ?, 'Test', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)", arrayOf(i + 1L, name))
                db.schoolMemberDao.insertAsync(SchoolMember().apply {
                    schoolMemberPersonUid = i + 1L; schoolMemberSchoolUid = uid; schoolMemberRole = role; schoolMemberActive = true
                })
            }
            uid
        }
        activity.viewNavigator.navigate("SchoolList", emptyMap())
        settle { rows().isNotEmpty() }
        // Only the name line and the count line are kept. The count shows 1 student, so the
        // pending member is not counted with Alan.
        assertEquals(listOf("Hill School", "1 students / 1 teachers"), texts(rows().single()).filter { "Hill" in it || "/" in it })

        rows().single().performClick()
        settle { screen is SchoolDetailFragment }
        assertEquals("SchoolDetail", activity.viewNavigator.currentViewRoute.viewName)
        val pager = find(screen.requireView(), ViewPager2::class.java).single()
        // Passing false switches the tab without the scroll animation. Tab 1 is expected to list
        // only the teacher.
        pager.setCurrentItem(1, false)
        settle { rows().isNotEmpty() }
        assertEquals(listOf("Ada Test"), rows().flatMap { texts(it) })

        // Tab 3 holds the pending member, and that member's row must be the only row there, or
        // single() below throws.
        pager.setCurrentItem(3, false)
        settle { rows().flatMap { texts(it) }.contains("Grace Test") }
        // The binding is read back from the row view, and its positive button accepts the pending
        // student.
        DataBindingUtil.getBinding<SchoolMemberItemBinding3>(rows().single())!!.positiveButton.performClick()
        // Waits for a student row for person 3 in this school. The assert below then requires
        // exactly one such row, with no duplicate.
        settle { runBlocking { db.schoolMemberDao.findBySchoolAndPersonAndRole(schoolUid, 3L, SchoolMemberDao.ROLE_STUDENT, 0L) }.isNotEmpty() }

        assertEquals(1, runBlocking { db.schoolMemberDao.findBySchoolAndPersonAndRole(schoolUid, 3L, SchoolMemberDao.ROLE_STUDENT, 0L) }.size)
    }

    @Test
    fun overviewTabShowsTheSchoolsFieldsAndItsButtonSharesTheCode() {
        val schoolUid = runBlocking {
            val calendarUid = db.holidayCalendarDao.insertAsync(HolidayCalendar().apply { umCalendarName = "Term dates" })
            db.schoolDao.insertAsync(School().apply {
                schoolName = "Hill School"; schoolActive = true; schoolAddress = "1 Hill Road"; schoolPhoneNumber = "555 0100"
                schoolEmailAddress = "office@hill.example"; schoolCode = "HILL1"; schoolHolidayCalendarUid = calendarUid
            })
        }
        activity.viewNavigator.navigate("SchoolDetail", mapOf(ARG_ENTITY_UID to schoolUid.toString()))
        // Tab 0 is the overview. Its binding is looked up on each call because the tab's view
        // exists only after navigation settles.
        val overview = { screen.childFragmentManager.findFragmentByTag("f0")?.view?.let { DataBindingUtil.getBinding<SchoolDetailBindingBase>(it) } }
        settle { overview()?.schoolCodeView?.text?.isNotEmpty() == true }
        // The holiday calendar is shown by its name, read through the stored calendar uid.
        assertEquals(listOf("1 Hill Road", "555 0100", "office@hill.example", "Term dates", "HILL1"), overview()!!.run {
            listOf(addressView, phoneNumberView, emailAddressView, holidayCalendarName, schoolCodeView).map { it.text.toString() }
        })

        overview()!!.editButton.performClick()
        // The click starts a chooser whose wrapped intent, under EXTRA_INTENT, carries the school
        // code as its text.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("HILL1", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun schoolEditListsItsGrantsOpensTheirScreenAndStoresTheTimeZonePicked() {
        val schoolUid = runBlocking { db.schoolDao.insertAsync(School().apply { schoolName = "Hill School"; schoolActive = true; schoolTimeZone = "UTC" }) }
        db.rootDatabase.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Person(personUid, firstNames, lastName, gender, active, admin, dateOfBirth, personGroupUid, " +
                "personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
                "VALUES (1, 'Ada', 'Test', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
            // Person 1 joins group 9, the group the grant below names, so the grant row can show
            // the person's name.
            execSQL("INSERT INTO PersonGroupMember(groupMemberGroupUid, groupMemberPersonUid) VALUES (9, 1)")
        }
        // Permissions 1 are expected to read as "View" in the grant row.
        runBlocking { db.scopedGrantDao.insertAsync(ScopedGrant().apply { sgGroupUid = 9; sgTableId = 164; sgEntityUid = schoolUid; sgPermissions = 1 }) }
        activity.viewNavigator.navigate("SchoolEdit", mapOf(ARG_ENTITY_UID to schoolUid.toString()))
        val grants = { DataBindingUtil.getBinding<SchoolEditBinding>(screen.requireView())!!.mGrantListLayout }
        settle { screen is SchoolEditFragment && grants().grantList.childCount == 1 }
        assertEquals(listOf("Ada Test", "View"), texts(grants().grantList.getChildAt(0)))
        // The grant block holds exactly one MaterialButton. It opens the grant editor, passing
        // this school's table id and uid as route arguments.
        find(grants().root, MaterialButton::class.java).single().apply { assertEquals("Permissions", text.toString()) }.performClick()
        settle { screen is ScopedGrantEditFragment }
        assertEquals("ScopedGrantEdit?tableId=164&entityUid=$schoolUid", activity.viewNavigator.currentViewRoute.viewUri())

        activity.onBackPressedDispatcher.onBackPressed()
        // Back rebuilds the edit screen, so the wait is for the "UTC" field to show again before
        // it is clicked.
        settle { screen is SchoolEditFragment && find(screen.requireView(), EditText::class.java).any { it.text.toString() == "UTC" } }
        find(screen.requireView(), EditText::class.java).single { it.text.toString() == "UTC" }.performClick()
        settle { activity.viewNavigator.currentViewRoute.viewName == "TimeZoneList" && rows().size > 1 }
        // Row 1 of the time zone list is expected to be "Africa/Abidjan", which the edit screen
        // then shows.
        rows()[1].performClick()
        settle { screen is SchoolEditFragment && find(screen.requireView(), EditText::class.java).any { it.text.toString() == "Africa/Abidjan" } }
        // The school is written only by the save menu item, so the wait reads it back until the
        // new zone is stored.
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle { runBlocking { db.schoolDao.findByUidAsync(schoolUid) }?.schoolTimeZone == "Africa/Abidjan" }
        assertEquals("Africa/Abidjan", runBlocking { db.schoolDao.findByUidAsync(schoolUid) }?.schoolTimeZone)
    }

    @Test
    fun newSchoolShowsTheErrorOfAnEmptyNameThenIsStored() {
        activity.viewNavigator.navigate("SchoolList", emptyMap())
        settle()
        activity.binding.fab.performClick()
        settle()
        // Saving with an empty name keeps the edit screen open and sets the required-field error
        // on the name layout.
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        settle()
        val nameLayout = screen.requireView().findViewById<TextInputLayout>(R.id.schoolNameLayout)!!
        assertEquals("This field is required", nameLayout.error?.toString())

        // The first EditText is taken to be the name field.
        find(screen.requireView(), EditText::class.java).first().setText("River School")
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        // A valid save returns to the list, which must then hold exactly one school.
        settle { activity.viewNavigator.currentViewRoute.viewName == "SchoolList" && rows().isNotEmpty() }
        assertEquals("River School", texts(rows().single()).first { "School" in it })
    }
}
