package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.contentjob.ContentJobs
import app.databinding.ContentEntryDetailBinding
import app.databinding.DownloadProgressBinding
import app.databinding.ProgressBinding
import app.databinding.RelatedEntryLanguageBinding
import com.mineza.core.controller.RelatedEntryPresenter
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentJobItem
import com.qualetec.mineza.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The overview page of the content entry detail screen: the entry (title, author, publisher, licence, description)
 * with the buttons its button model shows, the progress of its content job items (all of them together above, in
 * view_download_progress, then each) and its translations; download
 * queues a content job for it (which runs at once), manage download shows the unfinished one to cancel it, delete
 * removes its stored content.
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
        row.progressTitle.text = entry?.title
        row.progressText.text = getString(R.string.download_progress_items, items.sumOf { it.cjiItemProgress }, items.sumOf { it.cjiItemTotal })
        row.progressIndicator.max = items.sumOf { it.cjiItemTotal }.coerceAtLeast(1).toInt()
        row.progressIndicator.progress = items.sumOf { it.cjiItemProgress }.toInt()
    }

    /** The entry's translations, each a related entry in its language. */
    private val translations = PagedBindingAdapter<ContentEntryRelatedEntryJoinWithLanguage, RelatedEntryLanguageBinding>(
        R.layout.item_entry_translation, { it.cerejUid }) { row, join ->
        row.setEntry(join)
        row.setPresenter(this)
    }

    private lateinit var binding: ContentEntryDetailBinding

    private var entry: ContentEntryWithMostRecentContainer? = null

    /** The entry's job items as last read, latest first: the buttons act on these (the list's own copy lags behind). */
    private var items: List<ContentJobItem> = emptyList()

    /** The latest job item's status; a completed one whose stored content is gone (no container) downloads again, as a failed one. */
    private val latestStatus get() = items.firstOrNull()?.cjiStatus?.let { if (it == 24 && entry?.container == null) 26 else it } ?: 0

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
        db.contentJobItemDao.findByContentEntryUidLive(entryUid).observe(viewLifecycleOwner) { items ->
            this.items = items
            jobItems.submitList(items) { totalProgress.shown = items.isNotEmpty() }
            binding.setShowProgress(items.isNotEmpty())
            val total = items.sumOf { it.cjiItemTotal }
            binding.setProgressValue(if (total > 0) (items.sumOf { it.cjiItemProgress } * 100 / total).toInt() else 0)
            showEntry()
        }
        LivePagedListBuilder(db.contentEntryRelatedEntryJoinDao.findWithLanguageByContentEntryUid(entryUid), 50).build()
            .observe(viewLifecycleOwner) { translations.submitList(it) }
    }

    /** Binds the entry with its most recent container (the content's size) and the buttons for what it holds now. */
    private fun showEntry() {
        val db = appDb()
        viewLifecycleOwner.lifecycleScope.launch {
            entry = db.contentEntryDao.findWithMostRecentContainer(entryUid)
            binding.setContentEntry(entry)
            totalProgress.notifyDataSetChanged()
            binding.setButtonModel(db.contentEntryDao.getButtonModel(entryUid, true))
            // The action button's word names what onClickActionButton does for the latest job item.
            binding.actionButton.setText(when (latestStatus) {
                in 0 until 24 -> R.string.manage_download
                24 -> R.string.open
                else -> R.string.course_download
            })
        }
    }

    /** Queues a content job with one item, this entry, that imports it from its source. */
    override fun onClickDownload() {
        val context = requireContext().applicationContext
        val title = entry?.title
        viewLifecycleOwner.lifecycleScope.launch { ContentJobs.queue(context, entryUid, 0, title) }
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

    /** The action beside the download's progress, by its latest item: open what it stored, manage it while it runs, else download again. */
    override fun onClickActionButton() = when (latestStatus) {
        in 0 until 24 -> onClickManageDownload()
        24 -> onClickOpen()
        else -> onClickDownload()
    }

    /** Removes the stored content: the entries of the entry's containers and the files that no container holds then. */
    override fun onClickDelete() {
        val db = appDb()
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { db.containerEntryDao.deleteByContentEntryUid(entryUid) }
            val orphans = db.containerEntryFileDao.findOrphanedFileUidsAndPaths(Int.MAX_VALUE)
            orphans.forEach { file -> file.cefPath?.let { File(it).delete() } }
            db.containerEntryFileDao.deleteByUids(orphans.map { it.cefUid })
            showEntry()
        }
    }

    /** Shows the unfinished job item's progress, with a button that cancels its job. */
    override fun onClickManageDownload() {
        val item = items.firstOrNull { it.cjiStatus < 24 } ?: return
        val context = requireContext().applicationContext
        AlertDialog.Builder(requireContext())
            .setTitle(entry?.title)
            .setMessage(getString(R.string.download_progress_items, item.cjiItemProgress, item.cjiItemTotal))
            .setPositiveButton(R.string.content_cancel_download) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch { ContentJobs.cancel(context, item.cjiJobUid) }
            }
            .setNegativeButton(R.string.content_close, null)
            .show()
    }
}
