/*
 * Builds the course-enrolment screens as fragments that read through appDatabase() DAOs and bind
 * rows through data-binding layouts. The course-member, enrolment and person-enrolment lists are
 * LiveData paged lists (page size 20), observed on the view lifecycle and fed to
 * PagedListAdapters, sometimes stacked behind header or title adapters in a ConcatAdapter; the
 * learner-group members and the leaving reasons are read once in a coroutine instead. Both edit
 * fragments keep their entity in a field that outlives the view, load or create it in
 * onViewCreated, and check one required field before inserting (uid 0) or updating. Screens pass
 * person, course and entity uids to each other as string arguments through openView.
 */
package com.mineza.port.android.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.control.ChatBindings
import app.base.control.ClazzBindingAdapters
import app.databinding.ClazzEnrolmentEditBinding2
import app.databinding.ClazzEnrolmentItemBinding2
import app.databinding.ClazzEnrolmentItemBinding4
import app.databinding.ClazzEnrolmentItemBinding
import app.databinding.LearnerGroupMemberItemBinding2
import app.databinding.LeavingReasonEditBinding2
import app.databinding.PersonDetailEnrolmentBinding
import app.databinding.PersonDetailItemBinding3
import app.databinding.PersonEnrolmentItemBinding
import app.util.ContentEntryItem
import com.google.android.material.textfield.TextInputEditText
import com.mineza.core.controller.ClazzEnrolmentPresenter
import com.mineza.core.controller.EnrolmentPresenter
import com.mineza.core.controller.EnrolmentPresenter2
import com.mineza.core.controller.PersonDetailPresenter
import com.mineza.core.db.dao.SchoolMemberDao
import com.mineza.lib.db.entities.ClazzEnrolmentWithClazzAndAttendance
import com.mineza.lib.db.entities.ClazzEnrolmentWithLeavingReason
import com.mineza.lib.db.entities.LearnerGroupMemberWithPerson
import com.mineza.lib.db.entities.LeavingReason
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithClazzEnrolmentDetails
import com.qualetec.mineza.R
import java.util.Calendar
import kotlinx.coroutines.launch

/* Enrolling a person in a course, the course's members, a member's enrolments, leaving reasons, learner groups. */

const val ARG_PERSON_UID = "personUid"

