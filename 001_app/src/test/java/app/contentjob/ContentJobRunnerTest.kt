/*
 * Tests a runner that takes a job's queued items from an in-memory database, passes them to a
 * processor in a limited number of concurrent slots, and writes each item's progress and returned
 * status back to its row. The test's own processor writes a file per item, reports half its
 * progress, then calls a supplied hold function, so a test can stop items partway through. The
 * first test lets every item finish. The second cancels the run while two items are held and
 * checks that their files are removed and all rows change status. The third runs the app's import
 * processor over an epub served over loopback, a PDF file and a missing file.
 */
package app.contentjob

import app.uri.ResourceUri
import com.mineza.core.contentjob.MetadataResult
import com.mineza.core.db.LoopbackServer
import com.mineza.core.db.UmAppDatabase
import com.mineza.core.db.epubOf
import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.core.db.long
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentJob
import com.mineza.lib.db.entities.ContentJobItem
import com.mineza.lib.db.entities.ContentJobItemAndContentJob
import com.mineza.port.android.view.storedContent
import com.qualetec.mineza.MinezaApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class ContentJobRunnerTest {

    /**
     * Root of the job's destination; the registry, the runner and the job's toUri all point here,
     * and itemFiles counts item folders directly below it.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * JUnit makes a new instance of the class for each test, so each test gets an empty database,
     * which is closed after that test.
     */
    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    /** The test's own importer (the app names none): writes each item's file, reports half its progress, waits on hold, then completes it. */
    private class FileProcessor(private val hold: suspend () -> Unit) : ContentJobProcessor {
        override val di = DI {}
        // Number of items inside processJobItem right now; mostRunning keeps the highest value
        // seen, which the first test compares with the slot count.
        val running = AtomicInteger()
        var mostRunning = 0
        // Counts items that have reached the hold; twoHeld is completed when the second one
        // arrives, so the cancel test waits until both slots are taken.
        val held = AtomicInteger()
        val twoHeld = CompletableDeferred<Unit>()

        // The first test expects at most this many items inside processJobItem at once, and the
        // cancel test expects exactly this many to reach the hold before the third item starts.
        override fun getProcessorCount() = 2

        override fun getMimeTypes() = listOf("text/plain")

        override suspend fun extractMetadata(uri: ResourceUri, process: ProcessCallback) = MetadataResult { ContentEntry() }

        override suspend fun processJobItem(jobItem: ContentJobItemAndContentJob, process: ProcessCallback,
                progress: ProgressListener): JobItemResult {
            // The counter goes up before any work, so the peak includes items that are about to
            // block in hold.
            mostRunning = maxOf(mostRunning, running.incrementAndGet())
            // itemFiles only looks one level below tmp.root, so the tests' counts assume each item
            // folder is a direct child of the job's destination.
            File(process.itemDir(jobItem).uri).apply { mkdirs() }.resolve("content.txt").writeText("imported")
            // The cancel test finds exactly this halfway value in cjiItemProgress for the two held
            // items.
            progress.onProgress(jobItem, 50, 100)
            // incrementAndGet returns 2 only once, so the deferred is completed by the second item
            // to arrive and never again.
            if (held.incrementAndGet() == 2) twoHeld.complete(Unit)
            // With an empty hold this returns at once; with awaitCancellation it suspends until
            // the run is cancelled, so the lines below never run and running is never decremented.
            hold()
            progress.onProgress(jobItem, 100, 100)
            running.decrementAndGet()
            // The first test expects this 24 in cjiStatus for every item, which shows the runner
            // stores the status the processor returns.
            return JobItemResult(24)
        }
    }

    /**
     * Creates three entries and three items. The parent uid is entryUid / 2, so entry 1 gets
     * parent 0 and entries 2 and 3 both get parent 1, which explains the cancel test's expected
     * ceInactive list.
     */
    private fun queueJob(): Long = runBlocking {
        val jobUid = db.contentJobDao.insertAsync(ContentJob(toUri = tmp.root.toURI().toString()))
        for (entryUid in 1L..3L) {
            db.contentEntryDao.insertAsync(ContentEntry().apply { contentEntryUid = entryUid })
            // Raw insert that leaves progress, total and status at the table defaults, so every
            // item starts out queued.
            db.exec("INSERT INTO ContentJobItem (cjiJobUid, cjiContentEntryUid, cjiParentContentEntryUid, cjiContainerUid) " +
                "VALUES (?, ?, ?, 0)", jobUid, entryUid, entryUid / 2)
        }
        jobUid
    }

    private fun runner(jobUid: Long, processor: ContentJobProcessor) = ContentJobRunner(jobUid, db, processor,
        MetadataRegistry(listOf(ContentDestination(tmp.root.toURI().toString()))), tmp.root.toURI().toString())

    private val registry get() = MetadataRegistry(listOf(ContentDestination(tmp.root.toURI().toString())))

    private fun itemFiles() = tmp.root.listFiles()!!.count { File(it, "content.txt").exists() }

    @Test
    fun queuedItemsRunInFreeSlotsAndTheirProgressAndStatusAreWrittenBack() = runBlocking {
        val jobUid = queueJob()
        val processor = FileProcessor(hold = {})

        runner(jobUid, processor).runJob()

        assertEquals(3L, db.long("SELECT COUNT(*) FROM ContentJobItem WHERE cjiStatus = 24 AND cjiItemProgress = 100 AND cjiItemTotal = 100"))
        assertEquals(3, itemFiles())
        assertTrue(processor.mostRunning <= 2)
        assertTrue(db.contentJobItemDao.isJobDone(jobUid))
    }

    @Test
    fun cancellingTheJobDeletesItsItemsFilesAndMarksThemCancelled() = runBlocking {
        val jobUid = queueJob()
        val processor = FileProcessor(hold = { awaitCancellation() })
        // The launched run shares the runBlocking thread, so it only makes progress while the test
        // suspends, for example on twoHeld.await().
        val run = launch { runner(jobUid, processor).runJob() }
        processor.twoHeld.await()
        assertEquals(2, itemFiles())
        assertEquals(2L, db.long("SELECT COUNT(*) FROM ContentJobItem WHERE cjiStatus = 12 AND cjiItemProgress = 50"))

        // cancelAndJoin waits until the cancelled run has finished its cleanup, so the assertions
        // below see the deleted files and updated rows.
        run.cancelAndJoin()

        assertEquals(0, itemFiles())
        // All three rows change status, including the third item, which never reached
        // processJobItem.
        assertEquals(3L, db.long("SELECT COUNT(*) FROM ContentJobItem WHERE cjiStatus = 28"))
        // Only the entries the job imported into a parent (2 and 3) are hidden; the downloaded entry 1 stays listed.
        assertEquals(listOf(false, true, true), (1L..3L).map { db.contentEntryDao.findEntryByUid(it)!!.ceInactive })
    }

    @Test
    fun theAppsImporterStoresEachSourceAsAContainerOfItsTypeAndFindsAnEpubsTitle() = runBlocking {
        // Serves an epub whose title is "Fractions" from a local server, so the first source is
        // fetched over HTTP.
        val server = LoopbackServer(tmp.newFile("book.epub").epubOf("Fractions"))
        // A one-page PDF saved with PDFBox; its byte length is later compared with the stored copy
        // and with the item's progress.
        val pdf = tmp.newFile("doc.pdf").also { file -> PDDocument().use { it.addPage(PDPage()); it.save(file) } }
        val jobUid = db.contentJobDao.insertAsync(ContentJob(toUri = tmp.root.toURI().toString()))
        // The sources go to entries 1, 2 and 3 in order. The third points to a file that was never
        // created, and its item is expected to end with status 26 while the others end with 24.
        listOf(server.url, pdf.toURI().toString(), File(tmp.root, "gone.pdf").toURI().toString()).forEachIndexed { i, source ->
            db.contentEntryDao.insertAsync(ContentEntry().apply { contentEntryUid = i + 1L; sourceUrl = source })
            db.contentJobItemDao.insertJobItem(ContentJobItem().apply { cjiJobUid = jobUid; cjiContentEntryUid = i + 1L })
        }
        // The import processor finds the test's database through DI under the app's database tag.
        val processor = ContentImportProcessor(DI { bindSingleton<UmAppDatabase>(tag = MinezaApp.TAG_DB) { db } })

        runner(jobUid, processor).runJob()

        // Metadata is read while the server is still running, since the epub is fetched from its
        // URL.
        assertEquals("Fractions", processor.extractMetadata(ResourceUri.parse(server.url), ProcessCallback(registry)).entry.title)
        server.stop()
        assertEquals(listOf(24L, 24L, 26L), (1L..3L).map { db.long("SELECT cjiStatus FROM ContentJobItem WHERE cjiContentEntryUid = $it") })
        assertEquals(listOf("application/epub+zip", "application/pdf"), (1L..2L).map { db.containerDao.findLatestUidAndMimeType(it, true)!!.mimeType })
        val book = db.storedContent(1)!!
        assertEquals("<p>Fractions</p>", book.file("OEBPS/b.xhtml")!!.readText())
        // Both paths in the stored book are expected to resolve to equal file objects.
        assertEquals(book.file("OEBPS/a.xhtml"), book.file("OEBPS/b.xhtml"))
        assertEquals(pdf.length(), db.storedContent(2)!!.file("doc.pdf")!!.length())
        assertEquals(4L, db.long("SELECT COUNT(*) FROM ContainerEntryFile"))
        // Exactly one item, the PDF, records its byte length as both progress and total.
        assertEquals(1L, db.long("SELECT COUNT(*) FROM ContentJobItem WHERE cjiItemProgress = ${pdf.length()} AND cjiItemTotal = ${pdf.length()}"))
    }
}
