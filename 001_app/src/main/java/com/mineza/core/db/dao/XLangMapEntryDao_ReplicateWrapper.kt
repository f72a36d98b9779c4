package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.XLangMapEntry

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class XLangMapEntryDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: XLangMapEntryDao) : XLangMapEntryDao() {

    override fun insert(entities: List<XLangMapEntry>) {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        entities.forEach {
            if(it.statementLangMapUid == 0L)
                it.statementLangMapUid = _pkManager.nextId(74)
            it.statementLangMapLct = systemTimeInMillis()
        }
        _dao.insert(entities)
    }

    override fun findByObjectAndLanguage(objectUid: Long, langUid: Long): XLangMapEntry? {
        return _dao.findByObjectAndLanguage(objectUid, langUid)
    }

    override fun findByVerbAndLanguage(actionUid: Long, langUid: Long): XLangMapEntry? {
        return _dao.findByVerbAndLanguage(actionUid, langUid)
    }

    override suspend fun replicateFromChangeLog() {
        _dao.replicateFromChangeLog()
    }

    override suspend fun replicateForDestination(destNodeId: Long) {
        _dao.replicateForDestination(destNodeId)
    }
}
