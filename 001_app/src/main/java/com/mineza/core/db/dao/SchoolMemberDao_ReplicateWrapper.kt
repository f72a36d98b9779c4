/*
 * Wraps a SchoolMemberDao and passes every query, delete and replication call straight through to
 * it. Before inserts and updates, it sets schoolMemberLct on the given entity to Clock.now().
 * Inserts also draw a primary key from the database's key manager when the uid is 0.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.SchoolMember
import com.mineza.lib.db.entities.SchoolMemberWithPerson
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.resolveDatabase
import com.mineza.door.util.Clock

class SchoolMemberDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: SchoolMemberDao) : SchoolMemberDao() {

     override suspend fun deleteAll() {
          
          _dao.deleteAll()
     }
    
     override suspend fun replaceNodeId(newNodeId: Long) {
          
          _dao.replaceNodeId(newNodeId)
     }

     override suspend fun findBySchoolAndPersonAndRole(schoolUid: Long, personUid: Long, role: Int, timeFilter: Long): List<SchoolMember> {
          
          return _dao.findBySchoolAndPersonAndRole(schoolUid,personUid,role,timeFilter)
     }

     /**
      * The timestamp is written into the caller's own entity, so the caller sees the new value
      * after the call.
      */
     override suspend fun updateAsync(entity: SchoolMember): Int {
          entity.schoolMemberLct = Clock.now()
          return _dao.updateAsync(entity)
     }

     override fun getSchoolMemberPagingFactory(schoolUid: Long, role: Int, sortOrder: Int, searchQuery: String, accountPersonUid: Long): DataSource.Factory<Int, SchoolMemberWithPerson> {
          return _dao.getSchoolMemberPagingFactory(schoolUid,role,sortOrder,searchQuery,accountPersonUid)
     }

     override suspend fun insertAsync(entity: SchoolMember): Long {
          val primaryKeyManager = _db.resolveDatabase().primaryKeyManager()
          // A new primary key is only assigned when the entity has none yet
          if(entity.schoolMemberUid == 0L){
               // For example, a uid of 0 is replaced by the next id from the manager, while a
               // preset uid of 42 is kept and later returned.
               entity.schoolMemberUid = primaryKeyManager.nextIdAsync(200)
          }
          entity.schoolMemberLct = Clock.now()
          _dao.insertAsync(entity)
          // Returns the entity's uid, not the insert call's result, so the returned key is the one
          // set or kept above.
          return entity.schoolMemberUid
     }

    override suspend fun replicateChange() {
        _dao.replicateChange()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }
}
