/*
 * Drives one content job: processors run as coroutines reading a shared item channel, and a queue
 * loop refills that channel each time a signal arrives on queueChannel. Signals come from the
 * launcher's first send, from each processor finishing an item and from a database observer
 * watching connectivity and job rows. The loop marks each chosen item status 12 and records it in
 * activeJobIds, which processors clear after storing each result, so the set's size counts the
 * busy slots. The loop stops once the database reports the job done; cancellation instead stops
 * the processors and runs the cleanup query.
 */
package app.contentjob

import app.container.ContainerFileLister
import app.io.FileDeleter
import app.storage.hash
import com.mineza.door.util.Clock
import app.uri.ResourceUri
import app.util.resolve
import androidx.room.InvalidationTracker
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath
import com.mineza.lib.db.entities.ContentJobItemAndContentJob
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Any non-null change sends a wake-up; the pair's values are not looked at, so the loader alone
 * decides whether there is work.
 */
private suspend fun ContentJobRunner.OnChangedSuspend(
        onChange: Pair<Int, Boolean>?)
 {
        if (onChange != null) {
            queueChannel.send(true)
        }
    }

private fun ContentJobRunner.ProduceJobsFirstStep()
 {
    producer.produceFirst(this)
}

private fun ContentJobRunner.ProduceJobsLastStep()
 {
    producer.produceLast(this)
}

private suspend fun ContentJobRunner.JobItemsToSendLoader(
    db: UmAppDatabase,
    availableSlots: Int,
    itemsToSend: MutableList<ContentJobItemAndContentJob>,
    isJobDone: Ref.ObjectRef < Boolean>)
: List<ContentJobItemAndContentJob>
 {
        // With no free slot nothing is fetched, but the done check below still runs.
        if (availableSlots > 0) {
            // Fetches twice the processor count so enough remain after dropping items already
            // running; e.g. 2 processors with 1 busy give 1 slot, 4 are fetched, if 1 is active 3
            // remain, and only the first is taken.
            val nextJobItems = db.contentJobItemDao.findNextJobItems(jobUid, processorCount * 2)
            val jobItemsWithoutActiveJob = nextJobItems.filter { !activeJobIds.contains(it.contentJobItem?.cjiUid ?: 0L) }
            val numberOfJobsToAdd = minOf(availableSlots, jobItemsWithoutActiveJob.size)
            Napier.d(logTag + " num of Jobs to add :" + numberOfJobsToAdd)
            for (i in 0 until numberOfJobsToAdd) {
                val cjiUid = jobItemsWithoutActiveJob[i].contentJobItem?.cjiUid ?: 0L
                // Added to the active set before it is sent, so a signal handled before the
                // processor starts cannot pick the same item again, and the slot count already
                // includes it.
                activeJobIds.add(cjiUid)
                db.contentJobItemDao.updateStatus(cjiUid, 12)
                itemsToSend.add(jobItemsWithoutActiveJob[i])
            }
        }

        // The result goes back through the Ref because the return value carries the items.
        isJobDone.element = db.contentJobItemDao.isJobDone(jobUid)
        Napier.d(logTag + " is job Done :" + isJobDone.element)
        return itemsToSend
    }

private suspend fun ContentJobRunner.RunJobLauncher(
    jobProcessorCoroutineScope: CoroutineScope,
    jobProcessorChannel: Channel<ContentJobItemAndContentJob>,
    processorJobs: MutableList<Job>)
 {

        // Each processor is a child of the given scope, so runJob's coroutineScope waits for all
        // of them before it returns.
        for (i in 0 until processorCount) {
            Napier.d(logTag + " launch processor $i")
            processorJobs += jobProcessorCoroutineScope.startProcessor(i, jobProcessorChannel)
        }
        Napier.d(  logTag + " run Job, send queue signal")

        // This first signal makes the loop fill the processors before any item finishes or the
        // database changes.
        queueChannel.send(true)
    }

