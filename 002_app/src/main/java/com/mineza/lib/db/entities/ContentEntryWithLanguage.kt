package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A ContentEntry row as a query returns it; the columns it adds join when a caller reads them.
 */
@Serializable
open class ContentEntryWithLanguage : ContentEntry()
