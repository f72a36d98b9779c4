/*
 * Answers GET and POST requests for ScopedGrantDao through a NanoHTTPD router. Each handler takes
 * the last URI segment, reads its DI container, DAO provider and database type token from the
 * route's init parameters, binds DI to the current request and builds the DAO from the tag 1
 * database. Both then reply 404 Not Found with an empty plain-text body.
 */
package com.mineza.core.db.dao

import com.google.gson.Gson
import com.mineza.door.DiRequest
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorUriResponder
import androidx.room.RoomDatabase
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

class ScopedGrantDao_UriResponder: DoorUriResponder() {
    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
             _session: IHTTPSession): NanoHTTPD.Response {
        val uri: String = _session.uri
        // For example, "/ScopedGrantDao/findByUid" gives "findByUid"; a URI with no slash comes
        // back whole.
        val sqlStr = uri.substringAfterLast('/')
        // Init parameters are read by position, so the route must be registered with the DI
        // container, DAO provider and type token at indexes 0, 1 and 2, in that order.
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _reqTriggerDaoTypeProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _reqTriggerTypeToken = _uriResource.initParameter(2, TypeToken::class.java)
                as TypeToken<RoomDatabase>
        // Carries the route, URL params and session so that request-scoped bindings can see them.
        val _reqRequest = DiRequest(_uriResource, _urlParams, _session)

        // tag 1 resolves the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_reqRequest).Instance(_reqTriggerTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_reqRequest).Instance(_reqTriggerTypeToken, tag = 2)
        // Reading _db here is what runs its lazy Kodein lookup on the request-bound context.
        val _reqDao = _reqTriggerDaoTypeProvider.provide(_db)
        val _gson: Gson by _di.instance()

        // Every GET ends here with an empty 404, whatever sqlStr names.
        return newFixedLengthResponse(Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN,
            ""
        )
    }

    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: MutableMap<String, String>,
                      _session: IHTTPSession): NanoHTTPD.Response {
        val uri: String = _session.uri
        val sqlStr = uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _reqTriggerDaoTypeProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
                as DoorDaoProvider<RoomDatabase, ScopedGrantDao>
        val _reqTriggerTypeToken = _uriResource.initParameter(2, TypeToken::class.java)
                as TypeToken<RoomDatabase>
        val _reqRequest = DiRequest(_uriResource, _urlParams, _session)
        // tag 1 resolves the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_reqRequest).Instance(_reqTriggerTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_reqRequest).Instance(_reqTriggerTypeToken, tag = 2)
        val _reqDao = _reqTriggerDaoTypeProvider.provide(_db) as ScopedGrantDao
        val _gson: Gson by _di.instance()
        // As in get, every POST gets an empty 404.
        return newFixedLengthResponse(Response.Status.NOT_FOUND,
            DoorConstants.MIME_TYPE_PLAIN,
            ""
        )
    }
}
