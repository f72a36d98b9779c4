package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for CoursePicture into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CoursePictureDao_Impl(private val __db: RoomDatabase) : CoursePictureDao() {

    override suspend fun replicateAll() = __db.replicateTable(125)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(125, newNodeId)
}
