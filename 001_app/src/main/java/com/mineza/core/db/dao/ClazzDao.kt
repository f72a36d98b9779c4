package com.mineza.core.db.dao

/**
 * Replication steps of the Clazz table (table id 6): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class ClazzDao {

    abstract suspend fun replicateDelete()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
