package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

/**
 * Every call passes straight to _dao. This wrapper adds no attachment handling, key assignment or
 * timestamps before delegating.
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
}
