/*
 * Shows one course as a single scrolling list built from six adapters chained in a ConcatAdapter:
 * image, header, download bar, invite row, schedules, then the paged course blocks. onViewCreated
 * feeds them from three sources. A live course query sets the header and toggles the three single
 * rows, a paged live query fills the blocks, and a one-off coroutine loads the schedules. The
 * fragment is the controller for every row and turns clicks into navigation, a clipboard copy or a
 * queued download job. ClazzDetailFragment hosts it as the first of four tabs, and all of them get
 * the same arguments.
 */
package com.mineza.port.android.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.AssignmentItemBinding
import app.databinding.ButtonBarBinding
import app.databinding.ClazzDetailBinding4
import app.databinding.ClazzItemBinding
import app.databinding.CourseBlockBinding
import app.databinding.CourseBlockItemBinding4
import app.databinding.CourseBlockItemBinding6
import app.databinding.ClazzViewPagerBinding
import app.databinding.FragmentClazzDetailOverviewBinding
import app.databinding.FragmentCourseDetailOverviewBinding
import app.databinding.ListItemPersonBinding
import app.databinding.ScheduleTextBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.mineza.core.controller.AssignmentItemPresenter
import com.mineza.core.controller.PersonController2
import com.mineza.lib.db.entities.ClazzAssignmentWithMetrics
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ContentJob
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity
import com.mineza.lib.db.entities.CourseDiscussion
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.Schedule
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The course overview: its image, its header (description, school, holiday calendar, code), its download bar, the
 * "invite with link" row, its schedules, then its blocks in order, a text
 *block in its own row, a discussion in the discussion row (a click opens it) and the others (modules, assignments,
 * content) in the common block row.
 */
class ClazzDetailOverviewFragment : Fragment(), ClazzDetailController, AssignmentItemPresenter, PersonController2 {

    private lateinit var binding: FragmentClazzDetailOverviewBinding

    /**
     * The lambda reads header.clazz only when the row binds, so it sees the course the observer
     * last stored, even though header is declared after it.
     */
    private val image = SingleRowAdapter<ClazzItemBinding>(R.layout.item_course_image) { it.setClazz(header.clazz) }

    private val header = HeaderAdapter(this)

    private val download = SingleRowAdapter<ButtonBarBinding>(R.layout.item_course_detail_download) { it.setPresenter(this) }

    private val invite = SingleRowAdapter<ListItemPersonBinding>(R.layout.item_invite_with_link) { it.setController(this) }

    private val schedules = ScheduleAdapter()

