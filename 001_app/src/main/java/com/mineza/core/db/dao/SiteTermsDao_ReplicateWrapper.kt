/*
 * Sits in front of another SiteTermsDao (_dao) and changes only the two list writes. Their
 * entities are changed in place, and then the whole list is passed on in one call. Reads,
 * replication and updateActiveAndLct pass through unchanged.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.ext.doorPrimaryKeyManager
import com.mineza.door.ext.rootDatabase
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

/**
 * Inserts get a primary key from the key manager when theirs is 0, and inserts and updates stamp
 * the version field, before they reach _dao; the rest passes straight through.
 */
class SiteTermsDao_ReplicateWrapper(private val _db: RoomDatabase, private val _dao: SiteTermsDao) : SiteTermsDao() {

    override fun getActiveTermsFactory(): DataSource.Factory<Int, SiteTermsWithLanguage> {
        return _dao.getActiveTermsFactory()
    }

    override suspend fun getActiveTermsWithLanguage(): List<SiteTermsWithLanguage> {
        return _dao.getActiveTermsWithLanguage()
    }

    override suspend fun updateTerms(terms: List<SiteTerms>) {
        // Each item gets its own systemTimeInMillis() call, so stamps within one list may differ;
        // an empty list still reaches _dao.
        terms.forEach {
            it.sTermsLct = systemTimeInMillis()
        }
        _dao.updateTerms(terms)
    }

    override suspend fun findByUid(uid: Long): SiteTerms? {
        return _dao.findByUid(uid)
    }

    override suspend fun findByLanguage(lang: String): SiteTerms? {
        return _dao.findByLanguage(lang)
    }

    override suspend fun insertTerms(terms: List<SiteTerms>) {
        // The manager is fetched once per call and shared by every item in the loop.
        val _pkManager = _db.rootDatabase.doorPrimaryKeyManager
        terms.forEach {
            if(it.sTermsUid == 0L)
                // Only a uid of 0 draws a new key, with 272 as the table id argument; a uid set by
                // the caller is kept.
                it.sTermsUid = _pkManager.nextIdAsync(272)
            it.sTermsLct = systemTimeInMillis()
        }
        // Keys are drawn before the insert, so the entities in the caller's list hold their new
        // uids even though this returns nothing.
        _dao.insertTerms(terms)
    }

    override suspend fun replicateToClientNodes() {
        _dao.replicateToClientNodes()
    }

    override suspend fun replicateToDestination(destination: Long) {
        _dao.replicateToDestination(destination)
    }

    override suspend fun updateActiveAndLct(uid: Long, active: Boolean, lct: Long) {
        // lct is passed through as given; this wrapper does not stamp it.
        _dao.updateActiveAndLct(uid, active, lct)
    }
}
