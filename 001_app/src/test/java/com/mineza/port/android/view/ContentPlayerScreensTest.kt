/*
 * Robolectric tests that open the content players for entries whose files sit in containers: an
 * EPUB reader in its own activity, and the PDF, video, HAR archive, web chunk and xAPI package
 * screens. store() writes an entry, a container of the given mime type and one temp file per
 * container path, so each player has to reach its files through the container entries and not
 * through the paths. Web-based players are checked through Robolectric's WebView shadow. loaded()
 * gives the last url a screen loaded, and served() asks the screen's own WebViewClient for a url
 * and reads the body, so the test sees what the player serves.
 */
package com.mineza.port.android.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentEntryDetailBinding
import app.databinding.ContentPdfBinding
import app.databinding.ContentVideoBinding
import app.databinding.WebPageBinding
import app.databinding.WebViewBinding3
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerEntry
import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContentEntry
import com.qualetec.mineza.MainActivity
import com.qualetec.mineza.MinezaApp
import com.qualetec.mineza.R
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import navigation.viewroute.viewUri
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class ContentPlayerScreensTest {

    private val db: UmAppDatabase =
        (RuntimeEnvironment.getApplication() as MinezaApp).di.direct.instance(tag = MinezaApp.TAG_DB)

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Holds the stored files of this test instance.
     */
    private val dir = Files.createTempDirectory("content").toFile()

    /**
     * Up to 100 rounds, each of 50 ms of virtual main-looper time, a condition check and a 20 ms
     * real sleep so background work can finish; it returns quietly if the condition never holds.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until()) return
            Thread.sleep(20)
        }
    }

    private fun screen(): Fragment {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Every player route takes the entry uid as entityUid.
     */
    private fun open(viewName: String, entryUid: Long): View {
        activity.viewNavigator.navigate(viewName, mapOf("entityUid" to entryUid.toString()))
        shadowOf(Looper.getMainLooper()).idle()
        return screen().requireView()
    }

    /** Stores entry [uid] with a container of [mimeType] holding [files] (path to content); returns the stored files. */
    private fun store(uid: Long, mimeType: String, files: Map<String, String>): Map<String, File> = runBlocking {
        // The entry's title and description come from its uid, for example "Entry 3" and "About
        // 3", and the container's file size is set to 1.
        db.contentEntryDao.insertAsync(ContentEntry().also { it.contentEntryUid = uid; it.title = "Entry $uid"; it.leaf = true; it.description = "About $uid" })
        val containerUid = db.containerDao.insertContainer(Container().also {
            it.containerContentEntryUid = uid; it.mimeType = mimeType; it.fileSize = 1
        })
        // Each container path gets a fresh temp file holding its text; the file record keeps the
        // file's path, and the container entry links the in-container path to that record.
        files.mapValues { (path, text) ->
            val file = File.createTempFile("stored", null, dir).apply { writeText(text) }
            val fileUid = db.containerEntryFileDao.insertFileAsync(ContainerEntryFile().also { it.cefPath = file.path })
            db.containerEntryDao.insertAsync(ContainerEntry().also { it.ceContainerUid = containerUid; it.cePath = path; it.ceCefUid = fileUid })
            file
        }
    }

    private fun WebView.loaded(): String? = shadowOf(this).lastLoadedUrl

    /**
     * Uses the string overload of shouldInterceptRequest, hence the suppression; if the client
     * returns no response, the non-null assertion throws.
     */
    @Suppress("DEPRECATION")
    private fun WebView.served(url: String): String = webViewClient.shouldInterceptRequest(this, url)!!.data.reader().readText()

    @Test
    fun epubReaderShowsTheChaptersOfTheRootFileThatTheContainerNames() {
        // The manifest lists two.xhtml before one.xhtml, but the spine orders a before b, so the
        // chapters must appear as one, two.
        store(1, "application/epub+zip", mapOf(
            "META-INF/container.xml" to """<container><rootfiles><rootfile full-path="OEBPS/book.opf"
                media-type="application/oebps-package+xml"/></rootfiles></container>""",
            "OEBPS/book.opf" to """<package><manifest><item id="b" href="two.xhtml"/><item id="a" href="one.xhtml"/>
                </manifest><spine><itemref idref="a"/><itemref idref="b"/></spine></package>""",
            "OEBPS/one.xhtml" to "<p>Chapter one</p>", "OEBPS/two.xhtml" to "<p>Chapter two</p>"))

        // EpubContent starts a separate activity, so its intent is taken from the main activity's
        // shadow and that activity is built directly.
        activity.viewNavigator.navigate("EpubContent", mapOf("entityUid" to "1"))
        val reader = Robolectric.buildActivity(EpubContentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val chapters = reader.binding.recyclerView
        settle { chapters.childCount == 2 }
        val pages = (0 until 2).map { DataBindingUtil.getBinding<WebViewBinding3>(chapters.getChildAt(it))!!.mWebView }
        // Chapter urls must end with each href resolved beside the OPF file, under OEBPS.
        assertEquals(listOf("one.xhtml", "two.xhtml"), pages.map { it.loaded()!!.substringAfterLast("/OEBPS/") })
        assertEquals("<p>Chapter two</p>", pages[1].served(pages[1].loaded()!!))
        assertEquals("Entry 1", reader.findViewById<TextView>(R.id.epub_title)!!.text.toString())
    }

    @Test
    fun entryDetailOpensTheStoredPdfInThePdfScreen() {
        // The stored file starts empty and is then overwritten with a two-page PDF, so the viewer
        // must read the file from disk.
        val pdf = store(2, "application/pdf", mapOf("doc.pdf" to "")).getValue("doc.pdf")
        PDDocument().use { document -> repeat(2) { document.addPage(PDPage()) }; document.save(pdf) }

        open("ContentEntryDetail", 2)
        val overview = { screen().childFragmentManager.fragments.firstOrNull()?.view?.let { DataBindingUtil.getBinding<ContentEntryDetailBinding>(it) } }
        settle { overview()?.openButton?.isShown == true }
        overview()!!.openButton.performClick()
        val viewer = { DataBindingUtil.getBinding<ContentPdfBinding>(screen().requireView())!!.pdfView }
        settle { screen() is PdfContentFragment && viewer().childCount > 0 }
        assertEquals("PdfContent?entityUid=2", activity.viewNavigator.currentViewRoute.viewUri())
        assertEquals(pdf, viewer().file)
        // Each of the two page views must be an ImageView holding a rendered drawable.
        assertEquals(listOf(true, true), (0 until viewer().childCount).map { (viewer().getChildAt(it) as ImageView).drawable != null })
    }

    @Test
    fun videoScreenPlaysTheStoredVideoWithEachSubtitleAtItsTime() {
        // The subtitles have two cues, Hello from 0 to 2 s and World from 2 to 4 s, and the shadow
        // player is told the clip lasts 4000 ms.
        val video = store(3, "video/mp4", mapOf("clip.mp4" to "video", "clip.srt" to "1\n00:00:00,000 --> 00:00:02,000\nHello\n\n2\n00:00:02,000 --> 00:00:04,000\nWorld\n"))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getValue("clip.mp4").path), ShadowMediaPlayer.MediaInfo(4000, 0))

        val binding = DataBindingUtil.getBinding<ContentVideoBinding>(open("VideoContent", 3))!!
        val subtitles = binding.playerView.subtitleView
        settle { binding.titleText.isShown && subtitles.text.isNotEmpty() }
        // On this screen, titleText shows the entry's description.
        assertEquals("Hello" to "About 3", subtitles.text.toString() to binding.titleText.text.toString())
        // Two seconds of virtual time reach the second cue, and three more pass the 4 s end, which
        // leaves no subtitle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("World", subtitles.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("", subtitles.text.toString())
    }

    @Test
    fun harScreenServesTheRecordedArchiveToItsWebView() {
        val page = "https://example.org/page"
        // The archive records the page and a PNG whose body is base64 text, which the player must
        // decode back to the bytes "PNG".
        store(4, "application/har+json", mapOf("archive.har" to """{"log":{"entries":[
            {"request":{"url":"$page"},"response":{"content":{"mimeType":"text/html","text":"<img src=dot.png>"}}},
            {"request":{"url":"https://example.org/dot.png"},"response":{"content":{"mimeType":"image/png",
              "encoding":"base64","text":"${Base64.getEncoder().encodeToString("PNG".toByteArray())}"}}}]}}"""))

        open("HarContent", 4)
        val webView = { (screen().requireView() as ViewGroup).getChildAt(0) as WebView }
        settle { webView().loaded() != null }
        // The screen loads the first recorded url, and a url that is not in the archive gets a 404
        // response rather than none.
        assertEquals(page, webView().loaded())
        assertEquals("PNG", webView().served("https://example.org/dot.png"))
        assertEquals(404, webView().webViewClient.shouldInterceptRequest(webView(), "https://example.org/other")!!.statusCode)
    }

    @Test
    fun webChunkAndXapiPackageShowTheirStoredWebContent() {
        // A web chunk loads its index.html, while an xAPI package loads the launch path named in
        // its tincan.xml.
        store(5, "application/webchunk+zip", mapOf("index.html" to "<p>Chunk</p>"))
        store(6, "application/tincan+zip", mapOf("tincan.xml" to "<tincan><activities><activity><launch>start/run.html</launch></activity></activities></tincan>",
            "start/run.html" to "<p>Run</p>"))

        val chunk = open("WebChunk", 5) as WebView
        settle { chunk.loaded() != null }
        assertEquals("<p>Chunk</p>", chunk.served(chunk.loaded()!!))

        val xapi = DataBindingUtil.getBinding<WebPageBinding>(open("XapiPackageContent", 6))!!.webView
        settle { xapi.loaded() != null }
        // After "/container/" the loaded url has one more path segment before the launch path, and
        // the two substringAfter calls strip both.
        assertEquals("start/run.html", xapi.loaded()!!.substringAfter("/container/").substringAfter("/"))
        assertEquals("<p>Run</p>", xapi.served(xapi.loaded()!!))
    }
}
