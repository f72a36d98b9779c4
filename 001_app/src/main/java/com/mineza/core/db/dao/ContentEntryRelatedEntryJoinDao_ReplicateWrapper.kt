package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

/**
 * Every call passes straight to _dao, but inserts, which get their key and change time first. This wrapper adds no
 * attachment handling.
 */
public class ContentEntryRelatedEntryJoinDao_ReplicateWrapper(
  private val _db: RoomDatabase,
  private val _dao: ContentEntryRelatedEntryJoinDao,
) : ContentEntryRelatedEntryJoinDao() {
  public override fun findWithLanguageByContentEntryUid(contentEntryUid: Long):
      DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage> =
      _dao.findWithLanguageByContentEntryUid(contentEntryUid)

  public override suspend fun replicateAllAsync() {
    _dao.replicateAllAsync()
  }

  public override suspend fun replicateByNewNodeIdAsync(newNodeId: Long) {
    _dao.replicateByNewNodeIdAsync(newNodeId)
  }

  /** A new key (table id 8) when none is set, and the change time, before the row is stored. */
  public override fun insert(entity: ContentEntryRelatedEntryJoin): Long {
    if(entity.cerejUid == 0L)
      entity.cerejUid = _db.rootDatabase.doorPrimaryKeyManager.nextId(8)
    entity.cerejLct = systemTimeInMillis()
    _dao.insert(entity)
    return entity.cerejUid
  }
}
