/*
 * Passes MessageRead inserts and replication to _dao unchanged and returns what it returns.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.MessageRead
import io.ktor.client.HttpClient

/**
 * MessageReadDao seen through the repository: every call is answered by the local _dao.
 */
class MessageReadDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: MessageReadDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): MessageReadDao() {
    /**
     * Unlike the replicate wrapper, this forwards the list without stamping, so keys and change
     * times are set only if _dao sets them.
     */
    override suspend fun insertListAsync(entityList: List<MessageRead>) = _dao.insertListAsync(entityList)

    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateOnNewNodeChats(newNodeId: Long) = _dao.replicateOnNewNodeChats(newNodeId)
}
