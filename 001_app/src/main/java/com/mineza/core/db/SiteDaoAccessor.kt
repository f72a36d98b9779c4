/*
 * Maps a database to its siteDao; the SiteDao route wraps the single shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.SiteDao

internal class SiteDaoAccessor : (UmAppDatabase) -> SiteDao{

    override fun invoke(db: UmAppDatabase) = db.siteDao

    companion object{
        val instance = SiteDaoAccessor()
    }
}
