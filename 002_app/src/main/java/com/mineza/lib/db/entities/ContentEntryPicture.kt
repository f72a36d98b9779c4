/*
 * Room entity for a content entry's picture; ContentEntryPicture_EwaAdapter reads and writes
 * cepUri, cepMd5 and cepFileSize as an attachment's uri, MD5 and size.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A picture of a content entry.
 */
@Entity
@Serializable
class ContentEntryPicture {

    @PrimaryKey(autoGenerate = true)
    var cepUid: Long = 0L

    var cepContentEntryUid: Long = 0L

    var cepUri: String? = null

    var cepMd5: String? = null

    /**
     * An Int because the adapter's attachmentSize is an Int.
     */
    var cepFileSize: Int = 0

    var cepTimestamp: Long = 0L

    var cepMimeType: String? = null

    var cepActive: Boolean = false

}
