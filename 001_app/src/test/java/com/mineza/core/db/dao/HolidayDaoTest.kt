/*
 * Tests the holiday calendar and holiday DAOs together. Two active calendars with categories 1 and
 * 2 are stored, three active holidays are added to the first, and one holiday is deactivated. The
 * calendar factory's listing and its holiday count are then checked, followed by a holiday update
 * and a calendar update read back through the finders.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.all
import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.Holiday
import com.mineza.lib.db.entities.HolidayCalendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HolidayDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    private fun calendar(name: String, category: Int) = HolidayCalendar().apply {
        umCalendarName = name; umCalendarCategory = category; umCalendarActive = true
    }

    @Test
    fun calendarsWithTheirNumberOfActiveHolidays() = runBlocking {
        val calendars = db.holidayCalendarDao
        val holidays = db.holidayDao
        val school = calendars.insertAsync(calendar("School", 1))
        calendars.insertAsync(calendar("Other", 2))
        holidays.insertHolidays(listOf("New year", "Easter", "Eid").map { day ->
            Holiday().apply { holName = day; holHolidayCalendarUid = school; holActive = true }
        })
        val easter = holidays.findHolidaysByCalendarUid(school).first { it.holName == "Easter" }
        holidays.updateHolidayActive(easter.holUid, false, 10)

        // Other, with category 2 and no holidays, is not listed. numEntries is 2: the three
        // holidays less Easter, which was deactivated.
        val listed = calendars.getFactory().all()
        assertEquals(listOf("School"), listed.map { it.umCalendarName })
        assertEquals(2, listed[0].numEntries)

        // Eid is fetched through the async finder and changed locally. It is written with
        // updateHolidays, and the blocking finder then reads holStartTime 500.
        val eid = holidays.findHolidaysByCalendarUidAsync(school).first { it.holName == "Eid" }
        eid.holStartTime = 500
        holidays.updateHolidays(listOf(eid))
        assertEquals(500L, holidays.findHolidaysByCalendarUid(school).first { it.holName == "Eid" }.holStartTime)

        val stored = calendars.findByUidAsync(school)!!
        stored.umCalendarName = "School year"
        // updateAsync returns the number of rows changed, here 1.
        assertEquals(1, calendars.updateAsync(stored))
        assertEquals("School year", calendars.findByUidAsync(school)?.umCalendarName)
    }
}
