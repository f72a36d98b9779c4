/*
 * Implements ContentEntryDao by forwarding almost every query and write to the wrapped local
 * `_dao` unchanged. Only three methods go to the server instead: findDistinctCategories,
 * findLanguageNames and getDownloadSizeInfo. Each builds a Ktor GET against `_endpoint`, applies
 * `configureForRepo(_repo)`, sends `_clientId` in the `x-nid` header and deserializes the response
 * body into the method's return type. The local and remote paths share no state besides the
 * constructor values, so no call order is required.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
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
import com.mineza.door.DoorRepoProvider
import com.mineza.door.http.configureForRepo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

/**
 * `_dao` answers every delegated call and `_httpClient` performs the remote ones. `_endpoint` is
 * the base URL that remote paths are appended to, and `_clientId` identifies this node in each
 * remote request.
 */
class ContentEntryDao_Repo(private val _db: RoomDatabase, private val _repo: DoorRepoProvider, private val _dao: ContentEntryDao, private val _httpClient: HttpClient, private val _clientId: Long, private val _endpoint: String): ContentEntryDao() {

    /**
     * Like most overrides here, this suspends on the local `_dao` and returns its result as is,
     * with no network traffic.
     */
    override suspend fun updateNodeId(newNodeId: Long) {
        return _dao.updateNodeId(newNodeId)
    }

    override suspend fun findProgressAndStatus(contentEntryUid: Long): ContentJobItemProgressAndStatus? {
        return _dao.findProgressAndStatus(contentEntryUid)
    }

    override suspend fun countEntryItems(contentEntryUid: Long): Int {
        return _dao.countEntryItems(contentEntryUid)
    }

    override suspend fun setVisibilityForItems(
        toggleVisibility: Boolean,
        selectedItem: List<Long>,
        changedTime: Long
    ) {
        return _dao.setVisibilityForItems(toggleVisibility, selectedItem, changedTime)
    }

    override suspend fun updateContentEntry(entity: ContentEntry): Int {
        return _dao.updateContentEntry(entity)
    }

    override suspend fun setInactiveForJob(jobId: Long, inactive: Boolean, changedTime: Long) {
        return _dao.setInactiveForJob(jobId, inactive, changedTime)
    }

    /**
     * Remote paths are built as the endpoint's encoded path plus a fixed suffix, so the endpoint
     * must end with a slash. For example, a base path of `/api/` gives
     * `/api/ContentEntryDao/findListOfCategoriesAsync`, while `/api` would give
     * `/apiContentEntryDao/...`.
     */
    fun getEndpoint(): String = _endpoint

    override suspend fun insertAsync(entity: ContentEntry): Long {
        return _dao.insertAsync(entity)
    }

    override suspend fun getButtonModel(
        contentEntryUid: Long,
        platformDownloadEnabled: Boolean
    ): ContentEntryButtonModel? {
        return _dao.getButtonModel(contentEntryUid, platformDownloadEnabled)
    }

    override suspend fun findBySourceUrl(sourceUrl: String): ContentEntry? {
        return _dao.findBySourceUrl(sourceUrl)
    }

    override fun getEntryByUid(entryUid: Long): ContentEntry? {
        return _dao.getEntryByUid(entryUid)
    }

    override suspend fun findEntryByUid(entryUid: Long): ContentEntry? {
        return _dao.findEntryByUid(entryUid)
    }

    override suspend fun findWithLanguage(uid: Long): ContentEntryWithLanguage? {
        return _dao.findWithLanguage(uid)
    }

    override suspend fun findWithBlockAndLanguage(entityUid: Long): ContentEntryWithBlockAndLanguage? {
        return _dao.findWithBlockAndLanguage(entityUid)
    }

    override suspend fun findWithMostRecentContainer(entryUuid: Long): ContentEntryWithMostRecentContainer? {
        return _dao.findWithMostRecentContainer(entryUuid)
    }

