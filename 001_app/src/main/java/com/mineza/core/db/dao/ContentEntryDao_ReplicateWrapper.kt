/*
 * Wraps a ContentEntryDao and forwards every call to it, adding work only on the two paths that
 * write a whole ContentEntry. insertAsync draws a primary key from the root database's primary key
 * manager when the entity's uid is zero, stamps contentEntryLct with Clock.now(), then delegates.
 * updateContentEntry stamps contentEntryLct the same way before delegating. All queries, paged
 * factories and bulk updates pass their arguments through unchanged, so callers get the delegate's
 * results as is.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource.Factory as DataSourceFactory
import androidx.room.RoomDatabase
import com.mineza.door.ext.primaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.Clock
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
 * Extends ContentEntryDao, so it can be handed anywhere that type is expected; database is used
 * only to reach the root database's primary key manager in insertAsync.
 */
class ContentEntryDao_ReplicateWrapper(
    private val database: RoomDatabase,
    private val dao: ContentEntryDao,
) : ContentEntryDao() {

    override suspend fun updateNodeId(newNodeId: Long) {
        dao.updateNodeId(newNodeId)
    }

    override suspend fun findProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus? {
        return dao.findProgressAndStatus(contentEntryUid)
    }

    override suspend fun countEntryItems(contentEntryUid: Long): Int {
        return dao.countEntryItems(contentEntryUid)
    }

    override suspend fun setVisibilityForItems(
        toggleVisibility: Boolean,
        selectedItem: List<Long>,
        changedTime: Long,
    ) {
        // The caller supplies changedTime here; unlike the entity writes, the wrapper stamps no
        // time on bulk updates.
        dao.setVisibilityForItems(toggleVisibility, selectedItem, changedTime)
    }

    override suspend fun updateContentEntry(entity: ContentEntry): Int {
        // Mutates the caller's object, so after the call the passed entity carries the new
        // last-change time; the Int result comes straight from the delegate.
        entity.contentEntryLct = Clock.now()
        return dao.updateContentEntry(entity)
    }

    override suspend fun setInactiveForJob(jobId: Long, inactive: Boolean, changedTime: Long) {
        // As with setVisibilityForItems, the caller's changedTime is written as given.
        dao.setInactiveForJob(jobId, inactive, changedTime)
    }

    override suspend fun insertAsync(entity: ContentEntry): Long {
        // Fetched on each insert from the root database rather than from database directly, even
        // when the uid is already set.
        val primaryKeyManager = database.rootDatabase().primaryKeyManager()
        // Assign a new primary key before inserting when none is set
        if(entity.contentEntryUid == 0L) {
            // Only a zero uid draws a new id; an entity arriving with uid 17 keeps 17 and the
            // manager is not called.
            entity.contentEntryUid = primaryKeyManager.nextId(42)
        }

        // Set after the key is settled and before delegating, so the row is written with this time
        // and the caller's object holds it afterwards.
        entity.contentEntryLct = Clock.now()

        // The delegate's return value is ignored.
        dao.insertAsync(entity)
        // Returns the uid on the entity: either the one just drawn or the caller's nonzero uid.
        return entity.contentEntryUid
    }

    override suspend fun getButtonModel(
        contentEntryUid: Long,
        platformDownloadEnabled: Boolean,
    ): ContentEntryButtonModel? {
        return dao.getButtonModel(contentEntryUid, platformDownloadEnabled)
    }

    override suspend fun findBySourceUrl(sourceUrl: String): ContentEntry? {
        return dao.findBySourceUrl(sourceUrl)
    }

    override fun getEntryByUid(entryUid: Long): ContentEntry? {
        // Not suspend, unlike findEntryByUid below, so the lookup runs on the calling thread.
        return dao.getEntryByUid(entryUid)
    }

    override suspend fun findEntryByUid(entryUid: Long): ContentEntry? {
        return dao.findEntryByUid(entryUid)
    }

    override suspend fun findWithLanguage(uid: Long): ContentEntryWithLanguage? {
        return dao.findWithLanguage(uid)
    }

    override suspend fun findWithBlockAndLanguage(entityUid: Long): ContentEntryWithBlockAndLanguage? {
        return dao.findWithBlockAndLanguage(entityUid)
    }

    override suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer? {
        return dao.findWithMostRecentContainer(entryUuid)
    }

    override suspend fun findDistinctCategories(parentUid: Long): List<DistinctCategorySchema> {
        return dao.findDistinctCategories(parentUid)
    }

    override suspend fun getEntryTitle(contentEntryUid: Long): String? {
        return dao.getEntryTitle(contentEntryUid)
    }

    override suspend fun findLanguageNames(parentUid: Long): List<LangUidAndName> {
        return dao.findLanguageNames(parentUid)
    }

    override suspend fun findLanguages(parentUid: Long): List<Language> {
        return dao.findLanguages(parentUid)
    }

    override fun getChildrenPaged(
        parentUid: Long,
        langParam: Long,
        categoryParam0: Long,
        personUid: Long,
        showHidden: Boolean,
        onlyFolder: Boolean,
        sortOrder: Int,
    ): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        // The delegate's factory is returned unchanged, so page loading and invalidation behave
        // exactly as the delegate's do.
        return dao.getChildrenPaged(
            parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder, sortOrder
        )
    }

    override fun getPagedRecentForPerson(personUid: Long): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return dao.getPagedRecentForPerson(personUid)
    }

    override suspend fun findEntryByParent(parentUid: Long): ContentEntry? {
        return dao.findEntryByParent(parentUid)
    }

    override suspend fun findLabelsByUids(contentEntryUids: List<Long>): List<UidAndLabel> {
        return dao.findLabelsByUids(contentEntryUids)
    }

    override fun getUidFromObjectId(objectId: String): Long {
        // Synchronous like getEntryByUid; the result is whatever the delegate returns for
        // objectId.
        return dao.getUidFromObjectId(objectId)
    }

    override fun getPagedOwnedForPerson(personUid: Long): DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return dao.getPagedOwnedForPerson(personUid)
    }

    override suspend fun findPagedJobItemParams(
        parentUid: Long,
        limit: Int,
        offset: Int,
    ): List<ContentEntryContentJobItemParams> {
        // limit and offset are forwarded as is, so a caller walking the list passes offset 0, then
        // limit, then 2 × limit, and so on.
        return dao.findPagedJobItemParams(parentUid, limit, offset)
    }

    override suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo? {
        return dao.getDownloadSizeInfo(contentEntryUid)
    }

    override suspend fun isEntryFinished(contentEntryUid: Long): Boolean {
        return dao.isEntryFinished(contentEntryUid)
    }

    override suspend fun hasPermission(
        accountPersonUid: Long,
        contentEntryUid: Long,
        permission: Long,
    ): Boolean {
        // The permission decision is made entirely by the delegate; the wrapper adds no checks of
        // its own.
        return dao.hasPermission(accountPersonUid, contentEntryUid, permission)
    }

    override suspend fun refreshAll() {
        // Forwarded unchanged, with no timestamp or key handling.
        dao.refreshAll()
    }

}
