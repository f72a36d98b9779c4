/*
 * Declares the CourseBlock queries: lookups by course and by uid, and a paged list of visible
 * blocks. It also declares writes that insert, replace or update rows, or change cbActive.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.CourseBlock
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity
import com.mineza.lib.db.entities.CourseBlockWithEntityDb

/**
 * Course blocks (table id 124). updateAll and updateNodeId are its replication steps.
 */
abstract class CourseBlockDao {

    abstract suspend fun replicateList(entityList: List<CourseBlock>)

    abstract suspend fun insertListAsync(entityList: List<CourseBlock>)

    abstract suspend fun findAllCourseBlockByClazzUidAsync(clazzUid: Long): List<CourseBlockWithEntityDb>

    /**
     * collapseList holds the module block uids whose child blocks are left out; currentTime is
     * compared with each block's hide-until date.
     */
    abstract fun findCourseBlockWithCompleteEntity(clazzUid: Long, personUid: Long, collapseList: List<Long>, currentTime: Long): DataSource.Factory<Int, CourseBlockWithCompleteEntity>

    abstract suspend fun findByUidAsync(uid: Long): CourseBlock?

    abstract suspend fun replaceListAsync(list: List<CourseBlock>)

    abstract suspend fun updateAll()

    abstract suspend fun updateNodeId(newNodeId: Long)

    /**
     * changeTime is written as the block's change time together with the new active flag.
     */
    abstract suspend fun updateActive(cbUid: Long, active: Boolean, changeTime: Long)
}
