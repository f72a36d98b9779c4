package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A person signed in on a node: an account of this device when usClientNodeId is the local node.
 */
@Entity
@Serializable
open class UserSession {

    @PrimaryKey(autoGenerate = true)
    var usUid: Long = 0L

    var usClientNodeId: Long = 0L

    var usPersonUid: Long = 0L

    var usSessionType: Int = 0

    var usStatus: Int = 0

    companion object {
        const val STATUS_ACTIVE = 1
    }
}
