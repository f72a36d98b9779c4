/*
 * Reads contentEntryContentCategoryJoinDao from whichever database is passed in, so the route's
 * provider is not tied to one database instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentEntryContentCategoryJoinDao

internal class ContentEntryContentCategoryJoinDaoAccessor : (UmAppDatabase) -> ContentEntryContentCategoryJoinDao{

    override fun invoke(db: UmAppDatabase) = db.contentEntryContentCategoryJoinDao

    companion object{
        val instance = ContentEntryContentCategoryJoinDaoAccessor()
    }
}
