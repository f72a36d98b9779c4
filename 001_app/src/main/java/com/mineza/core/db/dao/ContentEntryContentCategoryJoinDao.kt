package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryContentCategoryJoin

/**
 * The data access object for ContentEntryContentCategoryJoin entities.
 */
abstract class ContentEntryContentCategoryJoinDao : BaseDao<ContentEntryContentCategoryJoin> {

    /**
     * This is the replication pair for join rows, matching replicateSchema and replicateNode in
     * ContentCategorySchemaDao.
     */
    abstract suspend fun replicateJoin()

    abstract suspend fun replicateJoinNode(newNodeId: Long)

}