/** Opens a date picker on a click-only date field; the date picked shows in it (and its listener hears of it). */
internal fun TextInputEditText.pickDateOnClick() = setOnClickListener {
    // A stored date of 0 or less counts as no date, so the picker then opens on today; otherwise
    // it opens on the field's current date.
    val calendar = Calendar.getInstance().apply { ChatBindings.getDate(this@pickDateOnClick).takeIf { it > 0 }?.let { timeInMillis = it } }
    // Calendar.clear() drops the time fields before the picked day is set, so the stored value is
    // the start of that day in the default time zone; month is 0-based in both the dialog and
    // Calendar.set, so it passes through unchanged.
    DatePickerDialog(context, { _, year, month, day ->
        ChatBindings.setDate(this, Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis, null, 0)
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
}

/**
 * An enrolment of a person in a course: its role, the dates joined and left, its outcome and leaving reason (picked
 * from the leaving-reason list). Saved from the app bar; a new enrolment is active. A missing date joined shows its
 * error.
 */
class ClazzEnrolmentEditFragment : Fragment(), EnrolmentPresenter {

    /**
     * Assigned in onCreateView; onClickSave and the leaving-reason result handler use it, so they
     * must only run once the view exists.
     */
    private lateinit var binding: ClazzEnrolmentEditBinding2

    /**
     * Lives on the fragment, not the view, so edits and a picked leaving reason survive the view
     * being rebuilt; null until the first load finishes.
     */
    private var enrolment: ClazzEnrolmentWithLeavingReason? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clazz_enrolment, container, false)
        // The fragment is the layout's controller, which is how handleClickLeavingReason is
        // reached.
        binding.setController(this)
        binding.setEditable(true)
        // Roles are offered as id/label pairs, limited to student and teacher.
        binding.setReasonOptions(listOf(ContentEntryItem(ClazzBindingAdapters.ROLE_STUDENT, getString(R.string.role_student)),
            ContentEntryItem(ClazzBindingAdapters.ROLE_TEACHER, getString(R.string.role_teacher))))
        // Outcome ids are paired with string resources, then turned into labelled options.
        binding.setSelectedOptions(listOf(ClazzBindingAdapters.OUTCOME_IN_PROGRESS to R.string.outcome_in_progress,
            ClazzBindingAdapters.OUTCOME_GRADUATED to R.string.outcome_graduated, ClazzBindingAdapters.OUTCOME_FAILED to R.string.outcome_failed,
            ClazzBindingAdapters.OUTCOME_DROPPED_OUT to R.string.outcome_dropped_out).map { (id, text) -> ContentEntryItem(id, getString(text)) })
        // Both inputs become click-only date pickers through pickDateOnClick.
        binding.labelInput.pickDateOnClick()
        binding.noteInput.pickDateOnClick()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addSaveAction(::onClickSave)
        // Pairs with handleClickLeavingReason: the picked reason comes back as JSON under this
        // key. If no enrolment is held yet, the reason is not kept and the form is rebound with
        // null.
        onResult(LeavingReasonListFragment.RESULT_KEY) { json ->
            val reason = gson.fromJson(json, LeavingReason::class.java)
            enrolment?.apply { leavingReason = reason; clazzEnrolmentLeavingReasonUid = reason.leavingReasonUid }
            binding.setEnrolment(enrolment)
        }
        // When an enrolment is already held, it is rebound and not reloaded, so unsaved changes
        // are not overwritten by the stored row.
        enrolment?.let { binding.setEnrolment(it); return }
        viewLifecycleOwner.lifecycleScope.launch {
            // When no row matches the entity uid, a new enrolment is built from the person and
            // course arguments.
            enrolment = appDatabase().clazzEnrolmentDao.findEnrolmentWithLeavingReason(argUid()) ?: ClazzEnrolmentWithLeavingReason().apply {
                clazzEnrolmentPersonUid = argUid(ARG_PERSON_UID)
                clazzEnrolmentClazzUid = argUid(ClazzListFragment.ARG_CLAZZ_UID)
                clazzEnrolmentRole = ClazzBindingAdapters.ROLE_STUDENT
                clazzEnrolmentOutcome = ClazzBindingAdapters.OUTCOME_IN_PROGRESS
                clazzEnrolmentActive = true
            }
            binding.setEnrolment(enrolment)
        }
    }

    /**
     * Opens the list in pick mode; the choice arrives through the onResult handler registered in
     * onViewCreated.
     */
    override fun handleClickLeavingReason() = openView("LeavingReasonList", mapOf(LeavingReasonListFragment.ARG_PICK to "true"))

    /**
     * Does nothing while the enrolment is still loading.
     */
    fun onClickSave() {
        val entity = enrolment ?: return
        // The error is set or cleared on every save, so a fixed date joined removes an earlier
        // error.
        binding.setErrorText(if (entity.clazzEnrolmentDateJoined == 0L) getString(R.string.field_required_error) else null)
        if (entity.clazzEnrolmentDateJoined == 0L) return
        val dao = appDatabase().clazzEnrolmentDao
        // A uid of 0 means the row was never stored, so it is inserted; any other uid updates it.
        // finish() is called right after saveAsync is handed the block, without waiting for it
        // here.
        saveAsync { if (entity.clazzEnrolmentUid == 0L) dao.insertAsync(entity) else dao.updateAsync(entity) }
        finish()
    }
}

/**
 * A course's members: its teachers, its students and the students waiting to be accepted (accepted or declined here).
 * A member's click opens their enrolments in the course.
 */
class ClazzMemberListFragment : Fragment(), PersonDetailPresenter {

    /**
     * Read from the arguments each time it is used.
     */
    private val clazzUid get() = argUid(ClazzListFragment.ARG_CLAZZ_UID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is built as title and member adapters in pairs, in the order teachers,
        // students, pending; flatMap yields six adapters for the ConcatAdapter.
        val dao = appDatabase().clazzEnrolmentDao
        (view as RecyclerView).adapter = ConcatAdapter(listOf(
            R.string.teachers_title to ClazzBindingAdapters.ROLE_TEACHER, R.string.students_title to ClazzBindingAdapters.ROLE_STUDENT,
            R.string.pending_requests to SchoolMemberDao.ROLE_STUDENT_PENDING).flatMap { (title, role) ->
            val members = MemberAdapter(this, if (role == SchoolMemberDao.ROLE_STUDENT_PENDING) R.layout.item_clazzmember_pending_list_item
                else R.layout.item_clazzmember_list_item)
            // Each role gets its own paged query and its own adapter, so a section refreshes
            // independently; pending students get a layout of their own.
            LivePagedListBuilder(dao.findPersonsWithEnrolmentDetails(clazzUid, role, 0, "%", 0, 0L, System.currentTimeMillis()), 20)
                .build().observe(viewLifecycleOwner) { members.submitList(it) }
            listOf(TitleAdapter(getString(title)), members)
        })
    }

