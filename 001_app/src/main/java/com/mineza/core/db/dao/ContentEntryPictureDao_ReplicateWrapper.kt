/*
 * Wraps a ContentEntryPictureDao so that writes pass through extra steps before reaching _dao,
 * while reads and replicate calls go straight to it. Both update and insert store the picture's
 * attachment first, then stamp cepTimestamp with the current time, and only then write the row.
 * Insert also takes a fresh primary key from the root database's key manager when the entity has
 * none.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.attachments.storeAttachment
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryPicture
import com.mineza.lib.db.entities.ContentEntryPicture_EwaAdapter

public class ContentEntryPictureDao_ReplicateWrapper(
  private val _db: RoomDatabase,
  private val _dao: ContentEntryPictureDao,
) : ContentEntryPictureDao() {
  public override suspend fun getLatestPicture(contentEntryUid: Long): ContentEntryPicture? =
      _dao.getLatestPicture(contentEntryUid)

  public override suspend fun replicateAll() {
    _dao.replicateAll()
  }

  public override suspend fun replicateByUid(cepUid: Long) {
    _dao.replicateByUid(cepUid)
  }

  public override suspend fun update(cep: ContentEntryPicture) {
    // Storing the attachment comes first, so if storeAttachment throws, neither the timestamp nor
    // the row is changed.
    _db.storeAttachment(ContentEntryPicture_EwaAdapter(cep))
    // The wrapper sets the timestamp on every update, replacing any value the caller put there.
    cep.cepTimestamp = systemTimeInMillis()
    _dao.update(cep)
  }

  public override suspend fun insert(entity: ContentEntryPicture): Long {
    _db.storeAttachment(ContentEntryPicture_EwaAdapter(entity))
    val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
    // assign a new primary key (table id 138) when none is set yet
    if(entity.cepUid == 0L) {
      val _newPk = _pkManager.nextIdAsync(138)
      entity.cepUid = _newPk
    }
    entity.cepTimestamp = systemTimeInMillis()
    _dao.insert(entity)
    // Returns the entity's uid rather than what _dao.insert returns. A uid of 0 comes back as the
    // id from nextIdAsync(138), while a uid of 42 comes back as 42.
    return entity.cepUid
  }

    override suspend fun findByContentEntryUidAsync(entryUid: Long): ContentEntryPicture? = _dao.findByContentEntryUidAsync(entryUid)
}
