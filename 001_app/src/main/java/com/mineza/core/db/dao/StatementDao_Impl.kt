/*
 * Answers StatementDao's queries on __db. Suspend members run inside __db.io, and the paged
 * members are built by __db.pagedQuery with the tables they read. Several results map one cursor
 * row into more than one type, for example a statement, then its Person and XLangMapEntry.
 * findStatementsForReport builds its SQL at run time, because each uid list expands into
 * placeholders through inList, and the bound arguments must follow the same order. Both
 * replication calls use table id 60.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.lib.db.entities.VerbDisplay
import com.mineza.lib.db.entities.XLangMapEntry

/**
 * Writes pending rows for StatementEntity into its replicate table, as DoorEntityMetadataMap describes it.
 */
class StatementDao_Impl(private val __db: RoomDatabase) : StatementDao() {

    /**
     * Table id 60 is the same one used by replicateOnNewNode below, so the two must change
     * together.
     */
    override suspend fun replicateChange() = __db.replicateTable(60)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(60, newNodeId)

    /** An attempt is a registration (the statements without one count as one attempt, as in findSessionsForPerson). */
    override fun findPersonsWithContentEntryAttempts(contentEntryUid: Long) = __db.pagedQuery(
        "SELECT Person.personUid, Person.firstNames, Person.lastName, " +
            "COUNT(DISTINCT IFNULL(StatementEntity.contextRegistration, '')) AS attempts, MIN(StatementEntity.timestamp) " +
            "AS startDate, MAX(StatementEntity.timestamp) AS endDate, SUM(StatementEntity.resultDuration) AS duration, " +
            "MAX(StatementEntity.extensionProgress) AS progress, MAX(StatementEntity.resultScoreRaw) AS resultScore, " +
            "MAX(StatementEntity.resultScoreMax) AS resultMax FROM StatementEntity JOIN Person ON Person.personUid = " +
            "StatementEntity.statementPersonUid WHERE StatementEntity.statementContentEntryUid = ? " +
            "GROUP BY Person.personUid ORDER BY endDate DESC",
        arrayOf(contentEntryUid), arrayOf("StatementEntity", "Person"), { PersonWithAttemptsSummary() },
        { c, person -> person.scoreProgress = c.readRow { ContentEntryStatementScoreProgress() } })

    override suspend fun insertAsync(entity: StatementEntity): Long =
        __db.io { __db.insertEntity("StatementEntity", "statementUid", entity) }

    override suspend fun findStatementsForReport(fromDate: Long, toDate: Long, personUids: List<Long>,
        verbUids: List<Long>, contentEntryUids: List<Long>): List<StatementEntityWithDisplayDetails> = __db.io {
        // Each list filter compares the list size with 0. Size 0 makes "? = 0" true and skips the
        // IN test, whose list inList then fills with a literal 0. toDate 0 means no upper bound,
        // while fromDate always applies, so fromDate 0 admits every nonnegative timestamp.
        val sql = "SELECT StatementEntity.*, Person.*, (SELECT valueLangMap FROM XLangMapEntry WHERE verbLangMapUid != 0 " +
            "AND verbLangMapUid = StatementEntity.statementVerbUid) AS valueLangMap FROM StatementEntity " +
            "LEFT JOIN Person ON Person.personUid = StatementEntity.statementPersonUid " +
            "WHERE StatementEntity.timestamp >= ? AND (? = 0 OR StatementEntity.timestamp <= ?) " +
            "AND (? = 0 OR statementPersonUid IN (${inList(personUids)})) " +
            "AND (? = 0 OR statementVerbUid IN (${inList(verbUids)})) " +
            "AND (? = 0 OR statementContentEntryUid IN (${inList(contentEntryUids)})) " +
            "ORDER BY StatementEntity.timestamp DESC"
        // Arguments follow the placeholders: fromDate, toDate twice, then each list's size
        // followed by its items. For example, personUids [5, 9], verbUids [] and contentEntryUids
        // [3] give fromDate, toDate, toDate, 2, 5, 9, 0, 1, 3, that is nine values for nine
        // placeholders.
        val args = listOf(fromDate, toDate, toDate, personUids.size.toLong()) + personUids +
            verbUids.size.toLong() + verbUids + contentEntryUids.size.toLong() + contentEntryUids
        // use closes the cursor when mapping finishes or throws.
        __db.query(androidx.sqlite.db.SimpleSQLiteQuery(sql, args.toTypedArray())).use { c ->
            buildList {
                // Each cursor row is read three times: as the statement, then as Person and
                // XLangMapEntry. Person is LEFT JOINed, so a statement without a Person reads
                // personUid 0, and its person becomes null.
                while(c.moveToNext()) add(c.readRow { StatementEntityWithDisplayDetails() }.also { statement ->
                    statement.person = c.readRow { Person() }.takeIf { it.personUid != 0L }
                    // The language map entry is kept only when the subquery found a valueLangMap
                    // for this verb.
                    statement.xlangMapEntry = c.readRow { XLangMapEntry() }.takeIf { it.valueLangMap != null }
                })
            }
        }
    }

