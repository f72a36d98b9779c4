/*
 * Serves XLangMapEntryDao through the repository by forwarding every call straight to the local
 * _dao with its arguments unchanged. This covers the bulk insert, both lookups and both
 * replication steps. The database, repo provider, HTTP client, client id and endpoint are held,
 * but no method here reads them.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.XLangMapEntry
import io.ktor.client.HttpClient

/**
 * XLangMapEntryDao seen through the repository: every call is answered by the local _dao.
 */
class XLangMapEntryDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: XLangMapEntryDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): XLangMapEntryDao() {
    /**
     * Any key assignment or timestamping is left to _dao.
     */
    override fun insert(entities: List<XLangMapEntry>) = _dao.insert(entities)

    override fun findByObjectAndLanguage(objectUid: Long, langUid: Long): XLangMapEntry? = _dao.findByObjectAndLanguage(objectUid, langUid)

    override fun findByVerbAndLanguage(actionUid: Long, langUid: Long): XLangMapEntry? = _dao.findByVerbAndLanguage(actionUid, langUid)

    override suspend fun replicateFromChangeLog() = _dao.replicateFromChangeLog()

    override suspend fun replicateForDestination(destNodeId: Long) = _dao.replicateForDestination(destNodeId)
}
