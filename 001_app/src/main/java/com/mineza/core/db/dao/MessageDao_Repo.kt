/*
 * Answers every MessageDao call from _dao and hands back its result unchanged, so paging,
 * replication and insert behave as _dao does; an insert gets a key and change time only when _dao
 * is the replicate wrapper.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.Message
import com.mineza.lib.db.entities.MessageWithPerson
import io.ktor.client.HttpClient

/**
 * MessageDao seen through the repository: every call is answered by the local _dao.
 */
class MessageDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: MessageDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): MessageDao() {
    /**
     * The paging factory is _dao's own, built from the same three arguments.
     */
    override fun findMessagesWithPerson(entityUid: Long, tableId: Int, loggedInPersonUid: Long): DataSource.Factory<Int, MessageWithPerson> = _dao.findMessagesWithPerson(entityUid, tableId, loggedInPersonUid)

    /**
     * Chat and class replication are separate steps, and each one runs locally through _dao.
     */
    override suspend fun replicateChatChanges() = _dao.replicateChatChanges()

    override suspend fun replicateClazzChanges() = _dao.replicateClazzChanges()

    override suspend fun replicateChatMessages(forUserId: Long) = _dao.replicateChatMessages(forUserId)

    override suspend fun replicateClazzMessages(forUserId: Long) = _dao.replicateClazzMessages(forUserId)

    /**
     * Returns _dao's Long; when _dao is the replicate wrapper, that is the message uid.
     */
    override suspend fun insertMessage(message: Message): Long = _dao.insertMessage(message)
}
