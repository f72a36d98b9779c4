package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

@Serializable
class ScopedGrantWithName : ScopedGrant() {
    /**
     * Defaults to null, so input without a name still deserializes.
     */
    var name: String? = null
}
