package com.mineza.core.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.replication.EntityMetadata
import com.mineza.door.replication.createReplicationTables
import com.mineza.door.replication.replicateChanges
import com.mineza.door.replication.replicateToNewNode
import java.util.concurrent.Callable

/** DoorEntityMetadataMap, built once. */
val replicationMetadata: Map<Int, EntityMetadata> by lazy { DoorEntityMetadataMap() }

/** The tables Room observes: those of the schema and every replicated entity table. */
fun observedTables(schemaTables: Array<String>): Array<String> =
    (schemaTables.asList() + replicationMetadata.values.map { it.entityTableName }).distinctBy { it.lowercase() }.toTypedArray()

/** Adds the replicate tables, ChangeLog and its triggers to a new UmAppDatabase. */
fun createReplicationSchema(db: SupportSQLiteDatabase) {
    db.createReplicationTables(replicationMetadata.values)
}

/** Queues the changed rows of tableId for every known node (on Room's query thread, or in the caller's transaction). */
suspend fun RoomDatabase.replicateTable(tableId: Int) {
    CoroutinesRoom.execute(this, true, Callable { replicateChanges(replicationMetadata.getValue(tableId)) })
}

/** Queues every row of tableId that newNodeId lacks. */
suspend fun RoomDatabase.replicateTableToNode(tableId: Int, newNodeId: Long) {
    CoroutinesRoom.execute(this, true, Callable { replicateToNewNode(replicationMetadata.getValue(tableId), newNodeId) })
}
