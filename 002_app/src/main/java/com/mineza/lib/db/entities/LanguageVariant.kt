package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Columns as DoorEntityMetadataMap lists them (table id 10); langVariantLct is the version the
 * replicate wrapper stamps.
 */
@Entity
@Serializable
open class LanguageVariant {

    @PrimaryKey(autoGenerate = true)
    var langVariantUid: Long = 0L

    var langUid: Long = 0L

    var countryCode: String? = null

    var name: String? = null

    var langVariantLocalChangeSeqNum: Long = 0L

    var langVariantMasterChangeSeqNum: Long = 0L

    var langVariantLastChangedBy: Int = 0

    var langVariantLct: Long = 0L

}
