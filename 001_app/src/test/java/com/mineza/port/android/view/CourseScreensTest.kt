package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClazzEditBinding
import app.databinding.CourseBlockEditBinding6
import com.google.android.material.textfield.TextInputLayout
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.CourseBlock
import com.mineza.door.ext.rootDatabase
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {

    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun open(viewName: String, vararg args: Pair<String, String>): Fragment {
        val before = current()
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle { current() !== before && current().view != null }
        return current()
    }

    private fun current(): Fragment = (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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
            listOf(1000, 1000, 1001).forEachIndexed { person, role ->
                execSQL("INSERT INTO ClazzEnrolment(clazzEnrolmentPersonUid, clazzEnrolmentClazzUid, clazzEnrolmentDateJoined, " +
                    "clazzEnrolmentRole, clazzEnrolmentActive) VALUES (?, ?, ?, ?, 1)", arrayOf(person + 1L, biology.clazzUid, now - 1000, role))
            }
        }
        val recycler = open("ClazzList").requireView() as RecyclerView
        settle { recycler.childCount == 2 }

        assertTrue(texts(recycler.getChildAt(0)).containsAll(listOf("Algebra", "0 teachers, 0 students")))
        assertTrue(texts(recycler.getChildAt(1)).containsAll(listOf("Biology", "Cells", "1 teachers, 2 students")))
        recycler.getChildAt(1).performClick()
        settle()
        assertEquals("CourseDetail?clazzUid=${biology.clazzUid}", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun courseOverviewShowsDescriptionCodeAndBlocksInOrder() {
        val clazz = course("Physics", "Forces and motion", "PHY123")
        runBlocking {
            db.courseBlockDao.insertListAsync(listOf("Mechanics" to 100, "Read this first" to 101).mapIndexed { i, (title, type) ->
                CourseBlock().apply { cbTitle = title; cbType = type; cbIndex = 1 - i; cbClazzUid = clazz.clazzUid; cbActive = true }
            })
        }
        val recycler = open("CourseDetail", "clazzUid" to clazz.clazzUid.toString()).requireView() as RecyclerView
        settle { recycler.childCount == 3 }

        assertTrue(texts(recycler.getChildAt(0)).containsAll(listOf("Physics", "Forces and motion", "PHY123")))
        assertEquals("Read this first", texts(recycler.getChildAt(1)).first { it.isNotEmpty() })
        assertEquals("Mechanics", texts(recycler.getChildAt(2)).first { it.isNotEmpty() })
    }

    private fun errors(view: View): List<String> = when (view) {
        is TextInputLayout -> listOfNotNull(view.error?.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { errors(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun newCourseWithAModuleIsSavedAndAnEmptyNameShowsItsError() {
        val edit = open("ClazzEdit") as ClazzEditFragment
        settle { DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!!.clazz != null }
        edit.onClickSave()
        assertEquals(listOf("The course name is required"), errors(edit.requireView()))

        DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!!.endIndexInput.setText("Chemistry")
        edit.onClickAddBlock()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.course_block_module))
        settle { current() is ModuleCourseBlockEditFragment && current().view != null }
        val module = current() as ModuleCourseBlockEditFragment
        DataBindingUtil.getBinding<CourseBlockEditBinding6>(module.requireView())!!.endInput.setText("Atoms")
        module.onClickDone()
        settle { current() === edit && edit.view != null }
        val clazz = DataBindingUtil.getBinding<ClazzEditBinding>(edit.requireView())!!.clazz!!
        edit.onClickSave()
        settle { activity.viewNavigator.currentViewRoute.viewUri() == "AccountList?" }

        runBlocking {
            assertEquals("Chemistry", db.clazzDao.findByUidAsync(clazz.clazzUid)!!.clazzName)
            assertEquals(listOf("Atoms" to 100), db.courseBlockDao.findAllCourseBlockByClazzUidAsync(clazz.clazzUid)
                .map { it.cbTitle to it.cbType })
        }
    }

    @Test
    fun inviteViaLinkShowsTheCoursesLink() {
        val clazz = course("History", code = "HIS42")
        val view = open("InviteViaLink", "clazzUid" to clazz.clazzUid.toString()).requireView()
        settle { "mineza://JoinWithCode?code=HIS42" in texts(view) }
        assertTrue(texts(view).containsAll(listOf("History", "mineza://JoinWithCode?code=HIS42")))
    }
}
