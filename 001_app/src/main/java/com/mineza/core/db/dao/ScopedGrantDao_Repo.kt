/*
 * Implements ScopedGrantDao by handing each call, with the same arguments, to the _dao given at
 * construction and returning its result unchanged. Reads, paged and live queries, inserts, updates
 * and replicate triggers all take this one path.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName
import com.mineza.door.DoorDatabaseRepository
import io.ktor.client.HttpClient

class ScopedGrantDao_Repo(private val _db: RoomDatabase, private val _repo: DoorDatabaseRepository,
                           private val _dao: ScopedGrantDao, private val _httpClient: HttpClient,
                           private val _clientId: Long, private val _endpoint: String): ScopedGrantDao() {

    override suspend fun findAllByTableAndEntity2(tableId: Int, entityUid: Long): List<ScopedGrantAndName> {
        return _dao.findAllByTableAndEntity2(tableId, entityUid)
    }

    /**
     * The DataSource.Factory comes from _dao as it is. Paging builds data sources from it later,
     * so this call itself reads no rows.
     */
    override fun findAllByTableAndEntity(tableId: Int, entityUid: Long): DataSource.Factory<Int, ScopedGrantWithName> {
        return _dao.findAllByTableAndEntity(tableId, entityUid)
    }

    override suspend fun findByUid(sgUid: Long): ScopedGrant? {
        return _dao.findByUid(sgUid)
    }

    /**
     * The LiveData is the delegate's own object, so observers get whatever updates _dao's query
     * publishes.
     */
    override fun findLiveByUid(sgUid: Long): LiveData<ScopedGrantWithName?> {
        return _dao.findLiveByUid(sgUid)
    }

    /**
     * Unlike the replicate wrapper's insertAsync, this sets no sgUid or sgLct. The returned key
     * and any timestamp depend entirely on _dao.
     */
    override suspend fun insertAsync(scopedGrant: ScopedGrant): Long {
        return _dao.insertAsync(scopedGrant)
    }

    override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>) {
        return _dao.insertListAsync(scopedGrantList)
    }

    override suspend fun replicateOnChangeByEntity() {
        return _dao.replicateOnChangeByEntity()
    }

    override suspend fun replicateOnChange() {
        return _dao.replicateOnChange()
    }

    override suspend fun replicateOnChangeByGroup() {
        return _dao.replicateOnChangeByGroup()
    }

    override suspend fun replicateOnChangeByPerson() {
        return _dao.replicateOnChangeByPerson()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        return _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnNewNodeByGroup(newNodeId: Long) {
        return _dao.replicateOnNewNodeByGroup(newNodeId)
    }

    override suspend fun replicateOnNewNodeByPerson(newNodeId: Long) {
        return _dao.replicateOnNewNodeByPerson(newNodeId)
    }

    /**
     * Updates likewise pass the grant to _dao without touching sgLct.
     */
    override suspend fun updateAsync(scopedGrant: ScopedGrant) {
        return _dao.updateAsync(scopedGrant)
    }

    override suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>) {
        return _dao.updateListAsync(scopedGrantList)
    }

}
