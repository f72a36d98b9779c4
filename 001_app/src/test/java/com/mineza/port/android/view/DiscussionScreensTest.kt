/*
 * Robolectric tests for the course discussion screens, run inside a real MainActivity against the
 * database that the app's dependency injection hands out. Each test seeds rows straight into the
 * DAOs, then navigates with viewNavigator through open. It drives the screen through its
 * data-binding objects, menu clicks or fragment callbacks. It then checks view text, the current
 * route URI or raw SQL results. Work that finishes off the main thread is awaited with settle,
 * which polls a condition while it advances the main looper.
 */
package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClazzEditBinding
import app.databinding.CourseBlockItemBinding4
import app.databinding.CourseDiscussionEditBinding
import app.databinding.DiscussionPostDetailBinding
import app.databinding.DiscussionPostEditBinding2
import app.databinding.DiscussionPostItemBinding
import app.databinding.DiscussionTopicEditBinding2
import app.databinding.DiscussionTopicItemBinding
import app.databinding.DiscussionTopicItemBinding6
import app.databinding.ListWithFabBinding
import app.databinding.MessageItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.CourseBlock
import com.mineza.lib.db.entities.CourseDiscussion
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.Message
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import navigation.viewroute.viewUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class DiscussionScreensTest {

    /**
     * The same database the screens write to, so the SQL checks in each test see what a save
     * stored.
     */
    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    /**
     * Built and taken through setup when the test class is constructed, so every test starts with
     * the activity already showing its first screen.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Polls at most 100 times. Each round moves the main looper's clock on by 50 ms and then
     * checks until, so the looper is given up to 5 s in all. The 20 ms real sleep gives background
     * database work time to finish. If until never holds, it just returns, and the assertion that
     * follows reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    /**
     * The visible screen is the primary navigation fragment of the NavHostFragment in
     * fragmentContainer; the !! throws if navigation has not yet produced one.
     */
    private fun screen(): Fragment {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Idling the main looper after navigate lets the fragment create its view before the binding
     * is read. The caller must name the binding class of that screen's layout.
     */
    private fun <B : ViewDataBinding> open(viewName: String, vararg args: Pair<String, String>): B {
        activity.viewNavigator.navigate(viewName, mapOf(*args))
        shadowOf(Looper.getMainLooper()).idle()
        return DataBindingUtil.getBinding(screen().requireView())!!
    }

    /**
     * Clicks the activity's options item with SAVE_ITEM_ID, then idles the looper so the click
     * handler's main-thread work runs.
     */
    private fun save() {
        shadowOf(activity).clickMenuItem(SAVE_ITEM_ID)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs raw SQL on the root database and returns column 0 of every row as a string, in cursor
     * order; no rows gives an empty list, and use closes the cursor.
     */
    private fun strings(sql: String) = db.rootDatabase.query(sql, null).use { c ->
        buildList { while (c.moveToNext()) add(c.getString(0)) }
    }

    /**
     * Only currently attached child views are looked at, in layout order. Children without a
     * binding, or whose binding is another class, are dropped, so a list with mixed row types
     * yields just the rows of type B.
     */
    private inline fun <reified B : ViewDataBinding> rows(recycler: RecyclerView) = (0 until recycler.childCount)
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(recycler.getChildAt(it)) }.filterIsInstance<B>()

    /** A discussion (uid 10) with the topics (uids 20, 21, 22) in that order. */
    private fun discussion(vararg topics: String) = runBlocking {
        // Uid 10 and the title "Forum" are the values the overview and detail tests look for
        // later.
        db.courseDiscussionDao.replaceListAsync(listOf(CourseDiscussion().apply {
            courseDiscussionUid = 10; courseDiscussionTitle = "Forum"; courseDiscussionDesc = "Talk here"
        }))
        topics.forEachIndexed { index, title ->
            db.discussionTopicDao.insertAsync(DiscussionTopic().apply {
                // Uid and index both follow the argument order; for example, the third title gets
                // uid 22 and index 2.
                discussionTopicUid = 20L + index; discussionTopicTitle = title; discussionTopicIndex = index
                discussionTopicCourseDiscussionUid = 10
            })
        }
    }

    /**
     * The start date is set equal to the uid, so a post with a larger uid counts as later, which
     * the topic-detail test relies on.
     */
    private fun post(uid: Long, title: String, topicUid: Long = 20) = runBlocking {
        db.discussionPostDao.insertAsync(DiscussionPost().apply {
            discussionPostUid = uid; discussionPostTitle = title; discussionPostMessage = "About $title"
            discussionPostDiscussionTopicUid = topicUid; discussionPostVisible = true; discussionPostStartDate = uid
        })
    }

    @Test
    fun discussionBlockEditShowsTheEmptyTitleErrorAndStoresTheDiscussion() {
        // The clazzUid argument of 5 is what the stored row's courseDiscussionClazzUid is expected
        // to carry.
        val edit = open<CourseDiscussionEditBinding>("CourseDiscussionEdit", "clazzUid" to "5")
        save()
        // A save with an empty title must show the required-field error on endLayout and store no
        // row.
        assertEquals(activity.getString(R.string.field_required_error), edit.endLayout.error)
        assertEquals(listOf<String>(), strings("SELECT courseDiscussionTitle FROM CourseDiscussion"))

        edit.endEdit.setText("Questions")
        edit.descriptionEdit.setText("Ask anything")
        save()
        settle { strings("SELECT courseDiscussionTitle FROM CourseDiscussion").isNotEmpty() }
        assertEquals(listOf("Questions|Ask anything|5"), strings("SELECT courseDiscussionTitle || '|' || " +
            "courseDiscussionDesc || '|' || courseDiscussionClazzUid FROM CourseDiscussion"))
    }

    @Test
    fun courseEditAddsADiscussionBlockThatIsStoredWithTheNewCourse() {
        // Waits for the binding's clazz to load before typing the course name, so the name is not
        // overwritten by the load.
        open<ClazzEditBinding>("ClazzEdit").apply { settle { clazz != null }; endIndexInput.setText("Biology") }
        val courseEdit = screen() as ClazzEditFragment
        // Opens a bottom sheet of block types; the child at index 2 of the sheet content is the
        // option that leads to CourseDiscussionEditFragment, as the next wait checks.
        courseEdit.onClickAddBlock()
        ((ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<ViewGroup>(R.id.design_bottom_sheet)!!
            .getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        settle { screen() is CourseDiscussionEditFragment && screen().view != null }
        DataBindingUtil.getBinding<CourseDiscussionEditBinding>(screen().requireView())!!.endEdit.setText("Questions")
        save()
        // Saving the discussion must return to the very same course-edit fragment instance, with
        // its view recreated.
        settle { screen() === courseEdit && courseEdit.view != null }
        val clazz = DataBindingUtil.getBinding<ClazzEditBinding>(courseEdit.requireView())!!.clazz!!
        courseEdit.onClickSave()
        val stored = { strings("SELECT cbTitle || '|' || cbType || '|' || courseDiscussionClazzUid FROM CourseBlock " +
            "JOIN CourseDiscussion ON cbEntityUid = courseDiscussionUid WHERE cbClazzUid = ${clazz.clazzUid} AND cbActive") }
        // clazzUid is 0 until the course is stored, so the wait needs both a non-zero uid and a
        // joined, active block row.
        settle { clazz.clazzUid != 0L && stored().isNotEmpty() }
        assertEquals(listOf("Questions|103|${clazz.clazzUid}"), stored())
    }

    @Test
    fun discussionBlockOfTheCourseOverviewOpensTheDiscussion() {
        discussion()
        // cbEntityUid 10 ties the block to the seeded discussion, and cbClazzUid 5 ties it to the
        // course opened below.
        runBlocking { db.courseBlockDao.insertListAsync(listOf(CourseBlock().apply {
            cbTitle = "Forum"; cbType = 103; cbEntityUid = 10; cbClazzUid = 5; cbActive = true })) }
        open<ViewDataBinding>("CourseDetail", "clazzUid" to "5")
        val overview = screen().childFragmentManager.fragments.first { it is ClazzDetailOverviewFragment }.requireView()
        // Follows first children down from the overview root until it reaches the first
        // RecyclerView.
        val recycler = generateSequence(overview) { (it as? ViewGroup)?.getChildAt(0) }.filterIsInstance<RecyclerView>().first()
        settle { recycler.childCount == 1 }
        rows<CourseBlockItemBinding4>(recycler).single().apply { assertEquals("Forum", titleView.text.toString()) }.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click is expected to route to the discussion detail, keyed by the block's
        // cbEntityUid.
        assertEquals("CourseDiscussionDetail?entityUid=10", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun discussionEditListsItsTopicsPlainlyAndOneOpensOnClick() {
        discussion("Week 1", "Week 2")
        val edit = open<CourseDiscussionEditBinding>("CourseDiscussionEdit", "entityUid" to "10")
        settle { edit.recyclerView.childCount == 2 }
        val topics = rows<DiscussionTopicItemBinding>(edit.recyclerView)
        assertEquals(listOf("Week 1", "Week 2"), topics.map { it.titleText.text.toString() })
        // The second row is topic uid 21, since the seeded topics get uids 20 and 21 in order.
        topics[1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DiscussionTopicDetail?entityUid=21", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun topicsDraggedIntoANewOrderAreShownInItOnTheDiscussion() {
        discussion("Week 1", "Week 2", "Week 3")
        val edit = open<CourseDiscussionEditBinding>("CourseDiscussionEdit", "entityUid" to "10")
        settle { edit.dragList.childCount == 3 }
        val fragment = screen() as CourseDiscussionEditFragment
        // Moving position 0 to position 2 turns Week 1, Week 2, Week 3 into Week 2, Week 3, Week
        // 1, which the detail asserts after the save.
        fragment.dragCallback.onMove(edit.dragList, edit.dragList.findViewHolderForAdapterPosition(0)!!,
            edit.dragList.findViewHolderForAdapterPosition(2)!!)
        save()

        settle { screen() !is CourseDiscussionEditFragment } // it goes back once the order is stored, popping whatever is on top
        val detail = open<ViewDataBinding>("CourseDiscussionDetail", "entityUid" to "10")
        val recycler = (detail.root as ViewGroup).getChildAt(0) as RecyclerView
        // Four rows: one block header for the discussion and one row for each of the three topics.
        settle { recycler.childCount == 4 }
        assertEquals("Forum", rows<CourseBlockItemBinding4>(recycler).single().titleView.text.toString())
        assertEquals(listOf("Week 2", "Week 3", "Week 1"), rows<DiscussionTopicItemBinding6>(recycler).map { it.titleView.text.toString() })
    }

    @Test
    fun topicIsCreatedByItsEditScreenAndItsDetailListsItsPostsWhichOpenOnClick() {
        discussion()
        // No topic is seeded, so the only topic row for discussion 10 must come from this save.
        val edit = open<DiscussionTopicEditBinding2>("DiscussionTopicEdit", "courseDiscussionUid" to "10", "index" to "0")
        edit.textField.setText("Week 1")
        save()
        // singleOrNull stays null until exactly one matching row exists, which makes it usable as
        // the settle condition.
        val topic = { strings("SELECT discussionTopicUid FROM DiscussionTopic WHERE discussionTopicTitle = 'Week 1' " +
            "AND discussionTopicCourseDiscussionUid = 10").singleOrNull() }
        settle { topic() != null }

        post(30, "First question", topic()!!.toLong()); post(31, "Second question", topic()!!.toLong())
        val detail = open<ListWithFabBinding>("DiscussionTopicDetail", "entityUid" to topic()!!)
        settle { detail.recyclerView.childCount == 2 }
        val posts = rows<DiscussionPostItemBinding>(detail.recyclerView)
        // Post 31 has the later start date and is listed first, so the newer post comes first
        // here.
        assertEquals(listOf("Second question", "First question"), posts.map { it.titleText.text.toString() })
        posts[0].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DiscussionPostDetail?entityUid=31", activity.viewNavigator.currentViewRoute.viewUri())
    }

    @Test
    fun postDetailShowsThePostWithItsMessageAndItsRepliesAndSendsANonEmptyReply() {
        post(30, "First question")
        // messageEntityUid 30 links the stored reply to the post seeded above.
        runBlocking { db.messageDao.insertMessage(Message().apply { messageTableId = 132; messageEntityUid = 30; messageText = "An answer" }) }
        val detail = open<ViewDataBinding>("DiscussionPostDetail", "entityUid" to "30")
        val recycler = detail.root.findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { recycler.childCount == 3 }
        // Of the three attached rows, exactly one must be the post header; it shows the title,
        // then the message.
        val header = rows<DiscussionPostDetailBinding>(recycler).single()
        assertEquals(listOf("First question", "About First question"), listOf(header.subjectView, header.titleView).map { it.text.toString() })
        val input = recycler.findViewById<EditText>(R.id.newMessageInput)!!
        // Sending with an empty input must store nothing; the final query finds only the seeded
        // answer and the one typed reply.
        recycler.findViewById<View>(R.id.newMessageSend)!!.performClick()
        input.setText("A reply")
        recycler.findViewById<View>(R.id.newMessageSend)!!.performClick()
        // The newest message is expected as the first message row once the reply is stored.
        settle { rows<MessageItemBinding>(recycler).firstOrNull()?.messageText?.text.toString() == "A reply" }
        assertEquals(listOf("A reply", "An answer"), strings("SELECT messageText FROM Message ORDER BY messageTimestamp DESC"))
        // The input must be cleared after a successful send.
        assertEquals("", input.text.toString())
    }

    @Test
    fun postEditShowsTheEmptyTitleAndMessageErrorsAndStoresThePost() {
        // Topic 20 is never seeded here; the post only records that uid.
        val edit = open<DiscussionPostEditBinding2>("DiscussionPostEdit", "topicUid" to "20")
        val required = activity.getString(R.string.field_required_error)
        save()
        // With both fields empty, both layouts show the required error; it is listed in
        // messageLayout, then subjectLayout order.
        assertEquals(listOf(required, required), listOf(edit.messageLayout.error, edit.subjectLayout.error))
        edit.messageEdit.setText("Homework")
        save()
        // Filling messageEdit clears only messageLayout's error, so nothing is stored yet.
        assertEquals(listOf(null, required), listOf(edit.messageLayout.error, edit.subjectLayout.error))
        edit.subjectEdit.setText("When is it due?")
        save()
        settle { strings("SELECT discussionPostTitle FROM DiscussionPost").isNotEmpty() }
        // The text from messageEdit is expected in discussionPostTitle and the text from
        // subjectEdit in discussionPostMessage. The stored post must also be marked visible.
        assertEquals(listOf("Homework|When is it due?|20"), strings("SELECT discussionPostTitle || '|' || discussionPostMessage " +
            "|| '|' || discussionPostDiscussionTopicUid FROM DiscussionPost WHERE discussionPostVisible"))
    }
}
