/*
 * Declares lookup and maintenance calls for language variants on top of BaseDao's insert and
 * update.
 */
package com.mineza.core.db.dao

import com.mineza.lib.db.entities.LanguageVariant

abstract class LanguageVariantDao: BaseDao<LanguageVariant> {

    abstract fun findByCountryCode(countryCode: String): LanguageVariant?

    abstract suspend fun refreshAll()

    abstract suspend fun replaceNodeId(newNodeId: Long)


}
