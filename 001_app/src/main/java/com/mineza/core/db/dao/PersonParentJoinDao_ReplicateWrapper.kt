/*
 * Decorates another PersonParentJoinDao: insertAsync assigns a missing primary key and stamps
 * ppjLct before delegating, replicateChange stamps ppjLct, and each other method forwards its
 * arguments to the delegate and returns its result. The stamps are written into the caller's
 * entity object in place, so the caller sees the new uid and time after the call.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ParentEnrolmentRequired
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

class  PersonParentJoinDao_ReplicateWrapper (
    private val _db: RoomDatabase,
    private val _dao: PersonParentJoinDao) : PersonParentJoinDao() {

    override suspend  fun findParentEnrolmentRequired(minorPersonUid: Long, clazzUidFilter: Long): List<ParentEnrolmentRequired> {
        return _dao.findParentEnrolmentRequired(minorPersonUid, clazzUidFilter)
    }

    override suspend  fun insertAsync(entity: PersonParentJoin): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager

        //Assign a new primary key (table id 512) when none is set
        if(entity.ppjUid == 0L)
            entity.ppjUid = _pkManager.nextIdAsync(512)

        // Set on every insert after the key is assigned, overwriting any value the caller gave.
        entity.ppjLct = systemTimeInMillis()

        // The value returned is the entity's uid rather than the delegate's result, so a
        // caller-supplied ppjUid of 42 comes back as 42.
        _dao.insertAsync(entity)

        return entity.ppjUid
    }

    override suspend  fun existsForMinor(minorPersonUid: Long): Boolean {
        return _dao.existsForMinor(minorPersonUid)
    }

    override suspend  fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend  fun replicateNode(newNodeId: Long) {
        _dao.replicateNode(newNodeId)
    }

    override suspend  fun replicateChange(personParentJoin: PersonParentJoin) {
        // Stamped before delegating so the change carries the current time.
        personParentJoin.ppjLct = systemTimeInMillis()

        _dao.replicateChange(personParentJoin)
    }

    override suspend fun findByMinorPerson(minorPersonUid: Long): List<PersonParentJoin> {
        return _dao.findByMinorPerson(minorPersonUid)
    }

    override suspend fun findWithMinorPerson(uid: Long): PersonParentJoinWithMinorPerson? {
        return _dao.findWithMinorPerson(uid)
    }

    override suspend fun findWithMinorPersonByUid(uid: Long): PersonParentJoinWithMinorPerson? {
        return _dao.findWithMinorPersonByUid(uid)
    }


}