    /**
     * A null person is ignored; otherwise the person's enrolments in this course open.
     */
    override fun handleClickEnrolment(person: PersonWithClazzEnrolmentDetails?) {
        person ?: return
        openView("ClazzEnrolmentList", mapOf(ARG_PERSON_UID to person.personUid.toString(),
            ClazzListFragment.ARG_CLAZZ_UID to clazzUid.toString()))
    }

    /** Accepting makes the pending student a student; declining ends the pending enrolment. */
    override fun handleClickEnrolmentRequest(person: PersonWithClazzEnrolmentDetails?, approved: Boolean) {
        person ?: return
        val dao = appDatabase().clazzEnrolmentDao
        // Taken once before the coroutine starts, so the update uses the course known at click
        // time.
        val clazzUid = clazzUid
        viewLifecycleOwner.lifecycleScope.launch {
            // Both branches match rows by person, course and the pending role, and pass the
            // current time.
            if (approved) dao.updateClazzEnrolmentRole(person.personUid, clazzUid, ClazzBindingAdapters.ROLE_STUDENT,
                SchoolMemberDao.ROLE_STUDENT_PENDING, System.currentTimeMillis())
            else dao.updateClazzEnrolmentActiveForPersonAndClazz(person.personUid, clazzUid, SchoolMemberDao.ROLE_STUDENT_PENDING,
                false, System.currentTimeMillis())
        }
    }

    /**
     * Clicks reported through this method do nothing on this screen; only enrolment clicks and
     * request answers act.
     */
    override fun onPersonClick(person: PersonWithAttemptsSummary?) = Unit

    /**
     * A one-row section heading; the text is set when the holder is created, so binding has
     * nothing to do.
     */
    private class TitleAdapter(val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 1

        /**
         * Padding values are in pixels, as setPadding takes them.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { text = title; setPadding(32, 24, 32, 8) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    /**
     * The layout picks the binding class, and onBindViewHolder fills whichever of the two known
     * bindings it gets.
     */
    private class MemberAdapter(val presenter: PersonDetailPresenter, val layout: Int) :
        PagedListAdapter<PersonWithClazzEnrolmentDetails, BindingHolder>(PERSON_DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            // getItem can be null for a row whose page is not loaded yet; it is passed on as it
            // is. A binding of any other class gets no data but still executes its pending
            // bindings.
            when (val binding = holder.binding) {
                is PersonDetailEnrolmentBinding -> binding.apply { setPerson(getItem(position)); setPresenter(presenter) }
                is PersonEnrolmentItemBinding -> binding.apply { setPerson(getItem(position)); setPresenter(presenter) }
            }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Rows are the same person when personUid matches; contents count as unchanged when names,
         * role and attendance match, so changes in other fields alone do not rebind a row.
         */
        val PERSON_DIFF = object : DiffUtil.ItemCallback<PersonWithClazzEnrolmentDetails>() {
            override fun areItemsTheSame(oldItem: PersonWithClazzEnrolmentDetails, newItem: PersonWithClazzEnrolmentDetails) =
                oldItem.personUid == newItem.personUid

            override fun areContentsTheSame(oldItem: PersonWithClazzEnrolmentDetails, newItem: PersonWithClazzEnrolmentDetails) =
                oldItem.firstNames == newItem.firstNames && oldItem.lastName == newItem.lastName &&
                    oldItem.enrolmentRole == newItem.enrolmentRole && oldItem.attendance == newItem.attendance
        }
    }
}

/** A person's enrolments in a course, newest first: the header adds one, an enrolment's edit icon opens it. */
class ClazzEnrolmentListFragment : Fragment(), EnrolmentPresenter2 {

