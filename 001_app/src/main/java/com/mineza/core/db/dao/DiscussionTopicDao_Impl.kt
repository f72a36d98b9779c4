package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for DiscussionTopic into its replicate table, as DoorEntityMetadataMap describes it.
 */
class DiscussionTopicDao_Impl(private val __db: RoomDatabase) : DiscussionTopicDao() {

    override suspend fun replicateChange() = __db.replicateTable(131)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(131, newNodeId)
}
