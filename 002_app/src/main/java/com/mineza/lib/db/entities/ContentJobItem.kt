package com.mineza.lib.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One piece of content that a content job imports: its entry, its container, how far its
 * processing has come (cjiItemProgress of cjiItemTotal) and its status (see JobItemResult).
 */
@Entity
@Serializable
class ContentJobItem {

    @PrimaryKey(autoGenerate = true)
    var cjiUid: Long = 0L

    var cjiJobUid: Long = 0L

    var cjiContentEntryUid: Long = 0L

    var cjiParentContentEntryUid: Long = 0L

    var cjiContainerUid: Long = 0L

    @ColumnInfo(defaultValue = "0")
    var cjiItemProgress: Long = 0L

    @ColumnInfo(defaultValue = "0")
    var cjiItemTotal: Long = 0L

    @ColumnInfo(defaultValue = "0")
    var cjiStatus: Int = 0

}