    /**
     * Carries only person and course, no entity uid, so the edit screen builds a new enrolment for
     * them.
     */
    private val args get() = mapOf(ARG_PERSON_UID to argUid(ARG_PERSON_UID).toString(),
        ClazzListFragment.ARG_CLAZZ_UID to argUid(ClazzListFragment.ARG_CLAZZ_UID).toString())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A single-row header whose one item is the person's uid; its click reaches onClickItem.
        val header = RowAdapter<Long>({ R.layout.item_clazz_enrolment_person_header_list }) { binding, personUid ->
            (binding as PersonDetailItemBinding3).apply { setItemId(personUid); setController(this@ClazzEnrolmentListFragment) }
            binding.label.setText(R.string.new_enrolment)
        }.apply { items = listOf(argUid(ARG_PERSON_UID)) }
        val enrolments = object : PagedListAdapter<ClazzEnrolmentWithLeavingReason, BindingHolder>(ENROLMENT_DIFF) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_clazz_enrolment_list, parent, false))

            override fun onBindViewHolder(holder: BindingHolder, position: Int) {
                (holder.binding as ClazzEnrolmentItemBinding).apply {
                    // Every row is bound as selected.
                    setEnrolment(getItem(position)); setSelected(true); setPresenter(this@ClazzEnrolmentListFragment)
                    executePendingBindings()
                }
            }
        }
        // The query is keyed by the person and course arguments; the header comes first in the
        // ConcatAdapter.
        LivePagedListBuilder(appDatabase().clazzEnrolmentDao.findEnrolmentsWithLeavingReason(argUid(ARG_PERSON_UID),
            argUid(ClazzListFragment.ARG_CLAZZ_UID)), 20).build().observe(viewLifecycleOwner) { enrolments.submitList(it) }
        (view as RecyclerView).adapter = ConcatAdapter(header, enrolments)
    }

    override fun handleClickEnrolment(enrolment: ClazzEnrolmentWithLeavingReason?) {
        enrolment ?: return
        // Opens the existing enrolment by its own uid rather than by person and course.
        openView("ClazzEnrolmentEdit", mapOf(ARG_ENTITY_UID to enrolment.clazzEnrolmentUid.toString()))
    }

    /**
     * The item id is ignored: the header always adds an enrolment for this screen's person and
     * course.
     */
    override fun onClickItem(itemId: Long?) = openView("ClazzEnrolmentEdit", args)

    companion object {
        // Rows match by enrolment uid; contents count as equal whenever clazzEnrolmentLct matches,
        // whatever the other fields hold.
        val ENROLMENT_DIFF = object : DiffUtil.ItemCallback<ClazzEnrolmentWithLeavingReason>() {
            override fun areItemsTheSame(oldItem: ClazzEnrolmentWithLeavingReason, newItem: ClazzEnrolmentWithLeavingReason) =
                oldItem.clazzEnrolmentUid == newItem.clazzEnrolmentUid

            override fun areContentsTheSame(oldItem: ClazzEnrolmentWithLeavingReason, newItem: ClazzEnrolmentWithLeavingReason) =
                oldItem.clazzEnrolmentLct == newItem.clazzEnrolmentLct
        }
    }
}

/**
 * A person's enrolments with their course: a click opens the person's enrolments in that course; opened with
 * edit "true" the rows are the edit form's.
 */
class PersonClazzEnrolmentListFragment : Fragment(), ClazzEnrolmentPresenter {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the exact string "true" picks the edit layout; missing arguments or any other value
        // give the detail layout.
        val layout = if (arguments?.getString(ARG_EDIT) == "true") R.layout.item_clazz_enrolment_with_clazz_edit
            else R.layout.item_clazz_enrolment_with_clazz_detail
        val adapter = object : PagedListAdapter<ClazzEnrolmentWithClazzAndAttendance, BindingHolder>(CLAZZ_ENROLMENT_DIFF) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

