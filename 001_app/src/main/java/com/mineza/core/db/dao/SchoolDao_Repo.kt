/*
 * Implements SchoolDao by handing nearly every call to the local _dao and returning its result
 * unchanged. Only findBySchoolCodeFromWeb goes to the network, building a GET from _endpoint, the
 * repo configuration and _clientId. The constructor values are the only state the methods share,
 * and no call order is required.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.School
import com.mineza.lib.db.entities.SchoolWithHolidayCalendar
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import com.mineza.door.DoorRepoProvider
import com.mineza.door.http.configureForRepo

class SchoolDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: SchoolDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): SchoolDao() {
    override suspend fun updateAsync(entity: School): Int {
        return _dao.updateAsync(entity)
    }

    override suspend fun insertAsync(entity: School): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * The paged list comes only from local data; no server request happens here.
     */
    override fun findAllWithMemberCountAndLocation(searchBit: String, personUid: Long, permission: Long, sortOrder: Int): DataSource.Factory<Int, SchoolWithMemberCountAndLocation> {
        return _dao.findAllWithMemberCountAndLocation(searchBit, personUid, permission, sortOrder)
    }

    override suspend fun findBySchoolCode(code: String): School? {
        return _dao.findBySchoolCode(code)
    }

    // Asks the server directly; a No Content reply means there is no matching school.
    override suspend fun findBySchoolCodeFromWeb(code: String): School? {
        val response = _httpClient.get {
            url {
                takeFrom(_endpoint)
                // takeFrom must run first so that encodedPath still holds the endpoint's own path,
                // which the DAO route is appended to. For example, "/api/" becomes
                // "/api/SchoolDao/findBySchoolCodeFromWeb", so the endpoint path should end with a
                // slash.
                encodedPath = "${encodedPath}SchoolDao/findBySchoolCodeFromWeb"
            }
            configureForRepo(_repo)
            // The x-nid header carries this client's id with every request.
            header("x-nid", _clientId)
            parameter("code", code)
        }
        if(response.status == HttpStatusCode.NoContent)
            return null;
        // Any status other than No Content is read as a School body, and this method does not save
        // the result locally.
        return response.body<School>()
    }

    override suspend fun findByUidAsync(schoolUid: Long): School? {
        return _dao.findByUidAsync(schoolUid)
    }

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): SchoolWithHolidayCalendar? {
        return _dao.findByUidWithHolidayCalendarAsync(uid)
    }

    override suspend fun personHasPermissionWithSchool(accountPersonUid: Long, schoolUid: Long, permission: Long): Boolean {
        return _dao.personHasPermissionWithSchool(accountPersonUid, schoolUid, permission)
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    /**
     * Syncing and the replication calls below are handed straight to the local DAO.
     */
    override suspend fun sync() {
        _dao.sync()
    }

    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
