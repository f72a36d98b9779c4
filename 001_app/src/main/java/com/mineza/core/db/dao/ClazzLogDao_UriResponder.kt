/*
 * Answers HTTP GET and POST requests routed to the ClazzLogDao endpoint. Both methods follow the
 * same steps. They read the DI container, the DAO provider and the database type token from the
 * route's init parameters. They build a request-scoped DiRequest, look up the database bindings
 * and get a DAO from the provider. Both then return 404 with an empty plain-text body, because no
 * DAO function is exposed here.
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

class ClazzLogDao_UriResponder: DoorUriResponder() {

    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ):NanoHTTPD.Response {
        _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        // Init parameter indexes are positional: 0 must be the DI container, 1 the DoorDaoProvider
        // and 2 the TypeToken. A route registered in another order fails at these casts.
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzLogDao>
        val __dbTypeProvider = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _diRequest = DiRequest(_uriResource, _urlParams, _session)
        // Tags 1 and 2 select two different RoomDatabase bindings of the same type, each resolved
        // in the scope of this request through on(_diRequest).
        val _db: RoomDatabase by _di.on(_diRequest).Instance(__dbTypeProvider, tag = 1)
        val _repo: RoomDatabase by _di.on(_diRequest).Instance(__dbTypeProvider, tag = 2)
        // Reading _db here is what forces the tag-1 binding to resolve, since the property is
        // delegated.
        val dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // No function of this DAO is served over HTTP
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * POST repeats the GET setup step for step and ends in the same 404 response.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ):NanoHTTPD.Response {
        _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzLogDao>
        val __dbTypeProvider = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _diRequest = DiRequest(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(_diRequest).Instance(__dbTypeProvider, tag = 1)
        val _repo: RoomDatabase by _di.on(_diRequest).Instance(__dbTypeProvider, tag = 2)
        val dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // No function of this DAO is served over HTTP
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

}
