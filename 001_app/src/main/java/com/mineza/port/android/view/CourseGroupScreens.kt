/*
 * Shows a course's group sets, edits one set together with the group each active course member is
 * in, and lists a set's members grouped by group number. The three screens share RowAdapter, which
 * picks each row's layout from its item and binds it through a callback. The list screen reloads
 * its sets on every resume and opens the other two screens by name with a uid. The edit screen
 * loads the set and its members, builds the group choices from the set's total, and writes the set
 * and then each member stamped with the set's uid. The detail screen reads the same member query
 * and sorts it into groups.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseGroupMemberItemBinding2
import app.databinding.CourseGroupMemberPersonBinding
import app.databinding.CourseGroupMemberPersonBinding2
import app.databinding.CourseGroupSetEditBinding
import app.databinding.GroupSetItemBinding
import app.databinding.ListBinding
import app.databinding.RecyclerItemBinding
import app.util.ContentEntryItem
import com.mineza.lib.db.entities.CourseGroupMember
import com.mineza.lib.db.entities.CourseGroupMemberPerson
import com.mineza.lib.db.entities.CourseGroupSet
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/* A course's group sets, their edit screen (the set and which group each member is in) and the groups' members. */

/** A list of rows, each made by [bind] on the binding of the layout that [layoutOf] names for its item. */
internal class RowAdapter<T>(private val layoutOf: (T) -> Int, private val bind: (androidx.databinding.ViewDataBinding, T) -> Unit) :
    RecyclerView.Adapter<BindingHolder>() {
    /**
     * Assigning a new list redraws every row; code that only changes rows in place notifies the
     * changed range itself, as the edit screen does.
     */
    var items: List<T> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }

    override fun getItemCount() = items.size

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder inflates it directly
     * and rows of different layouts get different holders.
     */
    override fun getItemViewType(position: Int) = layoutOf(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bind(holder.binding, items[position])
        // Applies the bound values now rather than on the next frame, so a recycled row shows its
        // new item before it is drawn.
        holder.binding.executePendingBindings()
    }
}

/** The course's group sets; a click opens a set's groups, the button a new set. */
class CourseGroupSetListFragment : Fragment(), com.mineza.core.controller.CourseGroupSetPresenter {

    /**
     * Every row uses the same layout; each binding gets its set and this fragment as the handler
     * of its click.
     */
    private val adapter = RowAdapter<CourseGroupSet>({ R.layout.item_course_group_set_list }) { binding, set ->
        (binding as GroupSetItemBinding).apply { setGroupSet(set); setPresenter(this@CourseGroupSetListFragment) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context); adapter = this@CourseGroupSetListFragment.adapter }

    override fun onResume() {
        super.onResume()
        val clazzUid = argUid(ClazzListFragment.ARG_CLAZZ_UID)
        setFab(R.string.new_group_set) { openView("CourseGroupSetEdit", mapOf(ClazzListFragment.ARG_CLAZZ_UID to clazzUid.toString())) }
        // Reloads on each resume, so a set created on the edit screen shows on return; the query
        // runs in the fragment's lifecycle scope.
        lifecycleScope.launch { adapter.items = appDatabase().courseGroupSetDao.findAllByClazzUidAsync(clazzUid) }
    }

    override fun onPause() {
        super.onPause()
        // Passes no action to the button while the screen is paused; onResume sets it again.
        setFab(R.string.new_group_set, null)
    }

    override fun onGroupSetClick(groupSet: CourseGroupSet?) {
        // A null set is ignored.
        groupSet ?: return
        openView("CourseGroupSetDetail", mapOf(ARG_ENTITY_UID to groupSet.cgsUid.toString()))
    }
}

/**
 * A group set's edit screen: its name and number of groups (the header), then each member of the course with the
 * group they are in; saved with the header's button.
 */
class CourseGroupSetEditFragment : Fragment(), CourseGroupSetPresenter {

    private lateinit var binding: RecyclerItemBinding

    private var groupSet: CourseGroupSet? = null

    private var members: List<CourseGroupMemberPerson> = emptyList()

    private var options: List<ContentEntryItem> = emptyList()

    private var errorText: String? = null

