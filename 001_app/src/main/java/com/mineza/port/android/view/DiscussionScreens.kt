/*
 * Shows and edits course discussions, their topics and their posts, with screens opening one
 * another by name and passing uids as string arguments. The discussion editor shares one topic
 * list between two adapters, reorders it by drag, stores each position in discussionTopicIndex on
 * save, and hands a course block back as JSON; creating a topic saves the discussion first so the
 * topic can carry its uid. The topic and post editors build a new entity when entityUid is absent,
 * else load the stored one, and insert or update by whether its uid is 0. A post's replies are
 * messages keyed by DISCUSSION_POST_TABLE_ID and the post uid.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoordinatorListBindingImpl
import app.databinding.CourseBlockItemBinding4
import app.databinding.CourseDiscussionEditBinding
import app.databinding.DiscussionPostDetailBinding
import app.databinding.DiscussionPostEditBinding2
import app.databinding.DiscussionPostItemBinding
import app.databinding.DiscussionTopicEditBinding2
import app.databinding.DiscussionTopicItemBinding
import app.databinding.DiscussionTopicItemBinding2
import app.databinding.DiscussionTopicItemBinding6
import app.databinding.FragmentCourseDiscussionDetailBinding
import app.databinding.ListWithFabBinding
import com.google.gson.Gson
import com.mineza.core.controller.AssignmentItemPresenter
import com.mineza.core.controller.CourseDiscussionPresenter
import com.mineza.core.controller.DiscussionPostPresenter
import com.mineza.core.controller.DiscussionTopicPresenter
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity
import com.mineza.lib.db.entities.CourseBlockWithEntity
import com.mineza.lib.db.entities.CourseDiscussion
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.DiscussionTopicListDetail
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/** The table id of DiscussionPost: a post's replies are the messages with this messageTableId and the post's uid. */
const val DISCUSSION_POST_TABLE_ID = 132

/**
 * Argument keys shared by these screens; the values travel as strings and are read back as
 * numbers.
 */
const val ARG_CLAZZ_UID = "clazzUid"

const val ARG_COURSE_DISCUSSION_UID = "courseDiscussionUid"

const val ARG_TOPIC_UID = "topicUid"

const val ARG_INDEX = "index"

/** A list of rows of one item layout over items held in memory, each bound by [bind]. */
class ListBindingAdapter<T, B : androidx.databinding.ViewDataBinding>(private val layout: Int, var items: List<T>,
    private val bind: (B, T) -> Unit) : RecyclerView.Adapter<ContentBindingHolder<B>>() {

    override fun getItemCount() = items.size

    /**
     * Every row uses the single layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContentBindingHolder<B>(parent, layout)

    /**
     * items is read on each bind, but assigning it does not notify; each caller here calls
     * notifyDataSetChanged after replacing it.
     */
    override fun onBindViewHolder(holder: ContentBindingHolder<B>, position: Int) {
        bind(holder.binding, items[position])
        holder.binding.executePendingBindings()
    }
}

/**
 * Edits a course discussion block (argument entityUid, or clazzUid for a new one): its title and description, and the
 * order of its topics, dragged into place (the second list shows them plainly). Save stores them (an empty title shows
 * its error instead) and hands its course block back to the course edit screen; "create new" stores the
 * discussion and opens a new topic of it.
 */
class CourseDiscussionEditFragment : Fragment(), CourseDiscussionPresenter {

    private lateinit var binding: CourseDiscussionEditBinding

    private var discussion: CourseDiscussion? = null

    /**
     * Both adapters below are given this same list object, so a move or a reload changes both
     * lists at once.
     */
    private val topics = mutableListOf<DiscussionTopic>()

    private val topicAdapter = ListBindingAdapter<DiscussionTopic, DiscussionTopicItemBinding2>(
        R.layout.item_discussion_topic_simple_draggable, topics) { row, topic -> row.setTopic(topic); row.setPresenter(this) }

    /**
     * A second, plain view of the same topics; it has no drag helper attached.
     */
    private val simpleAdapter = ListBindingAdapter<DiscussionTopic, DiscussionTopicItemBinding>(
        R.layout.item_discussion_topic_simple, topics) { row, topic -> row.setTopic(topic); row.setPresenter(this) }

