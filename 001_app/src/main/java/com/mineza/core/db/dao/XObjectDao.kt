/*
 * Declares how xAPI object rows are inserted (blocking or suspending), updated, found by their
 * string id, and replicated to all nodes or to one destination.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.XObjectEntity

/**
 * xAPI objects.
 */
abstract class XObjectDao {

    abstract suspend fun replicateForAllNodes()

    abstract suspend fun replicateToDestination(destination: Long)

    abstract fun insert(entity: XObjectEntity): Long

    abstract suspend fun insertAsync(entity: XObjectEntity): Long

    abstract fun update(entity: XObjectEntity)

    abstract fun findByObjectId(id: String): XObjectEntity?

}
