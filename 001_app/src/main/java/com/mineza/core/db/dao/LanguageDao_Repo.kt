/*
 * Implements LanguageDao by forwarding every call to _dao with the same arguments and returning
 * its result. Unlike the replicate wrapper, update and insert here neither stamp langLct nor
 * assign a langUid, so any timestamp or key comes from _dao.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.Language
import io.ktor.client.HttpClient

class LanguageDao_Repo(private val _db: RoomDatabase, private val _repo: DoorRepoProvider, private val _dao: LanguageDao, private val _httpClient: HttpClient, private val _clientId: Long, private val _endpoint: String) : LanguageDao() {

    override fun findByTwoCode(langCode: String): Language? {

        return _dao.findByTwoCode(langCode)
    }

    override suspend fun findByTwoCodeAsync(langCode: String): Language? {

        return _dao.findByTwoCodeAsync(langCode)
    }

    override suspend fun findByUidAsync(primaryLanguageUid: Long): Language? {

        return _dao.findByUidAsync(primaryLanguageUid)
    }

    override fun findAllSortedFactory(sortOrder: Int, searchText: String): DataSource.Factory<Int, Language> {

        // The paging factory comes straight from _dao, so sort order and search text are applied
        // there.
        return _dao.findAllSortedFactory(sortOrder, searchText)
    }

    override suspend fun updateAllAsync() {

        _dao.updateAllAsync()
    }

    override suspend fun updateNodeIdAsync(newNodeId: Long) {

        _dao.updateNodeIdAsync(newNodeId)
    }

    override suspend fun toggleVisibilityAsync(toggleVisibility: Boolean, selectedItem: List<Long>, updateTime: Long) {

        _dao.toggleVisibilityAsync(toggleVisibility, selectedItem, updateTime)
    }

    override fun update(entity: Language) {
        // The entity goes to _dao as given; nothing here sets langLct.
        _dao.update(entity)
    }

    override suspend fun updateAsync(entity: Language): Int {

        return _dao.updateAsync(entity)
    }

    override fun insert(entity: Language): Long {

        // The returned key is whatever _dao.insert reports, so an entity with langUid 0 gets
        // whatever handling _dao gives it.
        return _dao.insert(entity)
    }

    override suspend fun insertAsync(entity: Language): Long {

        return _dao.insertAsync(entity)
    }

}
