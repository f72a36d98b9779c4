/*
 * Declares the calls on content entry parent-child joins: moving entries to a parent with a given
 * lct, an insert that returns a uid, and replication.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.ContentEntryParentChildJoin

/**
 * Joins of content entries to their parent entry.
 */
abstract class ContentEntryParentChildJoinDao {

    abstract suspend fun updateParentAndLct(parent: Long, entries: List<Long>, lct: Long)

    abstract suspend fun replicateAll()

    abstract suspend fun replicateByUid(uid: Long)

    abstract suspend fun insert(childJoin2: ContentEntryParentChildJoin): Long

}
