package com.mineza.core.db.dao

import com.mineza.lib.db.entities.CustomField
import com.mineza.lib.db.entities.CustomFieldValue
import com.mineza.lib.db.entities.CustomFieldValueOption

/** The custom fields of the person form, their drop-down options, and each person's values. */
abstract class CustomFieldDao {

    abstract suspend fun findAllFields(): List<CustomField>

    abstract suspend fun findAllOptions(): List<CustomFieldValueOption>

    abstract suspend fun findValuesByEntityUid(entityUid: Long): List<CustomFieldValue>

    /** Stores each value: a new one (uid 0) is inserted, a stored one replaced. */
    abstract suspend fun upsertValues(values: List<CustomFieldValue>)
}
