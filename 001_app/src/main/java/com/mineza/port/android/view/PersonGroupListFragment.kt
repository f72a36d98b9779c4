/*
 * Lists person groups with their member counts, 20 rows a page, and opens the member list of a
 * clicked group. onCreateView builds the paged list from the group dao's query and hands each page
 * to GroupAdapter while the view exists. Every row binding gets its group and the one shared
 * listener. DIFF lets the adapter redraw only the rows whose name or member count changed.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.databinding.FabRecyclerBinding
import app.databinding.PersonGroupItemBinding2
import com.mineza.lib.db.entities.PersonGroupWithMemberCount
import com.qualetec.mineza.R

/** The person groups; a click on one lists its members. */
class PersonGroupListFragment : Fragment() {

    /** Told of a click on a group row. */
    fun interface PersonGroupListener {
        /**
         * The row binding calls this with its group, which is null for a row of the paged list
         * that is not loaded yet.
         */
        fun onClickGroup(view: View, group: PersonGroupWithMemberCount?)
    }

    /**
     * A null group is ignored; otherwise the group's uid, as text, becomes the ARG_GROUP_UID
     * argument of PersonList, which then lists that group's members.
     */
    private val listener = PersonGroupListener { _, group ->
        group?.let { openView("PersonList", mapOf(PersonListFragment.ARG_GROUP_UID to it.groupUid.toString())) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FabRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        val adapter = GroupAdapter()
        binding.recyclerView.adapter = adapter
        // The list is observed through viewLifecycleOwner, so updates stop when the view is
        // destroyed and a recreated view gets its own adapter and observer.
        LivePagedListBuilder(appDatabase.personGroupDao.findAllActiveWithMemberCount(), 20).build()
            .observe(viewLifecycleOwner) { adapter.submitList(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
    }

    private inner class GroupAdapter : PagedListAdapter<PersonGroupWithMemberCount, BindingHolder>(DIFF) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_persongroup_list_item, parent, false))

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val row = holder.binding as PersonGroupItemBinding2
            row.setGroup(getItem(position))
            row.setListener(listener)
            row.executePendingBindings()
        }
    }

    companion object {
        /**
         * Rows match by group uid. Contents count as equal when name and member count are, so a
         * change to any other field leaves a row as drawn.
         */
        val DIFF = object : DiffUtil.ItemCallback<PersonGroupWithMemberCount>() {
            override fun areItemsTheSame(oldItem: PersonGroupWithMemberCount, newItem: PersonGroupWithMemberCount) =
                oldItem.groupUid == newItem.groupUid

            override fun areContentsTheSame(oldItem: PersonGroupWithMemberCount, newItem: PersonGroupWithMemberCount) =
                oldItem.groupName == newItem.groupName && oldItem.memberCount == newItem.memberCount
        }
    }
}
