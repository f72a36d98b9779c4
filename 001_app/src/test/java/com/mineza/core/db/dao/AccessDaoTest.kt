/*
 * Checks single DAOs of an in-memory app database: permissions by admin flag or group role, error
 * reports, password hashes and access tokens, network node bookkeeping and stale removal, sync
 * node uniqueness, scrape queue updates, and local sessions counted by birth date. Rows that no
 * DAO here writes are seeded with raw SQL through exec, and results are read back with
 * single-value queries through long.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.core.db.long
import com.mineza.door.SyncNode
import com.mineza.lib.db.entities.AccessToken
import com.mineza.lib.db.entities.ErrorReport
import com.mineza.lib.db.entities.NetworkNode
import com.mineza.lib.db.entities.PersonAuth
import com.mineza.lib.db.entities.ScrapeQueueItem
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
        // Role 7 holds permissions 6, that is 4 + 2, and the EntityRole row grants it to group 40,
        // whose only member is person 2.
        db.exec("INSERT INTO Role (roleUid, rolePermissions) VALUES (7, 6)")
        db.exec("INSERT INTO PersonGroupMember (groupMemberGroupUid, groupMemberPersonUid) VALUES (40, 2)")
        db.exec("INSERT INTO EntityRole (erMasterCsn, erLocalCsn, erLastChangedBy, erLct, erTableId, erEntityUid, " +
            "erGroupUid, erRoleUid, erActive) VALUES (0, 0, 0, 0, 0, 0, 40, 7, 1)")
        val dao = db.entityRoleDao
        // Person 1 passes as admin; person 2 has 4, part of 6, but not 1; person 3 has no row and
        // no group.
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

    @Test
    fun passwordHashIsStoredAndUpdated() {
        val dao = db.personAuthDao
        // updatePasswordHash changes only the hash and leaves status at 1; the full update writes
        // a fresh object's fields, so status falls back to 0.
        val uid = dao.insert(PersonAuth().apply { passwordHash = "old"; personAuthStatus = 1 })
        dao.updatePasswordHash(uid, "new")
        assertEquals(1L, db.long("SELECT personAuthStatus FROM PersonAuth WHERE personAuthUid = $uid AND passwordHash = 'new'"))
        dao.update(PersonAuth().apply { personAuthUid = uid; passwordHash = "newer" })
        assertEquals(0L, db.long("SELECT personAuthStatus FROM PersonAuth WHERE passwordHash = 'newer'"))
        dao.insertAccessToken(AccessToken().apply { token = "t1"; accessTokenPersonUid = 3; expires = 99 })
        assertEquals(99L, db.long("SELECT expires FROM AccessToken WHERE token = 't1' AND accessTokenPersonUid = 3"))
    }

    @Test
    fun networkNodesFailSucceedAndGoWhenStale() {
        val dao = db.networkNodeDao
        fun node(mac: String, seen: Long) = dao.insert(NetworkNode().apply { bluetoothMacAddress = mac; lastUpdateTimeStamp = seen })
        // aa and dd are last seen at 900, before the cutoff 1000, and bb and cc at 1200; bb and aa
        // reach 3 failures, cc has 1.
        val seenAgain = node("aa", 900)
        val failing = node("bb", 1200)
        val kept = node("cc", 1200)
        node("dd", 900)
        repeat(3) { dao.incrementFailureCount(failing); dao.incrementFailureCount(seenAgain) }
        dao.incrementFailureCount(kept)
        // Setting aa's time to 1500 also resets its failure count to 0, as a check below shows.
        dao.updateLastUpdate("aa", 1500)
        dao.updateGroup(kept, "group", "http://127.0.0.1:8000/")
        // Removes dd, last seen before 1000, and bb, with 3 failures; aa survives with its new
        // time and reset count, and cc with only one failure.
        dao.deleteStaleNodes(1000, 3)
        assertEquals(2L, db.long("SELECT COUNT(*) FROM NetworkNode WHERE nodeId IN ($seenAgain, $kept)"))
        assertEquals(2L, db.long("SELECT COUNT(*) FROM NetworkNode"))
        assertEquals(0L, db.long("SELECT numFailureCount FROM NetworkNode WHERE nodeId = $seenAgain AND lastUpdateTimeStamp = 1500"))
        assertEquals(1L, db.long("SELECT numFailureCount FROM NetworkNode WHERE nodeId = $kept AND groupSsid = 'group'"))
        // A full update changes cc's MAC address to ee, so deleting by ee removes cc and leaves
        // aa.
        dao.update(NetworkNode().apply { nodeId = kept; bluetoothMacAddress = "ee" })
        dao.deleteByBluetoothMacAddress("ee")
        assertEquals(seenAgain, db.long("SELECT nodeId FROM NetworkNode"))
        dao.deleteAll()
        assertEquals(0L, db.long("SELECT COUNT(*) FROM NetworkNode"))
    }

    @Test
    fun syncNodeKeepsOneRowPerClientId() {
        db.syncNodeDao.insert(SyncNode().apply { nodeClientId = 7 })
        db.syncNodeDao.insert(SyncNode().apply { nodeClientId = 7 })
        // The subquery makes the lookup return nothing unless the duplicate client id left exactly
        // one row.
        assertEquals(7L, db.long("SELECT nodeClientId FROM SyncNode WHERE (SELECT COUNT(*) FROM SyncNode) = 1"))
    }

    @Test
    fun scrapeQueueItemRunsAndFinishes() {
        val dao = db.scrapeQueueItemDao
        val uid = dao.insert(ScrapeQueueItem().apply { scrapeUrl = "http://127.0.0.1/a"; timeAdded = 1 })
        dao.updateTimeStarted(uid, 10)
        dao.updateStatus(uid, 3, 404)
        dao.updateTimeFinished(uid, 20)
        assertEquals(1L, db.long("SELECT COUNT(*) FROM ScrapeQueueItem WHERE sqiUid = $uid AND status = 3 AND errorCode = 404 " +
            "AND timeStarted = 10 AND timeFinished = 20 AND timeAdded = 1"))
        // A full update from a new object resets status to 0, as it did for PersonAuth.
        dao.update(ScrapeQueueItem().apply { sqiUid = uid; priority = 5 })
        assertEquals(0L, db.long("SELECT status FROM ScrapeQueueItem WHERE sqiUid = $uid AND priority = 5"))
    }

    @Test
    fun localSessionsAreCountedForPersonsBornOnOrBeforeTheMaxDate() = runBlocking {
        // Sessions carry node 7, the stored SyncNode client id. Persons are born at 100, 200 and
        // 300, so a max date of 200 counts persons 1 and 2.
        db.syncNodeDao.insert(SyncNode().apply { nodeClientId = 7 })
        for (uid in 1..3) {
            db.exec("INSERT INTO Person (personUid, gender, active, admin, dateOfBirth, personGroupUid, personMasterChangeSeqNum, " +
                "personLocalChangeSeqNum, personLastChangedBy, personLct, personType) VALUES ($uid, 0, 1, 0, ${uid * 100}, 0, 0, 0, 0, 0, 0)")
            db.exec("INSERT INTO UserSession (usPersonUid, usClientNodeId, usStatus, usSessionType) VALUES ($uid, 7, 1, 0)")
        }
        assertEquals(2, db.userSessionDao.countAllLocalSessionsAsync(200))
    }
}
