/*
 * Implements UserSessionDao by passing each call, with unchanged arguments, to the local _dao and
 * returning its result. Counts, node-id lookups, session lists, status and node-id updates,
 * inserts, clearing and replicateUpdate therefore all behave exactly as _dao does. Key assignment,
 * timestamps and the query filters all come from _dao.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

class UserSessionDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: UserSessionDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String,
) :UserSessionDao() {
    /**
     * maxDateOfBirth reaches _dao as given; this class adds no checks or defaults of its own.
     */
    override suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int {
        return _dao.countAllLocalSessionsAsync(maxDateOfBirth)
    }

    override suspend fun updateSessionStatus(sessionUid: Long, newStatus: Int, reason: Int) {
        return _dao.updateSessionStatus(sessionUid, newStatus, reason)
    }

    override suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long> {
        return _dao.findActiveNodeIdsByPersonUids(personUids)
    }

    override suspend fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long> {
        return _dao.findActiveNodesIdsByGroupUids(groupUids)
    }

    override suspend fun findAllActiveNodeIdsWithClazzBasedPermission(clazzUids: List<Long>):
            List<Long> {
        return _dao.findAllActiveNodeIdsWithClazzBasedPermission(clazzUids)
    }

    override suspend fun findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids: List<Long>):
            List<Long> {
        return _dao.findAllActiveNodeIdsWithSchoolBasedPermission(schoolUids)
    }

    override suspend fun findAllLocalSessionsAsync(): List<UserSessionAndPerson> {
        return _dao.findAllLocalSessionsAsync()
    }

    override fun findAllLocalSessionsLive(): LiveData<List<UserSessionAndPerson>> {
        // The LiveData is _dao's own object, so observers get whatever updates _dao's query emits.
        return _dao.findAllLocalSessionsLive()
    }

    override suspend fun insertSession(session: UserSession): Long {
        // This method sets no uid and no usLct itself. The id returned is whatever
        // _dao.insertSession returns.
        return _dao.insertSession(session)
    }

    override suspend fun clearLocalSessions() {
        return _dao.clearLocalSessions()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        return _dao.updateNodeId(newNodeId)
    }

    /**
     * This is an expression body, so the method returns _dao.replicateUpdate()'s Unit, just as the
     * block-bodied forwards do.
     */
    override suspend fun replicateUpdate() = _dao.replicateUpdate()
}
