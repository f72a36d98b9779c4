package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for PersonAuth2 into its replicate table, as DoorEntityMetadataMap describes it.
 */
class PersonAuth2Dao_Impl(private val __db: RoomDatabase) : PersonAuth2Dao() {

    override suspend fun replicateAll() = __db.replicateTable(678)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(678, newNodeId)
}
