package com.mineza.door

import androidx.room.RoomDatabase

/**
 * A repository: the database seen through DAOs that answer locally, except the functions that ask
 * the node at config's endpoint.
 */
interface DoorRepoProvider {

    val database: RoomDatabase

    val config: DoorConfig

    val isRootRepository: Boolean

    fun config(): DoorConfig = config

    fun setValue(newValue: Int)

    companion object {
        /** The path under the endpoint at which a node serves its DAOs. */
        fun pathPrefix(): String = "/db"
    }
}

typealias DoorDatabaseRepository = DoorRepoProvider
