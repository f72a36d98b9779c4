package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The value of a custom field for one entity: text, or the uid of a chosen option.
 */
@Entity
@Serializable
open class CustomFieldValue {

    @PrimaryKey(autoGenerate = true)
    var customFieldValueUid: Long = 0L

    var customFieldValueValue: String? = null

    var customFieldValueCustomFieldValueOptionUid: Long = 0L

    /** The field this is a value of. */
    var customFieldValueFieldUid: Long = 0L

    /** The entity (a person) that has this value. */
    var customFieldValueEntityUid: Long = 0L

}
