/*
 * Serves HTTP GET and POST requests for the course assignment submission attachment DAO. Each
 * handler reads three init parameters from the matched route, in this order: the DI container, a
 * DAO provider and a database type token. It then resolves the database and repository from DI
 * scoped to the current request and builds the DAO from the database. The URI's last segment is
 * matched in a `when` that has only an `else` branch, so every path gets an empty plain-text 200
 * OK.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson

import com.mineza.door.DiRequest
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorUriResponder

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

@Suppress("UNCHECKED_CAST") 
public class CourseAssignmentSubmissionAttachmentDao_UriResponder() : DoorUriResponder() {
    public override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Takes the text after the final '/', so "/x/findFoo" gives "findFoo"; a URI without a
        // slash is returned whole.
        val firstSeg = _session.uri.substringAfterLast('/')
        // Parameter indexes are positional, so the route must be registered with the DI, provider
        // and type token in exactly this order.
        val _di = _uriResource.initParameter(0, DI::class.java)
        // The generic cast is unchecked, and the class-level suppression silences its warning.
        val _provider = (_uriResource.initParameter(1, DoorDaoProvider::class.java) as
                DoorDaoProvider<RoomDatabase, CourseAssignmentSubmissionAttachmentDao>)
        val _rootTypeToken = (_uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>)
        val _uriRequest = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 resolves the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_uriRequest).Instance(_rootTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_uriRequest).Instance(_rootTypeToken, tag = 2)
        val dao = _provider.getDao(_db)
        val _gson: Gson by _di.instance()
        // With only an `else` branch, every segment, known or not, ends here.
        val response = when(firstSeg) {
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_PLAIN,
                    "")
        }
        return response
    }

    /**
     * Repeats the GET steps and gives the same empty response.
     */
    public override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val firstSeg = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _provider = (_uriResource.initParameter(1, DoorDaoProvider::class.java) as
                DoorDaoProvider<RoomDatabase, CourseAssignmentSubmissionAttachmentDao>)
        val _rootTypeToken = (_uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>)
        val _uriRequest = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 resolves the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_uriRequest).Instance(_rootTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_uriRequest).Instance(_rootTypeToken, tag = 2)
        val dao = _provider.getDao(_db)
        val _gson: Gson by _di.instance()
        val response = when(firstSeg) {
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_PLAIN,
                    "")
        }
        return response
    }
}
