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
import app.databinding.ScopedGrantBinding2
import app.databinding.ScopedGrantItemBinding3
import app.util.EntityListener
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The scoped grants of one entity (its table id and uid as arguments), each with the permissions it gives: a row
 * opens the editing of its permission flags, a row's icon the grant's detail ([GrantClicks]).
 */
class ScopedGrantEditFragment : Fragment() {

    lateinit var binding: ScopedGrantBinding2
        private set

    private val adapter = GrantAdapter(GrantClicks(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoped_grant_edit, container, false)
        binding.setEditable(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.grants = appDatabase().scopedGrantDao.findAllByTableAndEntity2(
                argument(ARG_TABLE_ID)?.toIntOrNull() ?: 0, argument(ARG_ENTITY_UID)?.toLongOrNull() ?: 0L)
            adapter.notifyDataSetChanged()
        }
    }

    /** The grants as rows of item_scoped_grant_edit, their clicks sent to [listener]. */
    internal class GrantAdapter(private val listener: EntityListener<ScopedGrantAndName>) : RecyclerView.Adapter<BindingHolder>() {

        var grants: List<ScopedGrantAndName> = emptyList()

        override fun getItemCount() = grants.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_scoped_grant_edit, parent, false))

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val row = holder.binding as ScopedGrantItemBinding3
            row.setPagedList(listener)
            row.setFieldList(GrantPermissions.items(holder.itemView.context))
            row.setGrant(grants[position])
            row.executePendingBindings()
        }
    }

    companion object {
        const val VIEW_NAME = "ScopedGrantEdit"
        const val ARG_TABLE_ID = "tableId"
        const val ARG_ENTITY_UID = "entityUid"
    }
}

/** The clicks of the grant rows: a row opens the editing of its permission flags, a row's icon the grant's detail. */
internal open class GrantClicks(private val fragment: Fragment) : EntityListener<ScopedGrantAndName> {

    override fun onClickItem(entity: ScopedGrantAndName) = openGrant(BitmaskEditFragment.VIEW_NAME, entity)

    override fun onItemMenuAction(entity: ScopedGrantAndName) = openGrant(ScopedGrantDetailFragment.VIEW_NAME, entity)

    private fun openGrant(viewName: String, entity: ScopedGrantAndName) =
        fragment.open(viewName, mapOf(ARG_UID to (entity.scopedGrant?.sgUid ?: 0L).toString()))

    // The grant rows send no updates, deletes, inserts, other clicks or reloads.
    override fun onUpdate(entity: ScopedGrantAndName) = Unit

    override fun onDelete(entity: ScopedGrantAndName) = Unit

    override fun onInsert(entity: ScopedGrantAndName) = Unit

    override fun onClickNew() = Unit

    override fun onClickSecondary(entity: ScopedGrantAndName) = Unit

    override fun onClickIcon(entity: ScopedGrantAndName) = Unit

    override fun refresh() = Unit
}
