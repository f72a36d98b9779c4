/*
 * Extends ScopedGrant with a nullable name that Room fills from the scopedGrantNames column.
 */
package com.mineza.lib.db.entities

import androidx.room.ColumnInfo
import kotlinx.serialization.Serializable

@Serializable
class ScopedGrantWithName : ScopedGrant() {
    @ColumnInfo(name = "scopedGrantNames")
    var name: String? = null
}
