/*
 * Answers HTTP GET and POST requests for PersonGroupMemberDao using wiring taken from the route's
 * init parameters and a Kodein DI container. Each handler reads the DI, the DAO provider and the
 * database type token by position, and wraps the request in a DiRequest. It then resolves the tag
 * 1 database, gets the DAO from the provider, and replies 200 with an empty plain-text body.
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

//HTTP responder for PersonGroupMemberDao
class PersonGroupMemberDao_UriResponder: DoorUriResponder()  {

    override fun get(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Takes the text after the final slash of the request URI, e.g.
        // "/PersonGroupMemberDao/find" gives "find" and a URI ending in "/" gives an empty string.
        val _pathParts = _session.uri.substringAfterLast('/')
      val _di : DI = _uriResource.initParameter(0, DI::class.java)
    // Init parameters are read by position (0 DI, 1 provider, 2 type token), so the route must be
    // registered with them in that order; the casts check only the raw class, since generic
    // arguments are erased.
    val _dbProvider : DoorDaoProvider<RoomDatabase, PersonGroupMemberDao> =
        _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonGroupMemberDao>
    val _dbClassRef : TypeToken<RoomDatabase> =
        _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

    val _context : DiRequest = DiRequest(_uriResource, _urlParams, _session)
    //Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_context).Instance(_dbClassRef, tag = 1)
    val _repo: RoomDatabase by _di.on(_context).Instance(_dbClassRef, tag = 2)
    // Reading _db here makes the delegate resolve it for this request context before the provider
    // builds the DAO.
    val _dao: PersonGroupMemberDao = _dbProvider.get(_db)
    val _gson: Gson by _di.instance()
    
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Same steps as get, so any change to the wiring has to be made in both handlers.
     */
    override fun post(_uriResource: RouterNanoHTTPD.UriResource, _urlParams: Map<String, String>, _session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val _pathParts = _session.uri.substringAfterLast('/')
      val _di : DI = _uriResource.initParameter(0, DI::class.java)
    val _dbProvider : DoorDaoProvider<RoomDatabase, PersonGroupMemberDao> =
        _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, PersonGroupMemberDao>
    val _dbClassRef : TypeToken<RoomDatabase> =
        _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>

    val _context : DiRequest = DiRequest(_uriResource, _urlParams, _session)
    //Tag 1 selects the database, tag 2 the repository
    val _db: RoomDatabase by _di.on(_context).Instance(_dbClassRef, tag = 1)
    val _repo: RoomDatabase by _di.on(_context).Instance(_dbClassRef, tag = 2)
    val _dao: PersonGroupMemberDao = _dbProvider.get(_db)
    val _gson: Gson by _di.instance()
    
    return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
