/*
 * Room entity pairing a person (messageReadPersonUid) with a message (messageReadMessageUid);
 * MessageWithPerson embeds one.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Marks a message as read by a person.
 */
@Entity
@Serializable
class MessageRead {

    /**
     * Left at 0 on insert, Room generates the uid.
     */
    @PrimaryKey(autoGenerate = true)
    var messageReadUid: Long = 0L

    var messageReadPersonUid: Long = 0L

    var messageReadMessageUid: Long = 0L

    var messageReadEntityUid: Long = 0L

    var messageReadLct: Long = 0L

}
