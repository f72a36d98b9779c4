package com.mineza.core.db.dao

import androidx.paging.DataSource.Factory as DataSourceFactory
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.door.ext.queryList
import com.mineza.door.ext.queryOne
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
 * Content entries (table id 42): lookups by uid, the categories and languages used under a parent,
 * and the download size of a subtree. The functions that need the job, block and permission tables
 * have no query yet and are not supported.
 */
class ContentEntryDao_Impl(private val __db: RoomDatabase) : ContentEntryDao() {

    override suspend fun updateNodeId(newNodeId: Long) = __db.replicateTableToNode(42, newNodeId)

    override suspend fun refreshAll() = __db.replicateTable(42)

    override fun getEntryByUid(entryUid: Long): ContentEntry? =
        __db.queryOne(ContentEntry::class.java, "SELECT * FROM ContentEntry WHERE contentEntryUid = ?", entryUid)

    override suspend fun findEntryByUid(entryUid: Long): ContentEntry? = getEntryByUid(entryUid)

    override suspend fun getEntryTitle(contentEntryUid: Long): String? = getEntryByUid(contentEntryUid)?.title

    override suspend fun findBySourceUrl(sourceUrl: String): ContentEntry? =
        __db.queryOne(ContentEntry::class.java, "SELECT * FROM ContentEntry WHERE sourceUrl = ?", sourceUrl)

    override suspend fun findDistinctCategories(parentUid: Long): List<DistinctCategorySchema> =
        __db.queryList(DistinctCategorySchema::class.java, "SELECT DISTINCT ContentCategory.contentCategoryUid, " +
            "ContentCategory.name AS categoryName, ContentCategorySchema.contentCategorySchemaUid, " +
            "ContentCategorySchema.schemaName FROM ContentEntryParentChildJoin " +
            "JOIN ContentEntryContentCategoryJoin ON ceccjContentEntryUid = cepcjChildContentEntryUid " +
            "JOIN ContentCategory ON ContentCategory.contentCategoryUid = ceccjContentCategoryUid " +
            "JOIN ContentCategorySchema ON ContentCategorySchema.contentCategorySchemaUid = ctnCatContentCategorySchemaUid " +
            "WHERE cepcjParentContentEntryUid = ? ORDER BY schemaName, categoryName", parentUid)

    override suspend fun findLanguageNames(parentUid: Long): List<LangUidAndName> =
        __db.queryList(LangUidAndName::class.java, "SELECT DISTINCT Language.langUid, Language.name AS langName " +
            "FROM ContentEntryParentChildJoin JOIN ContentEntry ON contentEntryUid = cepcjChildContentEntryUid " +
            "JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid " +
            "WHERE cepcjParentContentEntryUid = ? ORDER BY langName", parentUid)

    override suspend fun findLanguages(parentUid: Long): List<Language> =
        __db.queryList(Language::class.java, "SELECT DISTINCT Language.* " +
            "FROM ContentEntryParentChildJoin JOIN ContentEntry ON contentEntryUid = cepcjChildContentEntryUid " +
            "JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid " +
            "WHERE cepcjParentContentEntryUid = ? ORDER BY Language.name", parentUid)

    /**
     * The entries of the subtree under contentEntryUid (itself included) that have a container, and
     * the size of the most recent container of each; null when there is no such entry.
     */
    override suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo? =
        __db.queryOne(DownloadJobSizeInfo::class.java, "WITH RECURSIVE Subtree(uid) AS (SELECT ? " +
            "UNION SELECT cepcjChildContentEntryUid FROM ContentEntryParentChildJoin " +
            "JOIN Subtree ON cepcjParentContentEntryUid = Subtree.uid) " +
            "SELECT COUNT(*) AS numEntries, COALESCE(SUM(Container.fileSize), 0) AS totalSize FROM Subtree " +
            "JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container " +
            "WHERE containerContentEntryUid = Subtree.uid ORDER BY cntLastModified DESC LIMIT 1)",
            contentEntryUid)?.takeIf { it.numEntries > 0 }

    override suspend fun findLabelsByUids(contentEntryUids: List<Long>): List<UidAndLabel> =
        throw UnsupportedOperationException()

    override suspend fun findProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus? =
        throw UnsupportedOperationException()

    override suspend fun countEntryItems(contentEntryUid: Long): Int = throw UnsupportedOperationException()

    override suspend fun setVisibilityForItems(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long) =
        throw UnsupportedOperationException()

    override suspend fun updateContentEntry(entity: ContentEntry): Int = throw UnsupportedOperationException()

    override suspend fun setInactiveForJob(jobId: Long, inactive: Boolean, changedTime: Long) =
        throw UnsupportedOperationException()

    override suspend fun insertAsync(entity: ContentEntry): Long = throw UnsupportedOperationException()

    override suspend fun getButtonModel(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel? =
        throw UnsupportedOperationException()

    override suspend fun findWithLanguage(uid: Long): ContentEntryWithLanguage? = throw UnsupportedOperationException()

    override suspend fun findWithBlockAndLanguage(entityUid: Long): ContentEntryWithBlockAndLanguage? =
        throw UnsupportedOperationException()

    override suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer? =
        throw UnsupportedOperationException()

    override fun getChildrenPaged(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long,
            showHidden: Boolean, onlyFolder: Boolean, sortOrder: Int
    ): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> =
        throw UnsupportedOperationException()

    override fun getPagedRecentForPerson(personUid: Long): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> =
        throw UnsupportedOperationException()

    override suspend fun findEntryByParent(parentUid: Long): ContentEntry? = throw UnsupportedOperationException()

    override fun getUidFromObjectId(objectId: String): Long = throw UnsupportedOperationException()

    override fun getPagedOwnedForPerson(personUid: Long): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> =
        throw UnsupportedOperationException()

    override suspend fun findPagedJobItemParams(parentUid: Long, limit: Int, offset: Int): List<ContentEntryContentJobItemParams> =
        throw UnsupportedOperationException()

    override suspend fun isEntryFinished(contentEntryUid: Long): Boolean = throw UnsupportedOperationException()

    override suspend fun hasPermission(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean =
        throw UnsupportedOperationException()
}
