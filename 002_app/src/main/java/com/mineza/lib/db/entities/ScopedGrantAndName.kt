package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A scoped grant with the name of whom it grants to.
 */
@Serializable
open class ScopedGrantAndName {

    var scopedGrant: ScopedGrant? = null

    var name: String? = null

}
