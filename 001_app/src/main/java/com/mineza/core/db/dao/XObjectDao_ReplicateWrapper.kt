/*
 * Wraps an XObjectDao so that writes carry replication data before they reach _dao. Inserts whose
 * xObjectUid is 0 get a key for table id 64 from the root database's key manager, and inserts and
 * updates set xObjectLct to the current time. Replication steps and lookups pass through
 * unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.XObjectEntity

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class XObjectDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: XObjectDao) : XObjectDao() {

    override suspend fun replicateForAllNodes() {
        _dao.replicateForAllNodes()
    }

    override suspend fun replicateToDestination(destination: Long) {
        _dao.replicateToDestination(destination)
    }

    /**
     * Returns the key the entity holds after the call, not a value from _dao.insert. A nonzero key
     * set by the caller is kept as it is.
     */
    override fun insert(entity: XObjectEntity): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.xObjectUid == 0L)
            entity.xObjectUid = _pkManager.nextId(64)
        entity.xObjectLct = systemTimeInMillis()
        _dao.insert(entity)
        return entity.xObjectUid
    }

    /**
     * Takes the same steps as insert, with the key drawn through nextIdAsync.
     */
    override suspend fun insertAsync(entity: XObjectEntity): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(entity.xObjectUid == 0L)
            entity.xObjectUid = _pkManager.nextIdAsync(64)
        entity.xObjectLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        return entity.xObjectUid
    }

    /**
     * Updates only restamp xObjectLct and leave the key untouched.
     */
    override fun update(entity: XObjectEntity) {
        entity.xObjectLct = systemTimeInMillis()
        _dao.update(entity)
    }

    override fun findByObjectId(id: String): XObjectEntity? {
        return _dao.findByObjectId(id)
    }
}
