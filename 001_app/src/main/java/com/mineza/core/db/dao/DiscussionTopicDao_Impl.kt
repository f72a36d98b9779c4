/*
 * Runs DiscussionTopicDao's calls against the Room database in __db, addressing rows by the
 * discussionTopicUid column. The two replication steps pass table id 131 to replicateTable and
 * replicateTableToNode. Writes and the uid lookup run inside __db.io, and the per-discussion list
 * is built by liveQuery with DiscussionTopic as the table it is tied to.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.DiscussionTopic
import com.mineza.lib.db.entities.DiscussionTopicListDetail

/**
 * Writes pending rows for DiscussionTopic into its replicate table, as DoorEntityMetadataMap describes it.
 */
class DiscussionTopicDao_Impl(private val __db: RoomDatabase) : DiscussionTopicDao() {

    override suspend fun replicateChange() = __db.replicateTable(131)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(131, newNodeId)

    override suspend fun insertAsync(entity: DiscussionTopic): Long = __db.io {
        __db.insertEntity("DiscussionTopic", "discussionTopicUid", entity) }

    override suspend fun updateAsync(entity: DiscussionTopic): Int = __db.io {
        __db.updateEntity("DiscussionTopic", "discussionTopicUid", entity) }

    override suspend fun updateListAsync(entityList: List<DiscussionTopic>): Unit = __db.io {
        // Updates one row per entity inside a single io block, so an empty list writes nothing; if
        // one update throws, the entities after it are not updated.
        entityList.forEach { __db.updateEntity("DiscussionTopic", "discussionTopicUid", it) } }

    override suspend fun findByUidAsync(uid: Long): DiscussionTopic? = __db.io {
        __db.queryOne("SELECT * FROM DiscussionTopic WHERE discussionTopicUid = ?", uid, factory = ::DiscussionTopic) }

    /**
     * Topics that share a discussionTopicIndex fall back to uid order, so index 0 with uids 7 and
     * 3 lists 3 before 7.
     */
    override fun findByDiscussionLive(courseDiscussionUid: Long): LiveData<List<DiscussionTopicListDetail>> =
        __db.liveQuery("DiscussionTopic") {
            __db.queryList("SELECT * FROM DiscussionTopic WHERE discussionTopicCourseDiscussionUid = ? " +
                "ORDER BY discussionTopicIndex, discussionTopicUid", courseDiscussionUid, factory = ::DiscussionTopicListDetail)
        }
}
