/*
 * Answers the content-entry queries with hand-written SQL against one RoomDatabase. It covers
 * single rows by uid, source URL or object id; children listed through
 * ContentEntryParentChildJoin; and flags computed in SQL, such as which buttons to show, whether a
 * person holds a permission and whether an entry is finished. Several queries are built from
 * private SQL fragments (byUid, childrenOf, childLanguages, storedContent, unfinishedJobItems and
 * mostRecentContainer), so editing a fragment changes every query that embeds it. Writes stamp
 * contentEntryLct with the caller's changedTime, and replication goes through replicateTable and
 * replicateTableToNode with table id 42.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource.Factory as DataSourceFactory
import androidx.room.RoomDatabase
import com.mineza.core.db.replicateTable
import com.mineza.core.db.replicateTableToNode
import com.mineza.lib.db.entities.Container
import com.mineza.lib.db.entities.ContentEntry
import com.mineza.lib.db.entities.ContentEntryButtonModel
import com.mineza.lib.db.entities.ContentEntryContentJobItemParams
import com.mineza.lib.db.entities.ContentEntryWithBlockAndLanguage
import com.mineza.lib.db.entities.ContentEntryWithLanguage
import com.mineza.lib.db.entities.ContentEntryWithMostRecentContainer
import com.mineza.lib.db.entities.ContentEntryStatementScoreProgress
import com.mineza.lib.db.entities.ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer
import com.mineza.lib.db.entities.ContentJobItemProgressAndStatus
import com.mineza.lib.db.entities.DistinctCategorySchema
import com.mineza.lib.db.entities.DownloadJobSizeInfo
import com.mineza.lib.db.entities.LangUidAndName
import com.mineza.lib.db.entities.Language
import com.mineza.lib.db.entities.UidAndLabel

/**
 * Suspend methods run their query inside __db.io, while getEntryByUid and getUidFromObjectId query
 * on the caller's thread. Each paged query is given the names of the tables it reads along with
 * its SQL.
 */
class ContentEntryDao_Impl(private val __db: RoomDatabase) : ContentEntryDao() {

    /**
     * Shared by getEntryByUid, findWithLanguage and findWithBlockAndLanguage, each of which maps
     * the same row with a different factory.
     */
    private val byUid = "SELECT * FROM ContentEntry WHERE contentEntryUid = ?"

    /**
     * findEntryByParent uses this as it is, and findPagedJobItemParams appends ORDER BY, LIMIT and
     * OFFSET to it, so it must not carry its own ORDER BY or LIMIT.
     */
    private val childrenOf = "SELECT ContentEntry.* FROM ContentEntryParentChildJoin JOIN ContentEntry " +
        "ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid " +
        "WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ?"

    /**
     * 42 is also the table id that hasPermission matches against ScopedGrant.sgTableId, so the two
     * must change together.
     */
    override suspend fun updateNodeId(newNodeId: Long) = __db.replicateTableToNode(42, newNodeId)

    override suspend fun refreshAll() = __db.replicateTable(42)

    /** The entry's latest content job item. */
    override suspend fun findProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus? = __db.io {
        // There is no LIMIT: the descending order puts the job item with the highest cjiUid first,
        // and queryOne takes a single row. The result is null when the entry has no job item.
        __db.queryOne("SELECT * FROM ContentJobItem WHERE cjiContentEntryUid = ? ORDER BY cjiUid DESC", contentEntryUid,
            factory = ::ContentJobItemProgressAndStatus) }

    /**
     * Counts direct children only, one level of ContentEntryParentChildJoin and not the whole
     * subtree; the Long count is narrowed to Int.
     */
    override suspend fun countEntryItems(contentEntryUid: Long): Int = __db.io { __db.queryLong(
        "SELECT COUNT(*) FROM ContentEntryParentChildJoin WHERE cepcjParentContentEntryUid = ?", contentEntryUid).toInt() }

    /** toggleVisibility true hides the selected entries, false shows them again. */
    override suspend fun setVisibilityForItems(toggleVisibility: Boolean, selectedItem: List<Long>, changedTime: Long): Unit = __db.io {
        // The uids are bound after the two SET values, so the IN list needs one placeholder per
        // uid. For uids [5, 9] the binds are toggleVisibility, changedTime, 5, 9.
        __db.write("UPDATE ContentEntry SET ceInactive = ?, contentEntryLct = ? " +
            "WHERE contentEntryUid IN (${placeholders(selectedItem)})", toggleVisibility, changedTime, *selectedItem.toTypedArray())
    }

