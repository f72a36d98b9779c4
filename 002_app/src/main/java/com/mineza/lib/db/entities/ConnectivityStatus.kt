package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/** The device's network state, one row. */
@Entity
@Serializable
open class ConnectivityStatus {

    @PrimaryKey
    var connectivityState: Int = 0

}
