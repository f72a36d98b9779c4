/*
 * Room entity for one named category; ctnCatContentCategorySchemaUid points at the
 * ContentCategorySchema row it belongs to.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A category of content within a category schema.
 */
@Entity
@Serializable
class ContentCategory {

    /**
     * Left at 0 on insert, Room generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var contentCategoryUid: Long = 0L

    var ctnCatContentCategorySchemaUid: Long = 0L

    var name: String? = null

    /**
     * These last four columns have no logic here and all default to zero.
     */
    var contentCategoryLocalChangeSeqNum: Long = 0L

    var contentCategoryMasterChangeSeqNum: Long = 0L

    var contentCategoryLastChangedBy: Long = 0L

    var contentCategoryLct: Long = 0L

}
