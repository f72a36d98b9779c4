package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import androidx.paging.DataSource
import com.mineza.lib.db.entities.CourseTerminology

/**
 * CourseTerminologyDao has no inserts or updates to stamp: its replication steps pass straight through.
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

    override suspend fun getTerminologyForClazz(clazzUid: Long): CourseTerminology? = _dao.getTerminologyForClazz(clazzUid)
}
