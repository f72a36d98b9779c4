package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentCategorySchema

/**
 * Passes both replication calls straight to _dao, and _db plays no part in them; inserts get their key and change time.
 */
class ContentCategorySchemaDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentCategorySchemaDao): ContentCategorySchemaDao(){

    override suspend fun replicateSchema(){
        _dao.replicateSchema()
    }
    override suspend fun replicateNode(newNodeId: Long){
        _dao.replicateNode(newNodeId)
    }

    /** A new key (table id 2) when none is set, and the change time, before the row is stored. */
    override fun insert(entity: ContentCategorySchema): Long {
        if(entity.contentCategorySchemaUid == 0L)
            entity.contentCategorySchemaUid = _db.rootDatabase.doorPrimaryKeyManager.nextId(2)
        entity.contentCategorySchemaLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.contentCategorySchemaUid
    }
}
