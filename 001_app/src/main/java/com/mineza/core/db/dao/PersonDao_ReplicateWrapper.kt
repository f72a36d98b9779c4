/*
 * Wraps another PersonDao so that its writes carry replication data. insertAsync and updateAsync
 * set personLct to the current clock time, and insertAsync also assigns a fresh uid when none is
 * set, before delegating. Every other override forwards to _dao unchanged. personIsAdmin, clearAll
 * and updateNodeId are not overridden, so they throw the base class's
 * UnsupportedOperationException whatever _dao does.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.rootDatabase
import com.mineza.door.ext.uidGenerator
import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonUidAndPasswordHash
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin
import androidx.paging.DataSource.Factory as DataSourceFactory

/**
 * PersonDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class PersonDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonDao) : PersonDao() {

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun findByUidAsync(uid: Long): Person? = _dao.findByUidAsync(uid)

    override fun findWithPersonParentJoin(personUid: Long, activeUserPersonUid: Long): LiveData<PersonWithPersonParentJoin?> = _dao.findWithPersonParentJoin(personUid, activeUserPersonUid)

    override fun findByUsername(username: String?): Person? = _dao.findByUsername(username)

    override suspend fun findByUsernameCount(username: String?): Int = _dao.findByUsernameCount(username)

    override suspend fun findPersonAccountByUid(uid: Long): PersonWithAccount? = _dao.findPersonAccountByUid(uid)

    override fun findPersonDisplayDetailsFactory(timestamp: Long, excludeClazz: Long, excludeSchool: Long, excludeSelected: List<Long>, accountPersonUid: Long, sortOrder: Int, searchText: String?): DataSourceFactory<Int, PersonWithDisplayDetails> = _dao.findPersonDisplayDetailsFactory(timestamp, excludeClazz, excludeSchool, excludeSelected, accountPersonUid, sortOrder, searchText)

    override suspend fun findSystemAccount(nodeId: Long): Person? = _dao.findSystemAccount(nodeId)

    override suspend fun findUidAndPasswordHashAsync(username: String?): PersonUidAndPasswordHash? = _dao.findUidAndPasswordHashAsync(username)

    override suspend fun insertAsync(entity: Person?): Long {
        // A uid of 0 means unset and is replaced by the next uid for table id 9 from the root
        // database's generator; a nonzero uid from the caller is kept. The entity is changed in
        // place, so the caller sees the new uid and time. A null entity fails at !! before
        // anything is written.
        if(entity!!.personUid == 0L) entity.personUid = _db.rootDatabase().uidGenerator().nextUid(9)
        entity.personLct = com.mineza.door.util.Clock.currentTimeMillis()
        _dao.insertAsync(entity)
        // Returns entity.personUid rather than _dao's result, so the caller gets the uid set above
        // even when it was generated here.
        return entity.personUid
    }

    override suspend fun updateAsync(entity: Person?): Int {
        // Only the change time is set here; the uid stays as the caller gave it. The count
        // returned is whatever _dao reports.
        entity!!.personLct = com.mineza.door.util.Clock.currentTimeMillis()
        return _dao.updateAsync(entity)
    }

    override suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long): Boolean = _dao.personHasPermissionAsync(accountPersonUid, personUid, permission)
}
