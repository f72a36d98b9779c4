/*
 * Forwards every Comments DAO call to the local DAO, passing the same arguments and returning its
 * results unchanged. Unlike the replicate wrapper, it assigns no primary keys and sets no
 * commentsLct. Entities therefore reach the local DAO exactly as the caller passed them.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

import io.ktor.client.HttpClient

import com.mineza.door.DoorRepoProvider

class CommentsDao_Repo(private val _db: RoomDatabase, private val _repo: DoorRepoProvider, private val _dao: CommentsDao, private val _httpClient: HttpClient, private val _clientId: Long, private val _endpoint: String) : CommentsDao() {
    
    override suspend fun updateListAsync(entityList: List<Comments>) {
        // The alias is the same list object, so no entries are copied or changed.
        val updateHelperChangeList = entityList
        _dao.updateListAsync(updateHelperChangeList)
    }
    
    override suspend fun insertListAsync(entityList: List<Comments>) {
        val changeList = entityList
        _dao.insertListAsync(changeList)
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
        val changeList = entity
        // Returns whatever the local DAO's insertAsync returns, and no key is assigned to an
        // entity with uid 0 here.
        return _dao.insertAsync(changeList)
    }

    override suspend fun setInActive(commentsUid: Long, inActive: Boolean, changeTime: Long) = _dao.setInActive(commentsUid, inActive, changeTime)
}
