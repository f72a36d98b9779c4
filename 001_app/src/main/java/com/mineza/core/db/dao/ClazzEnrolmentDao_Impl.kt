package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ClazzEnrolment
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode

/**
 * Writes pending rows for ClazzEnrolment into its replicate table, as DoorEntityMetadataMap describes it.
 */
class ClazzEnrolmentDao_Impl(private val __db: RoomDatabase) : ClazzEnrolmentDao() {

    /** The person's active enrolment in the course (the latest joined). */
    override suspend fun findByPersonUidAndClazzUidAsync(personUid: Long, clazzUid: Long): ClazzEnrolment? = __db.io {
        __db.queryOne("SELECT * FROM ClazzEnrolment WHERE clazzEnrolmentPersonUid = ? AND clazzEnrolmentClazzUid = ? " +
            "AND clazzEnrolmentActive ORDER BY clazzEnrolmentDateJoined DESC", personUid, clazzUid, factory = ::ClazzEnrolment) }

    override suspend fun replicateChange() = __db.replicateTable(65)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(65, newNodeId)
}
