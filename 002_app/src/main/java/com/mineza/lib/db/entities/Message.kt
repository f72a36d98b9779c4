/*
 * Open Room entity for one message, extended by MessageWithPerson to embed its sender and a read
 * mark.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A message in a chat or a course.
 */
@Entity
@Serializable
open class Message {

    @PrimaryKey(autoGenerate = true)
    var messageUid: Long = 0L

    var messageSenderPersonUid: Long = 0L

    /**
     * Paired with messageEntityUid, it names the row the message is attached to.
     */
    var messageTableId: Int = 0

    var messageEntityUid: Long = 0L

    var messageText: String? = null

    var messageTimestamp: Long = 0L

    var messageClazzUid: Long = 0L

    var messageLct: Long = 0L

}
