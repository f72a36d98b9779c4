package com.mineza.core.db.dao

import androidx.room.RoomDatabase

/**
 * Passes both replication calls straight to _dao, and _db plays no part in them.
 */
class ContentCategorySchemaDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentCategorySchemaDao): ContentCategorySchemaDao(){

    override suspend fun replicateSchema(){
        _dao.replicateSchema()
    }
    override suspend fun replicateNode(newNodeId: Long){
        _dao.replicateNode(newNodeId)
    }
}
