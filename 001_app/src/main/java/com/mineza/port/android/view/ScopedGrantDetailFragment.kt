/*
 * Shows one scoped grant, found by the uid argument: the view is inflated with a vertical list,
 * then, once the view exists, a coroutine bound to the view's lifecycle loads the grant, binds it,
 * and fills the list with one row per flag taken from its permission bits.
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
import app.databinding.ScopedGrantListBinding
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** A scoped grant: each permission, shown as given or not. */
class ScopedGrantDetailFragment : Fragment() {

    lateinit var binding: ScopedGrantListBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scoped_grant_detail, container, false)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // An absent or non-numeric uid argument becomes 0, and the grant may come back null;
            // the flags are then built from no permission bits at all.
            val grant = appDatabase().scopedGrantDao.findByUid(argument(ARG_UID)?.toLongOrNull() ?: 0L)
            binding.setGrant(grant)
            binding.list.adapter = FlagAdapter(GrantPermissions.flags(grant?.sgPermissions ?: 0L), R.layout.item_bitmaskflag)
        }
    }

    companion object {
        const val VIEW_NAME = "ScopedGrantDetail"
    }
}
