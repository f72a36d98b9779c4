package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import io.ktor.client.HttpClient

/**
 * ClazzAssignmentRollUpDao seen through the repository: every call is answered by the local _dao.
 */
class ClazzAssignmentRollUpDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ClazzAssignmentRollUpDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ClazzAssignmentRollUpDao() {
}
