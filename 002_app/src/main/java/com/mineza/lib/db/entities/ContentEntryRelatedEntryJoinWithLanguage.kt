package com.mineza.lib.db.entities

import androidx.room.Embedded
import kotlinx.serialization.Serializable

@Serializable
class ContentEntryRelatedEntryJoinWithLanguage : ContentEntryRelatedEntryJoin() {

    @Embedded
    var language: Language? = null

}
