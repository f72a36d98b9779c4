/*
 * Implements ErrorReportDao for the repository layer by passing each of its three calls to _dao;
 * none of the other constructor values is read here.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ErrorReport
import io.ktor.client.HttpClient

/**
 * ErrorReportDao seen through the repository: every call is answered by the local _dao.
 */
class ErrorReportDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ErrorReportDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ErrorReportDao() {
    override suspend fun findByUid(uid: Long): ErrorReport? = _dao.findByUid(uid)

    /**
     * The returned key is whatever _dao.insert returns.
     */
    override suspend fun insert(errorReport: ErrorReport): Long = _dao.insert(errorReport)

    override suspend fun replicate() = _dao.replicate()
}
