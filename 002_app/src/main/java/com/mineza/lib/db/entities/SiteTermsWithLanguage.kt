package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

/**
 * Site terms with their language.
 */
@Serializable
class SiteTermsWithLanguage : SiteTerms() {

    @Embedded
    var stLanguage: Language? = null

}