    /**
     * Updates the row whose contentEntryUid equals the entity's, passing on updateEntity's Int.
     */
    override suspend fun updateContentEntry(entity: ContentEntry): Int = __db.io { __db.updateEntity("ContentEntry", "contentEntryUid", entity) }

    override suspend fun setInactiveForJob(jobId: Long, inactive: Boolean, changedTime: Long): Unit = __db.io {
        // Changes only entries that some job item of jobId lists with a non-zero
        // cjiParentContentEntryUid; an item whose parent is 0 leaves its entry as it is.
        __db.write("UPDATE ContentEntry SET ceInactive = ?, contentEntryLct = ? WHERE contentEntryUid IN " +
            "(SELECT cjiContentEntryUid FROM ContentJobItem WHERE cjiJobUid = ? AND cjiParentContentEntryUid != 0)", inactive, changedTime, jobId)
    }

    /**
     * Sets no key or change time itself; the entity goes to insertEntity as given.
     */
    override suspend fun insertAsync(entity: ContentEntry): Long = __db.io { __db.insertEntity("ContentEntry", "contentEntryUid", entity) }

    /**
     * A leaf with stored content opens; one with no stored content and no unfinished job item downloads (where the
     * platform can); one with unfinished items manages them; one with stored content (a container holding entries)
     * deletes it.
     */
    override suspend fun getButtonModel(contentEntryUid: Long, platformDownloadEnabled: Boolean): ContentEntryButtonModel? = __db.io {
        // Binds follow the ? marks: platformDownloadEnabled fills the one in showDownloadButton
        // and contentEntryUid fills the WHERE. For example, a leaf whose container holds entries
        // and which has no job items gives open and delete true, and download and manage false. A
        // folder (leaf false) never shows open or download but can still show manage and delete.
        // The result is null when no row matches.
        __db.queryOne("SELECT leaf AND EXISTS($storedContent) AS showOpenButton, " +
            "leaf AND ? AND NOT EXISTS($storedContent) AND NOT EXISTS($unfinishedJobItems) AS showDownloadButton, " +
            "EXISTS($unfinishedJobItems) AS showManageDownloadButton, " +
            "EXISTS($storedContent) AS showDeleteButton " +
            "FROM ContentEntry WHERE contentEntryUid = ?", platformDownloadEnabled, contentEntryUid,
            factory = ::ContentEntryButtonModel) }

    /**
     * Correlated on the outer ContentEntry row, so it works only inside a query whose FROM names
     * ContentEntry. A cjiStatus of 23 counts as unfinished and 24 does not. It is declared below
     * getButtonModel but read only when that runs, after construction has set it.
     */
    private val unfinishedJobItems = "SELECT 1 FROM ContentJobItem WHERE cjiContentEntryUid = ContentEntry.contentEntryUid " +
        "AND cjiStatus < 24"

    /**
     * Because of the inner JOIN, a container with no ContainerEntry rows does not count. Like
     * unfinishedJobItems, it is correlated on ContentEntry and read only at call time.
     */
    private val storedContent = "SELECT 1 FROM Container JOIN ContainerEntry ON ContainerEntry.ceContainerUid = " +
        "Container.containerUid WHERE Container.containerContentEntryUid = ContentEntry.contentEntryUid"

    /**
     * An exact match on sourceUrl; null when no entry has it.
     */
    override suspend fun findBySourceUrl(sourceUrl: String): ContentEntry? = __db.io {
        __db.queryOne("SELECT * FROM ContentEntry WHERE sourceUrl = ?", sourceUrl, factory = ::ContentEntry) }

    /**
     * Runs directly on the caller's thread; findEntryByUid wraps this same call in __db.io.
     */
    override fun getEntryByUid(entryUid: Long): ContentEntry? = __db.queryOne(byUid, entryUid, factory = ::ContentEntry)

    /**
     * Suspend form of getEntryByUid, reusing its query and factory.
     */
    override suspend fun findEntryByUid(entryUid: Long): ContentEntry? = __db.io { getEntryByUid(entryUid) }

    /**
     * Reads the byUid row through the ContentEntryWithLanguage factory.
     */
    override suspend fun findWithLanguage(uid: Long): ContentEntryWithLanguage? = __db.io {
        __db.queryOne(byUid, uid, factory = ::ContentEntryWithLanguage) }

