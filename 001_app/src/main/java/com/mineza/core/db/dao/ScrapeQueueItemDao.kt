package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ScrapeQueueItem

/**
 * Each platform supplies the actual class for this expect declaration.
 */
expect abstract class ScrapeQueueItemDao : BaseDao<ScrapeQueueItem>
