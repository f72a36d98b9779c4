/*
 * Answers HTTP GET and POST requests routed by NanoHTTPD for SchoolMemberDao. Each handler reads
 * three init parameters from the route in a fixed order: index 0 is the DI container, index 1 the
 * DAO provider and index 2 the database type token. It then scopes DI to the current request,
 * binds the database, repository, DAO and Gson, and replies with status OK and an empty plain-text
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
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class SchoolMemberDao_UriResponder : DoorUriResponder() {

    override fun handleGet(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The function name is the final path segment, so a URI ending in /deleteAll gives
        // deleteAll.
        val fnName = _session.uri.substringAfterLast('/')
        val di = _uriResource.initParameter(0, DI::class.java)
        // The cast is unchecked because generic types are erased at runtime, so a provider for
        // another DAO type at index 1 would not be caught here.
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, SchoolMemberDao>
        val dbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        // Wrapping the route, URL parameters and session lets the DI bindings below be scoped to
        // this one request.
        val diRequest = DiRequest(_uriResource, _urlParams, _session)
        // tag 1 is the database, tag 2 the repository
        val _db: RoomDatabase by di.on(diRequest).Instance(dbType, tag = 1)
        val _repo: RoomDatabase by di.on(diRequest).Instance(dbType, tag = 2)
        val _dao: SchoolMemberDao = daoProvider.getDao(_db)
        val _gson: Gson by di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_PLAIN, "")
    }


    override fun handlePost(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>,
            _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val fnName = _session.uri.substringAfterLast('/')
        val di = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
            as DoorDaoProvider<RoomDatabase, SchoolMemberDao>
        val dbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val diRequest = DiRequest(_uriResource, _urlParams, _session)
        // tag 1 is the database, tag 2 the repository
        val _db: RoomDatabase by di.on(diRequest).Instance(dbType, tag = 1)
        val _repo: RoomDatabase by di.on(diRequest).Instance(dbType, tag = 2)
        val _dao: SchoolMemberDao = daoProvider.getDao(_db)
        val _gson: Gson by di.instance()
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
