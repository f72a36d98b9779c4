/*
 * Repository form of LanguageVariantDao that forwards each call unchanged to the local DAO passed
 * in as _dao.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.mineza.lib.db.entities.LanguageVariant

import io.ktor.client.HttpClient

import com.mineza.door.DoorRepoProvider

class LanguageVariantDao_Repo(private val _db: RoomDatabase, private val _repo: DoorRepoProvider, private val _dao: LanguageVariantDao, private val _httpClient: HttpClient, private val _clientId: Long, private val _endpoint: String): LanguageVariantDao() {

    override fun findByCountryCode(countryCode: String): LanguageVariant? {
        return _dao.findByCountryCode(countryCode)
    }

    override suspend fun refreshAll() {
        return _dao.refreshAll()
    }

    override suspend fun replaceNodeId(newNodeId: Long) {
        return _dao.replaceNodeId(newNodeId)
    }

    /**
     * Unlike the replicate wrapper, this insert assigns no key and sets no change time, so it
     * returns whatever the wrapped insert returns.
     */
    override fun insert(entity: LanguageVariant): Long {
        return _dao.insert(entity)
    }

    override fun update(variant: LanguageVariant) {
        _dao.update(variant)
    }
}
