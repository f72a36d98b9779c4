package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One option of a dropdown custom field.
 */
@Entity
@Serializable
open class CustomFieldValueOption {

    @PrimaryKey(autoGenerate = true)
    var customFieldValueOptionUid: Long = 0L

    var customFieldValueOptionName: String? = null

    /** The dropdown field this is an option of. */
    var customFieldValueOptionFieldUid: Long = 0L

}
