package com.mineza.core.db.dao

/**
 * Replication steps of the PersonAuth2 table (table id 678): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class PersonAuth2Dao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
