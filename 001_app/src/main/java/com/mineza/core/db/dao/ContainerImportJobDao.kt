/*
 * Declares the writes on import jobs: whole-row insert and update, plus narrow updates keyed by
 * importJobUid.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContainerImportJob

/**
 * Container import jobs: their status, progress, session and completion.
 */
abstract class ContainerImportJobDao {

    abstract fun insert(entity: ContainerImportJob): Long

    abstract fun update(entity: ContainerImportJob)

    abstract fun updateStatusIfPending(importJobUid: Long)

    abstract fun updateProgress(importJobUid: Long, bytesSoFar: Long, contentLength: Long)

    abstract fun updateJobStatus(importJobUid: Long, status: Long)

    /**
     * Sets the completion flag and a container uid in one call.
     */
    abstract fun updateImportCompleted(importJobUid: Long, importCompleted: Boolean, containerUid: Long)

    /**
     * sessionId may be null.
     */
    abstract fun updateSessionId(importJobUid: Long, sessionId: String?)

}
