package com.mineza.core.db.dao

import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.ErrorReport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    @Test
    fun personHasAPermissionAsAdminOrThroughARoleOfTheirGroup() = runBlocking {
        fun person(uid: Long, admin: Int) = db.exec("INSERT INTO Person (personUid, gender, active, admin, dateOfBirth, " +
            "personGroupUid, personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, personType) " +
            "VALUES ($uid, 0, 1, $admin, 0, 0, 0, 0, 0, 0, 0)")
        person(1, 1)
        person(2, 0)
        db.exec("INSERT INTO Role (roleUid, rolePermissions) VALUES (7, 6)")
        db.exec("INSERT INTO PersonGroupMember (groupMemberGroupUid, groupMemberPersonUid) VALUES (40, 2)")
        db.exec("INSERT INTO EntityRole (erMasterCsn, erLocalCsn, erLastChangedBy, erLct, erTableId, erEntityUid, " +
            "erGroupUid, erRoleUid, erActive) VALUES (0, 0, 0, 0, 0, 0, 40, 7, 1)")
        val dao = db.entityRoleDao
        assertTrue(dao.hasPermission(1, 1))
        assertTrue(dao.hasPermission(2, 4))
        assertFalse(dao.hasPermission(2, 1))
        assertFalse(dao.hasPermission(3, 4))
    }

    @Test
    fun errorReportIsStoredAndFound() = runBlocking {
        val dao = db.errorReportDao
        val uid = dao.insert(ErrorReport().apply { message = "crash"; stackTrace = "at x"; versionCode = 12 })
        val found = dao.findByUid(uid)!!
        assertEquals("crash", found.message)
        assertEquals(12, found.versionCode)
    }
}
