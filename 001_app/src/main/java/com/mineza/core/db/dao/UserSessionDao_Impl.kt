/*
 * Implements UserSessionDao with SQL strings run through io, query and write calls on the
 * RoomDatabase. Two shared fragments shape most queries: localActive keeps active sessions of the
 * node named in SyncNode, and activeNodes lists the distinct client node ids behind active
 * sessions. The four node lookups extend activeNodes with an IN clause over persons, group
 * members, clazz enrolments or school members. Local sessions are paired with their Person row by
 * a separate query per session, and the live variant watches the UserSession, SyncNode and Person
 * tables.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson

/** Sessions with usStatus 1 are active; local sessions are those of this node (SyncNode). */
class UserSessionDao_Impl(private val __db: RoomDatabase) : UserSessionDao() {

    /**
     * SyncNode is read with LIMIT 1, so only its first row decides which sessions count as local;
     * with no SyncNode row the subquery yields NULL and no session matches.
     */
    private val localActive = "UserSession.usStatus = 1 AND UserSession.usClientNodeId = (SELECT nodeClientId FROM SyncNode LIMIT 1)"

    /**
     * Ends with a trailing space, so callers append "AND ..." directly; DISTINCT returns each node
     * once even when it holds several active sessions.
     */
    private val activeNodes = "SELECT DISTINCT UserSession.usClientNodeId FROM UserSession WHERE UserSession.usStatus = 1 "

    /** Local active sessions of persons born on or before maxDateOfBirth. */
    override suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int = __db.io { __db.queryLong(
        "SELECT COUNT(*) FROM UserSession JOIN Person ON Person.personUid = UserSession.usPersonUid " +
        "WHERE $localActive AND Person.dateOfBirth <= ?", maxDateOfBirth).toInt() }

    /**
     * usReason is written alongside the status; a sessionUid that matches no row changes nothing.
     */
    override suspend fun updateSessionStatus(sessionUid: Long, newStatus: Int, reason: Int): Unit = __db.io {
        __db.write("UPDATE UserSession SET usStatus = ?, usReason = ? WHERE usUid = ?", newStatus, reason, sessionUid)
    }

    /**
     * The uids are spread as bind arguments after the SQL, in list order, to fill the placeholders
     * of the IN clause.
     */
    override suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long> = __db.io { __db.queryLongs(
        "$activeNodes AND UserSession.usPersonUid IN (${placeholders(personUids)})", *personUids.toTypedArray()) }

    override suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long> = __db.io { __db.queryLongs(
        "$activeNodes AND UserSession.usPersonUid IN (SELECT groupMemberPersonUid FROM PersonGroupMember " +
        "WHERE groupMemberGroupUid IN (${placeholders(groupUids)}))", *groupUids.toTypedArray()) }

    override suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>): List<Long> = __db.io { __db.queryLongs(
        "$activeNodes AND UserSession.usPersonUid IN (SELECT clazzEnrolmentPersonUid FROM ClazzEnrolment " +
        "WHERE clazzEnrolmentClazzUid IN (${placeholders(clazzUids)}))", *clazzUids.toTypedArray()) }

    override suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>): List<Long> = __db.io { __db.queryLongs(
        "$activeNodes AND UserSession.usPersonUid IN (SELECT schoolMemberPersonUid FROM SchoolMember " +
        "WHERE schoolMemberSchoolUid IN (${placeholders(schoolUids)}))", *schoolUids.toTypedArray()) }

    private fun localSessions() = __db.queryList("SELECT * FROM UserSession WHERE $localActive", factory = ::UserSession)
        .map { session ->
            UserSessionAndPerson().also {
                it.userSession = session
                // Runs one Person query per session, so 3 local sessions cost 4 queries in all.
                it.person = __db.queryOne("SELECT * FROM Person WHERE personUid = ?", session.usPersonUid, factory = ::Person)
            }
        }

    override suspend fun findAllLocalSessionsAsync(): List<UserSessionAndPerson> = __db.io { localSessions() }

    override fun findAllLocalSessionsLive(): LiveData<List<UserSessionAndPerson>> =
        __db.liveQuery("UserSession", "SyncNode", "Person") { localSessions() }

    override suspend fun clearLocalSessions(): Unit = __db.io {
        // Deletes every session of this node whatever its usStatus, unlike the reads above, which
        // keep only status 1.
        __db.write("DELETE FROM UserSession WHERE usClientNodeId = (SELECT nodeClientId FROM SyncNode LIMIT 1)")
    }

    override suspend fun updateNodeId(newNodeId: Long) = __db.replicateTableToNode(679, newNodeId)

    override suspend fun insertSession(session: UserSession): Long = __db.io { __db.insertEntity("UserSession", "usUid", session) }

    override suspend fun replicateUpdate() = __db.replicateTable(679)
}
