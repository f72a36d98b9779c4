/*
 * Answers HTTP GET and POST requests for CourseTerminologyDao through NanoHTTPD. Each handler
 * reads the DI container, the DAO provider and the database type token from the route's init
 * parameters at indexes 0, 1 and 2. It then resolves the database for this request through a
 * DiRequest and gets the DAO from it. Finally it picks a branch by the last path segment of the
 * URI. Because the only branch is else, every request to either method gets a 404 with an empty
 * plain-text body.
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

public class CourseTerminologyDao_UriResponder : DoorUriResponder() {

    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ): NanoHTTPD.Response {
        // For a URI ending in /findByUidAsync this gives findByUidAsync, and a URI with no slash
        // is used whole.
        val _funName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseTerminologyDao>
        val _dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _diReq = DiRequest(_uriResource, _urlParams, _session)
        // tag 1 resolves the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_diReq).Instance(_dbTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_diReq).Instance(_dbTypeToken, tag = 2)
        // Reading _db here is the first access to its delegate, so the database is resolved from
        // DI at this point.
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        return when(_funName) {
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }

    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ): NanoHTTPD.Response {
        val _funName = _session.uri.substringAfterLast('/')
        val _di: DI = _uriResource.initParameter(0, DI::class.java)
        val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseTerminologyDao>
        val _dbTypeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val _diReq = DiRequest(_uriResource, _urlParams, _session)
        // tag 1 resolves the database, tag 2 the repository
        val _db: RoomDatabase by _di.on(_diReq).Instance(_dbTypeToken, tag = 1)
        val _repo: RoomDatabase by _di.on(_diReq).Instance(_dbTypeToken, tag = 2)
        val _dao = _daoProvider.getDao(_db)
        val _gson: Gson by _di.instance()
        // No name matches here, so a request such as one ending in /findByUidAsync still lands in
        // else and gets NOT_FOUND.
        return when(_funName) {
            else -> NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    DoorConstants.MIME_TYPE_PLAIN, "")
        }
    }
}
