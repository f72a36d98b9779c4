/*
 * Backs CourseDiscussionDao with __db for its replication steps (table id 130), a live lookup by
 * uid and a replacing insert. Every other open method keeps the base version, which throws
 * UnsupportedOperationException.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.CourseDiscussion

/**
 * Writes pending rows for CourseDiscussion into its replicate table, as DoorEntityMetadataMap describes it.
 */
class CourseDiscussionDao_Impl(private val __db: RoomDatabase) : CourseDiscussionDao() {

    override suspend fun replicateUpdate() = __db.replicateTable(130)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(130, newNodeId)

    /**
     * The LiveData holds null while no row has that uid.
     */
    override fun findByUidLive(courseDiscussionUid: Long): LiveData<CourseDiscussion?> = __db.liveQuery("CourseDiscussion") {
        __db.queryOne("SELECT * FROM CourseDiscussion WHERE courseDiscussionUid = ?", courseDiscussionUid, factory = ::CourseDiscussion)
    }

    override suspend fun replaceListAsync(list: List<CourseDiscussion>): Unit = __db.io {
        // replace = true overwrites a row that already has the same courseDiscussionUid.
        list.forEach { __db.insertEntity("CourseDiscussion", "courseDiscussionUid", it, replace = true) }
    }
}
