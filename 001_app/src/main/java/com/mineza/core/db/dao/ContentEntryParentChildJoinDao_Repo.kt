package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.ContentEntryParentChildJoin
import io.ktor.client.HttpClient

/**
 * ContentEntryParentChildJoinDao seen through the repository: every call is answered by the local _dao.
 */
class ContentEntryParentChildJoinDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ContentEntryParentChildJoinDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ContentEntryParentChildJoinDao() {
    /**
     * Passes parent, entries and lct on unchanged, so lct is whatever the caller supplies; neither
     * this class nor the replicate wrapper stamps it.
     */
    override suspend fun updateParentAndLct(parent: Long, entries: List<Long>, lct: Long) = _dao.updateParentAndLct(parent, entries, lct)

    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateByUid(uid: Long) = _dao.replicateByUid(uid)

    /**
     * Returns whatever _dao.insert returns; if _dao is a
     * ContentEntryParentChildJoinDao_ReplicateWrapper, that is the uid the key manager assigned
     * when cepcjUid was 0.
     */
    override suspend fun insert(childJoin2: ContentEntryParentChildJoin): Long = _dao.insert(childJoin2)
}
