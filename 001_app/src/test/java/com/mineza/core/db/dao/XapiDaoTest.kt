/*
 * Tests the xAPI DAOs on an in-memory database. State rows are found, deactivated, deleted and
 * queued for replication, and state content is looked up by key until it is deactivated. Language
 * map entries and objects are stored and read back. The state helper fixes agent 5, activity act
 * and registration reg, so stored states differ only by id and timestamp, and the timestamp also
 * serves as stateLct.
 */
package com.mineza.core.db.dao

import com.mineza.core.db.exec
import com.mineza.core.db.inMemoryDb
import com.mineza.core.db.long
import com.mineza.lib.db.entities.StateContentEntity
import com.mineza.lib.db.entities.StateEntity
import com.mineza.lib.db.entities.XLangMapEntry
import com.mineza.lib.db.entities.XObjectEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XapiDaoTest {

    private val db = inMemoryDb()

    @After
    fun close() = db.close()

    private fun state(id: String, stamp: Long) = StateEntity().apply {
        stateId = id; agentUid = 5; activityId = "act"; registration = "reg"; isIsactive = true
        timestamp = stamp; stateLct = stamp
    }

    @Test
    fun statesAreFoundUpdatedDeletedAndQueued() = runBlocking {
        val dao = db.stateDao
        val uid = dao.insert(state("a", 10))
        dao.insert(state("b", 20))
        assertEquals(uid, dao.findState("a", 5, "act", "reg")?.stateUid)
        // With "10" as the last argument, only b (timestamp 20) is returned, not a (timestamp 10).
        assertEquals(listOf("b"), dao.findStates(5, "act", "reg", "10").map { it.stateId })

        dao.updateState("a", 5, "act", "reg", false, 30)
        assertNull(dao.findState("a", 5, "act", "reg"))
        // After this call, findStates returns nothing for the same agent, activity and
        // registration, even with "0".
        dao.deleteState(5, "act", "reg", true, 40)
        assertEquals(0, dao.findStates(5, "act", "reg", "0").size)

        // These rows link agent 5 to person 9 and person 9 to a session on client node 2, and log
        // a change for the state's uid. clearStates then queues that state for destination 2.
        db.exec("INSERT INTO SyncNode (nodeClientId) VALUES (1)")
        db.exec("INSERT INTO AgentEntity (agentUid, agentPersonUid) VALUES (5, 9)")
        db.exec("INSERT INTO UserSession (usClientNodeId, usPersonUid, usSessionType, usStatus) VALUES (2, 9, 0, 1)")
        db.exec("INSERT OR IGNORE INTO ChangeLog (chTableId, chEntityPk) VALUES (70, $uid)")
        dao.clearStates()
        // sePk holds the uid of the state queued by clearStates.
        assertEquals(uid, db.long("SELECT sePk FROM StateEntityReplicate WHERE seDestination = 2"))
    }

    @Test
    fun stateContentIsFoundByKeyUntilDeactivated() {
        val dao = db.stateContentDao
        val uid = dao.insertEntity(StateContentEntity().apply {
            stateContentStateUid = 3; stateContentKey = "score"; stateContentValue = "7"; isIsactive = true
        })
        // The key comes first and the state uid second.
        assertEquals("7", dao.findByStateUidAndKey("score", 3)?.stateContentValue)
        assertEquals(listOf(uid), dao.findActiveByStateUid(3).map { it.stateContentUid })
        // The active flag comes first, then the uid and the new lct.
        dao.updateActiveAndLct(false, uid, 50)
        assertNull(dao.findByStateUidAndKey("score", 3))
        assertEquals(0, dao.findActiveByStateUid(3).size)
    }

    @Test
    fun langMapEntriesAndObjects() {
        // One entry is keyed by verb 1 and the other by object 4, both in language 2.
        db.xLangMapEntryDao.insert(listOf(
            XLangMapEntry(verbLangMapUid = 1, languageLangMapUid = 2, valueLangMap = "answered"),
            XLangMapEntry(objectLangMapUid = 4, languageLangMapUid = 2, valueLangMap = "Quiz")))
        assertEquals("answered", db.xLangMapEntryDao.findByVerbAndLanguage(1, 2)?.valueLangMap)
        assertEquals("Quiz", db.xLangMapEntryDao.findByObjectAndLanguage(4, 2)?.valueLangMap)
        // Object 4 has no entry in language 3, so the lookup gives null.
        assertNull(db.xLangMapEntryDao.findByObjectAndLanguage(4, 3))

        val obj = XObjectEntity().apply { objectId = "http://x/q1"; objectType = "Activity" }
        // The generated uid is set back on obj so that update reaches the stored row.
        obj.xObjectUid = db.xObjectDao.insert(obj)
        obj.definitionType = "assessment"
        db.xObjectDao.update(obj)
        assertEquals("assessment", db.xObjectDao.findByObjectId("http://x/q1")?.definitionType)
    }
}