    /**
     * Reads the byUid row through the ContentEntryWithBlockAndLanguage factory.
     */
    override suspend fun findWithBlockAndLanguage(entityUid: Long): ContentEntryWithBlockAndLanguage? = __db.io {
        __db.queryOne(byUid, entityUid, factory = ::ContentEntryWithBlockAndLanguage) }

    /** The entry with its most recent container that holds entries (the latest modified), if it has one. */
    override suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer? = __db.io {
        // The LEFT JOIN keeps the entry when the subquery finds no container. The container read
        // back is kept only when its containerUid is non-zero, so an entry without a qualifying
        // container gets null rather than an empty Container.
        __db.queryOne("SELECT ContentEntry.*, Container.* FROM ContentEntry LEFT JOIN Container " +
            "ON Container.containerUid = ($mostRecentContainer) WHERE ContentEntry.contentEntryUid = ?", entryUuid,
            factory = ::ContentEntryWithMostRecentContainer) { c, entry ->
            entry.container = c.readRow(::Container).takeIf { it.containerUid != 0L }
        } }

    /**
     * Only containers with at least one ContainerEntry qualify; the newest cntLastModified wins
     * via LIMIT 1. getDownloadSizeInfo's pick differs, taking the newest container whether or not
     * it has entries.
     */
    private val mostRecentContainer = "SELECT containerUid FROM Container " +
        "WHERE containerContentEntryUid = ContentEntry.contentEntryUid AND EXISTS(SELECT 1 FROM ContainerEntry " +
        "WHERE ContainerEntry.ceContainerUid = Container.containerUid) ORDER BY cntLastModified DESC LIMIT 1"

    /** The categories that the children of parentUid are in, each with its schema. */
    override suspend fun findDistinctCategories(parentUid: Long): List<DistinctCategorySchema> = __db.io { __db.queryList(
        "SELECT DISTINCT ContentCategory.contentCategoryUid, ContentCategory.name AS categoryName, " +
        "ContentCategorySchema.contentCategorySchemaUid, ContentCategorySchema.schemaName " +
        "FROM ContentEntryParentChildJoin JOIN ContentEntryContentCategoryJoin " +
        "ON ContentEntryContentCategoryJoin.ceccjContentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid " +
        "JOIN ContentCategory ON ContentCategory.contentCategoryUid = ContentEntryContentCategoryJoin.ceccjContentCategoryUid " +
        "JOIN ContentCategorySchema ON ContentCategorySchema.contentCategorySchemaUid = ContentCategory.ctnCatContentCategorySchemaUid " +
        "WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ? ORDER BY schemaName, categoryName",
        parentUid, factory = ::DistinctCategorySchema) }

    /**
     * Reads only the title column of the matching row.
     */
    override suspend fun getEntryTitle(contentEntryUid: Long): String? = __db.io {
        __db.queryString("SELECT title FROM ContentEntry WHERE contentEntryUid = ?", contentEntryUid) }

    /**
     * Matches the direct children's primaryLanguageUid, with DISTINCT so a language shared by many
     * children appears once. findLanguageNames rewrites the text "Language.*" in this string, so
     * that exact substring must stay here.
     */
    private val childLanguages = "SELECT DISTINCT Language.* FROM ContentEntryParentChildJoin JOIN ContentEntry " +
        "ON ContentEntry.contentEntryUid = ContentEntryParentChildJoin.cepcjChildContentEntryUid " +
        "JOIN Language ON Language.langUid = ContentEntry.primaryLanguageUid " +
        "WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ? ORDER BY Language.name"

    /**
     * The replace narrows the select list to langUid and the name aliased langName, and DISTINCT
     * applies to those two. For example, three children in two languages give two rows.
     */
    override suspend fun findLanguageNames(parentUid: Long): List<LangUidAndName> = __db.io {
        __db.queryList(childLanguages.replace("Language.*", "Language.langUid, Language.name AS langName"),
            parentUid, factory = ::LangUidAndName) }

    /**
     * Full Language rows, with the same filter and name order as findLanguageNames.
     */
    override suspend fun findLanguages(parentUid: Long): List<Language> = __db.io { __db.queryList(childLanguages, parentUid, factory = ::Language) }

