/*
 * Puts uid assignment and change stamping in front of another CourseTerminologyDao. An insert
 * takes a fresh uid for table 450 from the uid generator when ctUid is 0, and inserts and updates
 * set ctLct from Clock. The replicate, paging and lookup calls go to _dao unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.paging.DataSource
import com.mineza.door.ext.rootDatabase
import com.mineza.door.ext.uidGenerator
import com.mineza.lib.db.entities.CourseTerminology

/**
 * Wraps a CourseTerminologyDao: an insert gets a missing uid filled, inserts and updates get ctLct stamped; the rest
 * passes straight through.
 */
class CourseTerminologyDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseTerminologyDao) : CourseTerminologyDao() {

    override suspend fun clearAll() {
        _dao.clearAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun getTerminologyPagingSource(): DataSource.Factory<Int, CourseTerminology> = _dao.getTerminologyPagingSource()

    override suspend fun findByUidAsync(uid: Long): CourseTerminology? = _dao.findByUidAsync(uid)

    /**
     * Forwarded as is; if _dao does not override it, the base version throws
     * UnsupportedOperationException.
     */
    override suspend fun getTerminologyForClazz(clazzUid: Long): CourseTerminology? = _dao.getTerminologyForClazz(clazzUid)

    override suspend fun insertAsync(entity: CourseTerminology): Long {
        // The uid is set before the insert so the row and the caller's entity share it; a nonzero
        // ctUid from the caller is kept.
        if(entity.ctUid == 0L) entity.ctUid = _db.rootDatabase().uidGenerator().nextUid(450)
        entity.ctLct = com.mineza.door.util.Clock.currentTimeMillis()
        _dao.insertAsync(entity)
        // Returns the uid on the entity, not _dao's result.
        return entity.ctUid
    }

    override suspend fun updateAsync(entity: CourseTerminology): Int {
        // ctLct is refreshed on every update, even when nothing else changed.
        entity.ctLct = com.mineza.door.util.Clock.currentTimeMillis()
        return _dao.updateAsync(entity)
    }
}