    private val blocks = BlockAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The outer layout is the root that is returned. The course-overview layout is inflated
        // and attached inside it, and the RecyclerView is added to that inner root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clazz_detail_overview, container, false)
        val list: FragmentCourseDetailOverviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_detail_overview,
            binding.root as ViewGroup, true)
        (list.root as ViewGroup).addView(RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The adapter order here is the order of the rows on screen.
            adapter = ConcatAdapter(image, header, download, invite, schedules, blocks)
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDatabase()
        val clazzUid = longArgument(ClazzListFragment.ARG_CLAZZ_UID)
        // The time is captured once, so both queries use the moment the view was created and do
        // not move forward while it stays open.
        val now = System.currentTimeMillis()
        db.clazzDao.getClazzWithDisplayDetailsLive(clazzUid, now).observe(viewLifecycleOwner) {
            header.clazz = it
            // The image, download and invite rows appear only once the course has loaded, and hide
            // again if it becomes null. The header hides itself the same way through its own item
            // count.
            listOf(image, download, invite).forEach { row -> row.shown = it != null }
        }
        // Blocks are paged 20 at a time, and each new list is diffed against the old one with
        // BLOCK_DIFF.
        LivePagedListBuilder(db.courseBlockDao.findCourseBlockWithCompleteEntity(clazzUid, 0L, emptyList(), now), 20)
            .build().observe(viewLifecycleOwner) { blocks.submitList(it) }
        // Schedules are loaded once and not observed, so changes show only when the view is
        // recreated.
        viewLifecycleOwner.lifecycleScope.launch { schedules.schedules = db.scheduleDao.findAllSchedulesByClazzUidAsync(clazzUid) }
    }

    /** Queues a content job that downloads the course (titled with its name). */
    override fun onClickMainAction() {
        // The name is read at click time. It is null if the course has not loaded yet, and the job
        // is then queued without a title.
        val title = header.clazz?.clazzName
        viewLifecycleOwner.lifecycleScope.launch { appDatabase().contentJobDao.insertAsync(ContentJob(cjNotificationTitle = title)) }
    }

    override fun onClickOptionalAction() = Unit

    /** The "invite with link" row opens the course's invite link. */
    override fun handleClick() =
        navigateTo("InviteViaLink", mapOf(ClazzListFragment.ARG_CLAZZ_UID to longArgument(ClazzListFragment.ARG_CLAZZ_UID).toString()))

    override fun onPersonClick(person: PersonWithDisplayDetails?) = Unit

    /** Copies the course code to the clipboard. */
    override fun onClickClazzCode(code: String?) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(getString(R.string.course_code_label), code))
    }

    /** Opens the assignment for the person this course was opened for. */
    override fun onClickAssignment(assignment: ClazzAssignmentWithMetrics?) {
        assignment ?: return
        // Both uids are passed as strings. The person uid comes from this screen's own arguments,
        // not from the assignment.
        navigateTo(ClazzAssignmentSubmittersFragment.VIEW_ASSIGNMENT_DETAIL, mapOf(ARG_ASSIGNMENT_UID to assignment.caUid.toString(),
            ARG_PERSON_UID to longArgument(ARG_PERSON_UID).toString()))
    }

    override fun handleBlockClick(block: CourseBlockWithCompleteEntity?) = Unit

    /** Opens the discussion of a discussion block. */
    override fun onClickDiscussion(discussion: CourseDiscussion?) {
        // A null discussion is ignored.
        discussion?.let { navigateTo("CourseDiscussionDetail", mapOf(ARG_ENTITY_UID to it.courseDiscussionUid.toString())) }
    }

    override fun onItemClick(block: CourseBlockWithCompleteEntity?) = Unit

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class HeaderAdapter(val controller: ClazzDetailController) : RecyclerView.Adapter<Holder>() {
        /**
         * Setting the course rebinds the whole header. The item count switches between 0 and 1
         * with it, and the ConcatAdapter picks that up from the notification.
         */
        var clazz: ClazzWithDisplayDetails? = null
            set(value) { field = value; notifyDataSetChanged() }

        override fun getItemCount() = if (clazz != null) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_course_detail_header_overview, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.binding as ClazzDetailBinding4).apply {
                setController(controller)
                setClazz(clazz)
                setTitle(clazz?.clazzName)
                setShowDetails(true)
                executePendingBindings()
            }
        }
    }

    private class ScheduleAdapter : RecyclerView.Adapter<Holder>() {
        /**
         * The list is replaced as a whole, and each schedule gets one row.
         */
        var schedules: List<Schedule> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }

        /**
         * An empty list gives no rows, so the schedule section takes up no space.
         */
        override fun getItemCount() = schedules.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_schedule_simple, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.binding as ScheduleTextBinding).setSchedule(schedules[position])
            holder.binding.executePendingBindings()
        }
    }

    private class BlockAdapter(val presenter: AssignmentItemPresenter) :
        PagedListAdapter<CourseBlockWithCompleteEntity, Holder>(BLOCK_DIFF) {

        /**
         * The view type is the layout resource itself, so onCreateViewHolder can inflate viewType
         * directly. A null item, such as a row not yet paged in, and any unlisted type get the
         * common block layout.
         */
        override fun getItemViewType(position: Int) = when (getItem(position)?.cbType) {
            BLOCK_TEXT_TYPE -> R.layout.item_text_course_block
            ClazzAssignmentEditFragment.BLOCK_ASSIGNMENT_TYPE -> R.layout.item_assignment_course_block
            BLOCK_DISCUSSION_TYPE -> R.layout.item_discussion_board_course_block
            else -> R.layout.item_course_block
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Dispatches on the generated binding class. A binding that matches none of these
            // cases is still flushed below, with nothing set.
            when (val binding = holder.binding) {
                is CourseBlockItemBinding6 -> binding.apply {
                    setController(presenter)
                    setCourseBlockWithCompleteEntity(getItem(position))
                }
                is CourseBlockBinding -> binding.apply {
                    setBlockController(presenter)
                    setBlock(getItem(position))
                }
                is AssignmentItemBinding -> binding.apply {
                    val block = getItem(position)
                    setPresenter(presenter)
                    setCourseBlock(block)
                    // The assignment row gets a ClazzAssignmentWithMetrics built from the block
                    // itself. Its uid is the block's cbEntityUid and its title and description are
                    // copied, so a click hands onClickAssignment that uid. A null block gives uid
                    // 0.
                    setAssignment(ClazzAssignmentWithMetrics().apply {
                        caUid = block?.cbEntityUid ?: 0L
                        caTitle = block?.cbTitle
                        caDescription = block?.cbDescription
                    })
                }
                is CourseBlockItemBinding4 -> binding.apply {
                    setPresenter(presenter)
                    setBlock(getItem(position))
                    // Only the uid is filled in, taken from cbEntityUid, which is the value
                    // onClickDiscussion navigates with.
                    setDiscussion(CourseDiscussion().apply { courseDiscussionUid = getItem(position)?.cbEntityUid ?: 0L })
                }
            }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        /** Course block types: a module holds the blocks indented under it; a text block shows its own text. */
        const val BLOCK_MODULE_TYPE = 100

        const val BLOCK_TEXT_TYPE = 101

        /** A discussion block: its cbEntityUid is its CourseDiscussion's uid. */
        const val BLOCK_DISCUSSION_TYPE = 103

        /**
         * Rows are matched by cbUid. A row rebinds only when its last-change time, title,
         * description or index differs, so a change to any other field alone leaves the row as it
         * was.
         */
        val BLOCK_DIFF = object : DiffUtil.ItemCallback<CourseBlockWithCompleteEntity>() {
            override fun areItemsTheSame(oldItem: CourseBlockWithCompleteEntity, newItem: CourseBlockWithCompleteEntity) =
                oldItem.cbUid == newItem.cbUid

            override fun areContentsTheSame(oldItem: CourseBlockWithCompleteEntity, newItem: CourseBlockWithCompleteEntity) =
                oldItem.cbLct == newItem.cbLct && oldItem.cbTitle == newItem.cbTitle &&
                    oldItem.cbDescription == newItem.cbDescription && oldItem.cbIndex == newItem.cbIndex
        }
    }
}

