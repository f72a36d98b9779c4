package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.contentjob.ContentJobs
import app.databinding.TextInputButtonBinding2
import com.mineza.core.controller.EditTextPresenter
import com.qualetec.mineza.R
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.launch

/**
 * Imports content from a link under the folder given as [ContentEntryList2Fragment.ARG_PARENT_UID]: a malformed
 * link shows the error; a web link whose content the app's importer reads opens the new entry's edit screen with it
 * as its source and the title the importer found, else shows that it has no content to import.
 */
class EntryImportLinkFragment : Fragment(), EditTextPresenter {

    private lateinit var binding: TextInputButtonBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_entry_import_link, container, false)
        binding.setTextPresenter(this)
        binding.contentEntryEdTitle.hint = getString(R.string.content_link)
        binding.contentEntryEdSaveButton.setText(R.string.content_import)
        return binding.root
    }

    /** The binding hands over its bound text; the link is what the field holds now. */
    override fun handleClickSave(text: String?) {
        val link = binding.contentEntryEdNameText.text?.toString()?.trim().orEmpty()
        if (!isWebLink(link)) {
            binding.contentEntryEdTitle.error = getString(R.string.content_link_invalid)
            return
        }
        binding.contentEntryEdTitle.error = null
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val metadata = try {
                ContentJobs.extractMetadata(context, link)
            } catch (e: IOException) {
                binding.contentEntryEdTitle.error = getString(R.string.content_link_unreadable)
                return@launch
            }
            openView(ContentEntryEditFragment.VIEW_NAME, mapOf(
                ContentEntryList2Fragment.ARG_PARENT_UID to (arguments?.getString(ContentEntryList2Fragment.ARG_PARENT_UID) ?: "0"),
                ContentEntryEditFragment.ARG_LEAF to "true", ContentEntryEditFragment.ARG_SOURCE_URL to link,
                ContentEntryEditFragment.ARG_TITLE to metadata.entry.title.orEmpty()))
        }
    }

    private fun isWebLink(link: String): Boolean = runCatching {
        val uri = URI(link)
        uri.scheme?.lowercase() in setOf("http", "https") && !uri.host.isNullOrEmpty()
    }.getOrDefault(false)

    companion object {
        const val VIEW_NAME = "EntryImportLink"
    }
}
