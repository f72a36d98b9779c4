package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.attachments.storeAttachment
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment
import com.mineza.lib.db.entities.CourseAssignmentSubmissionAttachment_EwaAdapter

/**
 * Inserts store each attachment's file (a copy in the app's storage, with its MD5 sum and size), then set the key and
 * casaTimestamp before delegating; the replication steps pass straight through.
 */
class CourseAssignmentSubmissionAttachmentDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseAssignmentSubmissionAttachmentDao) : CourseAssignmentSubmissionAttachmentDao() {

    override suspend fun insertListAsync(entityList: List<CourseAssignmentSubmissionAttachment>) {
        entityList.forEach { entity ->
            _db.storeAttachment(CourseAssignmentSubmissionAttachment_EwaAdapter(entity))
            if(entity.casaUid == 0L) entity.casaUid = _db.rootDatabase.doorPrimaryKeyManager.nextIdAsync(90)
            entity.casaTimestamp = systemTimeInMillis()
        }
        _dao.insertListAsync(entityList)
    }

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
