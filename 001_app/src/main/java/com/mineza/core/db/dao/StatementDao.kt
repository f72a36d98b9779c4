package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.PersonWithAttemptsSummary
import com.mineza.lib.db.entities.PersonWithSessionsDisplay
import com.mineza.lib.db.entities.StatementEntity
import com.mineza.lib.db.entities.StatementEntityWithDisplayDetails
import com.mineza.lib.db.entities.StatementWithSessionDetailDisplay
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.lib.db.entities.VerbDisplay

/**
 * Replication steps of the StatementEntity table (table id 60): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class StatementDao : BaseDao<StatementEntity> {

    abstract suspend fun replicateChange()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /** The people with statements on a content entry, each with their attempts, time, best score and last access, latest first. */
    open fun findPersonsWithContentEntryAttempts(contentEntryUid: Long): DataSource.Factory<Int, PersonWithAttemptsSummary> =
        throw UnsupportedOperationException()

    /**
     * The statements made from fromDate to toDate (0: no end), newest first, with their person and the text of their
     * verb; an empty uid list leaves that field unfiltered.
     */
    open suspend fun findStatementsForReport(fromDate: Long, toDate: Long, personUids: List<Long>, verbUids: List<Long>,
        contentEntryUids: List<Long>): List<StatementEntityWithDisplayDetails> = throw UnsupportedOperationException()

    /** The sessions (statements of one registration) of a person, newest first; contentEntryUid 0 for all content. */
    open fun findSessionsForPerson(personUid: Long, contentEntryUid: Long): DataSource.Factory<Int, PersonWithSessionsDisplay> =
        throw UnsupportedOperationException()

    /** The statements of one session of a person, newest first, with the texts of their verb and object. */
    open fun findSessionDetailForPerson(personUid: Long, contextRegistration: String?):
        DataSource.Factory<Int, StatementWithSessionDetailDisplay> = throw UnsupportedOperationException()

    /** The persons who made statements, by name. */
    open suspend fun findStatementPersons(): List<UidAndLabel> = throw UnsupportedOperationException()

    /** The content entries that statements were made in, by title. */
    open suspend fun findStatementContent(): List<UidAndLabel> = throw UnsupportedOperationException()

    /** The verbs of the statements, with their text and URL id. */
    open suspend fun findStatementVerbs(): List<VerbDisplay> = throw UnsupportedOperationException()
}