private suspend fun ContentJobRunner.RunJobFinalizer(
    jobProcessorChannel: Channel<ContentJobItemAndContentJob>,
    jobProcessorCoroutineScope: CoroutineScope,
    processorJobs: List<Job>,
    e: CancellationException)
 {
        // cancel closes the channel and drops items still buffered, so no processor picks up more
        // work.
        jobProcessorChannel.cancel()

        jobProcessorCoroutineScope.coroutineContext.cancelChildren()
        // Cleanup starts only after every processor has stopped.
        processorJobs.forEach { it.cancelAndJoin() }

        runInDatabase { db -> RunJobCleanupQuery(db) }

        // Rethrown so the caller of runJob still sees the cancellation.
        throw e
    }

private suspend fun ContentJobRunner.RunJobCleanupQuery(
    db: UmAppDatabase)
: List<ContainerEntryFileUidAndPath>
 {
        // update lastmodified
        db.contentEntryDao.setInactiveForJob(jobUid, true, Clock.now())

        val contentJob = db.contentJobDao.findByUid(jobUid)
        // If the job row is missing, the first registered metadata item's destination is used;
        // first() throws when the registry has none.
        val destinationDir = contentJob?.toUri ?: metadataRegistry.metadataItems.first().toUri

        // delete the files of the job's items
        val itemsToDelete = db.contentJobItemDao.findUidsByJob(jobUid)
        itemsToDelete.forEach {
            FileDeleter.delete(
                ResourceUri.parse(destinationDir.resolve(it.toString()))
            )
        }

        // Every item of the job gets status 28, whether it had finished or not.
        db.contentJobItemDao.updateStatusForJob(jobUid, 28)
        db.containerEntryDao.deleteByJobUidAsync(jobUid)
        // Returns the file list of the container keyed by the hash of containerDir; the finalizer
        // discards it.
        return ContainerFileLister.list(
            containerEntryFileDao = db.containerEntryFileDao,
            containerUid = containerDir.hash,
        )
    }

private suspend fun ContentJobRunner.ContainerFilesLoader(
    db: UmAppDatabase)
: List<ContainerEntryFileUidAndPath>
 {
        return ContainerFileLister.list(
            containerEntryFileDao = db.containerEntryFileDao,
            containerUid = containerDir.hash,
        )
    }

/**
 * Runs the items of one content job through its processor, processorCount at a time: an item taken
 * is marked 12, its progress is written to its row as the processor reports it, and the status of
 * its result when it is done. Cancelling the running job deletes the files of its items (each in
 * the folder named by its uid in the job's destination), marks them 28 and the entries they imported into a parent
 * inactive.
 */
