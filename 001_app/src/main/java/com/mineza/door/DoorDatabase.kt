package com.mineza.door

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of a replicated Room database: a transaction that can run suspend calls, the table ids
 * flagged as changed, the primary-key manager and the context that attachments are stored under.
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

    /**
     * Runs block in one transaction; suspend calls inside it join the same transaction. As a
     * member this is chosen over RoomDatabase.runInTransaction(Runnable/Callable).
     */
    suspend fun <R> runInTransaction(block: suspend () -> R): R = withTransaction(block)
}
