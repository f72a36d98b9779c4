package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * Comment with person representing the person who left the comment
 */
@Serializable
class CommentsWithPerson : Comments() {

    /**
     * Room fills this from the query's Person columns; null if all are null.
     */
    @Embedded
    var commentsPerson: Person? = null
}
