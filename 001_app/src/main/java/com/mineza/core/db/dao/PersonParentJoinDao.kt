/*
 * Declares suspend operations on PersonParentJoin records: insertion, lookups by minor person or
 * uid, an existence check, parent-enrolment requirements filtered by class uid, and replication of
 * all records, of a new node or of one change.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ParentEnrolmentRequired
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

abstract class PersonParentJoinDao {

    /**
     * Returns a Long; the replicate wrapper fills it with the entity's uid.
     */
    abstract suspend fun insertAsync(entity: PersonParentJoin): Long

    abstract suspend fun findParentEnrolmentRequired(minorPersonUid: Long,
                                                 clazzUidFilter: Long): List<ParentEnrolmentRequired>

    abstract suspend fun findByMinorPerson(minorPersonUid: Long): List<PersonParentJoin>


    abstract suspend fun existsForMinor(minorPersonUid: Long): Boolean


    abstract suspend fun replicateAll()

    abstract suspend fun replicateNode(newNodeId: Long)

    abstract suspend fun replicateChange(personParentJoin: PersonParentJoin)

    abstract suspend fun findWithMinorPerson(uid: Long): PersonParentJoinWithMinorPerson?


    abstract suspend fun findWithMinorPersonByUid(uid: Long): PersonParentJoinWithMinorPerson?

}
