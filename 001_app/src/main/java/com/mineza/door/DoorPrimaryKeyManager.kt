package com.mineza.door

import androidx.room.RoomDatabase

/**
 * Hands out primary keys per table id from the DoorPrimaryKeySequence table, so keys stay unique
 * across calls and restarts of the same database. The node id (SyncNode) fills the high 32 bits,
 * so keys made on different nodes do not meet.
 */
class DoorPrimaryKeyManager(private val db: RoomDatabase) {

    @Synchronized
    fun nextId(tableId: Int): Long {
        val sqlDb = db.openHelper.writableDatabase
        sqlDb.beginTransaction()
        try {
            sqlDb.execSQL("CREATE TABLE IF NOT EXISTS DoorPrimaryKeySequence " +
                "(tableId INTEGER PRIMARY KEY NOT NULL, nextId INTEGER NOT NULL)")
            sqlDb.execSQL("INSERT OR IGNORE INTO DoorPrimaryKeySequence(tableId, nextId) " +
                "SELECT ?, ($NODE_ID << 32) + 1",
                arrayOf<Any>(tableId))
            // Keys made before this node had its id start over under the id it has now.
            sqlDb.execSQL("UPDATE DoorPrimaryKeySequence SET nextId = ($NODE_ID << 32) + 1 " +
                "WHERE tableId = ? AND (nextId >> 32) != $NODE_ID", arrayOf<Any>(tableId))
            val id = sqlDb.query("SELECT nextId FROM DoorPrimaryKeySequence WHERE tableId = ?",
                arrayOf<Any>(tableId)).use { it.moveToFirst(); it.getLong(0) }
            sqlDb.execSQL("UPDATE DoorPrimaryKeySequence SET nextId = nextId + 1 WHERE tableId = ?",
                arrayOf<Any>(tableId))
            sqlDb.setTransactionSuccessful()
            return id
        } finally {
            sqlDb.endTransaction()
        }
    }

    /** Runs on the caller's thread, so it joins a transaction the caller holds. */
    suspend fun nextIdAsync(tableId: Int): Long = nextId(tableId)

    fun nextUid(tableId: Int): Long = nextId(tableId)

    private companion object {
        const val NODE_ID = "COALESCE((SELECT nodeClientId FROM SyncNode LIMIT 1), 0)"
    }
}
