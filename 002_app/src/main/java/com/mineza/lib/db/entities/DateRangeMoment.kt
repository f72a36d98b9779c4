package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A date range given by its two ends.
 */
@Serializable
open class DateRangeMoment {

    var fromMoment: Moment = Moment()

    var toMoment: Moment = Moment()

}
