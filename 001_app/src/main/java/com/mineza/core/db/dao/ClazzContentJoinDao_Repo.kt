package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ClazzContentJoin
import io.ktor.client.HttpClient

/**
 * The replicate calls run against the local _dao, not over _httpClient.
 */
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

    override suspend fun insertList(entityList: List<ClazzContentJoin>) {

    }

    override suspend fun insertAsync(entity: ClazzContentJoin): Long {
        return 0
    }

    override suspend fun updateAsync(entity: ClazzContentJoin) {

    }

    override suspend fun update(entity: ClazzContentJoin) {

    }

}
