/*
 * Reads the custom fields, their options and one entity's values from the Room database, and
 * stores values through insertEntity. All of this runs inside __db.io.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValueOption

class CustomFieldDao_Impl(private val __db: RoomDatabase) : CustomFieldDao() {

    override suspend fun findAllFields(): List<CustomField> = __db.io {
        __db.queryList("SELECT * FROM CustomField ORDER BY customFieldUid", factory = ::CustomField) }

    override suspend fun findAllOptions(): List<CustomFieldValueOption> = __db.io {
        __db.queryList("SELECT * FROM CustomFieldValueOption ORDER BY customFieldValueOptionUid",
            factory = ::CustomFieldValueOption) }

    override suspend fun findValuesByEntityUid(entityUid: Long): List<CustomFieldValue> = __db.io {
        // With no ORDER BY, values come in whatever order SQLite yields; an entity with no values
        // gives an empty list.
        __db.queryList("SELECT * FROM CustomFieldValue WHERE customFieldValueEntityUid = ?", entityUid,
            factory = ::CustomFieldValue) }

    override suspend fun upsertValues(values: List<CustomFieldValue>): Unit = __db.io {
        // INSERT OR REPLACE binds a uid of 0 as NULL, so SQLite assigns a row id, say 12, which is
        // written back to the value. A stored uid replaces its row. Each insertEntity opens its
        // own transaction, so without an outer one, a failure midway keeps the values already
        // written. An empty list writes nothing.
        values.forEach { it.customFieldValueUid = __db.insertEntity("CustomFieldValue", "customFieldValueUid", it, replace = true) }
    }
}
