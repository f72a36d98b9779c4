package com.mineza.core.db.dao

/**
 * Replication steps of the PersonPicture table (table id 50): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class PersonPictureDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
