/*
 * Handles HTTP GET and POST requests for a HolidayDao route. Each method takes the function name
 * from the last path segment. It reads the DI container, the DAO provider and the database type
 * token from the route's init parameters, builds a per-request DI context, and gets the DAO from
 * the database bound with tag 1. Both methods then answer 404 with an empty plain-text body,
 * whatever function name was asked for.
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

class HolidayDao_UriResponder : DoorUriResponder()   {


    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {


        val fnName = _session.uri.substringAfterLast('/')
        // Init parameters are read by index: 0 for DI, 1 for the provider and 2 for the type
        // token. The route must be registered with them in that order, and the generic casts that
        // follow are unchecked.
        val di: DI = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, HolidayDao>
        val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val responderReq = DiRequest(_uriResource, _urlParams, _session)
        // Database and repository are resolved lazily; only the database is used to get the DAO
        val db: RoomDatabase by di.on(responderReq).Instance(typeToken, tag = 1)
        val repo: RoomDatabase by di.on(responderReq).Instance(typeToken, tag = 2)
        val dao = daoProvider.getDao(db)
        val gson: Gson by di.instance()

        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")


    }

    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {


        val fnName = _session.uri.substringAfterLast('/')
        val di: DI = _uriResource.initParameter(0, DI::class.java)
        val daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, HolidayDao>
        val typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val responderReq = DiRequest(_uriResource, _urlParams, _session)
        // Database and repository are resolved lazily; only the database is used to get the DAO
        val db: RoomDatabase by di.on(responderReq).Instance(typeToken, tag = 1)
        val repo: RoomDatabase by di.on(responderReq).Instance(typeToken, tag = 2)
        val dao = daoProvider.getDao(db)
        val gson: Gson by di.instance()

        // Like get, post answers 404 for every function name.
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")


    }

}
