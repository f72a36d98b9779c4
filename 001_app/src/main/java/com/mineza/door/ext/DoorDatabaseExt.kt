package com.mineza.door.ext

import androidx.room.RoomDatabase
import com.mineza.door.DoorDatabase
import com.mineza.door.DoorPrimaryKeyManager
import com.mineza.door.replicate.DatabaseReplicateWrapper

/** The database that owns the storage: a replicate wrapper is unwrapped to the database it wraps. */
val RoomDatabase.rootDatabase: RoomDatabase
    get() = if(this is DatabaseReplicateWrapper) roomDatabase().rootDatabase else this

fun RoomDatabase.rootDatabase(): RoomDatabase = rootDatabase

fun RoomDatabase.resolveDatabase(): RoomDatabase = rootDatabase

fun activeDb(db: RoomDatabase): RoomDatabase = db.rootDatabase

/** The root database, as the DoorDatabase that holds the key manager and changed tables. */
val RoomDatabase.dbManager: DoorDatabase
    get() = rootDatabase as DoorDatabase

val DoorDatabase.pkManager: DoorPrimaryKeyManager
    get() = doorPrimaryKeyManager

val RoomDatabase.doorPrimaryKeyManager: DoorPrimaryKeyManager
    get() = dbManager.doorPrimaryKeyManager

val RoomDatabase.primaryKeyManager: DoorPrimaryKeyManager
    get() = doorPrimaryKeyManager

fun RoomDatabase.primaryKeyManager(): DoorPrimaryKeyManager = doorPrimaryKeyManager

val RoomDatabase.doorWrapperNodeId: DoorPrimaryKeyManager
    get() = doorPrimaryKeyManager

fun RoomDatabase.uidGenerator(): DoorPrimaryKeyManager = doorPrimaryKeyManager

/** Flags tableId as changed on the root database, so its pending replicate rows get sent. */
fun RoomDatabase.setTableChanged(tableId: Int) {
    dbManager.changedTableIds += tableId
}
