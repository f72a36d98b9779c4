/*
 * Reads siteTermsDao from the given database; one shared instance serves the SiteTermsDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.SiteTermsDao

internal class SiteTermsDaoAccessor : (UmAppDatabase) -> SiteTermsDao{

    override fun invoke(db: UmAppDatabase) = db.siteTermsDao

    companion object{
        val instance = SiteTermsDaoAccessor()
    }
}
