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

    private val remoteDb = inMemoryDb()

    private val localDb = inMemoryDb()

    private val server = RouterNanoHTTPD("127.0.0.1", 0).apply {
        addDaoUriMappings(false, DoorRepoProvider.pathPrefix(), DI {
            bindSingleton<UmAppDatabase>(tag = 1) { remoteDb }
            bindSingleton<UmAppDatabase>(tag = 2) { remoteDb }
            bindSingleton { Gson() }
        })
        start()
    }

    private val endpoint = "http://127.0.0.1:${server.listeningPort}"

    private val httpClient = HttpClient(CIO) {
        install(ContentNegotiation) { gson() }
        install(HttpTimeout)
    }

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
        remoteDb.exec("INSERT INTO School (schoolUid, schoolName, schoolCode) VALUES (7, 'Hill School', 'HILL1')")
        val repoDao = repo().getSchoolDao()
        val school = repoDao.findBySchoolCodeFromWeb("HILL1")!!
        assertEquals(7L, school.schoolUid)
        assertEquals("Hill School", school.schoolName)
        assertNull(repoDao.findBySchoolCodeFromWeb("NONE"))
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
        val join = repo.getPersonParentJoinDao().findWithMinorPersonByUid(5)!!
        assertEquals(10L, join.ppjParentPersonUid)
        assertEquals("Ana", join.minorPerson!!.firstNames)
        assertNull(repo.getPersonParentJoinDao().findWithMinorPersonByUid(99))
    }

    @Test
    fun otherRoutesAnswerWithTheirResponderReply() = runBlocking {
        fun status(path: String, post: Boolean = false) = runBlocking {
            val url = "$endpoint${DoorRepoProvider.pathPrefix()}/$path"
            (if(post) httpClient.post(url) else httpClient.get(url)).status.value
        }
        assertEquals(404, status("SchoolDao/noSuchFunction"))
        assertEquals(404, status("SchoolDao/findBySchoolCodeFromWeb", post = true))
        assertEquals(501, status("ClazzAssignmentRollUpDao/anything"))
        assertEquals(204, status("ContentCategoryDao/anything", post = true))
        assertEquals(200, status("CourseAssignmentSubmissionAttachmentDao/anything"))
        assertEquals(404, status("CourseDiscussionDao/anything"))
        assertEquals(404, status("AgentDao/anything"))
    }

    @Test
    fun repositoryReadsThatAreNotWebFunctionsAnswerLocally() = runBlocking {
        localDb.exec("INSERT INTO School (schoolUid, schoolName, schoolCode) VALUES (8, 'Local', 'LOC')")
        remoteDb.exec("INSERT INTO School (schoolUid, schoolName, schoolCode) VALUES (9, 'Remote', 'REM')")
        val repoDao = repo().getSchoolDao()
        assertEquals(8L, repoDao.findBySchoolCode("LOC")!!.schoolUid)
        assertNull(repoDao.findBySchoolCode("REM"))
    }

    @Test
    fun networkLossAndReturnReachTheSubscriptionManager() {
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
