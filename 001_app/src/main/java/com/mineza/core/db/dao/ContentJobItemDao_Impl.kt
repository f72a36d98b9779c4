/*
 * Runs the ContentJobItem queries behind ContentJobItemDao as SQL on __db, and each suspending
 * call is wrapped in __db.io. A status below finishedStatus (24) counts as unfinished.
 * findNextJobItems picks only from those items, and isJobDone checks that none remain, so the two
 * agree on what is left.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentJob
import com.mineza.lib.db.entities.ContentJobItem
import com.mineza.lib.db.entities.ContentJobItemAndContentJob

class ContentJobItemDao_Impl(private val __db: RoomDatabase) : ContentJobItemDao() {

    /** The lowest final status. */
    private val finishedStatus = 24

    override suspend fun findNextJobItems(jobUid: Long, limit: Int): List<ContentJobItemAndContentJob> = __db.io {
        // The job is read once, and that same object is set as contentJob on every pair returned.
        val job = __db.queryOne("SELECT * FROM ContentJob WHERE cjUid = ?", jobUid, factory = ::ContentJob)
        // Example with limit 1 and items uid 1 (status 24), uid 2 (status 4) and uid 3 (status 0):
        // uid 1 is excluded as finished, and ascending cjiUid puts uid 2 first, so only uid 2 is
        // returned.
        __db.queryList("SELECT * FROM ContentJobItem WHERE cjiJobUid = ? AND cjiStatus < ? ORDER BY cjiUid LIMIT ?",
            jobUid, finishedStatus, limit, factory = ::ContentJobItem)
            .map { ContentJobItemAndContentJob().apply { contentJobItem = it; contentJob = job } }
    }

    override suspend fun updateStatus(cjiUid: Long, status: Int): Unit = __db.io {
        __db.write("UPDATE ContentJobItem SET cjiStatus = ? WHERE cjiUid = ?", status, cjiUid)
    }

    override suspend fun updateItemProgress(cjiUid: Long, progress: Long, total: Long): Unit = __db.io {
        __db.write("UPDATE ContentJobItem SET cjiItemProgress = ?, cjiItemTotal = ? WHERE cjiUid = ?", progress, total, cjiUid)
    }

    /**
     * NOT EXISTS yields 1 when no item below 24 remains, and that maps to true. A job with no
     * items at all is therefore also done.
     */
    override suspend fun isJobDone(jobUid: Long): Boolean = __db.io { __db.queryLong(
        "SELECT NOT EXISTS(SELECT 1 FROM ContentJobItem WHERE cjiJobUid = ? AND cjiStatus < ?)", jobUid, finishedStatus) != 0L }

    /**
     * Takes every item of the job, finished ones included.
     */
    override suspend fun findUidsByJob(jobUid: Long): List<Long> = __db.io {
        __db.queryLongs("SELECT cjiUid FROM ContentJobItem WHERE cjiJobUid = ?", jobUid) }

    /**
     * Overwrites the status of every item of the job, whatever its current status, including items
     * already finished.
     */
    override suspend fun updateStatusForJob(jobUid: Long, status: Int): Unit = __db.io {
        __db.write("UPDATE ContentJobItem SET cjiStatus = ? WHERE cjiJobUid = ?", status, jobUid)
    }

    /**
     * Returns the uid from insertEntity, but does not copy it back onto jobItem.
     */
    override suspend fun insertJobItem(jobItem: ContentJobItem): Long = __db.io {
        __db.insertEntity("ContentJobItem", "cjiUid", jobItem) }

    override fun findByContentEntryUidLive(contentEntryUid: Long): LiveData<List<ContentJobItem>> =
        __db.liveQuery("ContentJobItem") {
            // Highest cjiUid first.
            __db.queryList("SELECT * FROM ContentJobItem WHERE cjiContentEntryUid = ? ORDER BY cjiUid DESC",
                contentEntryUid, factory = ::ContentJobItem)
        }

    override suspend fun updateContainerUid(cjiUid: Long, containerUid: Long): Unit = __db.io {
        __db.write("UPDATE ContentJobItem SET cjiContainerUid = ? WHERE cjiUid = ?", containerUid, cjiUid)
    }
}
