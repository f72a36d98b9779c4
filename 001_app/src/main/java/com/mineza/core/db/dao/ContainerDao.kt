/*
 * Declares the container operations that ContainerDao_ReplicateWrapper and ContainerDao_Repo
 * delegate to; of these, only insertContainer gets a stamping step in the wrapper.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContainerUidAndMimeType

/**
 * Containers of content entries: lookups of the latest one, its size, and replication.
 */
abstract class ContainerDao {

    /**
     * Unlike the other lookups this one is not suspending, so it can be called outside a
     * coroutine.
     */
    abstract fun findByUid(containerUid: Long): Container?

    abstract suspend fun getContainerByUid(containerUid: Long): Container?

    abstract suspend fun getFileSizeByUid(containerUid: Long): Long

    abstract suspend fun findLatestUidAndMimeType(contentEntryUid: Long, includeFullyDownloaded: Boolean): ContainerUidAndMimeType?

    abstract suspend fun findLatestContainerUid(contentEntryUid: Long): Long

    abstract suspend fun findLatestByContentEntryUid(contentEntryUid: Long): Container?

    abstract suspend fun replicateAll()

    abstract suspend fun replicateForDestination(destination: Long)

    abstract suspend fun updateEntryStats(containerUid: Long, lct: Long)

    /**
     * ContainerDao_ReplicateWrapper returns the container's uid from this call, not the inner
     * DAO's result.
     */
    abstract suspend fun insertContainer(container: Container): Long

}
