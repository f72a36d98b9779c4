/*
 * Room table row, also serializable, linking one text to a verb or object uid and a language and
 * variant uid. Every constructor parameter has a default, so a no-argument instance can be built;
 * the primary key lives in the body instead, so a constructed entry starts at uid 0 and Room
 * assigns it on insert.
 */
package com.mineza.lib.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * One language's text for an xAPI verb or object.
 */
@Entity
@Serializable
open class XLangMapEntry(
    var verbLangMapUid: Long = 0L,
    var objectLangMapUid: Long = 0L,
    var languageLangMapUid: Long = 0L,
    var languageVariantLangMapUid: Long = 0L,
    var valueLangMap: String? = null,
    var statementLangMapMasterCsn: Int = 0,
    var statementLangMapLocalCsn: Int = 0,
    var statementLangMapLcb: Int = 0,
    var statementLangMapLct: Long = 0L,
) {

    @PrimaryKey(autoGenerate = true)
    var statementLangMapUid: Long = 0L

}