    override suspend fun findDistinctCategories(parentUid: Long): List<DistinctCategorySchema> {
        // Answered by the server rather than `_dao`. The server route is named
        // `findListOfCategoriesAsync`, not after this method, so renaming either side breaks the
        // call. `body()` converts the response into the list type of this method.
        return _httpClient.get { 
            url {
                takeFrom(getEndpoint())
                // `takeFrom` first copies the endpoint into the builder, so `encodedPath` here
                // still holds the endpoint's own path before the suffix is added.
                encodedPath = "${encodedPath}ContentEntryDao/findListOfCategoriesAsync"
            }
            configureForRepo(_repo)
            // Every remote call in this class sends the same `x-nid` header carrying `_clientId`.
            header("x-nid", _clientId)
            // Sent as a query parameter whose name must match what the server route reads.
            parameter("parentUid", parentUid)
        }.body()
    }

    override suspend fun getEntryTitle(contentEntryUid: Long): String? {
        return _dao.getEntryTitle(contentEntryUid)
    }

    override suspend fun findLanguageNames(parentUid: Long): List<LangUidAndName> {
        // Same remote pattern as findDistinctCategories, against the route
        // `findUniqueLanguageWithParentUid`.
        return _httpClient.get { 
            url {
                takeFrom(getEndpoint())
                encodedPath = "${encodedPath}ContentEntryDao/findUniqueLanguageWithParentUid"
            }
            configureForRepo(_repo)
            header("x-nid", _clientId)
            parameter("parentUid", parentUid)
        }.body()
    }

    /**
     * Unlike findLanguageNames, this reads only the local database, so the two can return
     * different sets for the same parentUid.
     */
    override suspend fun findLanguages(parentUid: Long): List<Language> {
        return _dao.findLanguages(parentUid)
    }

    /**
     * The paging factory comes straight from the local `_dao`, so paged lists show only rows
     * already stored locally.
     */
    override fun getChildrenPaged(
        parentUid: Long,
        langParam: Long,
        categoryParam0: Long,
        personUid: Long,
        showHidden: Boolean,
        onlyFolder: Boolean,
        sortOrder: Int
    ): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getChildrenPaged(parentUid, langParam, categoryParam0, personUid, showHidden, onlyFolder, sortOrder)
    }

    override fun getPagedRecentForPerson(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getPagedRecentForPerson(personUid)
    }

    override suspend fun findEntryByParent(parentUid: Long): ContentEntry? {
        return _dao.findEntryByParent(parentUid)
    }

    override suspend fun findLabelsByUids(contentEntryUids: List<Long>): List<UidAndLabel> {
        return _dao.findLabelsByUids(contentEntryUids)
    }

    override fun getUidFromObjectId(objectId: String): Long {
        return _dao.getUidFromObjectId(objectId)
    }

    override fun getPagedOwnedForPerson(personUid: Long): DataSource.Factory<Int, ContentEntryWithParentChildJoinAndStatusAndMostRecentContainer> {
        return _dao.getPagedOwnedForPerson(personUid)
    }

    override suspend fun findPagedJobItemParams(
        parentUid: Long,
        limit: Int,
        offset: Int
    ): List<ContentEntryContentJobItemParams> {
        return _dao.findPagedJobItemParams(parentUid, limit, offset)
    }

    override suspend fun getDownloadSizeInfo(contentEntryUid: Long): DownloadJobSizeInfo? {
        // The response is kept in a variable rather than chained to `body()`, so its status can be
        // checked before any deserialization is attempted.
        val _response = _httpClient.get { 
            url {
                takeFrom(getEndpoint())
                encodedPath = "${encodedPath}ContentEntryDao/getRecursiveDownloadTotals"
            }
            configureForRepo(_repo)
            header("x-nid", _clientId)
            parameter("contentEntryUid", contentEntryUid)
        }
        // 204 means there is no result
        if(_response.status == HttpStatusCode.NoContent)
            return null
        // Any other status is passed to `body()`, which builds a DownloadJobSizeInfo from the
        // payload.
        return _response.body()
    }

    override suspend fun isEntryFinished(contentEntryUid: Long): Boolean {
        return _dao.isEntryFinished(contentEntryUid)
    }

    override suspend fun hasPermission(
        accountPersonUid: Long,
        contentEntryUid: Long,
        permission: Long
    ): Boolean {
        return _dao.hasPermission(accountPersonUid, contentEntryUid, permission)
    }

    /**
     * Delegated as is; this wrapper adds no remote refresh of its own.
     */
    override suspend fun refreshAll() {
        return _dao.refreshAll()
    }

}
