package com.mineza.core.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.replication.EntityMetadata
import com.mineza.door.replication.createReplicationTables
import com.mineza.door.replication.replicateChanges
import com.mineza.door.replication.replicateToNewNode

/** DoorEntityMetadataMap, built once. */
val replicationMetadata: Map<Int, EntityMetadata> by lazy { DoorEntityMetadataMap() }

/** Adds the replicate tables, ChangeLog and its triggers to a new UmAppDatabase. */
fun createReplicationSchema(db: SupportSQLiteDatabase) {
    db.createReplicationTables(replicationMetadata.values)
}

/** Queues the changed rows of tableId for every known node. */
fun RoomDatabase.replicateTable(tableId: Int) = replicateChanges(replicationMetadata.getValue(tableId))

/** Queues every row of tableId that newNodeId lacks. */
fun RoomDatabase.replicateTableToNode(tableId: Int, newNodeId: Long) =
    replicateToNewNode(replicationMetadata.getValue(tableId), newNodeId)
