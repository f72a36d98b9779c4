/*
 * Implements SiteTermsDao by handing each member to _dao with the same arguments and returning
 * _dao's result. _db, _repo, _httpClient, _clientId and _endpoint are stored, but no member reads
 * them. Whether a key is drawn or a stamp is set depends wholly on the _dao that is passed in.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import androidx.room.RoomDatabase
import com.mineza.door.DoorRepoProvider
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage
import io.ktor.client.HttpClient

/**
 * SiteTermsDao seen through the repository: every call is answered by the local _dao.
 */
class SiteTermsDao_Repo(private val _db: RoomDatabase,
    private val _repo: DoorRepoProvider,
    private val _dao: SiteTermsDao,
    private val _httpClient: HttpClient,
    private val _clientId: Long,
    val _endpoint: String
): SiteTermsDao() {
    override fun getActiveTermsFactory(): DataSource.Factory<Int, SiteTermsWithLanguage> = _dao.getActiveTermsFactory()

    override suspend fun getActiveTermsWithLanguage(): List<SiteTermsWithLanguage> = _dao.getActiveTermsWithLanguage()

    /**
     * Nothing is stamped here: if _dao is a SiteTermsDao_ReplicateWrapper it sets sTermsLct, and
     * otherwise the terms are written as given.
     */
    override suspend fun updateTerms(terms: List<SiteTerms>) = _dao.updateTerms(terms)

    override suspend fun findByUid(uid: Long): SiteTerms? = _dao.findByUid(uid)

    override suspend fun findByLanguage(lang: String): SiteTerms? = _dao.findByLanguage(lang)

    override suspend fun insertTerms(terms: List<SiteTerms>) = _dao.insertTerms(terms)

    override suspend fun replicateToClientNodes() = _dao.replicateToClientNodes()

    override suspend fun replicateToDestination(destination: Long) = _dao.replicateToDestination(destination)

    override suspend fun updateActiveAndLct(uid: Long, active: Boolean, lct: Long) = _dao.updateActiveAndLct(uid, active, lct)
}
