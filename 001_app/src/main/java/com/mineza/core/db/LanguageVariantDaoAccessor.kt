/*
 * Reads languageVariantDao from whichever database it receives; the LanguageVariantDao route uses
 * its single shared instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.LanguageVariantDao

internal class LanguageVariantDaoAccessor : (UmAppDatabase) -> LanguageVariantDao{

    override fun invoke(db: UmAppDatabase) = db.languageVariantDao

    companion object{
        val instance = LanguageVariantDaoAccessor()
    }
}
