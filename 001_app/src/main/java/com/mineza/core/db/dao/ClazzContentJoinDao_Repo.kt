/*
 * Implements ClazzContentJoinDao by forwarding every call unchanged to _dao and returning its
 * results. Nothing is stamped or keyed here: a ClazzContentJoin inserted with ccjUid 0 reaches
 * _dao with ccjUid 0, so key assignment depends on which implementation _dao is.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ClazzContentJoin
import io.ktor.client.HttpClient

class ClazzContentJoinDao_Repo(
        private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ClazzContentJoinDao, private val _httpClient: HttpClient,
    private val _clientId: Long, private val _endpoint: String): ClazzContentJoinDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateNode(newNodeId: Long) {
        _dao.replicateNode(newNodeId)
    }

    override suspend fun insertListAsync(entityList: List<ClazzContentJoin>) {
        _dao.insertListAsync(entityList)
    }

    override suspend fun insertAsync(entity: ClazzContentJoin): Long {
        // The returned id is whatever _dao.insertAsync reports.
        return _dao.insertAsync(entity)
    }

    override suspend fun updateAsync(entity: ClazzContentJoin): Int {
        // The returned row count comes straight from the wrapped update.
        return _dao.updateAsync(entity)
    }

    override fun update(entity: ClazzContentJoin) {
        _dao.update(entity)
    }

}
