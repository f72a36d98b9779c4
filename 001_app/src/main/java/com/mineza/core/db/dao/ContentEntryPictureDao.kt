/*
 * Declares ContentEntryPicture access as two groups: abstract calls every subclass must implement,
 * and open async calls that throw UnsupportedOperationException unless overridden.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryPicture

/**
 * Pictures of content entries.
 */
abstract class ContentEntryPictureDao {

    abstract suspend fun update(cep: ContentEntryPicture)

    abstract suspend fun insert(contentEntryPicture: ContentEntryPicture): Long

    /**
     * Nullable: a content entry with no picture may give null, so callers must handle it.
     */
    abstract suspend fun getLatestPicture(contentEntryUid: Long): ContentEntryPicture?

    abstract suspend fun replicateAll()

    abstract suspend fun replicateByUid(cepUid: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open suspend fun findByContentEntryUidAsync(entryUid: Long): ContentEntryPicture? = throw UnsupportedOperationException()

    /**
     * A subclass that does not override this still compiles, and calling it throws
     * UnsupportedOperationException at run time; the same holds for each open member below.
     */
    open suspend fun replicateAllAsync(): Unit = throw UnsupportedOperationException()

    open suspend fun replicateByNewNodeIdAsync(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun updateAsync(picture: ContentEntryPicture): Unit = throw UnsupportedOperationException()

    /**
     * Declared to return a Long, but the base version throws before returning anything.
     */
    open suspend fun insertAsync(entity: ContentEntryPicture): Long = throw UnsupportedOperationException()
}
