package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A container entry with the MD5 sum of its file.
 */
@Serializable
class ContainerEntryWithMd5(var cefMd5: String? = null) : ContainerEntry()
