/*
 * Declares the data access contract for Language on top of BaseDao: lookups by langCode and by
 * uid, a paged sorted search, and bulk visibility and node id updates. The wrapper classes in this
 * package implement it by forwarding to an inner LanguageDao.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.Language

abstract class LanguageDao: BaseDao<Language> {
    abstract override fun update(entity: Language)

    abstract override suspend fun updateAsync(entity: Language): Int

    /**
     * Returns null when no language matches.
     */
    abstract fun findByTwoCode(langCode : String): Language?

    abstract suspend fun findByTwoCodeAsync(langCode : String): Language?

    abstract suspend fun findByUidAsync(primaryLanguageUid: Long): Language?


    abstract fun findAllSortedFactory(sortOrder: Int, searchText: String): DataSource.Factory<Int,
            Language>

    abstract suspend fun toggleVisibilityAsync(toggleVisibility: Boolean, selectedItem: List<Long>,
                                               updateTime: Long)

    abstract suspend fun updateAllAsync()

    abstract suspend fun updateNodeIdAsync(newNodeId: Long)


}
