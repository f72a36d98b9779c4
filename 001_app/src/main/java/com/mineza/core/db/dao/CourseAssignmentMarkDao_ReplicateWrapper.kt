package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorWrapperNodeId
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.Clock
import com.mineza.lib.db.entities.CourseAssignmentMark

/**
 * Stamps a mark's key (when it has none) and its camLct before it is written; the rest passes straight through.
 */
class CourseAssignmentMarkDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseAssignmentMarkDao) : CourseAssignmentMarkDao() {

    override suspend fun insertAsync(entity: CourseAssignmentMark): Long {
        if (entity.camUid == 0L) entity.camUid = _db.rootDatabase.doorWrapperNodeId.nextId(523)
        entity.camLct = Clock.now()
        return _dao.insertAsync(entity)
    }

    override fun getMarkLive(assignmentUid: Long, submitterUid: Long) = _dao.getMarkLive(assignmentUid, submitterUid)

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
