package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerEntryFile
import com.mineza.lib.db.entities.ContainerEntryFileUidAndPath

abstract class ContainerEntryFileDao {

    abstract suspend fun deleteByUids(uids: List<Long>)

    abstract fun findByMd5s(md5s: List<String>): List<ContainerEntryFile>

    abstract suspend fun findByMd5sAsync(md5s: List<String>): List<ContainerEntryFile>

    abstract suspend fun findByMd5Async(md5: String): ContainerEntryFile?

    abstract suspend fun filterExistingMd5s(md5s: List<String>): List<String>

    abstract suspend fun findOrphanedFileUidsAndPaths(limit: Int): List<ContainerEntryFileUidAndPath>

    abstract suspend fun insertAllAsync(files: List<ContainerEntryFile>)

    abstract fun insertFile(file: ContainerEntryFile): Long

    abstract suspend fun insertFileAsync(file: ContainerEntryFile): Long

}
