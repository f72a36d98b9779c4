/*
 * Reads xLangMapEntryDao from whichever database it receives; one shared instance serves the
 * XLangMapEntryDao route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.XLangMapEntryDao

internal class XLangMapEntryDaoAccessor : (UmAppDatabase) -> XLangMapEntryDao{
    override fun invoke(db: UmAppDatabase) = db.xLangMapEntryDao

    companion object{
        val instance = XLangMapEntryDaoAccessor()
    }

}