    /**
     * The children of parentUid: of language langParam and in category categoryParam0 where these are
     * not 0, hidden ones only with showHidden, folders (not leaves) only with onlyFolder; sortOrder 1
     * by title ascending, 2 descending, else in their order under the parent. Each with personUid's
     * progress and best score from their statements on it, and its latest content job item.
     */
    override fun getChildrenPaged(parentUid: Long, langParam: Long, categoryParam0: Long, personUid: Long,
            showHidden: Boolean, onlyFolder: Boolean, sortOrder: Int):
            DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = __db.pagedQuery(
        "SELECT ContentEntry.*, Score.progress, Score.resultScore, Score.resultMax, " +
        "ContentJobItem.cjiItemProgress, ContentJobItem.cjiItemTotal, ContentJobItem.cjiStatus " +
        "FROM ContentEntry JOIN ContentEntryParentChildJoin " +
        "ON ContentEntryParentChildJoin.cepcjChildContentEntryUid = ContentEntry.contentEntryUid " +
        "LEFT JOIN (SELECT statementContentEntryUid, MAX(extensionProgress) AS progress, MAX(resultScoreRaw) AS resultScore, " +
        "MAX(resultScoreMax) AS resultMax FROM StatementEntity WHERE statementPersonUid = ? " +
        "GROUP BY statementContentEntryUid) Score ON Score.statementContentEntryUid = ContentEntry.contentEntryUid " +
        "LEFT JOIN ContentJobItem ON ContentJobItem.cjiUid = (SELECT MAX(cjiUid) FROM ContentJobItem " +
        "WHERE cjiContentEntryUid = ContentEntry.contentEntryUid) " +
        "WHERE ContentEntryParentChildJoin.cepcjParentContentEntryUid = ? AND (? = 0 OR ContentEntry.primaryLanguageUid = ?) " +
        "AND (? = 0 OR ContentEntry.contentEntryUid IN (SELECT ceccjContentEntryUid FROM ContentEntryContentCategoryJoin " +
        "WHERE ceccjContentCategoryUid = ?)) AND (? OR NOT ContentEntry.ceInactive) AND (NOT ? OR NOT ContentEntry.leaf) " +
        "ORDER BY CASE WHEN ? = 1 THEN ContentEntry.title END ASC, CASE WHEN ? = 2 THEN ContentEntry.title END DESC, " +
        "ContentEntryParentChildJoin.childIndex",
        arrayOf(personUid, parentUid, langParam, langParam, categoryParam0, categoryParam0, showHidden, onlyFolder, sortOrder, sortOrder),
        arrayOf("ContentEntry", "ContentEntryParentChildJoin", "StatementEntity", "ContentJobItem"),
        ::ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer) { c, entry ->
        if (!c.isNull(c.getColumnIndexOrThrow("resultMax"))) entry.scoreProgress = c.readRow(::ContentEntryStatementScoreProgress)
        // The ten binds follow the ? marks in order: personUid, parentUid, langParam twice,
        // categoryParam0 twice, showHidden, onlyFolder, sortOrder twice. With sortOrder 2, the
        // first CASE is null for every row, so rows sort by title descending, with childIndex
        // breaking ties. jobItem is set only when the LEFT JOIN found the child's highest-cjiUid
        // job item, detected by a non-null cjiStatus. Likewise, scoreProgress needs a non-null
        // resultMax.
        if (!c.isNull(c.getColumnIndexOrThrow("cjiStatus"))) entry.jobItem = c.readRow(::ContentJobItemProgressAndStatus)
    }

    /** Entries the person has statements on, most recent first. */
    override fun getPagedRecentForPerson(personUid: Long):
            DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = __db.pagedQuery(
        "SELECT ContentEntry.* FROM ContentEntry JOIN (SELECT statementContentEntryUid, MAX(timestamp) AS lastTime " +
        "FROM StatementEntity WHERE statementPersonUid = ? GROUP BY statementContentEntryUid) Recent " +
        "ON Recent.statementContentEntryUid = ContentEntry.contentEntryUid ORDER BY Recent.lastTime DESC",
        arrayOf(personUid), arrayOf("ContentEntry", "StatementEntity"),
        ::ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer)

    /**
     * childrenOf has no ORDER BY, so when there are several children the SQL does not fix which
     * one comes back; the result is null when there are none.
     */
    override suspend fun findEntryByParent(parentUid: Long): ContentEntry? = __db.io { __db.queryOne(childrenOf, parentUid, factory = ::ContentEntry) }

