package com.mineza.core.db.dao

/**
 * Replication steps of the CoursePicture table (table id 125): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CoursePictureDao {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)
}
