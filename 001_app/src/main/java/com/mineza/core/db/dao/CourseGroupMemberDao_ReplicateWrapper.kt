/*
 * Wraps another CourseGroupMemberDao, passing queries, clearing and node-id updates straight
 * through while preparing entities before writes. On insert, each entity whose cgmUid is 0 gets a
 * key for table 243 from the root database's primary key manager. Both inserts and updates stamp
 * cgmLct with the current time. The entities are changed in place, so the caller's objects hold
 * the new keys and timestamps after the call.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

@Suppress("LocalVariableName", "PropertyName", "NAME_SHADOWING",
            "UNUSED_PARAMETER", "unused", "RedundantVisibilityModifier", "CanBeVal",
            "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments",
            "RemoveSingleExpressionStringTemplate", "RedundantExplicitType", )
class CourseGroupMemberDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: CourseGroupMemberDao,
) : CourseGroupMemberDao()  {


    override suspend fun findPersonsAsync(setUid: Long, clazzUid: Long): List<com.mineza.lib.db.entities.CourseGroupMemberPerson> {
        return _dao.findPersonsAsync(setUid, clazzUid)
    }


    override suspend fun findActivePersonsAsync(setUid: Long, clazzUid: Long): List<com.mineza.lib.db.entities.CourseGroupMemberPerson> {
        return _dao.findActivePersonsAsync(setUid, clazzUid)
    }


    override suspend fun insertListAsync(entityList: List<com.mineza.lib.db.entities.CourseGroupMember>) {
        val _pkManager = _db.rootDatabase.primaryKeyManager

        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            // Entities without a primary key get a new one for table 243
            if(it.cgmUid == 0L) {
                // For a list holding uids 0, 42 and 0, only the first and third entities call
                // nextIdAsync, each getting its own new key, while 42 is kept.
                val _generatedEntityUid0 = _pkManager.nextIdAsync(243)
                it.cgmUid = _generatedEntityUid0
                _generatedPks += _generatedEntityUid0
            }

            // Runs for every entity, whether or not its key is new, and each one reads the clock
            // separately.
            it.cgmLct = systemTimeInMillis()
        }

        _dao.insertListAsync(entityList)
    }


    override suspend fun clearAllAsync() {
        _dao.clearAllAsync()
    }


    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }


    override suspend fun updateListAsync(entityList: List<com.mineza.lib.db.entities.CourseGroupMember>) {
        val _generatedPks = mutableListOf<Long>()
        entityList.forEach {
            // Updates assign no keys; only the cgmLct timestamp is refreshed before delegating.
            it.cgmLct = systemTimeInMillis()
        }

        _dao.updateListAsync(entityList)
    }
}
