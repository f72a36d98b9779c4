/*
 * Answers the repository-side StatementDao calls from the local _dao, forwarding the three lookup
 * lists and both replication steps unchanged. None of these methods reads the stored _db, _repo,
 * _httpClient, _clientId or _endpoint, so no call here reaches the network.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.UidAndLabel
import com.mineza.lib.db.entities.VerbDisplay
import io.ktor.client.HttpClient

/**
 * StatementDao seen through the repository: every call is answered by the local _dao.
 */
class StatementDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: StatementDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): StatementDao() {
    override suspend fun findStatementPersons(): List<UidAndLabel> = _dao.findStatementPersons()

    override suspend fun findStatementContent(): List<UidAndLabel> = _dao.findStatementContent()

    override suspend fun findStatementVerbs(): List<VerbDisplay> = _dao.findStatementVerbs()

    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
