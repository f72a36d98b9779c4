/*
 * Serves GET and POST for ContentCategoryDao through a NanoHTTPD router. Both handlers take the
 * same steps. They fetch the DI container, DAO provider and database type token the route was set
 * up with, scope DI lookups to the request, build the DAO on that request's database, and reply
 * 204 No Content.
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

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

/**
 * The UriResponder is what is used to make a web accessible interface to the DAO
 */
class ContentCategoryDao_UriResponder: DoorUriResponder() {

    override fun get(_uriResource: UriResource, _urlParams: Map<String, String>,  _session: IHTTPSession): NanoHTTPD.Response {
        //not implemented by default
        _session.uri.substringAfterLast('/')
        
        // Parameters are read by position, so the route needs the DI container at 0, the DAO
        // provider at 1 and the TypeToken at 2. The generic casts are unchecked, since erasure
        // lets only the raw class be verified.
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentCategoryDao>
        val _dbTypeRef = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _request = DiRequest(_uriResource, _urlParams, _session)

        // Tags 1 and 2 select two RoomDatabase bindings under one type token, each looked up in
        // this request's context.
        val _db: RoomDatabase by _di.on(_request).Instance(_dbTypeRef, tag = 1)
        val _repo: RoomDatabase by _di.on(_request).Instance(_dbTypeRef, tag = 2)
        val _dao: ContentCategoryDao = _daoProvider.invoke(_db)
        val _gson: Gson by _di.instance()

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Same steps as get; the request body is not read.
     */
    override fun post(_uriResource: UriResource, _urlParams: Map<String, String>,  _session: IHTTPSession): NanoHTTPD.Response {
        //not implemented by default
        _session.uri.substringAfterLast('/')
        
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ContentCategoryDao>
        val _dbTypeRef = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _request = DiRequest(_uriResource, _urlParams, _session)

        val _db: RoomDatabase by _di.on(_request).Instance(_dbTypeRef, tag = 1)
        val _repo: RoomDatabase by _di.on(_request).Instance(_dbTypeRef, tag = 2)
        val _dao: ContentCategoryDao = _daoProvider.invoke(_db)
        val _gson: Gson by _di.instance()

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NO_CONTENT, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
