/*
 * Answers DiscussionPostDao against the Room database. Plain reads and writes go through the
 * DaoSupport helpers. The detailed reads share the WITH_DETAILS select, which adds the author's
 * names, a reply count and the latest activity time to each post. The replication steps hand table
 * id 132 to the replicate helpers.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.DiscussionPost
import com.mineza.lib.db.entities.DiscussionPostWithDetails

class DiscussionPostDao_Impl(private val __db: RoomDatabase) : DiscussionPostDao() {

    /**
     * A discussionPostUid of 0 leaves the key to SQLite; returns the row id from executeInsert.
     */
    override suspend fun insertAsync(entity: DiscussionPost): Long = __db.io { __db.insertEntity("DiscussionPost", "discussionPostUid", entity) }

    override suspend fun findByUid(uid: Long): DiscussionPost? = __db.io {
        __db.queryOne("SELECT * FROM DiscussionPost WHERE discussionPostUid = ?", uid, factory = ::DiscussionPost) }

    override suspend fun updateDiscussionPost(entity: DiscussionPost): Int = __db.io {
        // Rewrites every mapped column of the matching post; returns the rows changed.
        __db.updateEntity("DiscussionPost", "discussionPostUid", entity) }

    override suspend fun getDiscussionPostTitle(postUid: Long): String? = __db.io {
        // Null both when no post has the uid and when its title is null.
        __db.queryString("SELECT discussionPostTitle FROM DiscussionPost WHERE discussionPostUid = ?", postUid) }

    /** The topic's visible posts, newest first, with their author and their replies (messages of table 132). */
    override fun getPagingSourceByTopic(discussionTopicUid: Long): DataSource.Factory<Int, DiscussionPostWithDetails> =
        __db.pagedQuery("$WITH_DETAILS WHERE discussionPostDiscussionTopicUid = ? AND discussionPostVisible = 1 " +
            "ORDER BY discussionPostStartDate DESC", arrayOf(discussionTopicUid), arrayOf("DiscussionPost", "Person", "Message"),
            ::DiscussionPostWithDetails)

    /**
     * Passes the same table id 132 as markAllReplicated, along with the given node.
     */
    override suspend fun updateNodeId(newNodeId: Long) = __db.replicateTableToNode(132, newNodeId)

    override suspend fun findWithDetailsByUid(uid: Long): DiscussionPostWithDetails? = __db.io {
        // queryOne appends LIMIT 1 after the WHERE, so an unknown uid gives null.
        __db.queryOne("$WITH_DETAILS WHERE discussionPostUid = ?", uid, factory = ::DiscussionPostWithDetails) }

    override suspend fun markAllReplicated() = __db.replicateTable(132)

    private companion object {
        // Ends with the join and no WHERE, so callers append their own filter. The LEFT JOIN keeps
        // posts whose starter has no Person row, with null names. Replies are Message rows with
        // messageTableId 132 and messageEntityUid equal to the post uid. With none, the count is 0
        // and COALESCE falls back to discussionPostStartDate: a post started at 5000 with replies
        // at 6000 and 7000 shows 2 and 7000. readRow fills the fields named like each alias and
        // skips columns with no such field.
        const val WITH_DETAILS = "SELECT DiscussionPost.*, Person.firstNames AS authorPersonFirstNames, " +
            "Person.lastName AS authorPersonLastName, " +
            "(SELECT COUNT(*) FROM Message WHERE messageTableId = 132 AND messageEntityUid = discussionPostUid) AS postRepliesCount, " +
            "COALESCE((SELECT MAX(messageTimestamp) FROM Message WHERE messageTableId = 132 " +
            "AND messageEntityUid = discussionPostUid), discussionPostStartDate) AS postLatestMessageTimestamp " +
            "FROM DiscussionPost LEFT JOIN Person ON Person.personUid = discussionPostStartedPersonUid"
    }
}
