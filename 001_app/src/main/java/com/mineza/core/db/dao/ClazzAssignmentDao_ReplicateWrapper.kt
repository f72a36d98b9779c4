/*
 * Both write methods change the caller's entity in place before delegating, so after insertAsync
 * the caller's own object holds the key that was stored.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorWrapperNodeId
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.Clock
import com.mineza.lib.db.entities.ClazzAssignment

/**
 * Stamps an assignment's key (when it has none) and its caLct before it is written; the rest passes straight through.
 */
class ClazzAssignmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ClazzAssignmentDao) : ClazzAssignmentDao() {

    override suspend fun insertAsync(entity: ClazzAssignment): Long {
        // Only a caUid of 0 is replaced with the next id from the root database's node id source;
        // a nonzero key the caller set is kept.
        if (entity.caUid == 0L) entity.caUid = _db.rootDatabase.doorWrapperNodeId.nextId(520)
        entity.caLct = Clock.now()
        // Returns whatever the delegate's insert returns, not caUid itself.
        return _dao.insertAsync(entity)
    }

    override suspend fun updateAsync(entity: ClazzAssignment): Int {
        // An update restamps caLct but never touches caUid.
        entity.caLct = Clock.now()
        return _dao.updateAsync(entity)
    }

    override suspend fun findByUidWithBlockAsync(uid: Long) = _dao.findByUidWithBlockAsync(uid)

    override fun getProgressSummary(assignmentUid: Long, clazzUid: Long) = _dao.getProgressSummary(assignmentUid, clazzUid)

    override fun getSubmitterSummaries(assignmentUid: Long, clazzUid: Long) = _dao.getSubmitterSummaries(assignmentUid, clazzUid)

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
