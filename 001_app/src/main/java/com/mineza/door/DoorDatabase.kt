package com.mineza.door

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of a replicated Room database: the table ids flagged as changed, the primary-key manager and the context that attachments are stored under.
 */
abstract class DoorDatabase : RoomDatabase() {

    /** Table ids flagged by setTableChanged whose replicate rows are waiting to be sent. */
    val changedTableIds: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    val doorPrimaryKeyManager: DoorPrimaryKeyManager by lazy { DoorPrimaryKeyManager(this) }

    var context: Context? = null
        private set

    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        context = configuration.context
    }
}
