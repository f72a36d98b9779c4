/*
 * Runs the CourseBlock queries against __db. Both course lookups filter on cbActive, so a block
 * turned off by updateActive drops out of them, but findByUidAsync still returns it. Writes go one
 * row at a time, keyed by cbUid, as a plain insert, an insert with replace, or an update.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.CourseBlock
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity
import com.mineza.lib.db.entities.CourseBlockWithEntityDb

class CourseBlockDao_Impl(private val __db: RoomDatabase) : CourseBlockDao() {

    /** Writes the changed blocks (the wrapper has stamped their cbLct). */
    override suspend fun replicateList(entityList: List<CourseBlock>): Unit = __db.io {
        // Updates existing rows by cbUid, unlike the two insert paths.
        entityList.forEach { __db.updateEntity("CourseBlock", "cbUid", it) }
    }

    override suspend fun insertListAsync(entityList: List<CourseBlock>): Unit = __db.io {
        // Plain insert; replaceListAsync is the variant that overwrites a row with the same cbUid.
        entityList.forEach { __db.insertEntity("CourseBlock", "cbUid", it) }
    }

    /**
     * Only the course's active blocks, in cbIndex order; hidden blocks and blocks whose hide-until
     * date has not passed are still included.
     */
    override suspend fun findAllCourseBlockByClazzUidAsync(clazzUid: Long): List<CourseBlockWithEntityDb> = __db.io { __db.queryList(
        "SELECT * FROM CourseBlock WHERE cbClazzUid = ? AND cbActive ORDER BY cbIndex", clazzUid, factory = ::CourseBlockWithEntityDb) }

    /**
     * The course's active blocks in order, less hidden ones and those not yet shown at currentTime,
     * and less the blocks inside the collapsed modules of collapseList.
     */
    override fun findCourseBlockWithCompleteEntity(clazzUid: Long, personUid: Long, collapseList: List<Long>,
            currentTime: Long): DataSource.Factory<Int, CourseBlockWithCompleteEntity> = __db.pagedQuery(
        "SELECT * FROM CourseBlock WHERE cbClazzUid = ? AND cbActive AND NOT cbHidden AND cbHideUntilDate <= ? " +
        "AND cbModuleParentBlockUid NOT IN (${placeholders(collapseList)}) ORDER BY cbIndex",
        arrayOf(clazzUid, currentTime, *collapseList.toTypedArray()), arrayOf("CourseBlock"), ::CourseBlockWithCompleteEntity)

    override suspend fun findByUidAsync(uid: Long): CourseBlock? = __db.io {
        // No cbActive filter, so an inactive block is still found; the result is null when no row
        // has that uid.
        __db.queryOne("SELECT * FROM CourseBlock WHERE cbUid = ?", uid, factory = ::CourseBlock) }

    override suspend fun replaceListAsync(list: List<CourseBlock>): Unit = __db.io {
        list.forEach { __db.insertEntity("CourseBlock", "cbUid", it, replace = true) }
    }

    /**
     * Table id 124 goes to the shared replication helpers, here and in updateNodeId.
     */
    override suspend fun updateAll() = __db.replicateTable(124)

    override suspend fun updateNodeId(newNodeId: Long) = __db.replicateTableToNode(124, newNodeId)

    override suspend fun updateActive(cbUid: Long, active: Boolean, changeTime: Long): Unit = __db.io {
        // One statement sets both the flag and cbLct. For example, updateActive(7, false, 5000)
        // removes block 7 from both course lists and sets its cbLct to 5000.
        __db.write("UPDATE CourseBlock SET cbActive = ?, cbLct = ? WHERE cbUid = ?", active, changeTime, cbUid)
    }
}
