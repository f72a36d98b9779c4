package com.mineza.core.db.dao

/**
 * Replication steps of the Person table (table id 9): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class PersonDao {

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
