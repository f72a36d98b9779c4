/*
 * Implements PersonParentJoinDao by running SQL on __db inside __db.io and turning rows into
 * objects with the given constructors. Lookups key on ppjMinorPersonUid or ppjUid. replicateAll
 * and replicateNode hand table id 512 to the shared replication helpers. findWithMinorPerson makes
 * two reads: first the join row, then the Person it names. findWithMinorPersonByUid reuses that
 * lookup.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.ParentEnrolmentRequired
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson

class PersonParentJoinDao_Impl(private val __db: RoomDatabase) : PersonParentJoinDao() {

    override suspend fun insertAsync(entity: PersonParentJoin): Long = __db.io { __db.insertEntity("PersonParentJoin", "ppjUid", entity) }

    /** The minor's parents who are not enrolled in clazzUidFilter. */
    override suspend fun findParentEnrolmentRequired(minorPersonUid: Long, clazzUidFilter: Long): List<ParentEnrolmentRequired> = __db.io {
        // Inactive joins are dropped, and so is any parent with a ClazzEnrolment row for the
        // class, whatever that row's status. For example, if parents 7 and 8 are joined to the
        // minor and only 7 is enrolled in class 3, only 8's join is returned.
        __db.queryList("SELECT * FROM PersonParentJoin WHERE ppjMinorPersonUid = ? AND NOT ppjInactive " +
            "AND ppjParentPersonUid NOT IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment " +
            "WHERE clazzEnrolmentClazzUid = ?)", minorPersonUid, clazzUidFilter, factory = ::ParentEnrolmentRequired) }

    override suspend fun findByMinorPerson(minorPersonUid: Long): List<PersonParentJoin> = __db.io {
        __db.queryList("SELECT * FROM PersonParentJoin WHERE ppjMinorPersonUid = ?", minorPersonUid, factory = ::PersonParentJoin) }

    override suspend fun existsForMinor(minorPersonUid: Long): Boolean = __db.io {
        // EXISTS gives 1 or 0, so any non-zero value means at least one join row names the minor,
        // active or inactive.
        __db.queryLong("SELECT EXISTS(SELECT 1 FROM PersonParentJoin WHERE ppjMinorPersonUid = ?)", minorPersonUid) != 0L }

    override suspend fun replicateAll() = __db.replicateTable(512)

    override suspend fun replicateNode(newNodeId: Long) = __db.replicateTableToNode(512, newNodeId)

    /** Writes the changed join (the wrapper has stamped its ppjLct). */
    override suspend fun replicateChange(personParentJoin: PersonParentJoin): Unit = __db.io {
        __db.updateEntity("PersonParentJoin", "ppjUid", personParentJoin)
    }

    override suspend fun findWithMinorPerson(uid: Long): PersonParentJoinWithMinorPerson? = __db.io {
        __db.queryOne("SELECT * FROM PersonParentJoin WHERE ppjUid = ?", uid, factory = ::PersonParentJoinWithMinorPerson)?.also {
            // This runs only when the join row exists. minorPerson stays null if no Person row has
            // ppjMinorPersonUid.
            it.minorPerson = __db.queryOne("SELECT * FROM Person WHERE personUid = ?", it.ppjMinorPersonUid, factory = ::Person)
        } }

    /**
     * Same lookup as findWithMinorPerson, so both names always give the same result.
     */
    override suspend fun findWithMinorPersonByUid(uid: Long): PersonParentJoinWithMinorPerson? = findWithMinorPerson(uid)
}
