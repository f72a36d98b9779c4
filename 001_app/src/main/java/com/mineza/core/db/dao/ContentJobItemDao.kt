package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.ContentJobItem
import com.mineza.lib.db.entities.ContentJobItemAndContentJob

/**
 * The items of content jobs, as a ContentJobRunner takes them, reports on them and cancels them.
 * Statuses from 24 up are final (see JobItemResult).
 */
abstract class ContentJobItemDao {

    /** Up to limit unfinished items of the job (running ones included), oldest first. */
    abstract suspend fun findNextJobItems(jobUid: Long, limit: Int): List<ContentJobItemAndContentJob>

    abstract suspend fun updateStatus(cjiUid: Long, status: Int)

    abstract suspend fun updateItemProgress(cjiUid: Long, progress: Long, total: Long)

    /** No item of the job is left unfinished. */
    abstract suspend fun isJobDone(jobUid: Long): Boolean

    abstract suspend fun findUidsByJob(jobUid: Long): List<Long>

    abstract suspend fun updateStatusForJob(jobUid: Long, status: Int)

    /** Adds a job item; returns its uid. */
    abstract suspend fun insertJobItem(jobItem: ContentJobItem): Long

    /** The job items of the content entry, newest first, as they change. */
    abstract fun findByContentEntryUidLive(contentEntryUid: Long): LiveData<List<ContentJobItem>>

    /** The container that the item's content goes into (its entries go when the job is cancelled). */
    abstract suspend fun updateContainerUid(cjiUid: Long, containerUid: Long)
}
