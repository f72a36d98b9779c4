/*
 * Serves HTTP GET and POST for the language DAO route under NanoHTTPD's router. Both methods take
 * the same steps in the same order: read three init parameters from the route, wrap the call in a
 * DiRequest scope, bind tag-1 and tag-2 database instances from the DI container, obtain a DAO for
 * the tag-1 database, and reply. The reply is always NOT_FOUND with an empty plain-text body,
 * whatever the path or parameters.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase

import com.google.gson.Gson

import com.mineza.door.DiRequest
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorUriResponder

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class LanguageDao_UriResponder : DoorUriResponder() {

    /**
     * Answers GET with a 404 status and an empty body for every request on this route.
     */
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _pathParts = _session.uri.substringAfterLast('/')
        // Init parameters are read by position, so the route must be registered with the DI
        // container first, the DAO provider second and the database type token third; the casts
        // are unchecked, so a wrong order fails only at run time.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao>
        val _rootDbProviderType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _request = DiRequest(_uriResource, _urlParams, _session)
        // Resolves the request's dependencies, then answers with an empty plain-text response
        val _db: RoomDatabase by _di.on(_request).Instance(_rootDbProviderType, tag = 1)
        val _repo: RoomDatabase by _di.on(_request).Instance(_rootDbProviderType, tag = 2)
        // Reading _db here triggers the tag-1 lookup, because a Kodein-delegated property resolves
        // on its first access.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * POST repeats the GET steps one for one and ends with the same NOT_FOUND response.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _pathParts = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, LanguageDao>
        val _rootDbProviderType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _request = DiRequest(_uriResource, _urlParams, _session)
        // Resolves the request's dependencies, then answers with an empty plain-text response
        val _db: RoomDatabase by _di.on(_request).Instance(_rootDbProviderType, tag = 1)
        val _repo: RoomDatabase by _di.on(_request).Instance(_rootDbProviderType, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
