package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Person

/**
 * Writes pending rows for Person into its replicate table, as DoorEntityMetadataMap describes it.
 */
class PersonDao_Impl(private val __db: RoomDatabase) : PersonDao() {

    override suspend fun replicateUpdate() = __db.replicateTable(9)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(9, newNodeId)

    override suspend fun insertAsync(entity: Person?): Long = __db.io { __db.insertEntity("Person", "personUid", entity!!) }
}
