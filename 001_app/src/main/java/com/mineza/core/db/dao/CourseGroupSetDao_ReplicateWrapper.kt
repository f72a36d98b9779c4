/*
 * Sits in front of another CourseGroupSetDao and prepares entities before they are written. An
 * insert fills a zero cgsUid from the primary key manager for table 242, and both inserts and
 * updates stamp cgsLct, changing the caller's own object. Reads and replication calls are
 * forwarded to _dao unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseGroupSet

/**
 * Wraps a CourseGroupSetDao: an inserted set without a uid gets one, and written sets get their change time; reads
 * and replication steps pass straight through.
 */
class CourseGroupSetDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseGroupSetDao) : CourseGroupSetDao() {

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun findAllByClazzUidAsync(clazzUid: Long): List<CourseGroupSet> = _dao.findAllByClazzUidAsync(clazzUid)

    override suspend fun findByUidAsync(uid: Long): CourseGroupSet? = _dao.findByUidAsync(uid)

    override suspend fun insertAsync(entity: CourseGroupSet): Long {
        // The uid is set before the insert so the stored row and the caller's entity carry the
        // same key; a nonzero uid from the caller is kept.
        if(entity.cgsUid == 0L) entity.cgsUid = _db.rootDatabase.primaryKeyManager.nextIdAsync(242)
        entity.cgsLct = systemTimeInMillis()
        _dao.insertAsync(entity)
        // Returns the entity's uid, not _dao's result, so for a new set it is the uid the primary
        // key manager gave.
        return entity.cgsUid
    }

    override suspend fun updateAsync(entity: CourseGroupSet): Int {
        // cgsLct is refreshed on every update, even when no other field changed.
        entity.cgsLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }
}
