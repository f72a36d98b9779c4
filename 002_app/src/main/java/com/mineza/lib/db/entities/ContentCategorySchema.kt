/*
 * Room entity naming a category schema and its URL; ContentCategory rows refer to
 * contentCategorySchemaUid through ctnCatContentCategorySchemaUid.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A scheme of content categories.
 */
@Entity
@Serializable
class ContentCategorySchema {

    /**
     * Left at 0 on insert, Room generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var contentCategorySchemaUid: Long = 0L

    var schemaName: String? = null

    var schemaUrl: String? = null

    /**
     * These last four columns all default to zero.
     */
    var contentCategorySchemaLocalChangeSeqNum: Long = 0L

    var contentCategorySchemaMasterChangeSeqNum: Long = 0L

    var contentCategorySchemaLastChangedBy: Long = 0L

    var contentCategorySchemaLct: Long = 0L

}
