package com.mineza.door

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import com.mineza.door.ext.rootDatabase
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of a replicated Room database: the table ids flagged as changed, the primary-key manager
 * and the context that attachments are stored under.
 */
abstract class DoorDatabase : RoomDatabase() {

    /** Table ids flagged by setTableChanged whose replicate rows are waiting to be sent. */
    val changedTableIds: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** Keys come from the database that holds the rows, also when this is a replicate wrapper. */
    val doorPrimaryKeyManager: DoorPrimaryKeyManager by lazy { DoorPrimaryKeyManager(rootDatabase) }

    var context: Context? = null
        private set

    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        context = configuration.context
    }
}
