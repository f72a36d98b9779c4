package app.contentjob

import android.util.Xml
import app.epub.ContainerParser
import app.uri.ResourceUri
import com.mineza.core.contentjob.MetadataResult
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentJobItemAndContentJob
import com.qualetec.mineza.MinezaApp
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URL
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlin.coroutines.coroutineContext

/**
 * The app's importer: reads a job item's content entry from its sourceUrl (a file: or http(s): URI) into a new
 * container of that entry, with the mime type its player is picked by. A zip-packaged type (EPUB, xAPI package, web
 * chunk) is unpacked into one container entry a file, a single file (PDF, video, HAR archive) is one entry; a file
 * whose MD5 sum is stored already is not stored again. The files go into the item's folder.
 */
class ContentImportProcessor(override val di: DI) : ContentJobProcessor {

    private val db: UmAppDatabase by lazy { di.direct.instance(tag = MinezaApp.TAG_DB) }

    override fun getProcessorCount() = 2

    override fun getMimeTypes() = (ZIP_TYPES.values + FILE_TYPES.values).distinct()

    /** The link's content as a new entry: an EPUB's title from its package document, else the file's name. */
    override suspend fun extractMetadata(uri: ResourceUri, process: ProcessCallback): MetadataResult = withContext(Dispatchers.IO) {
        val source = uri.toString()
        val file = File.createTempFile("metadata", null)
        try {
            fetch(source, file) { _, _ -> }
            val mimeType = mimeTypeOf(file, fileName(source)) ?: throw IOException("No content type of this app: $source")
            val entry = ContentEntry().apply {
                title = (if (mimeType == EPUB) epubTitle(file) else null) ?: fileName(source)
                sourceUrl = source
                leaf = true
            }
            MetadataResult { entry }
        } finally {
            file.delete()
        }
    }

    override suspend fun processJobItem(jobItem: ContentJobItemAndContentJob, process: ProcessCallback,
            progress: ProgressListener): JobItemResult = withContext(Dispatchers.IO) {
        val item = jobItem.contentJobItem ?: return@withContext JobItemResult(FAILED)
        val dir = File(process.itemDir(jobItem).uri).apply { mkdirs() }
        try {
            val source = db.contentEntryDao.findEntryByUid(item.cjiContentEntryUid)?.sourceUrl
                ?: throw IOException("The entry has no source")
            val download = fetch(source, File(dir, "download")) { done, total -> progress.onProgress(jobItem, done, total) }
            val mimeType = mimeTypeOf(download, fileName(source)) ?: throw IOException("No content type of this app: $source")
            val containerUid = db.containerDao.insertContainer(Container().apply {
                containerContentEntryUid = item.cjiContentEntryUid
                this.mimeType = mimeType
                cntLastModified = System.currentTimeMillis()
            })
            db.contentJobItemDao.updateContainerUid(item.cjiUid, containerUid)
            if (mimeType in ZIP_TYPES.values) {
                ZipFile(download).use { zip ->
                    zip.entries().asSequence().filter { !it.isDirectory }.forEach { store(containerUid, it.name, dir) { zip.getInputStream(it) } }
                }
            } else {
                store(containerUid, fileName(source), dir) { download.inputStream() }
            }
            download.delete()
            db.containerDao.updateEntryStats(containerUid, System.currentTimeMillis())
            JobItemResult(COMPLETED)
        } catch (e: IOException) {
            JobItemResult(FAILED)
        }
    }

    /** Copies [source] into [to], telling [onProgress] the bytes copied of all (as far as they are known). */
    private suspend fun fetch(source: String, to: File, onProgress: suspend (Long, Long) -> Unit): File {
        val connection = URL(source).openConnection().apply { connectTimeout = TIMEOUT_MS; readTimeout = TIMEOUT_MS }
        val total = connection.contentLengthLong
        connection.getInputStream().use { input ->
            to.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var done = 0L
                while (true) {
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    onProgress(done, maxOf(total, done))
                }
            }
        }
        return to
    }

    /** Stores the content that [open] reads as [path] of the container, in a file of its own unless one has its MD5. */
    private suspend fun store(containerUid: Long, path: String, dir: File, open: () -> InputStream) {
        val file = File.createTempFile("entry", null, dir)
        val digest = MessageDigest.getInstance("MD5")
        DigestInputStream(open(), digest).use { input -> file.outputStream().use { input.copyTo(it) } }
        val md5 = digest.digest().joinToString("") { "%02x".format(it) }
        if (db.containerEntryFileDao.findByMd5Async(md5) == null) {
            db.containerEntryFileDao.insertFileAsync(ContainerEntryFile().apply {
                cefMd5 = md5
                cefPath = file.path
                ceTotalSize = file.length()
                ceCompressedSize = file.length()
                lastModified = System.currentTimeMillis()
            })
        } else {
            file.delete()
        }
        db.containerEntryDao.insertFromMd5Async(containerUid, path, md5)
    }

    /** The mime type of the content in [file] (named [name]) that a player of the app plays, or null. */
    private fun mimeTypeOf(file: File, name: String): String? {
        val head = ByteArray(4).also { head -> file.inputStream().use { it.read(head) } }
        return when {
            head.contentEquals(byteArrayOf(0x50, 0x4b, 0x03, 0x04)) ->
                ZipFile(file).use { zip -> ZIP_TYPES.entries.firstOrNull { zip.getEntry(it.key) != null }?.value }
            String(head, Charsets.ISO_8859_1) == "%PDF" -> FILE_TYPES.getValue("pdf")
            else -> FILE_TYPES[name.substringAfterLast('.', "").lowercase()]
        }
    }

    /** The title in the package document that the EPUB's META-INF/container.xml names (none where it can't be read). */
    private fun epubTitle(epub: File): String? = try { ZipFile(epub).use { zip ->
        fun parser(path: String): XmlPullParser? = zip.getEntry(path)?.let { entry ->
            Xml.newPullParser().apply { setInput(zip.getInputStream(entry), "UTF-8") }
        }
        val rootFiles = ContainerParser().apply { parseContainer(parser(EPUB_CONTAINER) ?: return null) }.rootFiles
        val packageFile = parser(rootFiles.firstOrNull { it.mediaType == PACKAGE_TYPE }?.fullPath ?: return null) ?: return null
        while (packageFile.next() != XmlPullParser.END_DOCUMENT) {
            if (packageFile.eventType == XmlPullParser.START_TAG && packageFile.name.substringAfter(':') == "title") {
                return packageFile.nextText().trim().ifEmpty { null }
            }
        }
        null
    } } catch (e: XmlPullParserException) {
        null
    }

    private fun fileName(source: String): String =
        runCatching { URI(source).path }.getOrNull().orEmpty().substringAfterLast('/').ifEmpty { source }

    private companion object {
        const val COMPLETED = 24

        const val FAILED = 26

        const val TIMEOUT_MS = 30_000

        const val EPUB = "application/epub+zip"

        const val EPUB_CONTAINER = "META-INF/container.xml"

        const val PACKAGE_TYPE = "application/oebps-package+xml"

        /** A zip-packaged type by the file it holds that tells it. */
        val ZIP_TYPES = linkedMapOf("tincan.xml" to "application/tincan+zip", EPUB_CONTAINER to EPUB,
            "index.html" to "application/webchunk+zip")

        /** A single file's type by its name's extension. */
        val FILE_TYPES = mapOf("pdf" to "application/pdf", "har" to "application/har+json", "mp4" to "video/mp4",
            "m4v" to "video/mp4", "webm" to "video/webm", "3gp" to "video/3gpp", "mkv" to "video/x-matroska")
    }
}
