/*
 * Declares the replication entry points that every ClazzContentJoin DAO implements alongside
 * BaseDao.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ClazzContentJoin

abstract class ClazzContentJoinDao : BaseDao<ClazzContentJoin> {

    abstract suspend fun replicateAll()

    abstract suspend fun replicateNode(newNodeId: Long)
}
