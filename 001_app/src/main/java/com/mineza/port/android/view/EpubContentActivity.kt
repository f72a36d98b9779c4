/*
 * Shows a stored EPUB as a vertical list of web views, one for each chapter. It works in this
 * order: read the entry's title, find the stored content, read META-INF/container.xml for its root
 * files, take the package document among them, then turn that document's spine into chapter URLs.
 * The loading runs in the activity's lifecycle scope. Any missing piece ends it early, leaving the
 * list without chapters.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.util.Xml
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.NavDrawerBinding
import app.databinding.WebViewBinding3
import app.epub.ContainerParser
import com.mineza.core.db.UmAppDatabase
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.io.File
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.xmlpull.v1.XmlPullParser

/**
 * The e-book reader: opens the stored EPUB of the entry named by the intent's `entityUid`, finds its package document
 * (the root file that META-INF/container.xml names) and shows the chapters of its spine, in order, one web view each.
 */
class EpubContentActivity : AppCompatActivity() {

    /**
     * Readable from outside the activity, but set only in onCreate.
     */
    lateinit var binding: NavDrawerBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_epub_content)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The database comes from the application's Kodein container by its tag, so the
        // application class must implement DIAware.
        val db: UmAppDatabase = (application as DIAware).di.direct.instance(tag = MinezaApp.TAG_DB)
        // A missing or non-numeric extra becomes 0.
        val entryUid = intent.getStringExtra(ARG_ENTITY_UID)?.toLongOrNull() ?: 0L
        lifecycleScope.launch {
            // The title is set before the content is checked, so it shows even when no chapters
            // load. It is null when no entry has this uid.
            binding.setTitle(db.contentEntryDao.findEntryByUid(entryUid)?.title)
            val content = db.storedContent(entryUid) ?: return@launch
            val rootFiles = ContainerParser().apply {
                // When the content has no container.xml, parseContainer is never called.
                content.file("META-INF/container.xml")?.let { parseContainer(xmlParser(it)) }
            }.rootFiles
            // Only a root file of the package media type is used, and the first one wins.
            val packagePath = rootFiles.firstOrNull { it.mediaType == PACKAGE_TYPE }?.fullPath ?: return@launch
            // One client instance is shared by every chapter row.
            val client = ContainerWebViewClient(content)
            val chapters = BindingListAdapter<String, WebViewBinding3>(R.layout.item_epubcontent_view, { it }) { row, url ->
                row.mWebView.webViewClient = client
                row.mWebView.loadUrl(url)
            }
            binding.recyclerView.adapter = chapters
            // This gives the folder of the package document with a trailing slash. For example,
            // "OEBPS/content.opf" gives "OEBPS/", and "content.opf" gives "".
            val packageDir = packagePath.substringBeforeLast('/', "").let { if (it.isEmpty()) "" else "$it/" }
            // Each URL is baseUrl + packageDir + href, e.g. baseUrl + "OEBPS/" + "ch1.xhtml". A
            // missing package file gives an empty list.
            chapters.submitList(content.file(packagePath)?.let { spine(it) }.orEmpty().map { content.baseUrl + packageDir + it })
        }
    }

    /**
     * Reads the whole file into memory as text before parsing it.
     */
    private fun xmlParser(file: File): XmlPullParser =
        Xml.newPullParser().apply { setInput(file.readText().reader()) }

    /** The paths (relative to the package document) of the items of the package's spine, in reading order. */
    private fun spine(packageFile: File): List<String> {
        val parser = xmlParser(packageFile)
        val manifest = mutableMapOf<String, String>()
        val itemRefs = mutableListOf<String>()
        // Only start tags matter. Manifest items may come before or after the spine, because both
        // are collected before the lookup.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "item" -> manifest[parser.getAttributeValue(null, "id")] = parser.getAttributeValue(null, "href")
                "itemref" -> itemRefs += parser.getAttributeValue(null, "idref")
            }
        }
        // Keeps the spine's order and drops any idref that has no manifest item.
        return itemRefs.mapNotNull { manifest[it] }
    }

    private companion object {
        const val PACKAGE_TYPE = "application/oebps-package+xml"
    }
}
