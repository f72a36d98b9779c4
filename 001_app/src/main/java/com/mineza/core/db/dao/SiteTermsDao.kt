/*
 * Declares the terms contract that SiteTermsDao_ReplicateWrapper and SiteTermsDao_Repo implement
 * by passing calls to another SiteTermsDao. The wrapper stamps sTermsLct in updateTerms and
 * insertTerms.
 */
package com.mineza.core.db.dao

import androidx.paging.DataSource
import com.mineza.lib.db.entities.SiteTerms
import com.mineza.lib.db.entities.SiteTermsWithLanguage

/**
 * Terms of use of the site, one per language.
 */
abstract class SiteTermsDao {

    abstract fun getActiveTermsFactory(): DataSource.Factory<Int, SiteTermsWithLanguage>

    abstract suspend fun getActiveTermsWithLanguage(): List<SiteTermsWithLanguage>

    abstract suspend fun updateTerms(terms: List<SiteTerms>)

    abstract suspend fun findByUid(uid: Long): SiteTerms?

    abstract suspend fun findByLanguage(lang: String): SiteTerms?

    abstract suspend fun insertTerms(terms: List<SiteTerms>)

    abstract suspend fun replicateToClientNodes()

    abstract suspend fun replicateToDestination(destination: Long)

    /**
     * Unlike updateTerms, the caller supplies lct here, and the wrapper passes it on unchanged.
     */
    abstract suspend fun updateActiveAndLct(uid: Long, active: Boolean, lct: Long)

}
