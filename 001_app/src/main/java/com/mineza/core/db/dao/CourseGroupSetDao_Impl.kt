package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.CourseGroupSet
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for CourseGroupSet into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseGroupSetDao_Impl(private val __db: RoomDatabase) : CourseGroupSetDao() {

    override suspend fun findAllCourseGroupSetForClazzAsync(clazzUid: Long): List<CourseGroupSet> = __db.io {
        __db.queryList("SELECT * FROM CourseGroupSet WHERE cgsClazzUid = ? AND cgsActive ORDER BY cgsName", clazzUid,
            factory = ::CourseGroupSet) }

    override suspend fun replicateNode() = __db.replicateTable(242)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(242, newNodeId)
}
