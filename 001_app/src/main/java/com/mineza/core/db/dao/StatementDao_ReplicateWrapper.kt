/*
 * Sits in front of another StatementDao and forwards every query and replication call to _dao
 * unchanged. Only insertAsync adds work. It fills a zero statementUid from the root database's
 * primary key manager and stamps statementLct with Clock.now(). Only then does it hand the entity
 * on, so the stored row carries both values.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.Clock
import com.mineza.lib.db.entities.StatementEntity

/**
 * Wraps a StatementDao: an insert gets its key from the primary key manager and its statementLct stamped; every other
 * call passes straight through.
 */
class StatementDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: StatementDao) : StatementDao() {

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override fun findPersonsWithContentEntryAttempts(contentEntryUid: Long) =
        _dao.findPersonsWithContentEntryAttempts(contentEntryUid)

    override suspend fun insertAsync(entity: StatementEntity): Long {
        // A nonzero statementUid is kept as the caller gave it; only 0 asks the key manager for a
        // new id, passing 60.
        if(entity.statementUid == 0L) {
            entity.statementUid = _db.rootDatabase().primaryKeyManager().nextId(60)
        }
        // The stamp is set on every insert, even when the caller chose the key, so any
        // statementLct already on the entity is overwritten.
        entity.statementLct = Clock.now()
        _dao.insertAsync(entity)
        // Returns the uid held on the entity rather than the result of _dao.insertAsync, so the
        // caller gets the key assigned above.
        return entity.statementUid
    }

    override suspend fun findStatementsForReport(fromDate: Long, toDate: Long, personUids: List<Long>,
        verbUids: List<Long>, contentEntryUids: List<Long>) =
        _dao.findStatementsForReport(fromDate, toDate, personUids, verbUids, contentEntryUids)

    override fun findSessionsForPerson(personUid: Long, contentEntryUid: Long) =
        _dao.findSessionsForPerson(personUid, contentEntryUid)

    override fun findSessionDetailForPerson(personUid: Long, contextRegistration: String?) =
        _dao.findSessionDetailForPerson(personUid, contextRegistration)

    override suspend fun findStatementPersons() = _dao.findStatementPersons()

    override suspend fun findStatementContent() = _dao.findStatementContent()

    override suspend fun findStatementVerbs() = _dao.findStatementVerbs()
}
