/*
 * Decorates the ContainerDao held in _dao. Every call except insertContainer is a plain
 * delegation. insertContainer changes the caller's Container in place before passing it on, so the
 * caller sees the assigned key and cntLct afterwards.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class ContainerDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: ContainerDao) : ContainerDao() {

    override fun findByUid(containerUid: Long): Container? {
        return _dao.findByUid(containerUid)
    }

    override suspend fun getContainerByUid(containerUid: Long): Container? {
        return _dao.getContainerByUid(containerUid)
    }

    override suspend fun getFileSizeByUid(containerUid: Long): Long {
        return _dao.getFileSizeByUid(containerUid)
    }

    override suspend fun findLatestUidAndMimeType(contentEntryUid: Long, includeFullyDownloaded: Boolean): ContainerUidAndMimeType? {
        return _dao.findLatestUidAndMimeType(contentEntryUid, includeFullyDownloaded)
    }

    override suspend fun findLatestContainerUid(contentEntryUid: Long): Long {
        return _dao.findLatestContainerUid(contentEntryUid)
    }

    override suspend fun findLatestByContentEntryUid(contentEntryUid: Long): Container? {
        return _dao.findLatestByContentEntryUid(contentEntryUid)
    }

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateForDestination(destination: Long) {
        _dao.replicateForDestination(destination)
    }

    /**
     * Not stamped here: lct comes from the caller as given.
     */
    override suspend fun updateEntryStats(containerUid: Long, lct: Long) {
        _dao.updateEntryStats(containerUid, lct)
    }

    /**
     * A containerUid of 0 is replaced by the next id nextIdAsync gives for 51, and any other value
     * is kept. cntLct is set on every insert. The uid held after this step is returned instead of
     * the inner DAO's result, so a caller that passed 0 gets the new key.
     */
    override suspend fun insertContainer(container: Container): Long {
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        if(container.containerUid == 0L)
            container.containerUid = _pkManager.nextIdAsync(51)
        container.cntLct = systemTimeInMillis()
        _dao.insertContainer(container)
        return container.containerUid
    }
}
