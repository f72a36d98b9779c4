/*
 * Function object that gives back contentEntryParentChildJoinDao for the database passed in,
 * reused through a single companion instance by its route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentEntryParentChildJoinDao

internal class ContentEntryParentChildJoinDaoAccessor : (UmAppDatabase) -> ContentEntryParentChildJoinDao{

    override fun invoke(db: UmAppDatabase) = db.contentEntryParentChildJoinDao

    companion object{
        val instance = ContentEntryParentChildJoinDaoAccessor()
    }
}
