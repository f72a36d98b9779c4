package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentEntryDetailBinding
import app.databinding.DownloadProgressBinding
import app.databinding.ProgressBinding
import app.databinding.RelatedEntryLanguageBinding
import com.mineza.core.controller.RelatedEntryPresenter
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentJob
import com.mineza.lib.db.entities.ContentJobItem
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/**
 * The overview page of the content entry detail screen: the entry (title, author, publisher, licence, description)
 * with the buttons its button model shows, the progress of its content job items (all of them together above, in
 * view_download_progress, then each) and its translations; download
 * queues a content job for it.
 */
class ContentEntryDetailOverviewFragment : Fragment(), ContentEntryDetailListener, RelatedEntryPresenter {

    /** The entry's content job items, each with its progress. */
    private val jobItems = BindingListAdapter<ContentJobItem, DownloadProgressBinding>(R.layout.item_content_job_item_progress,
        { it.cjiUid }) { row, item ->
        row.downloadProgress.max = item.cjiItemTotal.coerceAtLeast(1).toInt()
        row.downloadProgress.progress = item.cjiItemProgress.toInt()
    }

    /** The progress of all the entry's content job items together: the entry's title, the items done of all, a bar. */
    private val totalProgress = SingleRowAdapter<ProgressBinding>(R.layout.view_download_progress) { row ->
        val items = jobItems.currentList
        row.progressIndicator.text = entry?.title
        row.progressText.text = getString(R.string.download_progress_items, items.sumOf { it.cjiItemProgress }, items.sumOf { it.cjiItemTotal })
        row.progressTitle.max = items.sumOf { it.cjiItemTotal }.coerceAtLeast(1).toInt()
        row.progressTitle.progress = items.sumOf { it.cjiItemProgress }.toInt()
    }

    /** The entry's translations, each a related entry in its language. */
    private val translations = PagedBindingAdapter<ContentEntryRelatedEntryJoinWithLanguage, RelatedEntryLanguageBinding>(
        R.layout.item_entry_translation, { it.cerejUid }) { row, join ->
        row.setEntry(join)
        row.setPresenter(this)
    }

    private lateinit var binding: ContentEntryDetailBinding

    private var entry: ContentEntryWithMostRecentContainer? = null

    private val entryUid get() = uidArg(ContentEntryDetailFragment.ARG_ENTITY_UID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_entry2_detail, container, false)
        binding.setItemListener(this)
        binding.progressIndicator.layoutManager = LinearLayoutManager(inflater.context)
        binding.progressIndicator.adapter = ConcatAdapter(totalProgress, jobItems)
        binding.childRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.childRecyclerView.adapter = translations
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDb()
        viewLifecycleOwner.lifecycleScope.launch {
            entry = db.contentEntryDao.findWithMostRecentContainer(entryUid)
            binding.setContentEntry(entry)
        }
        db.contentJobItemDao.findByContentEntryUidLive(entryUid).observe(viewLifecycleOwner) { items ->
            jobItems.submitList(items) { totalProgress.shown = items.isNotEmpty() }
            binding.setShowProgress(items.isNotEmpty())
            val total = items.sumOf { it.cjiItemTotal }
            binding.setProgressValue(if (total > 0) (items.sumOf { it.cjiItemProgress } * 100 / total).toInt() else 0)
            viewLifecycleOwner.lifecycleScope.launch { binding.setButtonModel(db.contentEntryDao.getButtonModel(entryUid, true)) }
        }
        LivePagedListBuilder(db.contentEntryRelatedEntryJoinDao.findWithLanguageByContentEntryUid(entryUid), 50).build()
            .observe(viewLifecycleOwner) { translations.submitList(it) }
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

    /** Opens the translation's entry. */
    override fun openRelatedEntry(relatedEntryUid: Long) =
        openView(ContentEntryDetailFragment.VIEW_NAME, mapOf(ContentEntryDetailFragment.ARG_ENTITY_UID to relatedEntryUid.toString()))

    /** Opens the entry's stored content in the player for its type. */
    override fun onClickOpen() {
        val db = appDb()
        viewLifecycleOwner.lifecycleScope.launch {
            val viewName = db.containerDao.findLatestUidAndMimeType(entryUid, true)?.mimeType?.let(::contentPlayerView)
            viewName?.let { openView(it, mapOf(ContentEntryDetailFragment.ARG_ENTITY_UID to entryUid.toString())) }
        }
    }

    override fun onClickActionButton() {}

    override fun onClickDelete() {}

    override fun onClickManageDownload() {}
}
