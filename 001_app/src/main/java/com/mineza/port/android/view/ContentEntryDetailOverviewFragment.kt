package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentEntryDetailBinding
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The overview page of the content entry detail screen: the entry (title, author, publisher, licence, description)
 * with the buttons its button model shows.
 */
class ContentEntryDetailOverviewFragment : Fragment(), ContentEntryDetailListener {

    private lateinit var binding: ContentEntryDetailBinding

    private val entryUid get() = uidArg(ContentEntryDetailFragment.ARG_ENTITY_UID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_entry2_detail, container, false)
        binding.setItemListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dao = appDb().contentEntryDao
        viewLifecycleOwner.lifecycleScope.launch {
            binding.setContentEntry(dao.findWithMostRecentContainer(entryUid))
            binding.setButtonModel(dao.getButtonModel(entryUid, true))
        }
    }

    override fun onClickDownload() {}

    override fun onClickOpen() {}

    override fun onClickActionButton() {}

    override fun onClickDelete() {}

    override fun onClickManageDownload() {}
}
