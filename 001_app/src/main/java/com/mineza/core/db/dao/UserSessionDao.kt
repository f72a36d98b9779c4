/*
 * Declares the user-session operations an implementation must supply. These cover counting and
 * listing this node's sessions, changing a session's status and finding which client nodes have
 * active sessions for given person, group, clazz or school uids. They also cover clearing local
 * sessions, inserting one, and two replication steps, one of which takes the node to send to.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson

/**
 * User sessions (table id 679). replicateUpdate and updateNodeId are its replication steps.
 */
abstract class UserSessionDao {

    abstract suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int

    abstract suspend fun updateSessionStatus(sessionUid: Long, newStatus: Int, reason: Int)

    abstract suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long>

    abstract suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long>

    abstract suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>): List<Long>

    abstract suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>): List<Long>

    abstract suspend fun findAllLocalSessionsAsync(): List<UserSessionAndPerson>

    abstract fun findAllLocalSessionsLive(): LiveData<List<UserSessionAndPerson>>

    abstract suspend fun clearLocalSessions()

    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun insertSession(session: UserSession): Long

    abstract suspend fun replicateUpdate()
}
