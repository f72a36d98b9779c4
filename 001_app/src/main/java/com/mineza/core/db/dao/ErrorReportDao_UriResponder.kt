package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.DiRequest
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorUriResponder
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Routes each request to a ErrorReportDao function named by the last segment of the request path; none is served, so every request gets 404.
 */
class ErrorReportDao_UriResponder : DoorUriResponder() {

    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): NanoHTTPD.Response {
        val fnName = _session.uri.substringAfterLast('/')

        // Init parameters 0, 1 and 2 are the DI, the DAO provider and the database type token.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ErrorReportDao>
        val daoDbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

        val entryKey = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 1)
        val _repo: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 2)

        val dao = daoProvider.provide(_db)
        val _gson: Gson by _di.instance()

        // An unknown function name gets 404 with an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }

    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): NanoHTTPD.Response {
        val fnName = _session.uri.substringAfterLast('/')

        // Init parameters 0, 1 and 2 are the DI, the DAO provider and the database type token.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ErrorReportDao>
        val daoDbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

        val entryKey = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 1)
        val _repo: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 2)

        val dao = daoProvider.provide(_db)
        val _gson: Gson by _di.instance()

        // An unknown function name gets 404 with an empty body.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
