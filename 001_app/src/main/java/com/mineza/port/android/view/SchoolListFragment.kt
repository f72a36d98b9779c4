/*
 * Lists schools from a paged DAO query that carries member counts and location. It runs in one of
 * two modes, read from the ARG_PICK argument. In browse mode the FAB opens the edit screen and a
 * click opens the school's detail. In pick mode the FAB gets no action and a click finishes with
 * the school as JSON under RESULT_KEY. Rows call back into this fragment as their controller.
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
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FabRecyclerBinding
import app.databinding.SchoolItemBinding
import com.mineza.core.controller.SchoolController
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import com.qualetec.mineza.R

/**
 * The schools, each with its numbers of students and teachers; a click opens one, the button adds one. Opened with
 * [ARG_PICK] "true" a click picks the school instead, handed back (as JSON under [RESULT_KEY]) to the screen that opened it.
 */
class SchoolListFragment : Fragment(), SchoolController {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FabRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        val adapter = SchoolAdapter()
        binding.recyclerView.adapter = adapter
        // Loads pages of 20. The list is observed with the view's lifecycle owner, so updates stop
        // when the view is destroyed.
        LivePagedListBuilder(appDatabase.schoolDao.findAllWithMemberCountAndLocation("%", 0L, 0L, 0), 20).build()
            .observe(viewLifecycleOwner) { adapter.submitList(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The outer braces are the else branch; the inner braces are the action lambda.
        setFab(R.string.add, if (picking) null else { { openView("SchoolEdit") } })
    }

    override fun onSchoolClicked(school: SchoolWithMemberCountAndLocation?) {
        // A null school does nothing.
        school ?: return
        if (picking) finishWithResult(RESULT_KEY, gson.toJson(school))
        else openView("SchoolDetail", mapOf(ARG_ENTITY_UID to school.schoolUid.toString()))
    }

    /**
     * Read from the arguments on each use. Only the exact string "true" turns picking on, so
     * "TRUE" or a missing argument means browse mode.
     */
    private val picking get() = arguments?.getString(ARG_PICK) == "true"

    private inner class SchoolAdapter : PagedListAdapter<SchoolWithMemberCountAndLocation, SchoolAdapter.Holder>(DIFF) {

        inner class Holder(val binding: SchoolItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_school_list_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * getItem may return null for a placeholder row. executePendingBindings applies the
             * values now rather than on the next frame, so the row is measured with its data.
             */
            holder.binding.setSchool(getItem(position))
            holder.binding.setController(this@SchoolListFragment)
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        const val ARG_PICK = "pick"

        const val RESULT_KEY = "School"

        /**
         * Rows match by school uid. They rebind only when the name, the address or either count
         * changes; a change to any other field leaves the row as drawn.
         */
        val DIFF = object : DiffUtil.ItemCallback<SchoolWithMemberCountAndLocation>() {
            override fun areItemsTheSame(oldItem: SchoolWithMemberCountAndLocation, newItem: SchoolWithMemberCountAndLocation) =
                oldItem.schoolUid == newItem.schoolUid

            override fun areContentsTheSame(oldItem: SchoolWithMemberCountAndLocation, newItem: SchoolWithMemberCountAndLocation) =
                oldItem.schoolName == newItem.schoolName && oldItem.schoolAddress == newItem.schoolAddress &&
                    oldItem.numStudents == newItem.numStudents && oldItem.numTeachers == newItem.numTeachers
        }
    }
}
