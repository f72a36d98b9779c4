/*
 * Open Room entity for one content entry, with no logic; every column defaults to zero, false or
 * null. Several query-result classes, such as ContentEntryWithLanguage and
 * ContentEntryWithMostRecentContainer, extend it and add fields on top of these columns, and
 * CourseBlockWithEntity holds one as its entry.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 42); contentEntryLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class ContentEntry {

    /**
     * Left at 0 on insert, Room treats it as unset and generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var contentEntryUid: Long = 0L

    var title: String? = null

    var description: String? = null

    var entryId: String? = null

    var author: String? = null

    var publisher: String? = null

    var licenseType: Int = 0

    var licenseName: String? = null

    var licenseUrl: String? = null

    var sourceUrl: String? = null

    var thumbnailUrl: String? = null

    var lastModified: Long = 0L

    var primaryLanguageUid: Long = 0L

    var languageVariantUid: Long = 0L

    var contentFlags: Int = 0

    var leaf: Boolean = false

    /**
     * Used as it is named; Room takes the property name as the column name.
     */
    var publik: Boolean = false

    var ceInactive: Boolean = false

    var completionCriteria: Int = 0

    var minScore: Int = 0

    var contentTypeFlag: Int = 0

    var contentOwner: Long = 0L

    var contentEntryLocalChangeSeqNum: Long = 0L

    var contentEntryMasterChangeSeqNum: Long = 0L

    /**
     * An Int here, while the join entities keep their last-changed-by values as Long, so code
     * copying between them must convert.
     */
    var contentEntryLastChangedBy: Int = 0

    var contentEntryLct: Long = 0L

}
