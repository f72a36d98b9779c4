/*
 * Serves person-parent join queries and writes from a local DAO, except one lookup that fetches
 * its answer from a remote endpoint over HTTP. Every method but findWithMinorPersonByUid passes
 * its arguments unchanged to the wrapped dao and returns its result. That one method builds a GET
 * request from endpoint, repository headers and the client id, then turns an empty 204 reply into
 * null.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.mineza.lib.db.entities.ParentEnrolmentRequired
import com.mineza.lib.db.entities.PersonParentJoin
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson
import com.mineza.door.DoorRepoProvider
import com.mineza.door.http.addRepoHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

/**
 * Only findWithMinorPersonByUid uses httpClient, endpoint, clientId and repo; db is held but not
 * read by any method here.
 */
class PersonParentJoinDao_Repo(
    private val db: RoomDatabase,
    private val repo: DoorRepoProvider,
    private val dao: PersonParentJoinDao,
    private val httpClient: HttpClient,
    private val clientId: Long,
    val endpoint: String
): PersonParentJoinDao() {

    override suspend fun findByMinorPerson(minorPersonUid: Long): List<PersonParentJoin> {
        return dao.findByMinorPerson(minorPersonUid)
    }

    override suspend fun findParentEnrolmentRequired(minorPersonUid: Long, clazzUidFilter: Long): List<ParentEnrolmentRequired> {
        return dao.findParentEnrolmentRequired(minorPersonUid, clazzUidFilter)
    }

    override suspend fun findWithMinorPerson(uid: Long): PersonParentJoinWithMinorPerson? {
        return dao.findWithMinorPerson(uid)
    }

    override suspend fun findWithMinorPersonByUid(uid: Long): PersonParentJoinWithMinorPerson? {
        val httpStmt = HttpStatement(HttpRequestBuilder().apply {
            url {
                takeFrom(endpoint)
                // The suffix is appended directly to the endpoint's existing path with no
                // separator, so "/api/" becomes
                // "/api/PersonParentJoinDao/findByUidWithMinorAsyncFromWeb".
                encodedPath = "${encodedPath}PersonParentJoinDao/findByUidWithMinorAsyncFromWeb"
            }
            addRepoHeaders(repo)
            // Sends this client's node id with the request.
            header("x-nid", clientId)
            parameter("uid", uid)
            method = HttpMethod.Get
        }, httpClient)

        val httpResponse = httpStmt.execute()

        // 204 No Content maps to null
        return if(httpResponse.status == HttpStatusCode.NoContent) {
            null
        }else{
            // Any status other than 204 is deserialized as the entity, and the result is returned
            // without being saved through the local dao.
            httpResponse.body<PersonParentJoinWithMinorPerson>()
        }
    }

    override suspend fun insertAsync(entity: PersonParentJoin): Long {
        return dao.insertAsync(entity)
    }

    override suspend fun existsForMinor(minorPersonUid: Long): Boolean {
        return dao.existsForMinor(minorPersonUid)
    }

    /**
     * Replication calls stay local and make no request to the endpoint.
     */
    override suspend fun replicateAll() {
        return dao.replicateAll()
    }

    override suspend fun replicateNode(newNodeId: Long) {
        return dao.replicateNode(newNodeId)
    }

    override suspend fun replicateChange(personParentJoin: PersonParentJoin) {
        return dao.replicateChange(personParentJoin)
    }
}
