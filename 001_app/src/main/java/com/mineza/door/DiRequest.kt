package com.mineza.door

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.router.RouterNanoHTTPD

/** The DI context of one request a DAO responder answers: bindings may be scoped per request. */
class DiRequest(
    val uriResource: RouterNanoHTTPD.UriResource,
    val urlParams: Map<String, String>,
    val session: NanoHTTPD.IHTTPSession,
)