    /** Moves a dragged topic to the row it is dropped on. */
    val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Moves by removing and then inserting: dragging A from 0 to 2 in [A, B, C] gives [B,
            // C, A]. Both adapters are told of the same move because they share the list.
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            topics.add(to, topics.removeAt(from))
            topicAdapter.notifyItemMoved(from, to)
            simpleAdapter.notifyItemMoved(from, to)
            return true
        }

        // Swipe directions are 0, so no swipe reaches here.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_discussion_course_block_edit, container, false)
        binding.setPresenter(this)
        binding.setEditable(true)
        binding.dragList.layoutManager = LinearLayoutManager(requireContext())
        binding.dragList.adapter = topicAdapter
        // Only dragList takes drags, and its adapter positions are the indexes into topics.
        ItemTouchHelper(dragCallback).attachToRecyclerView(binding.dragList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = simpleAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        // Save stores first and goes back only from save's callback, after the writes have run.
        addSaveAction { save { handBack() } }
        // A discussion kept from before a view recreation is shown again rather than reloaded.
        discussion?.let { show(it) }
        val uid = discussion?.courseDiscussionUid ?: uidArg(ARG_ENTITY_UID)
        // Uid 0 means a new discussion: it is made active in the course from clazzUid, and with
        // nothing stored there are no topics to observe.
        if (uid == 0L) {
            if (discussion == null) show(CourseDiscussion().apply {
                courseDiscussionClazzUid = uidArg(ARG_CLAZZ_UID)
                courseDiscussionActive = true
            })
            return
        }
        val db = appDatabase()
        // The stored discussion is shown only while none is held, checked again inside the
        // observer, so later database changes do not overwrite edits in progress.
        if (discussion == null) db.courseDiscussionDao.findByUidLive(uid).observe(viewLifecycleOwner) {
            if (discussion == null) show(it ?: return@observe)
        }
        // Each emission replaces the whole topic list, including any order dragged but not yet
        // saved.
        db.discussionTopicDao.findByDiscussionLive(uid).observe(viewLifecycleOwner) {
            topics.clear()
            topics += it
            topicAdapter.notifyDataSetChanged()
            simpleAdapter.notifyDataSetChanged()
        }
    }

    /** Goes back, handing the discussion's course block (as JSON) to the course edit screen, which stores it with the course. */
    private fun handBack() {
        val discussion = discussion ?: return
        val gson: Gson = (requireContext().applicationContext as DIAware).di.direct.instance()
        // The block gets the discussion type, takes title and description from the discussion and
        // its uid as cbEntityUid; the course edit screen receives it under KEY_COURSE_BLOCK.
        finishWithResult(ClazzEditFragment.KEY_COURSE_BLOCK, gson.toJson(CourseBlockWithEntity().also {
            it.cbType = ClazzDetailOverviewFragment.BLOCK_DISCUSSION_TYPE
            it.cbEntityUid = discussion.courseDiscussionUid
            it.cbTitle = discussion.courseDiscussionTitle
            it.cbDescription = discussion.courseDiscussionDesc
            it.courseDiscussion = discussion
        }))
    }

    private fun show(discussion: CourseDiscussion) {
        this.discussion = discussion
        // The block wraps the discussion so the layout can bind the discussion's fields through
        // it.
        binding.setCourseBlock(CourseBlockWithEntity().also { it.courseDiscussion = discussion })
        binding.setTitle(discussion.courseDiscussionTitle)
    }

