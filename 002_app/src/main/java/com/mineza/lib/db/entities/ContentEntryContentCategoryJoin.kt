/*
 * Room entity linking a ContentEntry (ceccjContentEntryUid) to a ContentCategory
 * (ceccjContentCategoryUid); ceccjUid is the only key declared here, not the pair.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Puts a content entry in a content category.
 */
@Entity
@Serializable
class ContentEntryContentCategoryJoin {

    /**
     * Left at 0 on insert, Room generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var ceccjUid: Long = 0L

    var ceccjContentEntryUid: Long = 0L

    var ceccjContentCategoryUid: Long = 0L

    var ceccjLocalChangeSeqNum: Long = 0L

    var ceccjMasterChangeSeqNum: Long = 0L

    var ceccjLastChangedBy: Long = 0L

    var ceccjLct: Long = 0L

}
