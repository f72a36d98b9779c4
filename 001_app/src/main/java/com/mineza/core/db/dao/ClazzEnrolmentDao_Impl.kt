package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ClazzEnrolment into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzEnrolmentDao_Impl(private val __db: RoomDatabase) : ClazzEnrolmentDao() {

    override suspend fun replicateChange() = __db.replicateTable(65)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(65, newNodeId)
}
