/*
 * Declares two suspending replication calls for ContentCategorySchema rows, on top of BaseDao.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentCategorySchema

abstract class ContentCategorySchemaDao : BaseDao<ContentCategorySchema> {

    abstract suspend fun replicateSchema()

    abstract suspend fun replicateNode(newNodeId: Long)

}
