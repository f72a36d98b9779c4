/*
 * Wraps a SiteDao so that writes set the site's last-change time before they are delegated. Reads,
 * init and node id changes pass straight through, while replace and update stamp siteLct from the
 * system clock first.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.door.ext.dbManager
import com.mineza.door.ext.pkManager
import com.mineza.door.util.systemTimeInMillis
import com.mineza.lib.db.entities.Site

class SiteDao_ReplicateWrapper(
    private val _db: RoomDatabase,
    private val _dao: SiteDao
): SiteDao() {

    override suspend fun getSiteAsync(): Site? {
        return _dao.getSiteAsync()
    }

    override suspend fun getSiteAuthSaltAsync(): String? {
        return _dao.getSiteAuthSaltAsync()
    }

    override suspend fun replaceAsync(site: Site): Long {
        val pkManager = _db.dbManager.pkManager
        // A siteUid of 0 counts as unassigned and gets a new id from pkManager.nextId(189); any
        // nonzero uid is kept.
        if(site.siteUid == 0L) {
            site.siteUid = pkManager.nextId(189)
        }
        site.siteLct = systemTimeInMillis()
        _dao.replaceAsync(site)
        // Returns the uid on the site, not the delegate's result, so a caller gets the key even
        // when it was generated here.
        return site.siteUid
    }

    override suspend fun initSiteAsync() {
        _dao.initSiteAsync()
    }

    override suspend fun setNodeIdAsync(newNodeId: Long) {
        _dao.setNodeIdAsync(newNodeId)
    }

    override suspend fun updateSiteAsync(workspace: Site) {
        workspace.siteLct = systemTimeInMillis()
        _dao.updateSiteAsync(workspace)
    }
}
