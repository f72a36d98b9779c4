package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ScrapeQueueItem

/**
 * Items queued for scraping: their status and times.
 */
abstract class ScrapeQueueItemDao : BaseDao<ScrapeQueueItem> {

    abstract fun updateStatus(uid: Long, status: Long, errorCode: Long)

    abstract fun updateTimeStarted(uid: Long, timeStarted: Long)

    abstract fun updateTimeFinished(uid: Long, timeFinished: Long)

}
