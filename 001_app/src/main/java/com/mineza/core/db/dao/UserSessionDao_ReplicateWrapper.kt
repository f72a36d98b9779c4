/*
 * Wraps another UserSessionDao and forwards every call except insertSession to it with the same
 * arguments, returning its result unchanged. insertSession fills in the row's key and timestamp
 * before it delegates. The key comes from the primary-key manager of the database that activeDb
 * resolves for _db.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.UserSession
import com.mineza.lib.db.entities.UserSessionAndPerson
import com.mineza.door.ext.activeDb
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.util.systemTimeInMillis

class UserSessionDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: UserSessionDao,
) :UserSessionDao() {

    /**
     * Returns the number of local sessions
     */
    override suspend fun countAllLocalSessionsAsync(maxDateOfBirth: Long): Int {
        return _dao.countAllLocalSessionsAsync(maxDateOfBirth)
    }


    override suspend fun updateSessionStatus(sessionUid: Long, newStatus: Int,
            reason: Int) {
        return _dao.updateSessionStatus(sessionUid, newStatus, reason)
    }

    override suspend fun findActiveNodeIdsByPersonUids(personUids: List<Long>): List<Long> {
        return _dao.findActiveNodeIdsByPersonUids(personUids)
    }

    override suspend
    fun findActiveNodesIdsByGroupUids(groupUids: List<Long>): List<Long> {
        return _dao.findActiveNodesIdsByGroupUids(groupUids)
    }

    override suspend fun findAllActiveNodeIdsWithClazzBasedPermission(
        clazzUids: List<Long>,
    ): List<Long> {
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
        return _dao.findAllLocalSessionsLive()
    }


    override suspend fun clearLocalSessions() {
        return _dao.clearLocalSessions()
    }


    override suspend fun updateNodeId(newNodeId: Long) {
        return _dao.updateNodeId(newNodeId)
    }

    override suspend fun insertSession(session: UserSession): Long {
        // The key manager is looked up through activeDb(_db) on every insert rather than being
        // kept in a field.
        val primaryKeyManager = activeDb(_db).doorPrimaryKeyManager
        // A usUid of 0 counts as unassigned, and any nonzero uid from the caller is kept as it is.
        if(session.usUid == 0L){
            // nextId is called with the fixed value 679. The new id is written into the caller's
            // own session object, so the caller sees it after the call.
            session.usUid = primaryKeyManager.nextId(679)
        }
        // usLct is overwritten on every insert, even if the session already carries a value.
        session.usLct = systemTimeInMillis()
        // The wrapped insert's return value is dropped. The method returns session.usUid, which is
        // either the caller's nonzero uid or the one generated above.
        _dao.insertSession(session)
        return session.usUid
    }

    override suspend fun replicateUpdate() {
        _dao.replicateUpdate()
    }
}
