package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class MessageWithPerson : Message() {

    @Embedded
    var messagePerson: Person? = null

    @Embedded
    var messageRead: MessageRead? = null

}
