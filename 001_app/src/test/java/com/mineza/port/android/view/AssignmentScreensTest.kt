package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ClazzEditBinding
import app.databinding.CourseBlockAssignmentBinding
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.Clazz
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class AssignmentScreensTest {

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

    private fun current(): Fragment = (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun open(viewName: String, vararg args: Pair<String, String>): Fragment {
        val before = current()
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle { current() !== before && current().view != null }
        return current()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun sql(statement: String, vararg args: Any) = db.rootDatabase.openHelper.writableDatabase.execSQL(statement, args)

    private fun pickDate(field: View, day: Int) {
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2026, 11, day)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
    }

    private fun clickMenu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        settle()
    }

    private fun pickMenuItem(id: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        settle()
    }

    @Test
    fun assignmentBlockIsCreatedWithItsSettingsAndRefusedWithoutTitleOrWithDeadlineBeforeStart() {
        val clazz = Clazz().apply { clazzName = "History"; isClazzActive = true }.also { runBlocking { db.clazzDao.insertAsync(it) } }
        sql("INSERT INTO CourseGroupSet(cgsName, cgsClazzUid) VALUES ('Project teams', ?)", clazz.clazzUid)
        val clazzEdit = open("ClazzEdit", "clazzUid" to clazz.clazzUid.toString()) as ClazzEditFragment
        settle { DataBindingUtil.getBinding<ClazzEditBinding>(clazzEdit.requireView())!!.clazz != null }
        clazzEdit.onClickAddBlock()
        pickMenuItem(R.id.course_block_assignment)
        settle { current() is ClazzAssignmentEditFragment && current().view != null }
        val edit = current() as ClazzAssignmentEditFragment
        val form = DataBindingUtil.getBinding<CourseBlockAssignmentBinding>(edit.requireView())!!

        edit.onClickDone()
        assertEquals(activity.getString(R.string.assignment_title_required), form.mErrorLayout.error)
        form.mTitleEdit.setText("Essay on the Romans")
        pickDate(form.mCommonDetail.minDateInput, 20)
        pickDate(form.mCommonDetail.endDateInput, 10)
        edit.onClickDone()
        assertEquals(activity.getString(R.string.assignment_deadline_before_start), form.mCommonDetail.endDateInput.error)
        assertTrue(current() === edit)

        pickDate(form.mCommonDetail.endDateInput, 27)
        form.root.findViewById<EditText>(R.id.assignment_max_points)!!.setText("20")
        form.mPrivateCommentsSwitch.isChecked = false
        form.mDescriptionLayout.editText!!.performClick()
        settle { ShadowPopupMenu.getLatestPopupMenu()?.menu?.size() == 2 }
        pickMenuItem(1)
        assertEquals("Project teams", form.mDescriptionLayout.editText!!.text.toString())
        edit.onClickDone()
        settle { current() === clazzEdit && clazzEdit.view != null }
        clazzEdit.onClickSave()
        settle { current() !== clazzEdit }

        val block = runBlocking { db.courseBlockDao.findAllCourseBlockByClazzUidAsync(clazz.clazzUid) }.single()
        val assignment = runBlocking { db.clazzAssignmentDao.findByUidWithBlockAsync(block.cbEntityUid) }!!
        assertEquals("Essay on the Romans", assignment.caTitle)
        assertEquals(20, assignment.block!!.cbMaxPoints)
        assertTrue(assignment.block!!.cbDeadlineDate > assignment.block!!.cbHideUntilDate)
        assertEquals(false, assignment.caPrivateCommentsEnabled)
        assertTrue(assignment.caGroupUid != 0L)
    }
}
