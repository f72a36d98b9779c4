/*
 * Maps a database to its contentCategoryDao, reading the property anew on each call through one
 * shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentCategoryDao

internal class ContentCategoryDaoAccessor : (UmAppDatabase) -> ContentCategoryDao{
    override fun invoke(db: UmAppDatabase) = db.contentCategoryDao

    companion object{
        val instance = ContentCategoryDaoAccessor()
    }
}
