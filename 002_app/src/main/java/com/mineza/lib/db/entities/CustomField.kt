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

}