/**
 * The course screen (clazzUid): a tab each for the screens that take the course, its overview, members, attendance
 * and group sets (each given this screen's arguments); the app bar shows the course's name.
 */
class ClazzDetailFragment : Fragment() {

    /**
     * Each tab pairs its label with a constructor reference. The list order is therefore the tab
     * order, and a new fragment is made whenever the pager asks for one.
     */
    private val tabs = listOf<Pair<Int, () -> Fragment>>(R.string.course_overview to ::ClazzDetailOverviewFragment,
        R.string.course_members to ::ClazzMemberListFragment, R.string.attendance to ::ClazzLogListAttendanceFragment,
        R.string.group_sets to ::CourseGroupSetListFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ClazzViewPagerBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // Every tab is given this screen's arguments, so each one sees the same clazz uid.
            override fun createFragment(position: Int) = tabs[position].second().also { it.arguments = arguments }
        }
        // Labels each tab with the string at its position. The !! requires the included tab layout
        // to be present.
        TabLayoutMediator(binding.tabLayout.tabLayout!!, binding.viewPager) { tab, position ->
            tab.setText(tabs[position].first)
        }.attach()
        // Loads the course once for the binding and the activity title. Both get null if no course
        // has that uid.
        viewLifecycleOwner.lifecycleScope.launch {
            val clazz = appDatabase().clazzDao.findByUidAsync(longArgument(ClazzListFragment.ARG_CLAZZ_UID))
            binding.setClazz(clazz)
            requireActivity().title = clazz?.clazzName
        }
        return binding.root
    }
}
