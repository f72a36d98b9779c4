/*
 * Shows the courses in a paged list built from a database query, observed for as long as the view
 * lives and handed to a PagedListAdapter that matches rows by course uid. Each card binds this
 * fragment as its presenter, so a card click comes back to onClickClazz, which navigates with the
 * course uid as a string argument. The floating button opens the ClazzEdit screen with no
 * arguments, so no course uid is passed to it.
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
import app.databinding.ClazzListItemBinding2
import app.databinding.FabRecyclerBinding
import app.ui.AvatarPlaceholder
import app.ui.ItemsType
import com.mineza.core.controller.ClazzListPresenter2
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.qualetec.mineza.R

/**
 * The course list: the active courses, a card each (item_clazz_list_card) with their member counts as its subtitle,
 * from the database; a click opens the course
 * (CourseDetail with its clazzUid), the button adds a course (ClazzEdit).
 */
class ClazzListFragment : Fragment(), ClazzListPresenter2 {

    private lateinit var binding: FabRecyclerBinding

    /**
     * Held as a field, so one adapter serves every view this fragment creates; onCreateView
     * attaches it to each new recycler view.
     */
    private val adapter = ClazzAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        binding.setPresenterItems(ItemsType.FAB)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current time is read once here, so the query keeps that moment until the view is
        // created again.
        val factory = appDatabase().clazzDao.findClazzListProvider("%", 0L, emptyList(), 0L, 0, 0,
            System.currentTimeMillis(), 0L, 0L)
        // Loads 20 rows per page; every new paged list is submitted to the adapter, which diffs it
        // against the previous one with DIFF.
        LivePagedListBuilder(factory, 20).build().observe(viewLifecycleOwner) { adapter.submitList(it) }
        setFab(R.string.add_course) { navigateTo("ClazzEdit", emptyMap()) }
    }

    /**
     * A row whose item is not loaded yet can hand back null, and a null click does nothing.
     */
    override fun onClickClazz(clazz: ClazzWithListDisplayDetails?) {
        clazz ?: return
        // The navigation arguments are a map of strings, so the uid is turned into text here and
        // parsed back by the screen that receives it.
        navigateTo(VIEW_COURSE_DETAIL, mapOf(ARG_CLAZZ_UID to clazz.clazzUid.toString()))
    }

    private class ClazzAdapter(val presenter: ClazzListPresenter2) :
        PagedListAdapter<ClazzWithListDisplayDetails, ClazzAdapter.Holder>(DIFF) {

        class Holder(val binding: ClazzListItemBinding2) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_clazz_list_card, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setPresenter(presenter)
            holder.binding.setClazz(getItem(position))
            /**
             * Teachers come first and students second in the formatted subtitle; a row with no
             * item gets a null subtitle.
             */
            holder.binding.setSubtitle(getItem(position)?.let { holder.binding.root.resources.getString(R.string.x_teachers_y_students, it.numTeachers, it.numStudents) })
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_COURSE_DETAIL = "CourseDetail"

        const val ARG_CLAZZ_UID = "clazzUid"

        /**
         * Rows stay matched by clazzUid, but only a change in name, description or either count
         * rebinds one; for example, 2 teachers and 10 students becoming 2 and 11 rebinds the card.
         */
        val DIFF = object : DiffUtil.ItemCallback<ClazzWithListDisplayDetails>() {
            override fun areItemsTheSame(oldItem: ClazzWithListDisplayDetails, newItem: ClazzWithListDisplayDetails) =
                oldItem.clazzUid == newItem.clazzUid

            override fun areContentsTheSame(oldItem: ClazzWithListDisplayDetails, newItem: ClazzWithListDisplayDetails) =
                oldItem.clazzName == newItem.clazzName && oldItem.clazzDesc == newItem.clazzDesc &&
                    oldItem.numStudents == newItem.numStudents && oldItem.numTeachers == newItem.numTeachers
        }

        @JvmStatic
        fun getClazzThumbnailPlaceholder() = AvatarPlaceholder(R.drawable.ic_clazz_placeholder)

        @JvmStatic
        fun getAvatarPlaceholder() = AvatarPlaceholder(R.drawable.ic_clazz_placeholder)
    }
}