    /**
     * Uids with no entry are simply absent, and the SQL sets no order, so the result need not
     * follow the input list.
     */
    override suspend fun findLabelsByUids(contentEntryUids: List<Long>): List<UidAndLabel> = __db.io { __db.queryList(
        "SELECT contentEntryUid AS uid, title AS labelName FROM ContentEntry WHERE contentEntryUid IN (${placeholders(contentEntryUids)})",
        *contentEntryUids.toTypedArray(), factory = ::UidAndLabel) }

    /**
     * Looks up by entryId and runs on the caller's thread, with no __db.io wrapper.
     */
    override fun getUidFromObjectId(objectId: String): Long =
        __db.queryLong("SELECT contentEntryUid FROM ContentEntry WHERE entryId = ?", objectId)

    /**
     * personUid is compared with contentOwner; only ContentEntry is passed as a read table, since
     * it is the only table queried.
     */
    override fun getPagedOwnedForPerson(personUid: Long):
            DataSourceFactory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> = __db.pagedQuery(
        "SELECT * FROM ContentEntry WHERE contentOwner = ? ORDER BY title", arrayOf(personUid), arrayOf("ContentEntry"),
        ::ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer)

    /**
     * Ordering by contentEntryUid keeps the order stable, so stepping offset by limit neither
     * skips nor repeats children while the set is unchanged. For example, limit 100 with offset
     * 200 returns the third hundred.
     */
    override suspend fun findPagedJobItemParams(parentUid: Long, limit: Int, offset: Int): List<ContentEntryContentJobItemParams> = __db.io {
        __db.queryList("$childrenOf ORDER BY ContentEntry.contentEntryUid LIMIT ? OFFSET ?", parentUid, limit, offset,
            factory = ::ContentEntryContentJobItemParams) }

    /** The sizes of the most recent containers of the entry and the entries under it. */
    override suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo? = __db.io {
        // Tree starts at contentEntryUid and adds children level by level. UNION, not UNION ALL,
        // drops repeats, so an entry reached twice, or through a cycle, counts once. Each tree
        // entry joins only its newest container by cntLastModified, and entries without one drop
        // out of both COUNT and SUM. For example, a root with no container and two children whose
        // newest containers hold 10 and 30 bytes gives numEntries 2 and totalSize 40. COALESCE
        // turns an empty sum into 0.
        __db.queryOne("WITH RECURSIVE Tree(uid) AS (SELECT ? UNION SELECT cepcjChildContentEntryUid " +
            "FROM ContentEntryParentChildJoin JOIN Tree ON cepcjParentContentEntryUid = Tree.uid) " +
            "SELECT COUNT(*) AS numEntries, COALESCE(SUM(Container.fileSize), 0) AS totalSize FROM Tree " +
            "JOIN Container ON Container.containerUid = (SELECT containerUid FROM Container " +
            "WHERE containerContentEntryUid = Tree.uid ORDER BY cntLastModified DESC LIMIT 1)", contentEntryUid,
            factory = ::DownloadJobSizeInfo) }

    /** A statement on the entry records it completed. */
    override suspend fun isEntryFinished(contentEntryUid: Long): Boolean = __db.io { __db.queryLong(
        "SELECT EXISTS(SELECT 1 FROM StatementEntity WHERE statementContentEntryUid = ? AND resultCompletion)",
        contentEntryUid) != 0L }

    /** The person is an admin, or a group of theirs holds the permission on the entry. */
    override suspend fun hasPermission(accountPersonUid: Long, contentEntryUid: Long, permission: Long): Boolean = __db.io { __db.queryLong(
        "SELECT EXISTS(SELECT 1 FROM Person WHERE personUid = ? AND admin) OR EXISTS(SELECT 1 FROM ScopedGrant " +
        "JOIN PersonGroupMember ON PersonGroupMember.groupMemberGroupUid = ScopedGrant.sgGroupUid " +
        "WHERE PersonGroupMember.groupMemberPersonUid = ? AND ScopedGrant.sgTableId = 42 " +
        "AND ScopedGrant.sgEntityUid = ? AND (ScopedGrant.sgPermissions & ?) = ?)",
        accountPersonUid, accountPersonUid, contentEntryUid, permission, permission) != 0L }
}
