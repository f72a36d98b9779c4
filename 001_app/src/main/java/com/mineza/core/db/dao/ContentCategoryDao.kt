/*
 * Both steps are suspend functions, so callers need a coroutine.
 */
package com.mineza.core.db.dao

/**
 * Replication of content categories.
 */
abstract class ContentCategoryDao {

    abstract suspend fun replicateFromChangeLog()

    abstract suspend fun replicateForDestination(destination: Long)

}
