package com.mineza.door

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The local node: its one row holds the id this node uses as a client of other nodes.
 */
@Entity
@Serializable
class SyncNode {

    @PrimaryKey
    var nodeClientId: Long = 0L

}
