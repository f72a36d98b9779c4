/*
 * Implements ClazzDao by passing nearly every query and write straight to the wrapped local
 * `_dao`, so reads come from the local database and changes go only there. The one exception,
 * findByClazzCodeFromWeb, calls the remote endpoint over HTTP with repository headers and this
 * client's id, and returns null when the server replies with no content. Paged and LiveData
 * results are the local DAO's own objects, so their updates track local changes. No method here
 * copies data between the remote server and the local database.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.Clazz
import com.mineza.lib.db.entities.ClazzWithDisplayDetails
import com.mineza.lib.db.entities.ClazzWithHolidayCalendarAndSchoolAndTerminology
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails
import com.mineza.lib.db.entities.ClazzWithSchool
import com.mineza.lib.db.entities.UidAndLabel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import com.mineza.door.DoorRepoProvider
import com.mineza.door.http.addRepoHeaders

/**
 * `_endpoint` is the base URL that the remote lookup's route is appended to, and `_clientId` is
 * sent as a header on that request.
 */
class ClazzDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ClazzDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String,
) : ClazzDao() {

    /**
     * Local lookup only; a code that exists only on the server returns null here, while
     * findByClazzCodeFromWeb would find it.
     */
    override suspend fun findByClazzCode(code: String): Clazz? {
        val _result = _dao.findByClazzCode(code)
        return _result
    }

    override suspend fun findByClazzCodeFromWeb(code: String): Clazz? {
        val _response = _httpClient.get {
            url {
                takeFrom(_endpoint)
                // The route is added to the existing path, so a base path of "api/" becomes
                // "api/ClazzDao/findByClazzCodeFromWeb". The endpoint's path must end with a
                // slash, or the two segments run together.
                encodedPath = "${encodedPath}ClazzDao/findByClazzCodeFromWeb"
            }
            addRepoHeaders(_repo)
            // Sends `_clientId` in the x-nid header, alongside the headers that addRepoHeaders
            // adds from `_repo`.
            header("x-nid", _clientId)
            parameter("code", code)
        }
        // The server answers with no content when no class has this code
        if (_response.status == HttpStatusCode.NoContent) {
            return null
        }
        // Any status other than 204 is read as a Clazz body.
        val _result = _response.body<Clazz>()
        return _result
    }

    override suspend fun findByUidAsync(uid: Long): Clazz? {
        val _result = _dao.findByUidAsync(uid)
        return _result
    }

    override suspend fun findByUidWithHolidayCalendarAsync(uid: Long): ClazzWithHolidayCalendarAndSchoolAndTerminology? {
        val _result = _dao.findByUidWithHolidayCalendarAsync(uid)
        return _result
    }

    override fun findClazzesWithHolidayCalendar(
        filterUid: Long,
    ): List<ClazzWithHolidayCalendarAndSchoolAndTerminology> {
        return _dao.findClazzesWithHolidayCalendar(filterUid)
    }

    override fun findClazzListProvider(
        searchQuery: String,
        accountPersonUid: Long,
        excludeSelectedClazzList: List<Long>,
        excludeSchoolUid: Long,
        sortOrder: Int,
        filter: Int,
        currentTime: Long,
        permission: Long,
        selectedSchool: Long,
    ): DataSource.Factory<Int, ClazzWithListDisplayDetails> {
        // Returns the local paging factory unchanged, so pages are loaded and invalidated by the
        // local database.
        return _dao.findClazzListProvider(searchQuery, accountPersonUid, excludeSelectedClazzList,
            excludeSchoolUid, sortOrder, filter, currentTime, permission, selectedSchool)
    }

    override suspend fun getClassNamesFromListOfIds(ids: List<Long>): List<UidAndLabel> {
        val _result = _dao.getClassNamesFromListOfIds(ids)
        return _result
    }

    override fun getClazzWithDisplayDetailsLive(
        clazzUid: Long,
        currentTime: Long,
    ): LiveData<ClazzWithDisplayDetails?> {
        // Observers only see changes made to the local database.
        return _dao.getClazzWithDisplayDetailsLive(clazzUid, currentTime)
    }

    override suspend fun getClazzWithSchool(clazzUid: Long): ClazzWithSchool? {
        val _result = _dao.getClazzWithSchool(clazzUid)
        return _result
    }

    override suspend fun personHasPermissionWithClazz(
        accountPersonUid: Long,
        clazzUid: Long,
        permission: Long,
    ): Boolean {
        val _result = _dao.personHasPermissionWithClazz(accountPersonUid, clazzUid, permission)
        return _result
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun setNewNodeId(newNodeId: Long) {
        // Only forwards the call. Any ordering with replicateOnNewNode is left to the caller.
        _dao.setNewNodeId(newNodeId)
    }

    override suspend fun selectDelegatablePermissions(
        accountPersonUid: Long,
        clazzUid: Long,
    ): List<Long> {
        val _result = _dao.selectDelegatablePermissions(accountPersonUid, clazzUid)
        return _result
    }

    override suspend fun updateAsync(entity: Clazz): Int {
        val _result = _dao.updateAsync(entity)
        return _result
    }

    override suspend fun updateTimeChanged(clazzUid: Long, timeChanged: Long) {
        _dao.updateTimeChanged(clazzUid, timeChanged)
    }

    override suspend fun insertAsync(entity: Clazz): Long {
        val _result = _dao.insertAsync(entity)
        return _result
    }

    /**
     * The expression body returns whatever the local DAO returns, without wrapping it.
     */
    override suspend fun replicateDelete() = _dao.replicateDelete()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
