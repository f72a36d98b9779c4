/*
 * Returns contentCategorySchemaDao from the supplied database; the ContentCategorySchemaDao route
 * wraps its single companion instance.
 */
package com.mineza.core.db

import com.mineza.core.db.dao.ContentCategorySchemaDao

internal class ContentCategorySchemaDaoAccessor : (UmAppDatabase) -> ContentCategorySchemaDao{

    override fun invoke(db: UmAppDatabase) = db.contentCategorySchemaDao

    companion object{
        val instance = ContentCategorySchemaDaoAccessor()
    }
}
