/*
 * Runs the generated repository against a second in-memory database served over HTTP on loopback.
 * It checks that the FromWeb DAO functions fetch from the remote node without copying rows into
 * the local database, and that other reads answer from the local one. It also checks the HTTP
 * status each DAO route answers with, and that network callbacks switch replication subscription
 * on and off. Each test gets its repository from repo(), pointed at the server's endpoint, and
 * close stops the server before closing the client and both databases.
 */
package com.mineza.core.db

import android.content.Context
import android.net.ConnectivityManager
import app.replication.ReplicationSubscriptionManager
import com.google.gson.Gson
import com.mineza.door.DoorConfig
import com.mineza.door.DoorRepoProvider
import com.mineza.door.replication.createReplicationSubscriptionManager
import fi.iki.elonen.router.RouterNanoHTTPD
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * Two nodes in one test: the remote node serves its DAOs on 127.0.0.1 through the routes
 * addDaoUriMappings registers; the local node's repository has its endpoint set to that server.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryHttpTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Seeded with raw SQL by each test and served by the server below.
     */
    private val remoteDb = inMemoryDb()

    private val localDb = inMemoryDb()

    /**
     * Port 0 takes any free port, read back later from listeningPort; both DI tags resolve to
     * remoteDb and a Gson instance is bound for the routes. start() runs during construction, so
     * the server listens before any test body.
     */
    private val server = RouterNanoHTTPD("127.0.0.1", 0).apply {
        addDaoUriMappings(false, DoorRepoProvider.pathPrefix(), DI {
            bindSingleton<UmAppDatabase>(tag = 1) { remoteDb }
            bindSingleton<UmAppDatabase>(tag = 2) { remoteDb }
            bindSingleton { Gson() }
        })
        start()
    }

    /**
     * Must stay declared after server: property initializers run in order, and an earlier one
     * would find no server to read a port from.
     */
    private val endpoint = "http://127.0.0.1:${server.listeningPort}"

    /**
     * The Gson content negotiation lets JSON replies decode into entities.
     */
    private val httpClient = HttpClient(CIO) {
        install(ContentNegotiation) { gson() }
        install(HttpTimeout)
    }

    /**
     * Each call builds a new repository acting as node 42 at the loopback endpoint; subscription
     * stays off unless requested.
     */
    private fun repo(root: Boolean = false, subscribe: Boolean = false) = UmAppDatabase_Repo(localDb, localDb,
        DoorConfig(context, endpoint, "local", nodeId = 42L, httpClient = httpClient,
            replicationSubscriptionEnabled = subscribe), root)

    @After
    fun close() {
        server.stop()
        httpClient.close()
        remoteDb.close()
        localDb.close()
    }

    @Test
    fun schoolIsLookedUpByCodeOnTheRemoteNode() = runBlocking {
        // Only remoteDb holds the school.
        remoteDb.exec("INSERT INTO School (schoolUid, schoolName, schoolCode) VALUES (7, 'Hill School', 'HILL1')")
        val repoDao = repo().getSchoolDao()
        val school = repoDao.findBySchoolCodeFromWeb("HILL1")!!
        assertEquals(7L, school.schoolUid)
        assertEquals("Hill School", school.schoolName)
        assertNull(repoDao.findBySchoolCodeFromWeb("NONE"))
        // The fetched school is not copied into localDb, and an unknown code gives null.
        assertNull(localDb.getSchoolDao().findBySchoolCode("HILL1"))
    }

    @Test
    fun courseByCodeAndParentJoinWithMinorComeFromTheRemoteNode() = runBlocking {
        remoteDb.exec("INSERT INTO Clazz (clazzUid, clazzSchoolUid, clazzName, clazzCode) VALUES (3, 7, 'Maths', 'M123')")
        remoteDb.exec("INSERT INTO Person (personUid, firstNames, lastName, gender, active, admin, dateOfBirth, " +
            "personGroupUid, personMasterChangeSeqNum, personLocalChangeSeqNum, personLastChangedBy, personLct, " +
            "personType) VALUES (11, 'Ana', 'Minor', 0, 1, 0, 0, 0, 0, 0, 0, 0, 0)")
        remoteDb.exec("INSERT INTO PersonParentJoin (ppjUid, ppjParentPersonUid, ppjMinorPersonUid) VALUES (5, 10, 11)")
        val repo = repo()
        assertEquals("Maths", repo.getClazzDao().findByClazzCodeFromWeb("M123")!!.clazzName)
        assertNull(repo.getClazzDao().findByClazzCodeFromWeb("X"))
        // minorPerson is filled from Person 11, the join's minor uid; an unknown join uid gives
        // null.
        val join = repo.getPersonParentJoinDao().findWithMinorPersonByUid(5)!!
        assertEquals(10L, join.ppjParentPersonUid)
        assertEquals("Ana", join.minorPerson!!.firstNames)
        assertNull(repo.getPersonParentJoinDao().findWithMinorPersonByUid(99))
    }

    @Test
    fun contentCategoriesLanguagesAndDownloadSizeComeFromTheRemoteNode() = runBlocking {
        // Entry 1 has children 2 (English, category Beginner) and 3 (French); 4 is a child of 2.
        listOf(1 to 0, 2 to 20, 3 to 21, 4 to 20).forEach { (uid, lang) ->
            remoteDb.exec("INSERT INTO ContentEntry (contentEntryUid, title, primaryLanguageUid) VALUES (?, 'e', ?)", uid, lang)
        }
        // Entry 4 hangs under 2, making it a grandchild of entry 1.
        listOf(1 to 2, 1 to 3, 2 to 4).forEach { (parent, child) ->
            remoteDb.exec("INSERT INTO ContentEntryParentChildJoin (cepcjParentContentEntryUid, cepcjChildContentEntryUid, " +
                "childIndex, cepcjLocalChangeSeqNum, cepcjMasterChangeSeqNum, cepcjLastChangedBy, cepcjLct) " +
                "VALUES (?, ?, 0, 0, 0, 0, 0)", parent, child)
        }
        listOf(20 to "English", 21 to "French").forEach { (uid, name) ->
            remoteDb.exec("INSERT INTO Language (langUid, name, languageActive, langLocalChangeSeqNum, " +
                "langMasterChangeSeqNum, langLastChangedBy, langLct) VALUES (?, ?, 1, 0, 0, 0, 0)", uid, name)
        }
        remoteDb.exec("INSERT INTO ContentCategorySchema (contentCategorySchemaUid, schemaName, " +
            "contentCategorySchemaLocalChangeSeqNum, contentCategorySchemaMasterChangeSeqNum, " +
            "contentCategorySchemaLastChangedBy, contentCategorySchemaLct) VALUES (30, 'Levels', 0, 0, 0, 0)")
        remoteDb.exec("INSERT INTO ContentCategory (contentCategoryUid, ctnCatContentCategorySchemaUid, name, " +
            "contentCategoryLocalChangeSeqNum, contentCategoryMasterChangeSeqNum, contentCategoryLastChangedBy, " +
            "contentCategoryLct) VALUES (31, 30, 'Beginner', 0, 0, 0, 0)")
        remoteDb.exec("INSERT INTO ContentEntryContentCategoryJoin (ceccjContentEntryUid, ceccjContentCategoryUid, " +
            "ceccjLocalChangeSeqNum, ceccjMasterChangeSeqNum, ceccjLastChangedBy, ceccjLct) VALUES (2, 31, 0, 0, 0, 0)")
        // Entry 3's newer container (300 bytes, stored first: the lower uid) replaces its older one; entry 4 has 50 bytes.
        listOf(Triple(3, 300, 2), Triple(3, 100, 1), Triple(4, 50, 1)).forEach { (entry, size, modified) ->
            remoteDb.exec("INSERT INTO Container (cntLocalCsn, cntMasterCsn, cntLastModBy, cntLct, fileSize, " +
                "containerContentEntryUid, cntLastModified, mobileOptimized, cntNumEntries) " +
                "VALUES (0, 0, 0, 0, ?, ?, ?, 0, 0)", size, entry, modified)
        }
        val repoDao = repo().getContentEntryDao()
        // Categories and languages come from entry 1's children: only entry 2 has a category, and
        // children 2 and 3 give languages 20 and 21.
        val categories = repoDao.findDistinctCategories(1)
        assertEquals(listOf("Levels" to "Beginner"), categories.map { it.schemaName to it.categoryName })
        assertEquals(listOf(20L to "English", 21L to "French"), repoDao.findLanguageNames(1).map { it.langUid to it.langName })
        // Entry 1's size counts entries 3 and 4, 300 + 50 = 350 bytes, so a grandchild counts too
        // and entry 2, having no container, adds nothing. Entry 2's size is its child's 50, and an
        // unknown uid gives a result with zero entries rather than null.
        val size = repoDao.getDownloadSizeInfo(1)!!
        assertEquals(2 to 350L, size.numEntries to size.totalSize)
        assertEquals(50L, repoDao.getDownloadSizeInfo(2)!!.totalSize)
        assertEquals(0, repoDao.getDownloadSizeInfo(99)!!.numEntries)
    }

    @Test
    fun otherRoutesAnswerWithTheirResponderReply() = runBlocking {
        // Builds URLs under DoorRepoProvider.pathPrefix(), the prefix the routes were registered
        // with, and returns the numeric status.
        fun status(path: String, post: Boolean = false) = runBlocking {
            val url = "$endpoint${DoorRepoProvider.pathPrefix()}/$path"
            (if(post) httpClient.post(url) else httpClient.get(url)).status.value
        }
        // Expected statuses: 404 for an unknown function or a POST to findBySchoolCodeFromWeb, 501
        // for ClazzAssignmentRollUpDao, 204 for a ContentCategoryDao POST, 200 for a
        // CourseAssignmentSubmissionAttachmentDao GET, and 404 for CourseDiscussionDao, AgentDao
        // and unknown DAOs.
        assertEquals(404, status("SchoolDao/noSuchFunction"))
        assertEquals(404, status("SchoolDao/findBySchoolCodeFromWeb", post = true))
        assertEquals(501, status("ClazzAssignmentRollUpDao/anything"))
        assertEquals(204, status("ContentCategoryDao/anything", post = true))
        assertEquals(200, status("CourseAssignmentSubmissionAttachmentDao/anything"))
        assertEquals(404, status("CourseDiscussionDao/anything"))
        assertEquals(404, status("AgentDao/anything"))
        assertEquals(404, status("NoSuchDao/anything"))
    }

    @Test
    fun repositoryReadsThatAreNotWebFunctionsAnswerLocally() = runBlocking {
        // Both databases hold a school, but findBySchoolCode answers from localDb only, so the
        // remote code REM is not found.
        localDb.exec("INSERT INTO School (schoolUid, schoolName, schoolCode) VALUES (8, 'Local', 'LOC')")
        remoteDb.exec("INSERT INTO School (schoolUid, schoolName, schoolCode) VALUES (9, 'Remote', 'REM')")
        val repoDao = repo().getSchoolDao()
        assertEquals(8L, repoDao.findBySchoolCode("LOC")!!.schoolUid)
        assertNull(repoDao.findBySchoolCode("REM"))
    }

    @Test
    fun networkLossAndReturnReachTheSubscriptionManager() {
        // Creating the manager registers exactly one network callback, which single() requires.
        // The manager starts inactive and stays active while at least one network is available:
        // losing wifi with cellular still up keeps it active, losing both ends it, and wifi
        // returning restores it.
        val manager: ReplicationSubscriptionManager = repo().createReplicationSubscriptionManager()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = shadowOf(cm).networkCallbacks.single()
        val wifi = ShadowNetwork.newInstance(1)
        val cellular = ShadowNetwork.newInstance(2)
        assertFalse(manager.isSubscriptionActive)
        callback.onAvailable(wifi)
        callback.onAvailable(cellular)
        assertTrue(manager.isSubscriptionActive)
        callback.onLost(wifi)
        assertTrue(manager.isSubscriptionActive)
        callback.onLost(cellular)
        assertFalse(manager.isSubscriptionActive)
        callback.onAvailable(wifi)
        assertTrue(manager.isSubscriptionActive)
    }
}