    /** Stores the discussion and its topics in their order, then runs [then]; an empty title shows its error instead. */
    private fun save(then: (Long) -> Unit) {
        val discussion = discussion ?: return
        // Sets or clears the required error on endLayout; nothing is stored while it stands.
        binding.endLayout.error = if (discussion.courseDiscussionTitle.isNullOrBlank()) getString(R.string.field_required_error) else null
        if (binding.endLayout.error != null) return
        // Positions become indexes before the write: [B, C, A] gives B 0, C 1, A 2.
        topics.forEachIndexed { index, topic -> topic.discussionTopicIndex = index }
        val db = appDatabase()
        lifecycleScope.launch {
            // The discussion is written with replaceListAsync whether new or stored, and topics
            // only if there are any; then runs after both writes, with the discussion's uid as it
            // stands afterwards.
            db.courseDiscussionDao.replaceListAsync(listOf(discussion))
            if (topics.isNotEmpty()) db.discussionTopicDao.updateListAsync(topics.toList())
            then(discussion.courseDiscussionUid)
        }
    }

    /**
     * The new topic's index is the current count, so with three topics it gets 3 and comes last.
     */
    override fun handleClickCreateNew() = save { uid ->
        open("DiscussionTopicEdit", mapOf(ARG_COURSE_DISCUSSION_UID to uid.toString(), ARG_INDEX to topics.size.toString()))
    }

    override fun handleClickTopic(topic: DiscussionTopic?) {
        topic?.let { open("DiscussionTopicDetail", mapOf(ARG_ENTITY_UID to it.discussionTopicUid.toString())) }
    }

    override fun handleClickEditTopic(topic: DiscussionTopic?) {
        topic?.let { open("DiscussionTopicEdit", mapOf(ARG_ENTITY_UID to it.discussionTopicUid.toString())) }
    }

    /**
     * The row callbacks reuse the presenter handlers, so a topic click opens its detail and its
     * menu opens its editor.
     */
    override fun onTopicClick(topic: DiscussionTopic?) = handleClickTopic(topic)

    override fun onTopicMenuClick(topic: DiscussionTopic?) = handleClickEditTopic(topic)
}

/** A course discussion (argument entityUid): its block (a click edits it) and its topics (a click opens one). */
class CourseDiscussionDetailFragment : Fragment(), AssignmentItemPresenter, DiscussionTopicPresenter {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setFab(R.string.add, null)
        val binding: FragmentCourseDiscussionDetailBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_course_discussion_detail, container, false)
        // Holds zero or one discussion; the row gets this fragment as its presenter.
        val header = ListBindingAdapter<CourseDiscussion, CourseBlockItemBinding4>(R.layout.item_discussion_board_course_block,
            emptyList()) { row, discussion ->
            row.setDiscussion(discussion)
            // The block part of the row reads title and description from a block built from the
            // discussion.
            row.setBlock(CourseBlockWithCompleteEntity().apply {
                cbTitle = discussion.courseDiscussionTitle
                cbDescription = discussion.courseDiscussionDesc
            })
            row.setPresenter(this)
        }
        val topics = ListBindingAdapter<DiscussionTopicListDetail, DiscussionTopicItemBinding6>(
            R.layout.item_discussion_topic_list_detail, emptyList()) { row, topic -> row.setTopic(topic); row.setPresenter(this) }
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // The discussion row sits above its topics in one list, which is added to the root view
        // from code.
        list.adapter = ConcatAdapter(header, topics)
        (binding.root as ViewGroup).addView(list)
        val db = appDatabase()
        val uid = uidArg(ARG_ENTITY_UID)
        db.courseDiscussionDao.findByUidLive(uid).observe(viewLifecycleOwner) {
            // A missing discussion empties the header rather than showing a null row.
            header.items = listOfNotNull(it)
            header.notifyDataSetChanged()
        }
        db.discussionTopicDao.findByDiscussionLive(uid).observe(viewLifecycleOwner) {
            topics.items = it
            topics.notifyDataSetChanged()
        }
        return binding.root
    }

    override fun onClickDiscussion(discussion: CourseDiscussion?) {
        discussion?.let { open("CourseDiscussionEdit", mapOf(ARG_ENTITY_UID to it.courseDiscussionUid.toString())) }
    }

    override fun onClickTopic(topic: DiscussionTopicListDetail?) {
        topic?.let { open("DiscussionTopicDetail", mapOf(ARG_ENTITY_UID to it.discussionTopicUid.toString())) }
    }

    override fun onClickAssignment(assignment: ClazzAssignmentWithMetrics?) = Unit

    override fun handleBlockClick(block: CourseBlockWithCompleteEntity?) = Unit

    override fun onItemClick(block: CourseBlockWithCompleteEntity?) = Unit
}

