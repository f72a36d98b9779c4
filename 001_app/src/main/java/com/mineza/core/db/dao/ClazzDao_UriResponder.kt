/*
 * Serves ClazzDao lookups over HTTP for the routing server. GET and POST both read their setup
 * from the route's init parameters, resolve the database for this request through DI and build a
 * ClazzDao on it. GET then dispatches on the function name taken from the path, and only
 * findByClazzCodeFromWeb is answered. Every other GET, and every POST, gets 404 with an empty
 * body.
 */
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
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * Routes each request to a ClazzDao function named by the last segment of the request path; findByClazzCodeFromWeb answer GET.
 */
class ClazzDao_UriResponder : DoorUriResponder() {

    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): NanoHTTPD.Response {
        // The function name is the text after the last '/', so a path ending in
        // "/ClazzDao/findByClazzCodeFromWeb" gives "findByClazzCodeFromWeb".
        val fnName = _session.uri.substringAfterLast('/')

        // Init parameters 0, 1 and 2 are the DI, the DAO provider and the database type token.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzDao>
        val daoDbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

        val entryKey = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 1)
        val _repo: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 2)

        // The DAO is built on the tag 1 database, so lookups read that database.
        val dao = daoProvider.provide(_db)
        val _gson: Gson by _di.instance()

        // The name must match exactly, case included; any other name falls through to 404.
        if(fnName == "findByClazzCodeFromWeb") {
            return findByClazzCodeFromWeb(_uriResource, _urlParams, _session, dao, _gson)
        }

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * No function is served over POST, so every POST request ends in 404.
     */
    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession): NanoHTTPD.Response {
        val fnName = _session.uri.substringAfterLast('/')

        // Init parameters 0, 1 and 2 are the DI, the DAO provider and the database type token.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzDao>
        val daoDbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

        val entryKey = DiRequest(_uriResource, _urlParams, _session)
        // Tag 1 selects the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 1)
        val _repo: RoomDatabase by _di.on(entryKey).Instance(daoDbType, tag = 2)

        val dao = daoProvider.provide(_db)
        val _gson: Gson by _di.instance()

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }

    @Suppress("UNUSED_PARAMETER")
    fun findByClazzCodeFromWeb(_uriResource: UriResource, _urlParams: Map<String, String>, _session: IHTTPSession, _dao: ClazzDao, _gson: Gson): NanoHTTPD.Response {
        // Only the first value of a repeated code parameter is used; a missing parameter becomes
        // an empty string and is still looked up.
        val code = (_session.parameters["code"]?.get(0) ?: "")
        // get must return a Response synchronously, so runBlocking holds the handler thread until
        // the suspend query finishes.
        val _result = runBlocking {
            _dao.findByClazzCode(code)
        }

        // A null result gives 204 with an empty body; a found class is serialized by Gson and sent
        // as JSON with 200.
        return _result?.let {
            NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK,
                DoorConstants.MIME_TYPE_JSON, _gson.toJson(_result))
        } ?: NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT,
            DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
