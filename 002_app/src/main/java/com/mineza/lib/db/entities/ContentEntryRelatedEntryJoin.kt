/*
 * Open Room entity relating cerejContentEntryUid to cerejRelatedEntryUid with a relType code and a
 * comment; ContentEntryRelatedEntryJoinWithLanguage extends it to embed a Language.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Relates a content entry to another, e.g. its translation into a language.
 */
@Entity
@Serializable
open class ContentEntryRelatedEntryJoin {

    /**
     * Left at 0 on insert, Room generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var cerejUid: Long = 0L

    var cerejContentEntryUid: Long = 0L

    var cerejRelatedEntryUid: Long = 0L

    /**
     * An Int, where most other entities here keep last-changed-by as Long.
     */
    var cerejLastChangedBy: Int = 0

    var relType: Int = 0

    var comment: String? = null

    var cerejRelLanguageUid: Long = 0L

    var cerejLocalChangeSeqNum: Long = 0L

    var cerejMasterChangeSeqNum: Long = 0L

    var cerejLct: Long = 0L

}
