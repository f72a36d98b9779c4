package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * A content job: where its content goes, its progress, and whether it may run on a metered
 * connection.
 */
@Entity
@Serializable
class ContentJob(
    @PrimaryKey(autoGenerate = true)
    var cjUid: Long = 0L,
    var toUri: String? = null,
    var cjProgress: Long = 0L,
    var cjTotal: Long = 0L,
    var cjNotificationTitle: String? = null,
    var cjIsMeteredAllowed: Boolean = false,
    var params: String? = null,
)
