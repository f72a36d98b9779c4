package com.mineza.lib.db.entities

import kotlinx.serialization.Serializable

/**
 * A holiday calendar with its number of active holidays.
 */
@Serializable
class HolidayCalendarWithNumEntries : HolidayCalendar() {

    var numEntries: Int = 0

}
