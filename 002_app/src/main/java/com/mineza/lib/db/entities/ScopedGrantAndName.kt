package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A query result; no caller reads its columns yet.
 */
@Serializable
open class ScopedGrantAndName
