/*
 * Room table row, also serializable, tracking one queued item: the URL to fetch, the directory to
 * write into, parent and target content-entry uids, Long status, run, type, error and priority
 * codes, and added, started and finished times.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * An item queued for scraping into content.
 */
@Entity
@Serializable
class ScrapeQueueItem {

    @PrimaryKey(autoGenerate = true)
    var sqiUid: Long = 0L

    var sqiContentEntryParentUid: Long = 0L

    var sqiContentEntryUid: Long = 0L

    var destDir: String? = null

    var scrapeUrl: String? = null

    var status: Long = 0L

    var runId: Long = 0L

    var itemType: Long = 0L

    var errorCode: Long = 0L

    var contentType: String? = null

    var timeAdded: Long = 0L

    var timeStarted: Long = 0L

    var timeFinished: Long = 0L

    var priority: Long = 0L

    var overrideEntry: Boolean = false

}
