/*
 * Declares the reads and writes on a container's entries. A container's entries can be read with
 * their files, with only their MD5 sums, or one at a time by path; several calls come in both a
 * blocking and a suspend form.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerEntry
import com.mineza.lib.db.entities.ContainerEntryWithContainerEntryFile
import com.mineza.lib.db.entities.ContainerEntryWithMd5

/**
 * The entries (paths) of a container, each pointing at a ContainerEntryFile.
 */
abstract class ContainerEntryDao {

    abstract fun insert(entry: ContainerEntry): Long

    abstract suspend fun insertAsync(entry: ContainerEntry): Long

    abstract fun deleteByContentEntryUid(contentEntryUid: Long)

    abstract suspend fun deleteByJobUidAsync(jobUid: Long)

    /**
     * Blocking form of findByContainerUidWithFileAsync.
     */
    abstract fun findByContainerUidWithFile(containerUid: Long): List<ContainerEntryWithContainerEntryFile>

    abstract suspend fun findByContainerUidWithFileAsync(containerUid: Long): List<ContainerEntryWithContainerEntryFile>

    abstract fun findMd5ByContainerUid(containerUid: Long): List<ContainerEntryWithMd5>

    /**
     * Null when the container has no entry at that path.
     */
    abstract fun findByContainerUidAndPath(containerUid: Long, path: String): ContainerEntryWithContainerEntryFile?

    abstract suspend fun insertListAsync(entries: List<ContainerEntry>)

    /**
     * Takes only an MD5 sum, so no ContainerEntry object is built by the caller.
     */
    abstract suspend fun insertFromMd5Async(containerUid: Long, path: String, md5: String)

}