/** Edits a topic (argument entityUid, or courseDiscussionUid and index for a new one): its title and description. */
class DiscussionTopicEditFragment : Fragment() {

    private lateinit var binding: DiscussionTopicEditBinding2

    private var topic: DiscussionTopic? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discussion_topic_edit, container, false)
        binding.setEnabled(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction { save() }
        val uid = uidArg(ARG_ENTITY_UID)
        // Without entityUid a new topic is built once, for the discussion and index from the
        // arguments; the index comes as a Long and is narrowed to Int.
        if (topic == null && uid == 0L) topic = DiscussionTopic().apply {
            discussionTopicCourseDiscussionUid = uidArg(ARG_COURSE_DISCUSSION_UID)
            discussionTopicIndex = uidArg(ARG_INDEX).toInt()
        }
        // A topic already held (new, or kept across a view recreation) is shown without loading; a
        // stored topic that is not found leaves the form empty.
        topic?.let { show(it); return }
        viewLifecycleOwner.lifecycleScope.launch { show(appDatabase().discussionTopicDao.findByUidAsync(uid) ?: return@launch) }
    }

    /** The binding writes its subject into the title field after the topic's title: both are the title. */
    private fun show(topic: DiscussionTopic) {
        this.topic = topic
        binding.setDiscussionTopic(topic)
        binding.setSubject(topic.discussionTopicTitle)
    }

    private fun save() {
        val topic = topic ?: return
        // Sets or clears the required error; a blank title stores nothing.
        binding.textLayout.error = if (topic.discussionTopicTitle.isNullOrBlank()) getString(R.string.field_required_error) else null
        if (binding.textLayout.error != null) return
        val dao = appDatabase().discussionTopicDao
        // Uid 0 inserts and any other uid updates; finish is called right after the write is
        // handed to saveAsync.
        saveAsync { if (topic.discussionTopicUid == 0L) dao.insertAsync(topic) else dao.updateAsync(topic) }
        finish()
    }
}

/** A topic (argument entityUid): its posts with their authors and replies; a click opens a post, the button adds one. */
class DiscussionTopicDetailFragment : Fragment(), DiscussionPostPresenter {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setFab(R.string.add, null)
        val binding: ListWithFabBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discussion_topic_detail, container, false)
        // Each row binds its post with this fragment as presenter, so a click reaches onPostClick.
        val adapter = PagedBindingAdapter<DiscussionPostWithDetails, DiscussionPostItemBinding>(
            R.layout.item_discussion_post_list_detail, { it.discussionPostUid }) { row, post -> row.setPost(post); row.setPresenter(this) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val topicUid = uidArg(ARG_ENTITY_UID)
        // The topic's posts are paged 20 at a time and resubmitted on each emission while the view
        // lives.
        LivePagedListBuilder(appDatabase().discussionPostDao.getPagingSourceByTopic(topicUid), 20).build()
            .observe(viewLifecycleOwner) { adapter.submitList(it) }
        // A new post is opened with only the topic uid; the editor builds the post from it.
        binding.fab.setOnClickListener { open("DiscussionPostEdit", mapOf(ARG_TOPIC_UID to topicUid.toString())) }
        viewLifecycleOwner.lifecycleScope.launch {
            // The activity title becomes the topic's title, or is cleared when the topic is not
            // found.
            requireActivity().title = appDatabase().discussionTopicDao.findByUidAsync(topicUid)?.discussionTopicTitle
        }
        return binding.root
    }

    override fun onPostClick(post: DiscussionPostWithDetails?) {
        post?.let { open("DiscussionPostDetail", mapOf(ARG_ENTITY_UID to it.discussionPostUid.toString())) }
    }
}

