package com.mineza.core.db.dao

/**
 * Replication steps of the School table (table id 164): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class SchoolDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
