package com.mineza.core.db

import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.replication.EntityMetadata
import com.mineza.door.ext.rootDatabase
import com.mineza.door.replication.createReplicationTables
import com.mineza.door.replication.replicateChanges
import com.mineza.door.replication.replicateToNewNode
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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

private val replicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Runs the replication runner on this database (the app's, behind its replicate wrapper) for the replicated tables
 * that its Room database reports changed, so their changed rows are queued for the other nodes.
 */
fun UmAppDatabase.runReplicationOnChange(): UmAppDatabase = apply {
    val runner = UmAppDatabase_ReplicationRunOnChangeRunner(this)
    val tables = replicationMetadata.values.map { it.entityTableName }.toTypedArray()
    rootDatabase.invalidationTracker.addObserver(object : InvalidationTracker.Observer(tables) {
        // Room tells on one of its query threads, which its transactions need too: the runner goes on without it.
        override fun onInvalidated(tables: Set<String>) {
            replicationScope.launch { runner.selectTables(tables) }
        }
    })
}
