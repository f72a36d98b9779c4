package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

/**
 * Every method forwards its arguments to _dao unchanged and returns its result.
 */
class ScopedGrantDao_Repo(private val _db: RoomDatabase, private val _repo: DoorDatabaseRepository,
                           private val _dao: ScopedGrantDao, private val _httpClient: HttpClient,
                           private val _clientId: Long, private val _endpoint: String): ScopedGrantDao() {

    override suspend fun findByTableIdAndEntityUid(tableId: Int, entityUid: Long): List<ScopedGrantAndName> {
        return _dao.findByTableIdAndEntityUid(tableId, entityUid)
    }

    override fun getPagedByTableAndEntity(tableId: Int, entityUid: Long): DataSource.Factory<Int, ScopedGrantWithName> {
        return _dao.getPagedByTableAndEntity(tableId, entityUid)
    }

    override suspend fun findByUid(sgUid: Long): ScopedGrant? {
        return _dao.findByUid(sgUid)
    }

    override fun findLiveByUid(sgUid: Long): LiveData<ScopedGrantWithName?> {
        return _dao.findLiveByUid(sgUid)
    }

    /**
     * Unlike ScopedGrantDao_ReplicateWrapper, this neither assigns sgUid nor sets sgLct. Any key
     * or timestamp comes from _dao or the caller.
     */
    override suspend fun insertAsync(scopedGrant: ScopedGrant): Long {
        return _dao.insertAsync(scopedGrant)
    }

    override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>) {
        return _dao.insertListAsync(scopedGrantList)
    }

    override suspend fun deleteAllGrants() {
        return _dao.deleteAllGrants()
    }

    override suspend fun replicateAll() {
        return _dao.replicateAll()
    }

    override suspend fun syncPending() {
        return _dao.syncPending()
    }

    override suspend fun clearReplicationQueue() {
        return _dao.clearReplicationQueue()
    }

    override suspend fun replicateNode(newNodeId: Long) {
        return _dao.replicateNode(newNodeId)
    }

    override suspend fun deleteByNode(newNodeId: Long) {
        return _dao.deleteByNode(newNodeId)
    }

    override suspend fun updateNode(newNodeId: Long) {
        return _dao.updateNode(newNodeId)
    }

    /**
     * sgLct is left as the caller set it, because no stamping happens here.
     */
    override suspend fun updateAsync(scopedGrant: ScopedGrant) {
        return _dao.updateAsync(scopedGrant)
    }

    override suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>) {
        return _dao.updateListAsync(scopedGrantList)
    }

}
