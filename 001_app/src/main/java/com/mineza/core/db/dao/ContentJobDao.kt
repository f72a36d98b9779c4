/*
 * Declares lookups of a ContentJob by uid in blocking, suspending and LiveData forms, plus an
 * insert and reads and writes of the job's metered and download permission.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.ContentJob

/**
 * Content jobs and whether they may download on the current connection.
 */
abstract class ContentJobDao {

    /**
     * Not suspending, so the result is computed before the call returns on the caller's thread.
     */
    abstract fun findByUid(contentJobUid: Long): ContentJob?

    abstract suspend fun findByUidAsync(contentJobUid: Long): ContentJob?

    abstract fun isMeteredAllowedLiveData(contentJobUid: Long): LiveData<Boolean>

    abstract suspend fun insertAsync(entity: ContentJob): Long

    abstract suspend fun isAllowedToDownloadAsync(contentJobUid: Long): Boolean

    abstract suspend fun updateMeteredAsync(contentJobUid: Long, metered: Boolean)

}
