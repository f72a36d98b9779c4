/*
 * Abstract DAO contract for CourseGroupMember rows, adding person lookups by setUid and clazzUid
 * plus clearing and node-id updates to BaseDao; the replicate wrapper below implements it by
 * delegation.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CourseGroupMember
import com.mineza.lib.db.entities.CourseGroupMemberPerson

abstract class CourseGroupMemberDao : BaseDao<CourseGroupMember> {

    abstract suspend fun findPersonsAsync(setUid: Long, clazzUid: Long): List<CourseGroupMemberPerson>

    abstract suspend fun findActivePersonsAsync(setUid: Long, clazzUid: Long): List<CourseGroupMemberPerson>



    abstract override suspend fun updateListAsync(entityList: List<CourseGroupMember>)

    abstract override suspend fun insertListAsync(entityList: List<CourseGroupMember>)

    abstract suspend fun clearAllAsync()

    abstract suspend fun updateNodeId(newNodeId: Long)

}
