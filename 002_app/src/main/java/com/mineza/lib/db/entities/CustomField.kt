package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A field that a site adds to a form: its input type and the message id of its label.
 */
@Entity
@Serializable
open class CustomField {

    @PrimaryKey(autoGenerate = true)
    var customFieldUid: Long = 0L

    var customFieldInputType: Int = 0

    var customFieldLabelMessageID: Int = 0

    /** How its value is entered: [TYPE_TEXT], [TYPE_DROPDOWN] or [TYPE_PICTURE]. */
    var customFieldType: Int = TYPE_TEXT

    companion object {
        const val TYPE_TEXT = 1

        const val TYPE_DROPDOWN = 2

        const val TYPE_PICTURE = 3
    }

}
