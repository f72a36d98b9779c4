/*
 * Drives the assignment screens end to end under Robolectric. Each test seeds the app's database
 * through its DAOs or raw SQL, navigates the real MainActivity by view name, clicks through the
 * bound views, and then checks both what the lists show and which rows the database holds. The
 * helpers share one activity and the database taken from the application's DI container.
 * Navigation and database work finish asynchronously, so actions are followed by settle, which
 * pumps the main looper until a condition holds. Rows are found by their data-binding class, and
 * only rows a RecyclerView has laid out can be found, so tests scroll before looking for rows near
 * the end of a list.
 */
package com.mineza.port.android.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding2
import app.databinding.AssignmentMarkBinding
import app.databinding.AssignmentMaxScoreBinding
import app.databinding.AssignmentItemBinding
import app.databinding.AssignmentProgressBinding
import app.databinding.AssignmentSubmissionItemBinding
import app.databinding.AssignmentSubmissionItemBinding2
import app.databinding.ClazzAssignmentDetailBinding
import app.databinding.ClazzAssignmentDetailBinding2
import app.databinding.ClazzAssignmentItemBinding
import app.databinding.ClazzEditBinding
import app.databinding.CommentsItemBinding2
import app.databinding.CourseAssignmentSubmissionBinding
import app.databinding.CourseBlockAssignmentBinding
import app.databinding.GroupAssignmentItemBinding
import app.databinding.PersonEditBinding5
import app.databinding.PersonEditFieldBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineza.core.controller.MapFactory
import com.mineza.lib.db.entities.ClazzAssignment
import com.mineza.lib.db.entities.CommentsWithPerson
import com.mineza.lib.db.entities.CourseAssignmentMark
import com.mineza.lib.db.entities.CourseAssignmentSubmission
import com.mineza.lib.db.entities.CourseBlock
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.attachments.attachmentFile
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The h2000dp qualifier gives a very tall screen, so the lists lay out more of their rows at once
 * and fewer steps need scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AssignmentScreensTest {

    /**
     * This is the database instance the app itself resolves under the same DI tag, so rows written
     * here are the rows the screens read.
     */
    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    /**
     * setup() takes the activity through create, start and resume, so its navigator and fragment
     * container exist before a test touches them.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Each round idles the main looper by 50 ms of virtual time, returns as soon as until() is
     * true, and sleeps 20 ms of real time so background work can finish. After 40 rounds it
     * returns quietly, so a condition that never holds only shows up as the next assertion
     * failing. With the default condition it always runs all 40 rounds.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The screen shown now is the nav host's primary navigation fragment; the !! throws if nothing
     * has been navigated to yet.
     */
    private fun current(): Fragment = (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * The fragment is captured before navigating so the wait can tell the new screen from the old
     * one. The wait ends once a different fragment is primary and has a view. After a timeout the
     * old screen is returned.
     */
    private fun open(viewName: String, vararg args: Pair<String, String>): Fragment {
        val before = current()
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        settle { current() !== before && current().view != null }
        return current()
    }

    /**
     * Collects text depth first from every TextView in the tree, EditTexts included since they are
     * TextViews; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs a raw statement on the writable database with args bound to its ? placeholders in
     * order.
     */
    private fun sql(statement: String, vararg args: Any) = db.rootDatabase.openHelper.writableDatabase.execSQL(statement, args)

    /**
     * Clicking the field opens a DatePickerDialog, fetched as the latest dialog. Year and month
     * are the same in every call, so only the day differs between the start and end dates a test
     * picks.
     */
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

    /**
     * Calls the latest popup's click listener directly with the item of the given id, as a tap on
     * that item would.
     */
    private fun pickMenuItem(id: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        settle()
    }

    @Test
    fun assignmentBlockIsCreatedWithItsSettingsAndRefusedWithoutTitleOrWithDeadlineBeforeStart() {
        val clazz = Clazz().apply { clazzName = "History"; isClazzActive = true }.also { runBlocking { db.clazzDao.insertAsync(it) } }
        // A group set in the course gives the group picker a second entry; the wait further down
        // expects exactly two menu items.
        sql("INSERT INTO CourseGroupSet(cgsName, cgsClazzUid) VALUES ('Project teams', ?)", clazz.clazzUid)
        val clazzEdit = open("ClazzEdit", "clazzUid" to clazz.clazzUid.toString()) as ClazzEditFragment
        settle { DataBindingUtil.getBinding<ClazzEditBinding>(clazzEdit.requireView())!!.clazz != null }
        // Opens the add-block bottom sheet. The fourth child of the sheet's content is the entry
        // that leads to ClazzAssignmentEditFragment, as the wait below checks.
        clazzEdit.onClickAddBlock()
        ((ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<ViewGroup>(R.id.design_bottom_sheet)!!.getChildAt(0)
            as ViewGroup).getChildAt(3).performClick()
        settle { current() is ClazzAssignmentEditFragment && current().view != null }
        val edit = current() as ClazzAssignmentEditFragment
        val form = DataBindingUtil.getBinding<CourseBlockAssignmentBinding>(edit.requireView())!!

        // Saving with no title must set the title error.
        edit.onClickDone()
        assertEquals(activity.getString(R.string.assignment_title_required), form.mErrorLayout.error)
        form.mTitleEdit.setText("Essay on the Romans")
        // A start on day 20 and an end on day 10 of the same month put the deadline before the
        // start, so the next save is refused and the edit screen stays on top.
        pickDate(form.mCommonDetail.minDateInput, 20)
        pickDate(form.mCommonDetail.endDateInput, 10)
        edit.onClickDone()
        assertEquals(activity.getString(R.string.assignment_deadline_before_start), form.mCommonDetail.endDateLayout.error)
        assertTrue(current() === edit)

        // Day 27 comes after the start on day 20, so the dates become valid.
        pickDate(form.mCommonDetail.endDateInput, 27)
        form.root.findViewById<EditText>(R.id.assignment_max_points)!!.setText("20")
        form.mPrivateCommentsSwitch.isChecked = false
        // Clicking this field opens a popup menu of group choices; the wait ends once both entries
        // are present.
        form.mDescriptionLayout.editText!!.performClick()
        settle { ShadowPopupMenu.getLatestPopupMenu()?.menu?.size() == 2 }
        // Item id 1 is the group set inserted above. Its name then shows in the field, and its uid
        // is saved, as the caGroupUid check below confirms.
        pickMenuItem(1)
        assertEquals("Project teams", form.mDescriptionLayout.editText!!.text.toString())
        // Done returns to the course edit screen. The block reaches the database only through
        // onClickSave, which is why the query below runs after it.
        edit.onClickDone()
        settle { current() === clazzEdit && clazzEdit.view != null }
        clazzEdit.onClickSave()
        settle { current() !== clazzEdit }

        // single() fails unless exactly one block was saved for the course.
        val block = runBlocking { db.courseBlockDao.findAllCourseBlockByClazzUidAsync(clazz.clazzUid) }.single()
        val assignment = runBlocking { db.clazzAssignmentDao.findByUidWithBlockAsync(block.cbEntityUid) }!!
        assertEquals("Essay on the Romans", assignment.caTitle)
        assertEquals(20, assignment.block!!.cbMaxPoints)
        // A deadline later than the hide-until date shows that the end and start dates were stored
        // separately.
        assertTrue(assignment.block!!.cbDeadlineDate > assignment.block!!.cbHideUntilDate)
        // The deadline day is open until its end.
        assertTrue(assignment.block!!.cbDeadlineDate > java.util.GregorianCalendar(2026, 11, 27, 23, 0).timeInMillis)
        assertEquals(false, assignment.caPrivateCommentsEnabled)
        assertTrue(assignment.caGroupUid != 0L)

        // Person 7 is enrolled so the detail screen can be opened as that person, whose overview
        // row has an edit button.
        sql("INSERT INTO ClazzEnrolment(clazzEnrolmentPersonUid, clazzEnrolmentClazzUid, clazzEnrolmentRole, clazzEnrolmentActive) " +
            "VALUES (7, ?, 1001, 1)", clazz.clazzUid)
        // The edit button reopens the edit form filled from the saved assignment.
        rows<ClazzAssignmentItemBinding>(openAssignment(assignment, 7)).single().editButton.performClick()
        settle { current() is ClazzAssignmentEditFragment && current().view != null }
        val again = current() as ClazzAssignmentEditFragment
        DataBindingUtil.getBinding<CourseBlockAssignmentBinding>(again.requireView())!!.apply {
            assertEquals("Essay on the Romans", mTitleEdit.text.toString())
            mTitleEdit.setText("Essay on the Republic")
        }
        again.onClickDone()
        // Done now saves directly, so the test polls the block's title until the change lands,
        // then checks the assignment's title too.
        settle { runBlocking { db.courseBlockDao.findByUidAsync(block.cbUid) }!!.cbTitle == "Essay on the Republic" }
        assertEquals("Essay on the Republic", runBlocking { db.clazzAssignmentDao.findByUidWithBlockAsync(assignment.caUid) }!!.caTitle)
    }

    /** A course with a teacher (person 1) and two students (2, 3), and an assignment of 10 points in it. */
    private fun courseWithAssignment(): ClazzAssignment = runBlocking {
        val clazz = Clazz().apply { clazzName = "Latin"; isClazzActive = true }.also { db.clazzDao.insertAsync(it) }
        // forEachIndexed gives the people uids 1, 2 and 3 in list order. The Person insert fills
        // the remaining columns with fixed values.
        listOf(Triple("Tess", "Teacher", 1001), Triple("Anna", "Aurelia", 1000), Triple("Ben", "Brutus", 1000))
            .forEachIndexed { i, (first, last, role) ->
                sql("INSERT INTO Person(personUid, firstNames, lastName, gender, active, admin, dateOfBirth, personGroupUid, " +
                    "personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
                    "VALUES (?, ?, ?, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)", i + 1L, first, last)
                sql("INSERT INTO ClazzEnrolment(clazzEnrolmentPersonUid, clazzEnrolmentClazzUid, clazzEnrolmentRole, " +
                    "clazzEnrolmentActive) VALUES (?, ?, ?, 1)", i + 1L, clazz.clazzUid, role)
            }
        // Both text and file submissions are required, and class and private comments are on, so
        // the student tests can use a text box, a file picker and both kinds of comment.
        val assignment = ClazzAssignment().apply {
            caTitle = "Translate Caesar"; caDescription = "Book one, chapter one"; caClazzUid = clazz.clazzUid
            caRequireTextSubmission = true; caRequireFileSubmission = true; caSubmissionPolicy = MapFactory.POLICY_MULTIPLE
            caClassCommentEnabled = true; caPrivateCommentsEnabled = true
        }
        db.clazzAssignmentDao.insertAsync(assignment)
        // The assignment is reached through a course block of the assignment type that points at
        // its uid. The block holds the maximum of 10 points and a deadline 86,400,000 ms (one day)
        // after now, so submissions in the tests come before it.
        db.courseBlockDao.insertListAsync(listOf(CourseBlock().apply {
            cbType = ClazzAssignmentEditFragment.BLOCK_ASSIGNMENT_TYPE; cbEntityUid = assignment.caUid; cbTitle = assignment.caTitle
            cbClazzUid = clazz.clazzUid; cbActive = true; cbMaxPoints = 10; cbDeadlineDate = System.currentTimeMillis() + 86_400_000L
        }))
        assignment
    }

    /** The rows the page of [Page] in the open assignment screen shows. */
    private inline fun <reified Page : Fragment> page(): RecyclerView =
        (current() as ClazzAssignmentDetailFragment).childFragmentManager.fragments.filterIsInstance<Page>()
            .last { it.view?.isAttachedToWindow == true }.requireView() as RecyclerView

    /**
     * Only children the RecyclerView has laid out are read. Rows whose binding is not a B are
     * dropped, so off-screen rows never appear in the result.
     */
    private inline fun <reified B : ViewDataBinding> rows(list: RecyclerView): List<B> =
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? B }

    /**
     * Opens the detail screen for the assignment as the given person, plus extra arguments such as
     * a submitter. It waits until the overview page shows a ClazzAssignmentDetailBinding row;
     * runCatching covers the time before that page fragment exists.
     */
    private fun openAssignment(assignment: ClazzAssignment, person: Long, vararg more: Pair<String, String>): RecyclerView {
        open("ClazzAssignmentDetail", ARG_ASSIGNMENT_UID to assignment.caUid.toString(), ARG_PERSON_UID to person.toString(), *more)
        settle { runCatching { rows<ClazzAssignmentDetailBinding>(page<ClazzAssignmentDetailOverviewFragment>()) }.getOrNull()?.isNotEmpty() == true }
        return page<ClazzAssignmentDetailOverviewFragment>()
    }

    /**
     * Returns every data binding in a view tree: the view's own binding first, then its
     * children's, depth first.
     */
    private fun bindings(view: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { bindings(group.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified B : ViewDataBinding> findRow(view: View): B? = bindings(view).filterIsInstance<B>().firstOrNull()

    /**
     * Scrolling to the last adapter position gets the rows at the end of the list laid out, which
     * rows() needs in order to see them.
     */
    private fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
    }

    /**
     * executePendingBindings flushes the binding before the click, so the handler behind
     * pictureButton, which sends, runs after the new text is bound.
     */
    private fun send(row: PersonEditBinding5, text: String) {
        row.nameEdit.setText(text)
        row.executePendingBindings()
        row.pictureButton.performClick()
        settle()
    }

    /**
     * Reads up to the first 10 stored comments on the assignment: by entity alone when submitter
     * is null, otherwise those tied to that submitter. The DAO returns a paging factory, whose
     * data source is cast so that loadRange can be called directly on the IO dispatcher.
     */
    private fun comments(entity: Long, submitter: Long?): List<String> = runBlocking(kotlinx.coroutines.Dispatchers.IO) {
        (if (submitter == null) db.commentsDao.getByEntity(COMMENTS_ENTITY_ASSIGNMENT, entity)
            else db.commentsDao.getByEntityAndSubmitter(COMMENTS_ENTITY_ASSIGNMENT, entity, submitter))
            .create().let { it as androidx.room.paging.LimitOffsetDataSource<CommentsWithPerson> }
            .loadRange(0, 10).map { it.commentsText!! }
    }

    @Test
    fun studentSubmitsTextAndFileSeesSubmissionsAndMarkAndCommentsButNoEmptyComment() {
        val assignment = courseWithAssignment()
        // The course screen is opened as person 2, one of the students.
        val course = open("CourseDetail", "clazzUid" to assignment.caClazzUid.toString(), ARG_PERSON_UID to "2").requireView()
        settle { findRow<AssignmentItemBinding>(course) != null }
        findRow<AssignmentItemBinding>(course)!!.root.performClick()
        settle { current() is ClazzAssignmentDetailFragment && runCatching { page<ClazzAssignmentDetailOverviewFragment>() }.isSuccess &&
            rows<ClazzAssignmentDetailBinding>(page<ClazzAssignmentDetailOverviewFragment>()).isNotEmpty() }
        var list = page<ClazzAssignmentDetailOverviewFragment>()
        assertTrue(texts(list).contains("Book one, chapter one"))
        assertTrue(texts(list).contains(activity.getString(R.string.not_submitted)))

        // The text row's field opens the text editor. Done stores the text, and the test waits to
        // be back on the assignment page.
        rows<AssignmentMaxScoreBinding>(list).single().titleEdit.performClick()
        settle { current() is AssignmentTextEditFragment && current().view != null }
        DataBindingUtil.getBinding<CourseAssignmentSubmissionBinding>(current().requireView())!!.commentEditor.setText("Gallia est omnis divisa")
        (current() as AssignmentTextEditFragment).onClickDone()
        list = openAssignmentPageAgain()
        assertEquals("Gallia est omnis divisa", rows<AssignmentMaxScoreBinding>(list).single().titleEdit.text.toString())
        pickFile(list, "caesar.pdf")
        assertTrue(texts(list).contains("caesar.pdf"))
        // The submit button sends the text and the waiting file together. Two submission rows then
        // appear, and the database holds two submissions for person 2.
        rows<ActionButtonBinding2>(list).single().button.performClick()
        settle { rows<AssignmentSubmissionItemBinding>(list).size == 2 }
        assertEquals(listOf("Gallia est omnis divisa", "caesar.pdf").sorted(),
            rows<AssignmentSubmissionItemBinding>(list).map { it.titleView!!.text.toString() }.sorted())
        assertEquals(2, runBlocking { db.courseAssignmentSubmissionDao.countSubmissions(assignment.caUid, 2) })

        scrollToEnd(list)
        val courseSend = rows<PersonEditBinding5>(list).single()
        // An empty class comment is sent first. The comments check below finds only the later one,
        // which shows the empty one was not stored.
        send(courseSend, "")
        send(rows<PersonEditBinding5>(list).single(), "When is it due?")
        scrollToEnd(list)
        // Clicking the prompt and then its second child opens a private comment editor as a second
        // PersonEditBinding5 row; the last of the two is used for the private comment.
        rows<PersonEditFieldBinding>(list).single().root.let { prompt -> prompt.performClick(); (prompt as ViewGroup).getChildAt(1).performClick() }
        settle { scrollToEnd(list); rows<PersonEditBinding5>(list).size == 2 }
        send(rows<PersonEditBinding5>(list).last(), "I was ill on Monday")
        settle { scrollToEnd(list); rows<CommentsItemBinding2>(list).size == 2 }
        assertEquals(listOf("When is it due?"), comments(assignment.caUid, null))
        assertEquals(listOf("I was ill on Monday"), comments(assignment.caUid, 2))

        // A mark of 8 against the block's 10 points should read as 80% and as 8.0/10 in the
        // overview.
        runBlocking { db.courseAssignmentMarkDao.insertAsync(CourseAssignmentMark().apply {
            camAssignmentUid = assignment.caUid; camSubmitterUid = 2; camMark = 8f }) }
        list.scrollToPosition(0)
        settle { texts(list).contains("80%") }
        assertTrue(texts(list).contains(activity.getString(R.string.marked)))
        assertTrue(texts(list).any { it.startsWith("8.0/10") })
        // Back at the top, clicking the text submission opens the editor with its text, and the
        // editor is disabled.
        list.scrollToPosition(0)
        settle { rows<AssignmentSubmissionItemBinding>(list).isNotEmpty() }
        rows<AssignmentSubmissionItemBinding>(list).first { it.titleView!!.text.toString() == "Gallia est omnis divisa" }.root.performClick()
        settle { current() is AssignmentTextEditFragment && current().view != null }
        DataBindingUtil.getBinding<CourseAssignmentSubmissionBinding>(current().requireView())!!.commentEditor.let {
            assertEquals("Gallia est omnis divisa", it.text.toString())
            assertEquals(false, it.isEnabled)
        }
    }

    /** Picks content://files/[name] (a PDF of [bytes], as a document provider serves it) as a file to submit. */
    private fun pickFile(list: RecyclerView, name: String, bytes: ByteArray = byteArrayOf(1, 2, 3)): Uri {
        // Registering a provider for the files authority makes the resolver report application/pdf
        // for the uri, and the registered stream serves the bytes when the uri is read.
        val uri = Uri.parse("content://files/$name")
        ShadowContentResolver.registerProviderInternal("files", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = "application/pdf"
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(activity.contentResolver).registerInputStream(uri, bytes.inputStream())
        // The submit button starts an activity for a result. The test answers that request with
        // the uri as if a file had been chosen, then clears the started activities so later
        // nextStartedActivity checks see only newer intents.
        rows<ClazzAssignmentItemBinding>(list).single().submitButton.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(activity).clearNextStartedActivities()
        settle { rows<AssignmentSubmissionItemBinding2>(list).isNotEmpty() }
        return uri
    }

    /**
     * Returns whether the submit button is visible, and the text of the row's first child, which
     * is the status label.
     */
    private fun submitButton(list: RecyclerView) = rows<ActionButtonBinding2>(list).single().let { b ->
        listOf(b.button.visibility == View.VISIBLE, ((b.root as ViewGroup).getChildAt(0) as TextView).text.toString()) }

    @Test
    fun submitButtonShowsWhileAFileWaitsThatItsDeleteIconTakesBackElseItsLabelTellsTheStatus() {
        // Before any file is picked, the button is hidden and the label reads not submitted.
        val list = openAssignment(courseWithAssignment(), 2)
        assertEquals(listOf(false, activity.getString(R.string.not_submitted)), submitButton(list))
        pickFile(list, "caesar.pdf")
        // A waiting file shows its delete icon and no status text. Clicking the icon removes the
        // file, and the status returns to not submitted.
        val waiting = rows<AssignmentSubmissionItemBinding2>(list).single()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(waiting.icon.visibility, waiting.statusText.visibility))
        waiting.icon.performClick()
        settle { rows<AssignmentSubmissionItemBinding2>(list).isEmpty() }
        assertEquals(listOf(false, activity.getString(R.string.not_submitted)), submitButton(list))
        pickFile(list, "caesar.pdf")
        // With a file waiting, the button shows with the assignment_submit label, and the status
        // label is empty.
        assertEquals(listOf(true, ""), submitButton(list))
        assertEquals(activity.getString(R.string.assignment_submit), rows<ActionButtonBinding2>(list).single().button.text.toString())
        rows<ActionButtonBinding2>(list).single().button.performClick()
        // runCatching counts a missing or duplicated button row as not yet done instead of failing
        // the wait.
        settle { runCatching { submitButton(list)[1] == activity.getString(R.string.submitted) }.getOrDefault(false) }
        assertEquals(listOf(false, activity.getString(R.string.submitted)), submitButton(list))
    }

    @Test
    fun aFileAboutToBeSubmittedOpensInTheAppThatViewsItAndATextSubmissionOpensReadOnly() {
        val assignment = courseWithAssignment()
        // A text submission already exists before the screen opens, so the file picked next waits
        // beside it.
        runBlocking { db.courseAssignmentSubmissionDao.insertListAsync(listOf(CourseAssignmentSubmission().apply {
            casAssignmentUid = assignment.caUid; casSubmitterUid = 2; casType = SUBMISSION_TYPE_TEXT; casText = "Veni vidi vici" })) }
        val list = openAssignment(assignment, 2)
        val uri = pickFile(list, "caesar.pdf")
        // Clicking the waiting file starts a VIEW intent carrying the picked uri and the PDF type.
        rows<AssignmentSubmissionItemBinding2>(list).single().root.performClick()
        shadowOf(activity).nextStartedActivity.let { assertEquals(listOf(Intent.ACTION_VIEW, uri, "application/pdf"), listOf(it.action, it.data, it.type)) }
        settle { rows<AssignmentSubmissionItemBinding>(list).isNotEmpty() }
        // The stored text submission's status icon opens that text in the editor.
        rows<AssignmentSubmissionItemBinding>(list).single().statusIcon!!.performClick()
        settle { current() is AssignmentTextEditFragment && current().view != null }
        assertEquals("Veni vidi vici", DataBindingUtil.getBinding<CourseAssignmentSubmissionBinding>(current().requireView())!!.commentEditor.text.toString())
    }

    @Test
    fun aSubmittedFileIsCopiedIntoTheAppAsItsAttachmentWhichTheTeacherOpens() {
        val assignment = courseWithAssignment()
        var list = openAssignment(assignment, 2)
        pickFile(list, "caesar.pdf", "Gallia est omnis divisa".toByteArray())
        rows<ActionButtonBinding2>(list).single().button.performClick()
        // Reads file name, MIME type, size, stored uri and submission text of the first attachment
        // joined to its submission, or null while none exists.
        val stored = { db.rootDatabase.query("SELECT casaFileName, casaMimeType, casaSize, casaUri, casText FROM " +
            "CourseAssignmentSubmissionAttachment JOIN CourseAssignmentSubmission ON casUid = casaSubmissionUid", null)
            .use { c -> if (c.moveToFirst()) (0 until 5).map { c.getString(it) } else null } }
        settle { stored() != null }
        val (name, type, size, attachmentUri, text) = stored()!!
        // Size 23 is the byte length of the test bytes, and the submission's text holds the file
        // name.
        assertEquals(listOf("caesar.pdf", "application/pdf", "23", "caesar.pdf"), listOf(name, type, size, text))
        // The stored uri resolves to a file held by the app whose content equals the picked bytes,
        // so the file was copied rather than referenced.
        val copy = db.rootDatabase.attachmentFile(attachmentUri!!)
        assertEquals("Gallia est omnis divisa", copy.readText())

        // Opening as person 1 with submitter 2 shows that student's submission to the teacher.
        list = openAssignment(assignment, 1, ARG_SUBMITTER_UID to "2")
        settle { rows<AssignmentSubmissionItemBinding>(list).isNotEmpty() }
        rows<AssignmentSubmissionItemBinding>(list).single().root.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // The viewer intent's flags equal exactly the read grant, and its data is a FileProvider
        // uri for the copied file under the app's files authority.
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf", Intent.FLAG_GRANT_READ_URI_PERMISSION), listOf(opened.action, opened.type, opened.flags))
        assertEquals(FileProvider.getUriForFile(activity, "com.qualetec.mineza.files", copy), opened.data)
    }

    @Test
    fun aSubmissionMadeBeforeTheDeadlineIsMarkedAfterItWithoutTheLatePenalty() {
        val assignment = courseWithAssignment()
        val submission = CourseAssignmentSubmission().apply {
            casAssignmentUid = assignment.caUid; casSubmitterUid = 3; casType = SUBMISSION_TYPE_TEXT; casText = "Veni vidi vici" }
        runBlocking { db.courseAssignmentSubmissionDao.insertListAsync(listOf(submission)) }
        // The deadline becomes 1 ms after the submission's timestamp, with a late penalty of 20.
        sql("UPDATE CourseBlock SET cbDeadlineDate = ?, cbLateSubmissionPenalty = 20 WHERE cbEntityUid = ?",
            submission.casTimestamp + 1, assignment.caUid)
        // The short sleep makes sure the mark is given after the deadline.
        Thread.sleep(10)
        val list = openAssignment(assignment, 1, ARG_SUBMITTER_UID to "3")
        settle { rows<AssignmentMarkBinding>(list).isNotEmpty() }
        rows<AssignmentMarkBinding>(list).single().root.findViewById<EditText>(R.id.points_edit_text)!!.setText("9")
        rows<AssignmentMarkBinding>(list).single().firstButton!!.performClick()
        val penalty = { db.rootDatabase.query("SELECT camPenalty FROM CourseAssignmentMark", null)
            .use { c -> if (c.moveToFirst()) c.getInt(0) else null } }
        settle { penalty() != null }
        // The penalty stays 0 because the submission came before the deadline, even though the
        // marking came after it.
        assertEquals(0, penalty())
    }

    /**
     * Waits until the detail screen is back and its overview shows the text submission row, then
     * returns that page.
     */
    private fun openAssignmentPageAgain(): RecyclerView {
        settle { current() is ClazzAssignmentDetailFragment && runCatching { page<ClazzAssignmentDetailOverviewFragment>() }.isSuccess &&
            rows<AssignmentMaxScoreBinding>(page<ClazzAssignmentDetailOverviewFragment>()).isNotEmpty() }
        return page<ClazzAssignmentDetailOverviewFragment>()
    }

    @Test
    fun teacherSeesProgressAndStudentsAndMarksASubmissionWithScoreAndComment() {
        val assignment = courseWithAssignment()
        runBlocking { db.courseAssignmentSubmissionDao.insertListAsync(listOf(CourseAssignmentSubmission().apply {
            casAssignmentUid = assignment.caUid; casSubmitterUid = 3; casSubmitterPersonUid = 3; casType = SUBMISSION_TYPE_TEXT
            casText = "Veni vidi vici" })) }
        openAssignment(assignment, 1)
        val detail = DataBindingUtil.getBinding<ClazzAssignmentDetailBinding2>(current().requireView())!!
        // The teacher sees two tabs, and tab index 1 holds the submitters list.
        assertEquals(2, detail.appBar.tabLayout!!.tabCount)
        detail.viewPager.currentItem = 1
        settle { runCatching { rows<GroupAssignmentItemBinding>(page<ClazzAssignmentSubmittersFragment>()).size == 2 }.getOrDefault(false) }
        val submitters = page<ClazzAssignmentSubmittersFragment>()
        val progress = rows<AssignmentProgressBinding>(submitters).single()
        // With Anna having no submission and Ben one unmarked submission, the three counters read
        // 1, 1 and 0 in the order listed.
        assertEquals(listOf("1", "1", "0"), listOf(progress.assignmentProgressPendingTextView, progress.assignmentProgressStartedTextView,
            progress.completedTextView).map { it.text.toString() })
        val students = rows<GroupAssignmentItemBinding>(submitters)
        assertEquals(listOf("Anna Aurelia", "Ben Brutus"), students.map { it.countView!!.text.toString() })
        assertTrue(texts(students[1].root).contains(activity.getString(R.string.submitted)))

        // Clicking Ben opens the detail screen for his submission, and the wait holds until the
        // marking row is there.
        students[1].root.performClick()
        settle { activity.viewNavigator.currentViewRoute.viewName == "ClazzAssignmentDetail" && current().view != null &&
            runCatching { rows<AssignmentMarkBinding>(page<ClazzAssignmentDetailOverviewFragment>()).isNotEmpty() }.getOrDefault(false) }
        val list = page<ClazzAssignmentDetailOverviewFragment>()
        assertTrue(texts(list).containsAll(listOf("Ben Brutus", "Veni vidi vici")))
        val marking = rows<AssignmentMarkBinding>(list).single()
        marking.root.findViewById<EditText>(R.id.points_edit_text)!!.setText("12")
        marking.firstButton!!.performClick()
        settle()
        // 12 exceeds the block's 10 points, so the error is the invalid-points message formatted
        // with 10.
        assertEquals(activity.getString(R.string.assignment_points_invalid, 10), rows<AssignmentMarkBinding>(list).single().inputLayout!!.error)
        rows<AssignmentMarkBinding>(list).single().root.findViewById<EditText>(R.id.points_edit_text)!!.setText("9")
        rows<AssignmentMarkBinding>(list).single().firstButton!!.performClick()
        scrollToEnd(list)
        // The prompt's second child opens the private comment editor.
        rows<PersonEditFieldBinding>(list).single().root.let { (it as ViewGroup).getChildAt(1).performClick() }
        settle { scrollToEnd(list); rows<PersonEditBinding5>(list).size == 2 }
        send(rows<PersonEditBinding5>(list).last(), "Good, check the verbs")
        list.scrollToPosition(0)
        settle { texts(list).any { it.startsWith("9.0/10") } }
        assertEquals(listOf("Good, check the verbs"), comments(assignment.caUid, 3))
        // The mark is read through its LiveData, observed forever and waited on until a value
        // arrives.
        assertEquals(9f, runBlocking { db.courseAssignmentMarkDao.getMarkLive(assignment.caUid, 3).let {
            var mark: CourseAssignmentMark? = null; it.observeForever { m -> mark = m }; settle { mark != null }; mark!!.camMark } })
    }
}
