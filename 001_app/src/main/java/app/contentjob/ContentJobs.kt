package app.contentjob

import android.content.Context
import app.uri.ResourceUri
import com.mineza.core.contentjob.MetadataResult
import com.mineza.core.db.UmAppDatabase
import com.mineza.door.ext.rootDatabase
import com.mineza.lib.db.entities.ContentJob
import com.mineza.lib.db.entities.ContentJobItem
import com.qualetec.mineza.MinezaApp
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The content jobs of the app: a job runs, as soon as it is queued, through a ContentJobRunner with the app's importer
 * ([ContentImportProcessor]); its content goes into the app's files, in the folder "content".
 */
object ContentJobs {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The runs of this process, by job uid. */
    private val running = ConcurrentHashMap<Long, Job>()

    private fun Context.di() = (applicationContext as DIAware).di

    private fun Context.db(): UmAppDatabase = di().direct.instance(tag = MinezaApp.TAG_DB)

    private fun Context.contentDir() = File(applicationContext.filesDir, "content")

    private fun Context.registry() = MetadataRegistry(listOf(ContentDestination(contentDir().toURI().toString())))

    /** Queues a job titled [title] with one item, entry [entryUid] under [parentUid], and starts running it. */
    suspend fun queue(context: Context, entryUid: Long, parentUid: Long, title: String?): Long {
        val db = context.db()
        val jobUid = db.contentJobDao.insertAsync(ContentJob(cjNotificationTitle = title))
        db.contentJobItemDao.insertJobItem(ContentJobItem().also {
            it.cjiJobUid = jobUid
            it.cjiContentEntryUid = entryUid
            it.cjiParentContentEntryUid = parentUid
        })
        val run = scope.launch(start = CoroutineStart.LAZY) {
            try {
                ContentJobRunner(jobUid, db.rootDatabase as UmAppDatabase, ContentImportProcessor(context.di()),
                    context.registry(), context.contentDir().path).runJob()
            } finally {
                running.remove(jobUid)
            }
        }
        running[jobUid] = run
        run.start()
        return jobUid
    }

    /** Cancels job [jobUid]: its run (which marks its items cancelled and deletes their files), else its items. */
    suspend fun cancel(context: Context, jobUid: Long) {
        running[jobUid]?.cancel() ?: context.db().contentJobItemDao.updateStatusForJob(jobUid, 28)
    }

    /** What the app's importer finds at [link]; an IOException where it finds no content it plays. */
    suspend fun extractMetadata(context: Context, link: String): MetadataResult =
        ContentImportProcessor(context.di()).extractMetadata(ResourceUri.parse(link), ProcessCallback(context.registry()))
}
