/*
 * Forwards each ChatDao call unchanged to the local _dao, so results, paging and failures are
 * exactly those of _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * ChatDao seen through the repository: every call is answered by the local _dao.
 */
class ChatDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ChatDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ChatDao() {
    override suspend fun replicateChange() = _dao.replicateChange()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)

    /**
     * No key or timestamp is set here; whichever ChatDao _dao is decides the key returned.
     */
    override suspend fun insertAsync(entity: com.mineza.lib.db.entities.Chat): Long = _dao.insertAsync(entity)

    override fun findChatListForPerson(personUid: Long) = _dao.findChatListForPerson(personUid)
}
