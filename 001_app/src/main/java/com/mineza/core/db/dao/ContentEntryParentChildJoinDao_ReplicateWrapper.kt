package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryParentChildJoin

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class ContentEntryParentChildJoinDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContentEntryParentChildJoinDao) : ContentEntryParentChildJoinDao() {

    override suspend fun updateParentAndLct(parent: Long, entries: List<Long>, lct: Long) {
        _dao.updateParentAndLct(parent, entries, lct)
    }

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateByUid(uid: Long) {
        _dao.replicateByUid(uid)
    }

    override suspend fun insert(childJoin2: ContentEntryParentChildJoin): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(childJoin2.cepcjUid == 0L)
            childJoin2.cepcjUid = _pkManager.nextIdAsync(7)
        childJoin2.cepcjLct = systemTimeInMillis()
        _dao.insert(childJoin2)
        return childJoin2.cepcjUid
    }
}
