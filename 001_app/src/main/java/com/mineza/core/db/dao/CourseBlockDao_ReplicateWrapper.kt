/*
 * Wraps a CourseBlockDao so that each write stamps every CourseBlock's cbLct with the current
 * clock time before the list reaches the delegate _dao. Insert and replace calls also give a newly
 * generated uid to each entity whose cbUid is 0. Reads and the update methods go straight to _dao.
 * The entities are changed in place, so after the call the caller's objects hold the new uids and
 * times.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.CourseBlock
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity
import com.mineza.lib.db.entities.CourseBlockWithEntityDb

import com.mineza.door.ext.rootDatabase
import com.mineza.door.ext.uidGenerator

class CourseBlockDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: CourseBlockDao): CourseBlockDao()  {

    /**
     * Only stamps times and assigns no uids, so an entity with cbUid 0 reaches the delegate still
     * at 0.
     */
    override suspend fun replicateList(entityList: List<com.mineza.lib.db.entities.CourseBlock>) {
        val _generatedPks = mutableListOf<Long>()

        entityList.forEach {
            it.cbLct = com.mineza.door.util.Clock.currentTimeMillis()
        }
        _dao.replicateList(entityList)
    }


    override suspend fun insertListAsync(entityList: List<com.mineza.lib.db.entities.CourseBlock>) {
        // One generator is fetched per call and reused for each entity in the list that still
        // needs a uid.
        val _repCntFunResult = _db.rootDatabase().uidGenerator()
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            // Entities without a uid get a newly generated one for table 124
            if(it.cbUid == 0L) {
               val _newPk = _repCntFunResult.nextUid(124)
               it.cbUid = _newPk
               _generatedPks.add(_newPk)
            }

            // Runs for each entity, not only new ones, so any cbLct already set is overwritten.
            it.cbLct = com.mineza.door.util.Clock.currentTimeMillis()
        }
        // The delegate gets the same list objects, now carrying the uids and times set above.
        _dao.insertListAsync(entityList)
    }

    override suspend fun findAllCourseBlockByClazzUidAsync(clazzUid: Long): List<CourseBlockWithEntityDb> {
        return _dao.findAllCourseBlockByClazzUidAsync(clazzUid)
    }

    override fun findCourseBlockWithCompleteEntity(clazzUid: Long, personUid: Long, collapseList: List<Long>,
        currentTime: Long): DataSource.Factory<Int, CourseBlockWithCompleteEntity> {
        return _dao.findCourseBlockWithCompleteEntity(clazzUid, personUid, collapseList, currentTime)
    }

    override suspend fun findByUidAsync(uid: Long): CourseBlock? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * Handles uids and times exactly as insertListAsync does; only the delegate call differs.
     */
    override suspend fun replaceListAsync(list: List<com.mineza.lib.db.entities.CourseBlock>) {
        val _repCntFunResult = _db.rootDatabase().uidGenerator()
        val _generatedPks = mutableListOf<Long>()
        list.forEach {
            // Entities without a uid get a newly generated one for table 124
            if(it.cbUid == 0L) {
               val _newPk = _repCntFunResult.nextUid(124)
               it.cbUid = _newPk
               _generatedPks.add(_newPk)
            }

            it.cbLct = com.mineza.door.util.Clock.currentTimeMillis()
        }
        _dao.replaceListAsync(list)
    }

    /**
     * The update methods here neither stamp cbLct nor assign uids.
     */
    override suspend fun updateAll() {
        _dao.updateAll()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun updateActive(cbUid: Long, active: Boolean, changeTime: Long) {
        _dao.updateActive(cbUid, active, changeTime)
    }

}
