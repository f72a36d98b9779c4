package com.mineza.door

import androidx.room.Entity
import androidx.room.PrimaryKey

/** This node's own id: one row. */
@Entity
open class SyncNode(
    @PrimaryKey
    var nodeClientId: Long = 0
)
