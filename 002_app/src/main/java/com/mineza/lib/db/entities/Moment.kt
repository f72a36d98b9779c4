package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A point in time: fixed, or relative (an offset in units from a reference).
 */
@Serializable
open class Moment {

    var typeFlag: Int = 0

    var fixedTime: Long = 0L

    var relTo: Int = 0

    var relOffSet: Int = 0

    var relUnit: Int = 0

}
