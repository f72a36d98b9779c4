/*
 * Wraps another ScopedGrantDao and passes every query and replicate call straight to it, but
 * prepares ScopedGrant objects before each write. Inserts give a new sgUid from the root
 * database's primaryKeyManager to any grant whose sgUid is 0. Inserts and updates also stamp sgLct
 * with the current system time. These changes are made on the caller's own objects before the
 * delegate write runs, so afterwards the caller sees the final key and timestamp.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis

class ScopedGrantDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ScopedGrantDao): ScopedGrantDao() {

    override suspend fun findAllByTableAndEntity2(tableId: Int, entityUid: Long): List<ScopedGrantAndName> {
        return _dao.findAllByTableAndEntity2(tableId, entityUid)
    }

    override fun findAllByTableAndEntity(tableId: Int, entityUid: Long): DataSource.Factory<Int, ScopedGrantWithName> {
        return _dao.findAllByTableAndEntity(tableId, entityUid)
    }

    override suspend fun findByUid(sgUid: Long): ScopedGrant? {
        return _dao.findByUid(sgUid)
    }

    override fun findLiveByUid(sgUid: Long): LiveData<ScopedGrantWithName?> {
        return _dao.findLiveByUid(sgUid)
    }

    override suspend fun insertAsync(scopedGrant: ScopedGrant): Long {
        val _uid = _db.rootDatabase.primaryKeyManager
        // Only a zero sgUid counts as unset: a grant with sgUid 42 keeps 42 and this method
        // returns 42, while a grant with 0 gets a fresh id from nextId.
        if(scopedGrant.sgUid == 0L)
            scopedGrant.sgUid = _uid.nextId(48)
        scopedGrant.sgLct = systemTimeInMillis()
        _dao.insertAsync(scopedGrant)
        // The result is read back from the entity, not taken from the delegate's insertAsync
        // return value, so it is either the key set above or the one the caller supplied.
        val sgUid = scopedGrant.sgUid
        return sgUid
    }

    override suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>) {
        val _uid = _db.rootDatabase.primaryKeyManager
        val _newUidList = scopedGrantList.mapNotNull { if(it.sgUid == 0L) it.also{it.sgUid = _uid.nextId(48)}.sgUid else null }
        // Each grant calls systemTimeInMillis separately, so grants in one list can get slightly
        // different sgLct values. An empty list assigns nothing and is still passed to the
        // delegate.
        scopedGrantList.forEach {it.sgLct = systemTimeInMillis()}
        _dao.insertListAsync(scopedGrantList)
    }

    override suspend fun replicateOnChangeByEntity() {
        return _dao.replicateOnChangeByEntity()
    }

    override suspend fun replicateOnChange() {
        return _dao.replicateOnChange()
    }

    override suspend fun replicateOnChangeByGroup() {
        return _dao.replicateOnChangeByGroup()
    }

    override suspend fun replicateOnChangeByPerson() {
        return _dao.replicateOnChangeByPerson()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        return _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnNewNodeByGroup(newNodeId: Long) {
        return _dao.replicateOnNewNodeByGroup(newNodeId)
    }

    override suspend fun replicateOnNewNodeByPerson(newNodeId: Long) {
        return _dao.replicateOnNewNodeByPerson(newNodeId)
    }

    override suspend fun updateAsync(scopedGrant: ScopedGrant) {
        // An update keeps sgUid as given and only refreshes sgLct before handing the grant to the
        // delegate.
        scopedGrant.sgLct = systemTimeInMillis()
        _dao.updateAsync(scopedGrant)
    }

    override suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>) {
        val _generatedPks = mutableListOf<Long>()
        scopedGrantList.forEach {it.sgLct = systemTimeInMillis()}
        _dao.updateListAsync(scopedGrantList)
    }

}