    /**
     * contentEntryUid 0 widens the query to all content. Statements with no registration form one
     * group, whose contextRegistration is null. resultSuccess is 0 when the highest
     * resultCompletion in the group is 0, and otherwise it is the highest resultSuccess.
     */
    override fun findSessionsForPerson(personUid: Long, contentEntryUid: Long) = __db.pagedQuery(
        "SELECT contextRegistration, MIN(timestamp) AS startDate, SUM(resultDuration) AS duration, " +
            "MAX(resultScoreRaw) AS resultScore, MAX(resultScoreMax) AS resultMax, " +
            "MAX(resultScoreScaled) AS resultScoreScaled, CASE WHEN NOT MAX(resultCompletion) THEN 0 " +
            "ELSE MAX(resultSuccess) END AS resultSuccess FROM StatementEntity " +
            "WHERE statementPersonUid = ? AND (? = 0 OR statementContentEntryUid = ?) " +
            "GROUP BY contextRegistration ORDER BY startDate DESC",
        arrayOf(personUid, contentEntryUid, contentEntryUid), arrayOf("StatementEntity"), { PersonWithSessionsDisplay() })

    /**
     * The query uses IS rather than =, so a null contextRegistration matches statements without a
     * registration, the same group that findSessionsForPerson returns with a null key. The verb
     * and object text come from correlated subqueries, where a uid of 0 never matches.
     */
    override fun findSessionDetailForPerson(personUid: Long, contextRegistration: String?) = __db.pagedQuery(
        "SELECT StatementEntity.*, (SELECT valueLangMap FROM XLangMapEntry WHERE verbLangMapUid != 0 AND " +
            "verbLangMapUid = StatementEntity.statementVerbUid) AS verbDisplay, (SELECT valueLangMap FROM " +
            "XLangMapEntry WHERE objectLangMapUid != 0 AND objectLangMapUid = StatementEntity.xObjectUid) AS " +
            "objectDisplay FROM StatementEntity WHERE statementPersonUid = ? AND contextRegistration IS ? " +
            "ORDER BY timestamp DESC",
        arrayOf(personUid, contextRegistration), arrayOf("StatementEntity", "XLangMapEntry"),
        { StatementWithSessionDetailDisplay() })

    /**
     * Only persons with at least one statement appear. The label is "first last", so a null first
     * or last name makes the whole label null, and DISTINCT applies to uid and label together.
     */
    override suspend fun findStatementPersons() = __db.io { __db.queryList("SELECT DISTINCT Person.personUid AS uid, " +
        "Person.firstNames || ' ' || Person.lastName AS labelName FROM StatementEntity JOIN Person ON " +
        "Person.personUid = StatementEntity.statementPersonUid ORDER BY labelName", factory = ::UidAndLabel) }

    /**
     * An inner join, so statements whose content entry uid has no ContentEntry row are left out.
     */
    override suspend fun findStatementContent() = __db.io { __db.queryList("SELECT DISTINCT " +
        "ContentEntry.contentEntryUid AS uid, ContentEntry.title AS labelName FROM StatementEntity JOIN ContentEntry ON " +
        "ContentEntry.contentEntryUid = StatementEntity.statementContentEntryUid ORDER BY labelName", factory = ::UidAndLabel) }

    /**
     * Verb uid 0 is excluded. The LEFT JOIN keeps verbs without a VerbEntity row, whose urlId is
     * then null. display is null when no XLangMapEntry has this verbLangMapUid, and such rows sort
     * first.
     */
    override suspend fun findStatementVerbs() = __db.io { __db.queryList("SELECT DISTINCT StatementEntity.statementVerbUid " +
        "AS verbUid, (SELECT valueLangMap FROM XLangMapEntry WHERE verbLangMapUid != 0 AND verbLangMapUid = " +
        "StatementEntity.statementVerbUid) AS display, VerbEntity.urlId FROM StatementEntity LEFT JOIN VerbEntity ON " +
        "VerbEntity.verbUid = StatementEntity.statementVerbUid WHERE statementVerbUid != 0 ORDER BY display",
        factory = ::VerbDisplay) }
}

/** "?, ?" for a list bound into IN (...), or "0" when the list is empty so the IN list is never empty. */
private fun inList(list: List<*>) = list.map { "?" }.ifEmpty { listOf("0") }.joinToString()
