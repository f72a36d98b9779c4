/*
 * Room entity, also serializable, holding one container import job: the source URI and MIME type,
 * the target container, content entry and base directory, mode and status codes, bytes read so far
 * against cijContentLength, and a completion flag.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A job importing a container from a URI.
 */
@Entity
@Serializable
class ContainerImportJob {

    /**
     * Left at 0 on insert, Room treats it as unset and a new uid is generated.
     */
    @PrimaryKey(autoGenerate = true)
    var cijUid: Long = 0L

    var cijContainerUid: Long = 0L

    var cijUri: String? = null

    var cijImportMode: Long = 0L

    var cijContainerBaseDir: String? = null

    var cijContentEntryUid: Long = 0L

    var cijMimeType: String? = null

    var cijSessionId: String? = null

    var cijJobStatus: Long = 0L

    var cijBytesSoFar: Long = 0L

    var cijImportCompleted: Boolean = false

    var cijContentLength: Long = 0L

    /**
     * Several uids kept in one String column, not a list; reader and writer must agree on its
     * format.
     */
    var cijContainerEntryFileUids: String? = null

    var cijConversionParams: String? = null

}
