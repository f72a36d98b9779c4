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
import app.databinding.BitmaskFlagBindingBase
import app.databinding.BitmaskFlagSwitchBinding
import app.databinding.RecyclerListBinding6
import com.mineza.core.model.BitmaskFlag
import com.mineza.lib.db.entities.ScopedGrant
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * Edits the permission flags of a scoped grant, one switch a flag; the grant's permissions are saved when the screen
 * is left.
 */
class BitmaskEditFragment : Fragment() {

    lateinit var binding: RecyclerListBinding6
        private set

    private var grant: ScopedGrant? = null

    private var flags: List<BitmaskFlag> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bitmask_edit, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val uid = argument(ARG_UID)?.toLongOrNull() ?: 0L
            binding.setItemId(uid)
            grant = appDatabase().scopedGrantDao.findByUid(uid)
            flags = GrantPermissions.flags(grant?.sgPermissions ?: 0L)
            binding.recyclerView.adapter = FlagAdapter(flags, R.layout.item_bitmask)
        }
    }

    override fun onPause() {
        super.onPause()
        val edited = grant ?: return
        edited.sgPermissions = GrantPermissions.bits(flags)
        edited.sgLct = System.currentTimeMillis()
        saveAsync { appDatabase().scopedGrantDao.updateAsync(edited) }
    }

    companion object {
        const val VIEW_NAME = "BitmaskEdit"
    }
}

/** Flags shown one a row, in the flag layout given (a switch to edit, or an icon and its name). */
class FlagAdapter(private val flags: List<BitmaskFlag>, private val layout: Int) : RecyclerView.Adapter<BindingHolder>() {

    override fun getItemCount() = flags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (val row = holder.binding) {
            is BitmaskFlagSwitchBinding -> row.setFlag(flags[position])
            is BitmaskFlagBindingBase -> row.setFlag(flags[position])
        }
        holder.binding.executePendingBindings()
    }
}
