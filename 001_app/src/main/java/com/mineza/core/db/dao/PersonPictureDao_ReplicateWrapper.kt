package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.attachments.storeAttachment
import com.mineza.door.ext.rootDatabase
import com.mineza.door.ext.uidGenerator
import com.mineza.lib.db.entities.PersonPicture
import com.mineza.lib.db.entities.PersonPicture_EwaAdapter

/**
 * Stores a picture's file as an attachment (a copy in the database's attachment folder) and gives the row its key
 * and version before it is written; the replication steps pass straight through.
 */
class PersonPictureDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: PersonPictureDao) : PersonPictureDao() {

    override suspend fun replicateAll() {
        _dao.replicateAll()
    }

    override suspend fun replicateOnNewNode(newNodeId: Long) {
        _dao.replicateOnNewNode(newNodeId)
    }

    override suspend fun findByPersonUidAsync(personUid: Long): PersonPicture? = _dao.findByPersonUidAsync(personUid)

    override suspend fun upsertAsync(entity: PersonPicture): Long {
        _db.storeAttachment(PersonPicture_EwaAdapter(entity))
        if(entity.personPictureUid == 0L) entity.personPictureUid = _db.rootDatabase().uidGenerator().nextUid(50)
        entity.personPictureLct = com.mineza.door.util.Clock.currentTimeMillis()
        _dao.upsertAsync(entity)
        return entity.personPictureUid
    }
}
