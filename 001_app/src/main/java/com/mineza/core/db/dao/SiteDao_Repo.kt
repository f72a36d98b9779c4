/*
 * Repository-level SiteDao. It holds the database, repo provider, HTTP client, client id and
 * endpoint, and each of its six methods passes the call straight to the wrapped DAO, returning
 * that DAO's result unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.Site
import io.ktor.client.HttpClient

class SiteDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: SiteDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
): SiteDao() {

    override suspend fun getSiteAsync(): Site? {
        return _dao.getSiteAsync()
    }

    override suspend fun getSiteAuthSaltAsync(): String? {
        return _dao.getSiteAuthSaltAsync()
    }

    override suspend fun replaceAsync(site: Site): Long {
        // Unlike the replicate wrapper, this sets no uid or change time; the Long comes from the
        // delegate.
        return _dao.replaceAsync(site)
    }

    override suspend fun initSiteAsync() {
        _dao.initSiteAsync()
    }

    override suspend fun setNodeIdAsync(newNodeId: Long) {
        _dao.setNodeIdAsync(newNodeId)
    }

    override suspend fun updateSiteAsync(workspace: Site) {
        _dao.updateSiteAsync(workspace)
    }
}
