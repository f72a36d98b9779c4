package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ScrapeQueueItem

/**
 * ScrapeQueueItemDao_Impl implements it.
 */
abstract class ScrapeQueueItemDao : BaseDao<ScrapeQueueItem>
