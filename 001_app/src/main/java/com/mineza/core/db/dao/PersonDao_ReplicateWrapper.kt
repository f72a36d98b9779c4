package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonUidAndPasswordHash
import com.mineza.lib.db.entities.PersonWithAccount
import com.mineza.lib.db.entities.PersonWithDisplayDetails
import com.mineza.lib.db.entities.PersonWithPersonParentJoin
import androidx.paging.DataSource.Factory as DataSourceFactory

/**
 * Inserts get a key when theirs is 0, and inserts and updates the version (personLct); the rest passes straight through.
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

    override suspend fun personHasPermissionAsync(accountPersonUid: Long, personUid: Long, permission: Long): Boolean = _dao.personHasPermissionAsync(accountPersonUid, personUid, permission)

    override suspend fun insertAsync(entity: Person?): Long {
        val person = entity!!
        // A zero uid counts as unassigned: only then is a key drawn (Person's table id is 9).
        if(person.personUid == 0L) {
            person.personUid = _db.rootDatabase.doorPrimaryKeyManager.nextIdAsync(9)
        }
        person.personLct = systemTimeInMillis()
        _dao.insertAsync(person)
        return person.personUid
    }

    override suspend fun updateAsync(entity: Person?): Int {
        entity!!.personLct = systemTimeInMillis()
        return _dao.updateAsync(entity)
    }
}
