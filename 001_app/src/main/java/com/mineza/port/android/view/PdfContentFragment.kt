/*
 * Shows a content entry's PDF. onViewCreated binds the entry found by argUid, then looks up the
 * entry's stored content and opens a file from its files map in the PDF view. Without stored
 * content or without files, the entry stays bound and no pages are shown.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ContentPdfBinding
import com.qualetec.mineza.R
import kotlinx.coroutines.launch

/** The pages of the entry's stored PDF document (the one file of its container). */
class PdfContentFragment : Fragment() {

    private lateinit var binding: ContentPdfBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_content, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = appDb()
        val entryUid = argUid()
        viewLifecycleOwner.lifecycleScope.launch {
            binding.setEntry(db.contentEntryDao.findEntryByUid(entryUid))
            val content = db.storedContent(entryUid) ?: return@launch
            // Only the first value the files map yields is shown; with several files the rest are
            // not.
            val document = content.files.values.firstOrNull() ?: return@launch
            binding.pdfView.fromFile(document).show()
        }
    }
}
