/*
 * Returns xObjectDao from the given database; the XObjectDao route wraps this instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.XObjectDao

internal class XObjectDaoAccessor : (UmAppDatabase) -> XObjectDao{
    override fun invoke(db: UmAppDatabase) = db.xObjectDao

    companion object{
        val instance = XObjectDaoAccessor()
    }

}
