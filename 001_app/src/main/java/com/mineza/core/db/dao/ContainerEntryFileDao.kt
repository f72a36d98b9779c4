package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath

/**
 * The stored files of container entries, found and shared by MD5 sum.
 */
abstract class ContainerEntryFileDao {

    abstract suspend fun deleteByUids(uids: List<Long>)

    abstract fun findByMd5s(md5s: List<String>): List<ContainerEntryFile>

    abstract suspend fun findByMd5sAsync(md5s: List<String>): List<ContainerEntryFile>

    abstract suspend fun findByMd5Async(md5: String): ContainerEntryFile?

    abstract suspend fun filterExistingMd5s(md5s: List<String>): List<String>

    abstract suspend fun findOrphanedFileUidsAndPaths(limit: Int): List<ContainerEntryFileUidAndPath>

    /** The files that the entries of one container point to. */
    abstract suspend fun findUidsAndPathsByContainerUid(containerUid: Long): List<ContainerEntryFileUidAndPath>

    abstract suspend fun insertAllAsync(files: List<ContainerEntryFile>)

    abstract fun insertFile(file: ContainerEntryFile): Long

    abstract suspend fun insertFileAsync(file: ContainerEntryFile): Long

}
