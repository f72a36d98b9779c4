/*
 * Stamps commentsLct on Comments entities with the current time before each insert or update. On
 * insert, it gives any entity whose commentsUid is 0 a key from the root database's primary key
 * manager. Queries, syncAsync, updateNodeIdAsync and setInActive pass straight to the wrapped DAO.
 * Entities are changed in place, so callers see the new key and timestamp on their own objects.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

import com.mineza.door.util.systemTimeInMillis

import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase

class CommentsDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CommentsDao) :
        CommentsDao() {
    
    override suspend fun updateListAsync(entityList: List<Comments>) {
        val generatedPks = mutableListOf<Long>()
        entityList.forEach {
            // This overwrites any commentsLct the caller had set, so the wrapped DAO always
            // receives this call's time.
            it.commentsLct = systemTimeInMillis()
        }
        _dao.updateListAsync(entityList)
    }
    
    override suspend fun insertListAsync(entityList: List<Comments>) {
        val newPk = _db.rootDatabase.primaryKeyManager
        // primary keys assigned to entities that did not have one yet
        val generatedPks = mutableListOf<Long>()
        entityList.forEach {
            if(it.commentsUid == 0L) {
                // An entity that already has a uid, such as 42, keeps it. Only uid 0 draws a new
                // id, using the same constant 208 as insertAsync.
                val pk = newPk.nextIdAsync(208)
                it.commentsUid = pk
                generatedPks.add(pk)
            }
            it.commentsLct = systemTimeInMillis()
        }
        _dao.insertListAsync(entityList)
    }
    
    override fun getByEntityAndSubmitter(entityType: Int, entityUid: Long, submitterUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        return _dao.getByEntityAndSubmitter(entityType, entityUid, submitterUid)
    }
    
    override fun getByEntity(entityType: Int, entityUid: Long): DataSource.Factory<Int, CommentsWithPerson> {
        return _dao.getByEntity(entityType, entityUid)
    }
    
    override suspend fun syncAsync() {
        _dao.syncAsync()
    }
    
    override suspend fun updateNodeIdAsync(newNodeId: Long) {
        _dao.updateNodeIdAsync(newNodeId)
    }
    
    override suspend fun insertAsync(entity: Comments): Long {
        val newPk = _db.rootDatabase.primaryKeyManager
        if(entity.commentsUid == 0L)
            entity.commentsUid = newPk.nextIdAsync(208)
        entity.commentsLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the uid held on the entity, whether assigned above or given by the caller, not
        // the wrapped DAO's return value.
        return entity.commentsUid
    }

    /**
     * Nothing is stamped here; changeTime comes from the caller.
     */
    override suspend fun setInActive(commentsUid: Long, inActive: Boolean, changeTime: Long) {
        _dao.setInActive(commentsUid, inActive, changeTime)
    }
}
