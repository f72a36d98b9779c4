package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzContentJoin

/**
 * The replicate calls are passed straight through to the wrapped _dao.
 */
class ClazzContentJoinDao_ReplicateWrapper(
        private val _db: RoomDatabase,
    private val _dao: ClazzContentJoinDao): ClazzContentJoinDao() {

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
