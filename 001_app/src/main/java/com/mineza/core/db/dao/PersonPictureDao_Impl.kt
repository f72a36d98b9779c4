/*
 * Implements PersonPictureDao on __db. Both replication steps hand table id 50 to the shared
 * helpers, and the read and the write run inside __db.io.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.PersonPicture

/**
 * Writes pending rows for PersonPicture into its replicate table, as DoorEntityMetadataMap describes it.
 */
class PersonPictureDao_Impl(private val __db: RoomDatabase) : PersonPictureDao() {

    override suspend fun replicateAll() = __db.replicateTable(50)

    override suspend fun replicateOnNewNode(newNodeId: Long) = __db.replicateTableToNode(50, newNodeId)

    override suspend fun findByPersonUidAsync(personUid: Long): PersonPicture? = __db.io {
        // A person can have several picture rows. Ordering by personPictureLct descending puts the
        // newest first, e.g. Lct 200 ahead of 100.
        __db.queryOne("SELECT * FROM PersonPicture WHERE personPicturePersonUid = ? ORDER BY personPictureLct DESC",
            personUid, factory = ::PersonPicture)
    }

    /**
     * replace = true lets a picture with an existing personPictureUid overwrite its old row
     * instead of failing.
     */
    override suspend fun upsertAsync(entity: PersonPicture): Long =
        __db.io { __db.insertEntity("PersonPicture", "personPictureUid", entity, replace = true) }
}
