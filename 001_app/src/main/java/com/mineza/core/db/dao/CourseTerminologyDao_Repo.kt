/*
 * Exposes the CourseTerminologyDao contract by forwarding each overridden call straight to the
 * wrapped _dao and handing back its result unchanged. Reads, writes, paging and maintenance calls
 * therefore behave exactly as they do on the underlying DAO, with nothing added before or after.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.CourseTerminology
import io.ktor.client.HttpClient

class CourseTerminologyDao_Repo(
    private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: CourseTerminologyDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    private val _endpoint: String
) : CourseTerminologyDao() {
    /**
     * The factory handed back is the wrapped DAO's own, so the pages come from that DAO's query.
     */
    override fun getTerminologyPagingSource(): DataSource.Factory<Int, CourseTerminology> {
        return _dao.getTerminologyPagingSource()
    }

    override suspend fun findByUidAsync(uid: Long): CourseTerminology? {
        return _dao.findByUidAsync(uid)
    }

    /**
     * A null from the wrapped DAO is returned as is, with no fallback lookup.
     */
    override suspend fun getTerminologyForClazz(clazzUid: Long):
            CourseTerminology? {
        return _dao.getTerminologyForClazz(clazzUid)
    }

    override suspend fun dropCache() {
        _dao.dropCache()
    }

    override suspend fun updateNodeId(newNodeId: Long) {
        _dao.updateNodeId(newNodeId)
    }

    override suspend fun updateAsync(entity: CourseTerminology): Int {
        return _dao.updateAsync(entity)
    }

    override suspend fun insertAsync(entity: CourseTerminology): Long {
        return _dao.insertAsync(entity)
    }

    /**
     * These expression bodies take their return types from the wrapped DAO's methods.
     */
    override suspend fun clearAll() = _dao.clearAll()

    override suspend fun replicateOnNewNode(newNodeId: Long) = _dao.replicateOnNewNode(newNodeId)
}
