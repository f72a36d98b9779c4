package com.mineza.core.db.dao
import androidx.lifecycle.LiveData
import com.mineza.lib.db.entities.CourseDiscussion

/**
 * Replication steps of the CourseDiscussion table (table id 130): the first queue changed rows for the
 * known nodes, those taking newNodeId queue what that node lacks.
 */
abstract class CourseDiscussionDao {

    abstract suspend fun replicateUpdate()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    /* Read and written through the repository; an implementation overrides those it has a query for. */

    open suspend fun insertListAsync(entityList: List<CourseDiscussion>): Unit = throw UnsupportedOperationException()

    open suspend fun updateListAsync(entityList: List<CourseDiscussion>): Unit = throw UnsupportedOperationException()

    open fun findByUidLive(courseDiscussionUid: Long): LiveData<CourseDiscussion?> = throw UnsupportedOperationException()

    open suspend fun replaceListAsync(list: List<CourseDiscussion>): Unit = throw UnsupportedOperationException()

    open suspend fun clearAllAsync(): Unit = throw UnsupportedOperationException()

    open suspend fun updateNodeId(newNodeId: Long): Unit = throw UnsupportedOperationException()

    open suspend fun updateActive( cbUid: Long, active: Boolean, changeTime: Long, ): Unit = throw UnsupportedOperationException()
}