/** A post (argument entityUid): its title, author and message, its replies, and the row that sends a reply (an empty one is not sent). */
class DiscussionPostDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setFab(R.string.add, null)
        val binding: CoordinatorListBindingImpl = DataBindingUtil.inflate(inflater, R.layout.fragment_discussion_post_detail, container, false)
        val postUid = uidArg(ARG_ENTITY_UID)
        // After the post is bound, the title view is overwritten with the message text.
        val header = ListBindingAdapter<DiscussionPostWithDetails, DiscussionPostDetailBinding>(R.layout.item_discussion_post_detail,
            emptyList()) { row, post -> row.setPost(post); row.titleView.text = post.discussionPostMessage }
        val replies = messageAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list reads in order: the post, then the send row, then the replies.
        binding.recyclerView.adapter = ConcatAdapter(header, ReplyAdapter(postUid), replies)
        // The replies use the same table id and post uid that the send row sends with, so both
        // address this post.
        showMessages(binding.recyclerView, DISCUSSION_POST_TABLE_ID, postUid, replies)
        viewLifecycleOwner.lifecycleScope.launch {
            header.items = listOfNotNull(appDatabase().discussionPostDao.findWithDetailsByUid(postUid))
            header.notifyDataSetChanged()
        }
        return binding.root
    }

    /** The one row (item_message_new_send, a layout without a binding) that sends what is typed as a reply. */
    private inner class ReplyAdapter(val postUid: Long) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Always one row; it has nothing to bind, so onBindViewHolder does nothing.
         */
        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.item_message_new_send, parent, false)
            val input = row.findViewById<EditText>(R.id.newMessageInput)!!
            row.findViewById<Button>(R.id.newMessageSend)!!.setOnClickListener {
                // The input is cleared only when sendMessage reports it sent, so a message that is
                // not sent stays for editing.
                if (sendMessage(DISCUSSION_POST_TABLE_ID, postUid, input.text.toString())) input.text = null
            }
            // ViewHolder is abstract, so the row is wrapped in an anonymous subclass.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }
}

/**
 * Edits a post (argument entityUid, or topicUid for a new one): its title and message. Save stores it; an empty title
 * or message shows its error instead.
 */
class DiscussionPostEditFragment : Fragment() {

    private lateinit var binding: DiscussionPostEditBinding2

    private var post: DiscussionPost? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discussion_post_edit, container, false)
        binding.setEditable(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
        addSaveAction { save() }
        val uid = uidArg(ARG_ENTITY_UID)
        // Without entityUid a new, visible post is built once for the topic from the arguments.
        if (post == null && uid == 0L) post = DiscussionPost().apply {
            discussionPostDiscussionTopicUid = uidArg(ARG_TOPIC_UID)
            discussionPostVisible = true
        }
        post?.let { show(it); return }
        // A stored post that is not found leaves the form empty.
        viewLifecycleOwner.lifecycleScope.launch { show(appDatabase().discussionPostDao.findByUid(uid) ?: return@launch) }
    }

    /** The binding writes its subject text into the title field after the post's title: both are the title. */
    private fun show(post: DiscussionPost) {
        this.post = post
        binding.setDiscussionPost(post)
        binding.setSubjectText(post.discussionPostTitle)
    }

    private fun save() {
        val post = post ?: return
        val required = getString(R.string.field_required_error)
        // Title and message are both checked before returning, so both errors can show at once;
        // each clears when filled.
        binding.messageLayout.error = if (post.discussionPostTitle.isNullOrBlank()) required else null
        binding.subjectLayout.error = if (post.discussionPostMessage.isNullOrBlank()) required else null
        if (binding.messageLayout.error != null || binding.subjectLayout.error != null) return
        val db = appDatabase()
        val dao = db.discussionPostDao
        saveAsync {
            // A new post is stamped with the current time in epoch milliseconds and the account
            // person's uid before insert; a stored one goes through updateDiscussionPost.
            if (post.discussionPostUid == 0L) {
                post.discussionPostStartDate = System.currentTimeMillis()
                post.discussionPostStartedPersonUid = db.accountPersonUid()
                dao.insertAsync(post)
            } else {
                dao.updateDiscussionPost(post)
            }
        }
        // finish is called right after the write is handed to saveAsync.
        finish()
    }
}
