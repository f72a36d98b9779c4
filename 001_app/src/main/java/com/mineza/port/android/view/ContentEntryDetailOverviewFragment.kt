package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentEntryDetailBinding
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentJob
import com.mineza.lib.db.entities.ContentJobItem
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The overview page of the content entry detail screen: the entry (title, author, publisher, licence, description)
 * with the buttons its button model shows; download queues a content job for it.
 */
class ContentEntryDetailOverviewFragment : Fragment(), ContentEntryDetailListener {

    private lateinit var binding: ContentEntryDetailBinding

    private var entry: ContentEntryWithMostRecentContainer? = null

    private val entryUid get() = uidArg(ContentEntryDetailFragment.ARG_ENTITY_UID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_entry2_detail, container, false)
        binding.setItemListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDb()
        viewLifecycleOwner.lifecycleScope.launch {
            entry = db.contentEntryDao.findWithMostRecentContainer(entryUid)
            binding.setContentEntry(entry)
        }
        db.contentJobItemDao.findByContentEntryUidLive(entryUid).observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch { binding.setButtonModel(db.contentEntryDao.getButtonModel(entryUid, true)) }
        }
    }

    /** Queues a content job with one item, this entry. */
    override fun onClickDownload() {
        val db = appDb()
        val title = entry?.title
        viewLifecycleOwner.lifecycleScope.launch {
            val jobUid = db.contentJobDao.insertAsync(ContentJob(cjNotificationTitle = title))
            db.contentJobItemDao.insertJobItem(ContentJobItem().also { it.cjiJobUid = jobUid; it.cjiContentEntryUid = entryUid })
        }
    }

    override fun onClickOpen() {}

    override fun onClickActionButton() {}

    override fun onClickDelete() {}

    override fun onClickManageDownload() {}
}
