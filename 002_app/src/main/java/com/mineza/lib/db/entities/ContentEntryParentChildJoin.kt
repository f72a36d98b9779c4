/*
 * Room entity placing cepcjChildContentEntryUid under cepcjParentContentEntryUid, with a Long
 * childIndex; the same child uid may appear in several rows.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Places a content entry under a parent entry.
 */
@Entity
@Serializable
class ContentEntryParentChildJoin {

    var cepcjParentContentEntryUid: Long = 0L

    var cepcjChildContentEntryUid: Long = 0L

    var childIndex: Long = 0L

    /**
     * Declared after the link columns; field order does not change which column is the key.
     */
    @PrimaryKey(autoGenerate = true)
    var cepcjUid: Long = 0L

    var cepcjLocalChangeSeqNum: Long = 0L

    var cepcjMasterChangeSeqNum: Long = 0L

    var cepcjLastChangedBy: Long = 0L

    var cepcjLct: Long = 0L

}
