/*
 * Tests reportDao: reports are listed by owner with a title pattern, a sort value and a template
 * flag, then updated and soft-deleted. Four reports are stored: two plain ones and a template for
 * owner 3, and one for owner 4. The later listings show how each argument narrows or orders that
 * set.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.all
import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.Report
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    @Test
    fun reportsOfAnOwnerAreListedSortedUpdatedAndSoftDeleted() = runBlocking {
        val dao = db.reportDao
        fun report(title: String, template: Boolean = false, owner: Long = 3) = Report().apply {
            reportTitle = title; reportOwnerUid = owner; isTemplate = template
        }
        val attendance = dao.insertReport(report("Attendance"))
        val bReport = dao.insertReport(report("Bookings"))
        dao.insertReport(report("Template", template = true))
        dao.insertReport(report("Someone else's", owner = 4))

        // With sort 1, Attendance comes before Bookings; with sort 2 the order is reversed. Owner
        // 4's report and the template appear in neither listing.
        assertEquals(listOf("Attendance", "Bookings"), dao.getReportsByOwnerPaged("%", 3, 1, false).all().map { it.reportTitle })
        assertEquals(listOf("Bookings", "Attendance"), dao.getReportsByOwnerPaged("%", 3, 2, false).all().map { it.reportTitle })
        // With the flag true, only owner 3's template is listed.
        assertEquals(listOf("Template"), dao.getReportsByOwnerPaged("%", 3, 1, true).all().map { it.reportTitle })
        // The first argument is a LIKE pattern: % matches every title, while B% keeps only
        // Bookings.
        assertEquals(listOf("Bookings"), dao.getReportsByOwnerPaged("B%", 3, 1, false).all().map { it.reportTitle })

        val stored = dao.findReportByUid(attendance)!!
        stored.reportDescription = "per class"
        dao.updateReport(stored)
        assertEquals("per class", dao.findReportByUid(attendance)?.reportDescription)

        // Both plain reports are marked inactive, so the owner's listing becomes empty.
        dao.updateInactiveStatus(true, listOf(attendance, bReport), 5)
        assertEquals(0, dao.getReportsByOwnerPaged("%", 3, 1, false).all().size)
    }
}
