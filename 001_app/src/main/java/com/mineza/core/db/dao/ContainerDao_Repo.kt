/*
 * Each method forwards its arguments unchanged to _dao and returns its result, so whether an
 * inserted container gets a key or cntLct depends on what _dao is, for example a
 * ContainerDao_ReplicateWrapper. Exceptions from _dao reach the caller unchanged.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType
import io.ktor.client.HttpClient

/**
 * ContainerDao seen through the repository: every call is answered by the local _dao.
 */
class ContainerDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: ContainerDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): ContainerDao() {
    /**
     * Not suspending, so it blocks the caller for as long as _dao.findByUid takes.
     */
    override fun findByUid(containerUid: Long): Container? = _dao.findByUid(containerUid)

    override suspend fun getContainerByUid(containerUid: Long): Container? = _dao.getContainerByUid(containerUid)

    override suspend fun getFileSizeByUid(containerUid: Long): Long = _dao.getFileSizeByUid(containerUid)

    override suspend fun findLatestUidAndMimeType(contentEntryUid: Long, includeFullyDownloaded: Boolean): ContainerUidAndMimeType? = _dao.findLatestUidAndMimeType(contentEntryUid, includeFullyDownloaded)

    override suspend fun findLatestContainerUid(contentEntryUid: Long): Long = _dao.findLatestContainerUid(contentEntryUid)

    override suspend fun findLatestByContentEntryUid(contentEntryUid: Long): Container? = _dao.findLatestByContentEntryUid(contentEntryUid)

    /**
     * Both replication steps run only through the local _dao.
     */
    override suspend fun replicateAll() = _dao.replicateAll()

    override suspend fun replicateForDestination(destination: Long) = _dao.replicateForDestination(destination)

    override suspend fun updateEntryStats(containerUid: Long, lct: Long) = _dao.updateEntryStats(containerUid, lct)

    /**
     * The returned Long is whatever _dao returns; through a ContainerDao_ReplicateWrapper that is
     * the container's uid after key assignment.
     */
    override suspend fun insertContainer(container: Container): Long = _dao.insertContainer(container)
}
