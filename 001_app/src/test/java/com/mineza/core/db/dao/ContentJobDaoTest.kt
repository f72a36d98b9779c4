/*
 * Tests the content job DAO: a job is stored and read back by uid through both finders, and a uid
 * with no row gives null. isAllowedToDownloadAsync is then checked as a ConnectivityStatus row, a
 * job item and the metered flag are added or changed. The expected results are false with no
 * connectivity row, and false with state 3 until the metered flag is set. After that, and after
 * the change to state 4, the result is true.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.lib.db.entities.ContentJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentJobDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    @Test
    fun jobIsStoredAndAllowedToDownloadByConnectivity() = runBlocking {
        val dao = db.contentJobDao
        val uid = dao.insertAsync(ContentJob(toUri = "file:///content", cjTotal = 300, cjNotificationTitle = "Course"))
        assertEquals("file:///content", dao.findByUid(uid)?.toUri)
        assertEquals(300L, dao.findByUidAsync(uid)?.cjTotal)
        assertNull(dao.findByUid(uid + 1))

        assertFalse(dao.isAllowedToDownloadAsync(uid))
        db.exec("INSERT INTO ConnectivityStatus (connectivityState) VALUES (3)")
        assertFalse(dao.isAllowedToDownloadAsync(uid))
        // The item's parent entry uid is 4. That is the value passed to updateMeteredAsync next,
        // after which the job's cjIsMeteredAllowed reads true.
        db.exec("INSERT INTO ContentJobItem (cjiJobUid, cjiContentEntryUid, cjiParentContentEntryUid, cjiContainerUid) VALUES ($uid, 5, 4, 0)")
        dao.updateMeteredAsync(4, true)
        assertTrue(dao.findByUid(uid)!!.cjIsMeteredAllowed)
        assertTrue(dao.isAllowedToDownloadAsync(uid))
        db.exec("UPDATE ConnectivityStatus SET connectivityState = 4")
        dao.updateMeteredAsync(5, false)
        // State 4 still allows the download after updateMeteredAsync(5, false); 5 is this item's
        // content entry uid.
        assertTrue(dao.isAllowedToDownloadAsync(uid))
    }
}
