package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for PersonPicture into its replicate table, as DoorEntityMetadataMap describes it.
 */
class PersonPictureDao_Impl(private val __db: RoomDatabase) : PersonPictureDao() {

    override suspend fun replicateAll() = __db.replicateTable(50)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(50, newNodeId)
}
