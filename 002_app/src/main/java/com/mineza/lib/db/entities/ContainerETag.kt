/*
 * Keyed by the container uid, so each container has at most one ETag row, and writing a second one
 * for the same container means replacing the first.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * The ETag of a container.
 */
@Entity
@Serializable
class ContainerETag {

    @PrimaryKey
    var ceContainerUid: Long = 0L

    var cetag: String? = null

}
