/*
 * Handles GET and POST requests that a NanoHTTPD router sends to this DAO's route. Each handler
 * reads a DI container, a DAO provider and a database type token from the route's init parameters
 * at positions 0, 1 and 2. It then resolves the database for the current request and obtains the
 * DAO from the provider. Whatever the path, it answers 404 with an empty plain-text body.
 */
package com.mineza.core.db.dao

import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.mineza.door.DiRequest
import com.mineza.door.DoorConstants
import com.mineza.door.DoorDaoProvider
import com.mineza.door.DoorUriResponder
import org.kodein.di.DI
import org.kodein.di.Instance
import org.kodein.di.instance
import org.kodein.di.on
import org.kodein.type.TypeToken
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.newFixedLengthResponse
import fi.iki.elonen.router.RouterNanoHTTPD

@Suppress("LocalVariableName", "PropertyName", "NAME_SHADOWING",
            "UNUSED_PARAMETER", "unused", "RedundantVisibilityModifier", "CanBeVal",
            "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments",
            "RemoveSingleExpressionStringTemplate", "RedundantExplicitType", "FunctionName",
)
class CourseDiscussionDao_UriResponder : DoorUriResponder() {



    override fun get(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ): NanoHTTPD.Response {
        // Takes the text after the final slash, so a URI ending in /CourseDiscussionDao/findByUid
        // yields findByUid; the reply below does not vary with it.
        val lastPathSegment = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        // These unchecked casts hold only if the route was registered with a provider for
        // CourseDiscussionDao at index 1 and a RoomDatabase token at index 2.
        val dbProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseDiscussionDao>
        val dbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val diRequest = DiRequest(_uriResource, _urlParams, _session)
        // Tags 1 and 2 select two separate RoomDatabase bindings for this request from the same DI
        // scope.
        val _db: RoomDatabase by _di.on(diRequest).Instance(dbType, tag = 1)

        val _repo: RoomDatabase by _di.on(diRequest).Instance(dbType, tag = 2)

        // Reading _db here makes Kodein resolve the delegated database binding at this point.
        val _dao = dbProvider.getDao(_db)

        val _gson: Gson by _di.instance()

        // This DAO has no functions served over HTTP
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }

    /**
     * Repeats the GET steps exactly and gives the same 404 reply.
     */
    override fun post(
        _uriResource: RouterNanoHTTPD.UriResource,
        _urlParams: Map<String, String>,
        _session: NanoHTTPD.IHTTPSession,
    ): NanoHTTPD.Response {
        val lastPathSegment = _session.uri.substringAfterLast('/')
        val _di = _uriResource.initParameter(0, DI::class.java)
        val dbProvider = _uriResource.initParameter(1, DoorDaoProvider::class.java) as DoorDaoProvider<RoomDatabase, CourseDiscussionDao>
        val dbType = _uriResource.initParameter(2, TypeToken::class.java) as TypeToken<RoomDatabase>
        val diRequest = DiRequest(_uriResource, _urlParams, _session)
        val _db: RoomDatabase by _di.on(diRequest).Instance(dbType, tag = 1)

        val _repo: RoomDatabase by _di.on(diRequest).Instance(dbType, tag = 2)

        val _dao = dbProvider.getDao(_db)

        val _gson: Gson by _di.instance()

        // This DAO has no functions served over HTTP
        return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, DoorConstants.MIME_TYPE_PLAIN, "")
    }
}
