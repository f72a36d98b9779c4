/*
 * Answers HTTP GET and POST requests routed to the ClazzAssignmentRollUpDao endpoint on the
 * embedded NanoHTTPD server. Both handlers read the same three init parameters from the route and
 * build a request-scoped Kodein context. They then bind the database and repository instances
 * through delegates and obtain a DAO from the provider. Whatever the path or parameters, each
 * handler replies with status NOT_IMPLEMENTED and an empty plain-text body.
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

class ClazzAssignmentRollUpDao_UriResponder(): DoorUriResponder() {

  override fun get(
    _uriResource: RouterNanoHTTPD.UriResource,
    _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession
  ): NanoHTTPD.Response {
    val _uri: String = _session.getUri()
    // Takes the last path segment, so "/x/ClazzAssignmentRollUpDao/findAll" gives "findAll".
    val _pathPart: String = _uri.substringAfterLast('/')
    // Init parameters are read by position: 0 is the DI container, 1 the DAO provider and 2 the
    // database type token, so the route registration must supply them in that order.
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    // The cast checks only the raw DoorDaoProvider class, because its generic arguments are erased
    // at runtime.
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzAssignmentRollUpDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    // Wraps the route, params and session so that on(_call) can scope Kodein bindings to this one
    // request.
    val _call = DiRequest(_uriResource, _urlParams, _session)
    // tag 1 is the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    // Passing _db here reads the delegate, which resolves the tag-1 database instance for this
    // request.
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_IMPLEMENTED, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  override fun post(
    _uriResource: RouterNanoHTTPD.UriResource,
    _urlParams: Map<String, String>,
    _session: NanoHTTPD.IHTTPSession
  ): NanoHTTPD.Response {
    // Uses the same setup as get, with the same parameter positions and the same tags.
    val _uri: String = _session.getUri()
    val _pathPart: String = _uri.substringAfterLast('/')
    val _di: DI = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, ClazzAssignmentRollUpDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
    val _call = DiRequest(_uriResource, _urlParams, _session)
    // tag 1 is the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao = _daoProvider.getDao(_db)
    val _gson: Gson by _di.instance()
    // The request body is not read before this fixed reply is built.
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_IMPLEMENTED, DoorConstants.MIME_TYPE_PLAIN, "")
  }
}
