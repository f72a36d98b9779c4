/*
 * Returns languageDao from the given database; one companion instance serves the LanguageDao
 * route.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.LanguageDao

internal class LanguageDaoAccessor : (UmAppDatabase) -> LanguageDao{

    override fun invoke(db: UmAppDatabase) = db.languageDao

    companion object{
        val instance = LanguageDaoAccessor()
    }
}
