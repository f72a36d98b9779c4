package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * A message with its sender and the viewer's read mark.
 */
@Serializable
class MessageWithPerson : Message() {

    @Embedded
    var messagePerson: Person? = null

    @Embedded
    var messageRead: MessageRead? = null

}
