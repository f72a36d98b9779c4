package app.contentjob

import app.container.ContainerFileLister
import app.io.FileDeleter
import app.storage.hash
import app.time.Clock
import app.uri.ResourceUri
import app.util.resolve
import com.mineza.core.db.UmAppDatabase
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath
import com.mineza.lib.db.entities.ContentJobItemAndContentJob
import h9.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

private suspend fun ContentJobRunner.OnChangedSuspend(
        onChange: Pair<Int, Boolean>?)
 {
        if (onChange != null) {
            // Any non-null change wakes the queue, whatever its values.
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
        if (availableSlots > 0) {
            // Fetches up to twice processorCount candidates, because items already active are
            // filtered out below.
            val nextJobItems = db.contentJobItemDao.findNextJobItems(jobUid, processorCount * 2)
            val jobItemsWithoutActiveJob = nextJobItems.filter { !activeJobIds.contains(it.contentJobItem?.cjiUid ?: 0L) }
            // For example, with 3 free slots and 5 inactive candidates, only 3 are taken.
            val numberOfJobsToAdd = minOf(availableSlots, jobItemsWithoutActiveJob.size)
            d_2.d(logTag + " num of Jobs to add :" + numberOfJobsToAdd)
            for (i in 0 until numberOfJobsToAdd) {
                val cjiUid = jobItemsWithoutActiveJob[i].contentJobItem?.cjiUid ?: 0L
                // Marks the item active before sending, so the next load cannot pick it again.
                activeJobIds.add(cjiUid)
                db.contentJobItemDao.updateStatus(cjiUid, 12)
                itemsToSend.add(jobItemsWithoutActiveJob[i])
            }
        }

        // Checked even when no slot is free, so completion is still noticed.
        isJobDone.element = db.contentJobItemDao.isJobDone(jobUid)
        d_2.d(logTag + " is job Done :" + isJobDone.element)
        return itemsToSend
    }

private suspend fun ContentJobRunner.RunJobLauncher(
    jobProcessorCoroutineScope: CoroutineScope,
    jobProcessorChannel: Channel<ContentJobItemAndContentJob>,
    processorJobs: MutableList<Job>)
 {

        for (i in 0 until processorCount) {
            d_2.d(logTag + " launch processor $i")
            processorJobs += jobProcessorCoroutineScope.startProcessor(i, jobProcessorChannel)
        }
        d_2.d(  logTag + " run Job, send queue signal")

        // The first signal makes the queue check for items once without waiting for a change.
        queueChannel.send(true)
    }

private suspend fun ContentJobRunner.RunJobFinalizer(
    jobProcessorChannel: Channel<ContentJobItemAndContentJob>,
    jobProcessorCoroutineScope: CoroutineScope,
    processorJobs: List<Job>,
    e: CancellationException)
 {
        // The channel is closed first so no new items reach processors while they are cancelled.
        jobProcessorChannel.cancel()

        jobProcessorCoroutineScope.coroutineContext.cancelChildren()
        // Waits for every processor to stop before database cleanup touches their items.
        processorJobs.forEach { it.cancelAndJoin() }

        runInDatabase { db -> RunJobCleanupQuery(db) }

        // Rethrown so the caller still sees the cancellation.
        throw e
    }

private suspend fun ContentJobRunner.RunJobCleanupQuery(
    db: UmAppDatabase)
: List<ContainerEntryFileUidAndPath>
 {
        // update lastmodified
        db.contentEntryDao.updateLastModified(jobUid, true, Clock.now())

        val contentJob = db.contentJobDao.findByUid(jobUid)
        // Falls back to the first metadata item when the job is missing; first() throws if there
        // are none.
        val destinationDir = contentJob?.toUri ?: metadataRegistry.metadataItems.first().toUri

        // delete the files of the job's items
        val itemsToDelete = db.contentJobItemDao.findUidsByJob(jobUid)
        itemsToDelete.forEach {
            FileDeleter.delete(
                ResourceUri.parse(destinationDir.resolve(it.toString()))
            )
        }

        db.contentJobItemDao.updateStatusForJob(jobUid, 28)
        db.containerEntryDao.deleteOrphaned(jobUid)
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