    /**
     * A CourseGroupSet item gets the header layout and any other item the member layout; bind then
     * tells them apart by binding type. The header reads errorText on each bind, so a rebind keeps
     * the current error.
     */
    private val adapter = RowAdapter<Any>({ if (it is CourseGroupSet) R.layout.item_course_groupset_edit_header
        else R.layout.item_course_group_member_edit }) { binding, item ->
        when (binding) {
            is CourseGroupSetEditBinding -> binding.apply {
                setCourseGroupSet(item as CourseGroupSet)
                setPresenter(this@CourseGroupSetEditFragment)
                setErrorText(errorText)
            }
            is CourseGroupMemberPersonBinding -> binding.apply { setOptions(options); setGroupMember(item as CourseGroupMemberPerson) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_group_set_edit, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDatabase()
        viewLifecycleOwner.lifecycleScope.launch {
            // A set that is not found becomes a new one tied to the course named in the arguments.
            val set = db.courseGroupSetDao.findByUidAsync(argUid()) ?: CourseGroupSet().apply { cgsClazzUid = argUid(ClazzListFragment.ARG_CLAZZ_UID) }
            members = db.courseGroupMemberDao.findActivePersonsAsync(set.cgsUid, set.cgsClazzUid).onEach {
                // Members with no membership record get a new one for their person, so every
                // member row has a group to edit and is written on save.
                it.member = it.member ?: CourseGroupMember().apply { cgmPersonUid = it.personUid }
            }
            // groupSet is assigned only after members are ready, because handleTotalGroupsChanged
            // returns early while it is null and reads members when building rows.
            groupSet = set
            handleTotalGroupsChanged(set.cgsTotalGroups)
        }
    }

    /** Offers "no group" and each group of the set to the members, and shows them. */
    override fun handleTotalGroupsChanged(totalGroups: Int?) {
        val set = groupSet ?: return
        // Skips the rebuild when the choices already match the total: for 3 groups the options are
        // no group plus Group 1 to 3, four entries, so another call with 3 does nothing. A null
        // total counts as 0, leaving only no group.
        if (options.size == (totalGroups ?: 0) + 1) return
        options = listOf(ContentEntryItem(0, getString(R.string.no_group))) +
            (1..(totalGroups ?: 0)).map { ContentEntryItem(it, getString(R.string.group_number, it)) }
        val items = listOf<Any>(set) + members
        // Posted, so it runs later on the UI thread rather than during this call. When the row
        // count is unchanged only the member rows (positions 1 to members.size) are rebound with
        // the new choices, leaving the header row as it is; otherwise the whole list is replaced.
        binding.recyclerView.post { if (adapter.items.size == items.size) adapter.notifyItemRangeChanged(1, members.size) else adapter.items = items }
    }

    /** Stores the set (it needs a name) and the group of each member, then goes back. */
    override fun handleClickSave() {
        val set = groupSet ?: return
        // A blank name sets the required error and a filled one clears it; the error goes straight
        // onto the header row's binding when that row is on screen, and nothing is stored while it
        // stands.
        errorText = if (set.cgsName.isNullOrBlank()) getString(R.string.field_required_error) else null
        (binding.recyclerView.findViewHolderForAdapterPosition(0) as? BindingHolder)?.binding
            ?.let { (it as CourseGroupSetEditBinding).setErrorText(errorText) }
        if (errorText != null) return
        val db = appDatabase()
        saveAsync {
            // A uid of 0 marks a set not stored yet, which is inserted; any other is updated.
            if (set.cgsUid == 0L) db.courseGroupSetDao.insertAsync(set) else db.courseGroupSetDao.updateAsync(set)
            // Every membership is stamped with the set's uid as it stands after that write, then
            // split by cgmUid: 0 goes to insert, the rest to update. Three members, one already
            // stored, give two inserts and one update.
            val (added, stored) = members.mapNotNull { it.member }.onEach { it.cgmSetUid = set.cgsUid }.partition { it.cgmUid == 0L }
            db.courseGroupMemberDao.insertListAsync(added)
            db.courseGroupMemberDao.updateListAsync(stored)
        }
        // finish is called right after saveAsync is handed the block.
        finish()
    }
}

/** The groups of a group set, each under its header with its members; those in no group come last. */
class CourseGroupSetDetailFragment : Fragment() {

    /**
     * Each row is a pair: true marks a group header, which carries the group's first member for
     * binding; false is a member row.
     */
    private val adapter = RowAdapter<Pair<Boolean, CourseGroupMemberPerson>>({ (header, _) ->
        if (header) R.layout.item_course_group_member_person_header else R.layout.item_course_group_member_person }) { binding, (_, member) ->
        when (binding) {
            is CourseGroupMemberItemBinding2 -> binding.setMember(member)
            is CourseGroupMemberPersonBinding2 -> binding.setMember(member)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_group_member_person_detail, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDatabase()
        viewLifecycleOwner.lifecycleScope.launch {
            // A set that is not found leaves the list empty.
            val set = db.courseGroupSetDao.findByUidAsync(argUid()) ?: return@launch
            // Groups members by group number, with no membership counted as 0, and sorts 0 as
            // Int.MAX_VALUE so ungrouped members come last: numbers 2, 0, 1 order as 1, 2, 0. Each
            // group then gives a header pair for its first member followed by a row per member, so
            // group 1 with A and B becomes (true, A), (false, A), (false, B).
            adapter.items = db.courseGroupMemberDao.findActivePersonsAsync(set.cgsUid, set.cgsClazzUid)
                .groupBy { it.member?.cgmGroupNumber ?: 0 }.toSortedMap(compareBy { if (it == 0) Int.MAX_VALUE else it })
                .flatMap { (_, group) -> listOf(true to group.first()) + group.map { false to it } }
        }
    }
}
