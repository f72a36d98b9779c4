/*
 * Answers GET and POST requests routed to the group learning session DAO. Each handler reads three
 * init parameters from the route, scopes DI lookups to the current request, and builds the DAO
 * from a resolved database. Both handlers then reply with a 404 and an empty plain-text body,
 * whatever the request path. No state is kept between calls.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.type.TypeToken
import com.mineza.door.DiRequest
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorUriResponder
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on

class GroupLearningSessionDao_UriResponder: DoorUriResponder() {

    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,
            _session: IHTTPSession): Response {
        // Keeps only the last path segment, so "/api/GroupLearningSessionDao/findAll" gives
        // "findAll".
        val endpointPath = _session.uri.substringAfterLast('/')
        // Init parameters are read by position, so the route must register the DI container, the
        // DAO provider and the database TypeToken at indexes 0, 1 and 2, in that order.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val dbProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, GroupLearningSessionDao>
        val dbArg = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _daoRequest = DiRequest(_uriResource, _urlParams, _session)
        // The delegated value is looked up only when first read; tags 1 and 2 pick different
        // RoomDatabase bindings of the same type.
        val _db: RoomDatabase by _di.on(_daoRequest).Instance(dbArg, tag = 1)
        val _repo: RoomDatabase by _di.on(_daoRequest).Instance(dbArg, tag = 2)
        // Reading _db here triggers its lookup, and the provider builds the DAO from that
        // database.
        val _dao: GroupLearningSessionDao = dbProvider.invoke(_db)
        val _gson: Gson by _di.instance()
        // Every GET ends here with a 404, regardless of endpointPath.
        return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,
            _session: IHTTPSession): Response {
        val endpointPath = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val dbProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, GroupLearningSessionDao>
        val dbArg = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _daoRequest = DiRequest(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_daoRequest).Instance(dbArg, tag = 1)
        val _repo: RoomDatabase by _di.on(_daoRequest).Instance(dbArg, tag = 2)
        val _dao: GroupLearningSessionDao = dbProvider.invoke(_db)
        val _gson: Gson by _di.instance()
        // POST ends the same way as GET.
        return newFixedLengthResponse(Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
