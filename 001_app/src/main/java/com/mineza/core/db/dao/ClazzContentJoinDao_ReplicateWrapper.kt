/*
 * Decorates another ClazzContentJoinDao so that writes carry a key and a fresh ccjLct timestamp.
 * Inserts take a new ccjUid from the root database's primary key manager only when the current
 * value is 0, and updates never touch the key. Entities are changed in place before they are
 * handed to the wrapped _dao, so callers see the new values on their own objects.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ClazzContentJoin

/**
 * The replicate calls are passed straight through to the wrapped _dao; writes get their key and
 * ccjLct stamped first.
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

    override suspend fun insertListAsync(entityList: List<ClazzContentJoin>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        // Each entity gets its own systemTimeInMillis call, so timestamps within one list may
        // differ.
        entityList.forEach {
            if(it.ccjUid == 0L)
                it.ccjUid = _pkManager.nextIdAsync(134)
            it.ccjLct = systemTimeInMillis()
        }
        _dao.insertListAsync(entityList)
    }

    override suspend fun insertAsync(entity: ClazzContentJoin): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.ccjUid == 0L)
            entity.ccjUid = _pkManager.nextIdAsync(134)
        entity.ccjLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the uid set on the entity, not the wrapped insert's result, so a caller-supplied
        // nonzero uid comes back unchanged.
        return entity.ccjUid
    }

    override suspend fun updateAsync(entity: ClazzContentJoin): Int {
        entity.ccjLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }

    override fun update(entity: ClazzContentJoin) {
        entity.ccjLct = systemTimeInMillis()
        _dao.update(entity)
    }

}
