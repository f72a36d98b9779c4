package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * Clazz with School included
 */
@Serializable
class ClazzWithSchool : Clazz() {

    /**
     * Defaults to null, so serialized input without a school still decodes.
     */
    var school: School? = null

}
