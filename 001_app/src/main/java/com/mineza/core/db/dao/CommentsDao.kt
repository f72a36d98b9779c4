/*
 * Declares the comment lookups and updates that a concrete DAO must supply for Comments. It
 * inherits BaseDao and OneToManyJoinDao for that entity.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Comments
import com.mineza.lib.db.entities.CommentsWithPerson

abstract class CommentsDao : BaseDao<Comments>, OneToManyJoinDao<Comments> {

    /**
     * Narrows getByEntity to one submitter and pages joined CommentsWithPerson rows.
     */
    abstract fun getByEntityAndSubmitter(entityType: Int, entityUid: Long,
                                                     submitterUid: Long): DataSource.Factory<Int, CommentsWithPerson>

    abstract fun getByEntity(entityType: Int,  entityUid: Long) : DataSource.Factory<Int, CommentsWithPerson>

    abstract suspend fun syncAsync()

    abstract suspend fun updateNodeIdAsync(newNodeId: Long)

    /**
     * The changeTime argument is passed alongside the flag so implementations can record when the
     * change happened.
     */
    abstract suspend fun setInActive(commentsUid: Long, inActive: Boolean, changeTime: Long)

}
