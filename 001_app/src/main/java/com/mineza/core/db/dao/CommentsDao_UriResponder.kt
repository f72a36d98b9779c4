/*
 * Answers HTTP GET and POST requests routed to the Comments DAO. Each handler takes the last path
 * segment as the function name and reads the DI container, DAO provider and database type token
 * from the route's init parameters. It then binds the database, repository and Gson through the DI
 * container scoped to the request. Both handlers then answer every request with 404 Not Found and
 * an empty plain-text body, whatever the function name.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

import com.mineza.door.DiRequest
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorUriResponder
import com.mineza.door.MimeTypes

class CommentsDao_UriResponder : DoorUriResponder() {
    
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val path = _session.uri
        // A path ending in /getByEntity gives getByEntity, while a trailing slash gives an empty
        // name.
        val functionName = path.substringAfterLast('/')
        // The route must be registered with the DI container at position 0, the DoorDaoProvider at
        // 1 and the database TypeToken at 2. The generic casts below are unchecked.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CommentsDao>
        val dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val diRequest =
            DiRequest(_uriResource, _urlParams, _session)
        // tag 1 is the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(diRequest).Instance(dbTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(diRequest).Instance(dbTypeToken, tag = 2)
        // Building the DAO reads the delegated _db, so the tag-1 binding is resolved from the
        // request-scoped container at this point.
        val _dao: CommentsDao = daoProvider.provide(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, MimeTypes.MIME_TYPE_PLAIN, "")
    }
    
    
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String,String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val path = _session.uri
        val functionName = path.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CommentsDao>
        val dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val diRequest =
            DiRequest(_uriResource, _urlParams, _session)
        // tag 1 is the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(diRequest).Instance(dbTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(diRequest).Instance(dbTypeToken, tag = 2)
        val _dao: CommentsDao = daoProvider.provide(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, MimeTypes.MIME_TYPE_PLAIN, "")
    }
}
