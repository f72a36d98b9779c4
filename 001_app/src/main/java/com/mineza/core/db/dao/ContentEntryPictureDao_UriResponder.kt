/*
 * Answers HTTP GET and POST requests for the ContentEntryPictureDao route under the NanoHTTPD
 * router. Each handler reads three init parameters from the route by position: the DI container at
 * 0, the DAO provider at 1 and the database type token at 2. It then builds a DiRequest for the
 * session, resolves databases tagged 1 and 2, obtains a DAO from the provider and binds Gson. Both
 * handlers end by replying 404 with an empty plain-text body.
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
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD.UriResource
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken

public class ContentEntryPictureDao_UriResponder : DoorUriResponder() {
  public override fun handleGet(
    _uriResource: UriResource,
    _urlParams: Map<String, String>,
    _session: IHTTPSession,
  ): Response {
    // Takes the last path segment, so "/ContentEntryPictureDao/findByContentEntryUidAsync" gives
    // "findByContentEntryUidAsync".
    val actionPathPart = _session.uri.substringAfterLast('/')
    // The positions 0, 1 and 2 must match the order in which the route was registered. The casts
    // below cannot check type arguments, so a mismatched generic type fails only when the value is
    // used.
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, ContentEntryPictureDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
        as TypeToken<RoomDatabase>
    val _call = DiRequest(_uriResource, _urlParams, _session)
    // Kodein's "by" delegate resolves lazily. _db is resolved when it is passed to provide below,
    // while _repo is resolved only if it is read.
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao: ContentEntryPictureDao = _daoProvider.provide(_db)
    val _gson: Gson by _di.instance()
    // The reply is 404 whatever the action segment is.
    return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }

  /**
   * Repeats the GET steps and gives the same 404 reply.
   */
  public override fun handlePost(
    _uriResource: UriResource,
    _urlParams: Map<String, String>,
    _session: IHTTPSession,
  ): Response {
    val actionPathPart = _session.uri.substringAfterLast('/')
    val _di = _uriResource.initParameter(0, DI::class.java)
    val _daoProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java)
        as DoorDaoProvider<RoomDatabase, ContentEntryPictureDao>
    val _typeToken = _uriResource.initParameter(2, TypeToken::class.java)
        as TypeToken<RoomDatabase>
    val _call = DiRequest(_uriResource, _urlParams, _session)
    val _db: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 1)
    val _repo: RoomDatabase by _di.on(_call).Instance(_typeToken, tag = 2)
    val _dao: ContentEntryPictureDao = _daoProvider.provide(_db)
    val _gson: Gson by _di.instance()
    return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
  }
}
