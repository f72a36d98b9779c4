/*
 * Answers HTTP GET and POST requests for the state content DAO. Both handlers follow the same
 * path. They take the DI container, a DAO provider and a database type token from the route's init
 * parameters, then build a per-request DI context from the route, URL parameters and session.
 * Through that context they resolve the database and ask the provider for the DAO. Whatever the
 * request holds, they reply 404 with an empty plain-text body.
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

class StateContentDao_UriResponder() : DoorUriResponder() {
    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        @Suppress("UNUSED_VARIABLE") val endpointUrl = _session.uri.substringBefore('/')
        // Init parameters are read by position, so the route must be registered with the DI
        // container, the DAO provider and the type token in exactly this order; a mismatch fails
        // the cast when a request arrives.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _doorDao = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, StateContentDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
                as TypeToken<RoomDatabase>
        val _diRequest = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_diRequest).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_diRequest).Instance(_typeToken, 2)
        // Reading _db here triggers the lazy Kodein lookup, so the database is resolved against
        // this request's context before the provider builds the DAO from it.
        val _dao = _doorDao.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN,
            "")
    }

    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession
    ): NanoHTTPD.Response {
        @Suppress("UNUSED_VARIABLE") val endpointUrl = _session.uri.substringBefore('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _doorDao = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, StateContentDao>
        val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
                as TypeToken<RoomDatabase>
        val _diRequest = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_diRequest).Instance(_typeToken, 1)
        val _repo: RoomDatabase by _di.on(_diRequest).Instance(_typeToken, 2)
        val _dao = _doorDao.getDao(_db)
        val _gson: Gson by _di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN,
            "")
    }
}
