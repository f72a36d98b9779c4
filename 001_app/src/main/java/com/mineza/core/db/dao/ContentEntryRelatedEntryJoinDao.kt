/*
 * Declares the abstract DAO for ContentEntryRelatedEntryJoin rows. It adds to BaseDao a paged
 * lookup of joins with language by content entry uid, plus two suspend replicate calls.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoin
import com.mineza.lib.db.entities.ContentEntryRelatedEntryJoinWithLanguage

public abstract class ContentEntryRelatedEntryJoinDao : BaseDao<ContentEntryRelatedEntryJoin> {
  public abstract fun findWithLanguageByContentEntryUid(contentEntryUid: Long):
      DataSource.Factory<Int, ContentEntryRelatedEntryJoinWithLanguage>

  public abstract suspend fun replicateAllAsync()

  public abstract suspend fun replicateByNewNodeIdAsync(newNodeId: Long)
}
