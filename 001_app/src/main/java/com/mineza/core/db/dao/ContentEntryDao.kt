/*
 * Declares the content-entry operations that ContentEntryDao_Impl answers in SQL. Some are also
 * served over HTTP by ContentEntryDao_UriResponder. They cover lookups by uid, source URL or
 * object id; the children of a parent with their languages and categories; visibility and inactive
 * flags; job progress; download sizes; the per-entry button model; and permission and completion
 * checks. Three listings return paging DataSource factories for UI lists, while
 * findPagedJobItemParams pages by limit and offset instead.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource.Factory as DataSourceFactory
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryButtonModel
import com.mineza.lib.db.entities.ContentEntryContentJobItemParams
import com.mineza.lib.db.entities.ContentEntryWithBlockAndLanguage
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Content entries (table id 42). refreshAll and updateNodeId are its replication steps.
 */
abstract class ContentEntryDao {

    /**
     * Takes the node id only; the table is fixed by the implementation.
     */
    abstract suspend fun updateNodeId(newNodeId: Long)

    abstract suspend fun findProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus?

    abstract suspend fun countEntryItems(contentEntryUid: Long): Int

    /**
     * All uids in selectedItem are changed together and each gets changedTime as its change time.
     */
    abstract suspend fun setVisibilityForItems(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long)

    abstract suspend fun updateContentEntry(entity: ContentEntry): Int

    /**
     * Works through the job's ContentJobItem rows, not a list of entry uids.
     */
    abstract suspend fun setInactiveForJob(jobId: Long, inactive: Boolean, changedTime: Long)

    abstract suspend fun insertAsync(entity: ContentEntry): Long

    /**
     * Null when no entry has this uid; platformDownloadEnabled only affects the download button.
     */
    abstract suspend fun getButtonModel(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel?

    abstract suspend fun findBySourceUrl(sourceUrl: String): ContentEntry?

    abstract fun getEntryByUid(entryUid: Long): ContentEntry?

    abstract suspend fun findEntryByUid(entryUid: Long): ContentEntry?

    abstract suspend fun findWithLanguage(uid: Long): ContentEntryWithLanguage?

    abstract suspend fun findWithBlockAndLanguage(entityUid: Long): ContentEntryWithBlockAndLanguage?

    abstract suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer?

    abstract suspend fun findDistinctCategories(parentUid: Long): List<DistinctCategorySchema>

    /**
     * Reads only the title, not the whole entry.
     */
    abstract suspend fun getEntryTitle(contentEntryUid: Long): String?

    abstract suspend fun findLanguageNames(parentUid: Long): List<LangUidAndName>

    /**
     * Same selection as findLanguageNames but as full Language rows.
     */
    abstract suspend fun findLanguages(parentUid: Long): List<Language>

    abstract fun getChildrenPaged(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long, showHidden: Boolean, onlyFolder: Boolean, sortOrder: Int): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    abstract fun getPagedRecentForPerson(personUid: Long): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Returns one child, not a list.
     */
    abstract suspend fun findEntryByParent(parentUid: Long): ContentEntry?

    abstract suspend fun findLabelsByUids(contentEntryUids: List<Long>): List<UidAndLabel>

    /**
     * Blocking, unlike most lookups here.
     */
    abstract fun getUidFromObjectId(objectId: String): Long

    abstract fun getPagedOwnedForPerson(personUid: Long): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer>

    /**
     * Direct children only, fetched a page at a time by limit and offset.
     */
    abstract suspend fun findPagedJobItemParams(parentUid: Long, limit: Int, offset: Int): List<ContentEntryContentJobItemParams>

    abstract suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo?

    abstract suspend fun isEntryFinished(contentEntryUid: Long): Boolean

    /**
     * permission is a bit mask: the implementation needs every bit in one grant unless the person
     * is an admin. For example, 6 needs a grant whose permissions include both 2 and 4.
     */
    abstract suspend fun hasPermission(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean

    /**
     * Takes no arguments, so it works on the whole table.
     */
    abstract suspend fun refreshAll()
}