class ContentJobRunner(
    val jobUid: Long,
    private val db: UmAppDatabase,
    private val processor: ContentJobProcessor,
    val metadataRegistry: MetadataRegistry,
    val containerDir: String,
) {
    val logTag = "ContentJobRunner[$jobUid]"

    /**
     * Read once at construction; it bounds both the processors launched and the slots the loader
     * fills.
     */
    val processorCount = processor.getProcessorCount()

    /**
     * A concurrent set, because processors remove uids from their own coroutines while the loader
     * adds uids and reads the size.
     */
    val activeJobIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** Each signal makes the queue look for items to hand to free processors. */
    val queueChannel = Channel<Boolean>(Channel.UNLIMITED)

    val producer = ContentJobChangeProducer(db)

    private val processCallback = ProcessCallback(metadataRegistry)

    /**
     * Progress is written straight to the item's row; an item without a contentJobItem writes to
     * uid 0.
     */
    private val progressListener = object : ProgressListener {
        override suspend fun onProgress(jobItem: ContentJobItemAndContentJob, progress: Long, total: Long) =
            runInDatabase { it.contentJobItemDao.updateItemProgress(jobItem.contentJobItem?.cjiUid ?: 0L, progress, total) }
    }

    suspend fun <R> runInDatabase(block: suspend (UmAppDatabase) -> R): R = block(db)

    /** A processor: handles the items sent to it until the channel closes, then frees its slot for the next. */
    fun CoroutineScope.startProcessor(id: Int, jobProcessorChannel: Channel<ContentJobItemAndContentJob>): Job = launch {
        for (jobItem in jobProcessorChannel) {
            val cjiUid = jobItem.contentJobItem?.cjiUid ?: 0L
            Napier.d("$logTag processor $id runs item $cjiUid")
            val result = processor.processJobItem(jobItem, processCallback, progressListener)
            // The result is stored before the uid leaves the active set, so when the freed slot is
            // noticed the row already holds its status.
            runInDatabase { it.contentJobItemDao.updateStatus(cjiUid, result.status) }
            activeJobIds.remove(cjiUid)
            // Wakes the loop to hand this free slot another item.
            queueChannel.send(true)
        }
    }

    /** Runs the job until none of its items is left unfinished. */
    suspend fun runJob() = coroutineScope {
        val jobProcessorChannel = Channel<ContentJobItemAndContentJob>(Channel.UNLIMITED)
        val processorJobs = mutableListOf<Job>()
        try {
            RunJobLauncher(this, jobProcessorChannel, processorJobs)
            ProduceJobsFirstStep()
            try {
                // Every signal is true, so the loop ends only by the break below or by
                // cancellation.
                while (queueChannel.receive()) {
                    // A Ref lets the loader report completion from inside the runInDatabase
                    // lambda.
                    val isJobDone = Ref.ObjectRef<Boolean>().apply { element = false }
                    runInDatabase { db -> JobItemsToSendLoader(db, processorCount - activeJobIds.size, mutableListOf(), isJobDone) }
                        .forEach { jobProcessorChannel.send(it) }
                    if (isJobDone.element) break
                }
            } finally {
                // The observer is removed whether the loop ended normally or by cancellation.
                ProduceJobsLastStep()
            }
            // Closing lets processors finish the items already sent and then leave their loops,
            // after which coroutineScope returns.
            jobProcessorChannel.close()
        } catch (e: CancellationException) {
            // NonCancellable lets the finalizer's suspending joins and database writes run
            // although this coroutine is already cancelled.
            withContext(NonCancellable) { RunJobFinalizer(jobProcessorChannel, this@coroutineScope, processorJobs, e) }
        }
    }
}

/**
 * From the first step of producing jobs to the last, wakes the runner's queue whenever the
 * connectivity or the job's metered setting changes; each change comes as (connectivity state,
 * metered allowed).
 */
class ContentJobChangeProducer(private val db: UmAppDatabase) {

    private var observer: InvalidationTracker.Observer? = null

    fun produceFirst(runner: ContentJobRunner) {
        // Fires when either table changes; each firing rereads both values.
        val changeObserver = object : InvalidationTracker.Observer(arrayOf("ConnectivityStatus", "ContentJob")) {
            override fun onInvalidated(tables: Set<String>) {
                val state = db.query("SELECT connectivityState FROM ConnectivityStatus", null)
                    .use { if (it.moveToFirst()) it.getInt(0) else 0 }
                val meteredAllowed = db.contentJobDao.findByUid(runner.jobUid)?.cjIsMeteredAllowed ?: false
                // runBlocking bridges the tracker's callback into the suspending send; the queue
                // channel is unlimited, so the send never waits.
                runBlocking { runner.OnChangedSuspend(Pair(state, meteredAllowed)) }
            }
        }
        // Kept so produceLast can unregister exactly this observer; produceLast does nothing if
        // none was set.
        observer = changeObserver
        db.invalidationTracker.addObserver(changeObserver)
    }

    fun produceLast(runner: ContentJobRunner) {
        observer?.let { db.invalidationTracker.removeObserver(it) }
        observer = null
    }
}
