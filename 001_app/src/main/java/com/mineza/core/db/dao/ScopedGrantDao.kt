/*
 * Declares the Room queries, inserts and updates for ScopedGrant rows. The lookup queries join
 * ScopedGrantNameView on sgUid to attach the scopedGrantNames text to each grant, filtering either
 * by table id and entity uid or by sgUid. The same filtered join is exposed both as a paging
 * factory and as a suspend list. A single grant can be read once with a suspend call, or observed
 * as LiveData that re-emits when the queried tables change.
 */
package com.mineza.core.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mineza.lib.db.entities.ScopedGrant
import com.mineza.lib.db.entities.ScopedGrantAndName
import com.mineza.lib.db.entities.ScopedGrantWithName

@Dao
abstract class ScopedGrantDao {

    /**
     * Inner join: a grant with no matching view row for this table and entity is left out of the
     * pages.
     */
    @Query("""
        SELECT ScopedGrant.*, 
               ScopedGrantNameView.scopedGrantNames
          FROM ScopedGrant
               JOIN ScopedGrantNameView ON ScopedGrantNameView.scopedGrantUid = ScopedGrant.sgUid
         WHERE ScopedGrantNameView.tableId = :tableId
           AND ScopedGrantNameView.forEntityId = :entityUid
    """)
    abstract fun findAllByTableAndEntity(tableId: Int, entityUid: Long) : DataSource.Factory<Int, ScopedGrantWithName>

    @Query("""
        SELECT ScopedGrant.*, 
               ScopedGrantNameView.scopedGrantNames
          FROM ScopedGrant
               JOIN ScopedGrantNameView ON ScopedGrantNameView.scopedGrantUid = ScopedGrant.sgUid
         WHERE ScopedGrantNameView.tableId = :tableId
           AND ScopedGrantNameView.forEntityId = :entityUid
    """)
    abstract suspend fun findAllByTableAndEntity2(tableId: Int, entityUid: Long): List<ScopedGrantAndName>


    @Query("""SELECT * FROM SCOPEDGRANT WHERE sgUid = :sgUid""")
    abstract suspend fun findByUid(sgUid: Long): ScopedGrant?


    @Query("""SELECT * FROM ScopedGrant
            LEFT JOIN ScopedGrantNameView ON ScopedGrantNameView.scopedGrantUid = ScopedGrant.sgUid
            WHERE ScopedGrant.sgUid = :sgUid""")
    /**
     * LEFT JOIN keeps the grant even when it has no view row, leaving scopedGrantNames null. The
     * LiveData holds null while no grant has this sgUid.
     */
    abstract fun findLiveByUid(sgUid: Long): LiveData<ScopedGrantWithName?>


    @Insert
    abstract suspend fun insertAsync(scopedGrant: ScopedGrant): Long


    @Insert
    abstract suspend fun insertListAsync(scopedGrantList: List<ScopedGrant>)

    abstract suspend fun replicateOnChange()

    abstract suspend fun replicateOnChangeByGroup()

    abstract suspend fun replicateOnChangeByPerson()

    abstract suspend fun replicateOnChangeByEntity()

    abstract suspend fun replicateOnNewNode(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeByGroup(newNodeId: Long)

    abstract suspend fun replicateOnNewNodeByPerson(newNodeId: Long)

    @Update
    abstract suspend fun updateAsync(scopedGrant: ScopedGrant)

    @Update
    abstract suspend fun updateListAsync(scopedGrantList: List<ScopedGrant>)
}
