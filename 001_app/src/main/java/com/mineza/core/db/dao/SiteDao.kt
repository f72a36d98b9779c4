package com.mineza.core.db.dao

import com.mineza.lib.db.entities.Site

/**
 * SiteDao_Impl implements it; the wrapper and repository below delegate to one.
 */
abstract class SiteDao {

    abstract suspend fun getSiteAsync(): Site?

    abstract suspend fun getSiteAuthSaltAsync(): String?

    abstract suspend fun replaceAsync(site: Site): Long

    abstract suspend fun initSiteAsync()

    abstract suspend fun setNodeIdAsync(newNodeId: Long)

    abstract suspend fun updateSiteAsync(workspace: Site)

}
