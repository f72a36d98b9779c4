/*
 * Every call, including the paged member query, goes to _dao with the same arguments and returns
 * its result unchanged. No key or version stamp is set, so whatever _dao does to the rows and the
 * factory is what the caller gets.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Person
import androidx.room.RoomDatabase

/**
 * PersonGroupMemberDao has no inserts or updates to stamp: its replication steps pass straight through.
 */
class PersonGroupMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonGroupMemberDao) : PersonGroupMemberDao() {

    override suspend fun replicateNode() {
        _dao.replicateNode()
    }

    override suspend fun clearAll() {
        _dao.clearAll()
    }

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    /**
     * newNodeId goes unchanged to each of the three new-node steps; _dao decides which rows each
     * one queues.
     */
    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun replicateOnNewNodeClazzBased(newNodeId: Long) {
        _dao.replicateOnNewNodeClazzBased(newNodeId)
    }

    override suspend fun replicateOnNewNodeSchoolBased(newNodeId: Long) {
        _dao.replicateOnNewNodeSchoolBased(newNodeId)
    }

    override fun findMembersOfGroup(groupUid: Long): DataSource.Factory<Int, Person> = _dao.findMembersOfGroup(groupUid)
}
