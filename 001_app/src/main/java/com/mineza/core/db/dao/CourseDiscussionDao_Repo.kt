/*
 * Implements CourseDiscussionDao by handing every call straight to the wrapped _dao with the same
 * arguments and returning its result unchanged. Inserts, updates, live lookups, clears and the
 * replicate calls therefore all act on the local DAO, with no network step in between. The
 * database, repo provider, HTTP client, client id and endpoint are only stored as constructor
 * properties here.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.CourseDiscussion
import io.ktor.client.HttpClient
import com.mineza.door.DoorRepoProvider

class CourseDiscussionDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: CourseDiscussionDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String,
) : CourseDiscussionDao() {


    override suspend fun insertListAsync(entityList: List<CourseDiscussion>) {
        _dao.insertListAsync(entityList)
    }


    override suspend fun updateListAsync(entityList: List<CourseDiscussion>) {
        _dao.updateListAsync(entityList)
    }


    override fun findByUidLive(courseDiscussionUid: Long): LiveData<CourseDiscussion?>  {
        return _dao.findByUidLive(courseDiscussionUid)
    }


    override suspend fun replaceListAsync(list: List<CourseDiscussion>) {
        _dao.replaceListAsync(list)
    }


    override suspend fun clearAllAsync() {
        _dao.clearAllAsync()
    }


    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }


    override suspend fun updateActive(
        cbUid: Long,
        active: Boolean,
        changeTime: Long,
    ) {
        _dao.updateActive(cbUid, active, changeTime)
    }

    /**
     * Both replicate functions are expression bodies, so their return type is whatever the
     * matching _dao call returns.
     */
    override suspend fun replicateUpdate() = _dao.replicateUpdate()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