            override fun onBindViewHolder(holder: BindingHolder, position: Int) {
                // Only one of the two bindings gets this fragment as presenter, so only its rows
                // report clicks; the other shows the enrolment alone.
                when (val binding = holder.binding) {
                    is ClazzEnrolmentItemBinding2 -> binding.apply { setEnrolment(getItem(position)); setPresenter(this@PersonClazzEnrolmentListFragment) }
                    is ClazzEnrolmentItemBinding4 -> binding.setEnrolment(getItem(position))
                }
                holder.binding.executePendingBindings()
            }
        }
        // Keyed by the person alone, so rows cover all of the person's courses.
        LivePagedListBuilder(appDatabase().clazzEnrolmentDao.findEnrolmentsWithClazzAndAttendance(argUid(ARG_PERSON_UID)), 20)
            .build().observe(viewLifecycleOwner) { adapter.submitList(it) }
        (view as RecyclerView).adapter = adapter
    }

    override fun onClickEnrolment(enrolment: ClazzEnrolmentWithClazzAndAttendance?) {
        enrolment ?: return
        // The person and course come from the clicked row, not from this screen's arguments.
        openView("ClazzEnrolmentList", mapOf(ARG_PERSON_UID to enrolment.clazzEnrolmentPersonUid.toString(),
            ClazzListFragment.ARG_CLAZZ_UID to enrolment.clazzEnrolmentClazzUid.toString()))
    }

    companion object {
        const val ARG_EDIT = "edit"

        /**
         * Besides clazzEnrolmentLct, the course name is compared, null-safe, so a renamed course
         * rebinds its rows.
         */
        val CLAZZ_ENROLMENT_DIFF = object : DiffUtil.ItemCallback<ClazzEnrolmentWithClazzAndAttendance>() {
            override fun areItemsTheSame(oldItem: ClazzEnrolmentWithClazzAndAttendance, newItem: ClazzEnrolmentWithClazzAndAttendance) =
                oldItem.clazzEnrolmentUid == newItem.clazzEnrolmentUid

            override fun areContentsTheSame(oldItem: ClazzEnrolmentWithClazzAndAttendance, newItem: ClazzEnrolmentWithClazzAndAttendance) =
                oldItem.clazzEnrolmentLct == newItem.clazzEnrolmentLct && oldItem.clazz?.clazzName == newItem.clazz?.clazzName
        }
    }
}

/** A leaving reason's title; saved from the app bar, where an empty title shows its error. */
class LeavingReasonEditFragment : Fragment() {

    private lateinit var binding: LeavingReasonEditBinding2

    /**
     * Kept on the fragment, so a rebuilt view reuses it rather than reading the row again.
     */
    private var reason: LeavingReason? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leaving_reason_edit, container, false)
        binding.setEditable(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addSaveAction(::onClickSave)
        viewLifecycleOwner.lifecycleScope.launch {
            // Order of preference: the reason already held, then the stored row for the entity
            // uid, then a new empty reason.
            reason = reason ?: appDatabase().leavingReasonDao.findByUidAsync(argUid()) ?: LeavingReason()
            binding.setLeavingReason(reason)
        }
    }

    /**
     * Does nothing while the reason is still loading.
     */
    fun onClickSave() {
        val entity = reason ?: return
        // A title of only whitespace counts as empty as well as null or "".
        val empty = entity.leavingReasonTitle.isNullOrBlank()
        binding.reasonLayout.error = if (empty) getString(R.string.field_required_error) else null
        if (empty) return
        val dao = appDatabase().leavingReasonDao
        // The list reads the reasons once as it shows again: it is shown only when the reason is stored.
        lifecycleScope.launch {
            if (entity.leavingReasonUid == 0L) dao.insertAsync(entity) else dao.updateAsync(entity)
            finish()
        }
    }
}

/** The leaving reasons for the leaving-reason list, read on the screen's scope. */
fun Fragment.loadLeavingReasons(show: (List<LeavingReason>) -> Unit) {
    // lifecycleScope runs on the main thread, so show may touch views; if the fragment is
    // destroyed before the read ends, show is never called.
    lifecycleScope.launch { show(appDatabase().leavingReasonDao.findAllReasonsAsync()) }
}

/** The members of a learner group with their role. */
class LearnerGroupMemberListFragment : Fragment() {

    /**
     * Created with the fragment, so it outlives each view and is attached again in onCreateView.
     */
    private val adapter = RowAdapter<LearnerGroupMemberWithPerson>({ R.layout.item_learner_group_member_list }) { binding, member ->
        (binding as LearnerGroupMemberItemBinding2).setLearnerGroupMemberWithPerson(member)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context); adapter = this@LearnerGroupMemberListFragment.adapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A one-time read each time the view is created: later changes to the group show only
            // when the view is rebuilt.
            adapter.items = appDatabase().learnerGroupMemberDao.findLearnerGroupMembersWithPersonAsync(argUid(ARG_LEARNER_GROUP_UID))
        }
    }

    companion object {
        const val ARG_LEARNER_GROUP_UID = "learnerGroupUid"
    }
}
