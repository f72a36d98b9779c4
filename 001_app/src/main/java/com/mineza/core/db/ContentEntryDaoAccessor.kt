/*
 * Returns contentEntryDao from the given database; one shared instance backs the ContentEntryDao
 * route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentEntryDao

internal class ContentEntryDaoAccessor : (UmAppDatabase) -> ContentEntryDao{

    override fun invoke(db: UmAppDatabase) = db.contentEntryDao

    companion object{
        val instance = ContentEntryDaoAccessor()
    }
}
