package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A category used under a content entry, with the schema it belongs to.
 */
@Serializable
open class DistinctCategorySchema {

    var contentCategoryUid: Long = 0L

    var categoryName: String? = null

    var contentCategorySchemaUid: Long = 0L

    var schemaName: String? = null
}
