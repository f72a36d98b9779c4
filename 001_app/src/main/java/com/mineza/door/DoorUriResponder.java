package com.mineza.door;

import java.util.Map;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.router.RouterNanoHTTPD;

/**
 * Base of the DAO responders the router creates for each request. GET and POST go to handleGet and
 * handlePost, which answer 404 unless a responder overrides them; the other methods answer 404.
 * Java, so that responders may override with Kotlin's Map or MutableMap alike.
 */
public abstract class DoorUriResponder implements RouterNanoHTTPD.UriResponder {

    public DoorUriResponder() {
    }

    @Override
    public NanoHTTPD.Response get(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession session) {
        return handleGet(uriResource, urlParams, session);
    }

    @Override
    public NanoHTTPD.Response post(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession session) {
        return handlePost(uriResource, urlParams, session);
    }

    public NanoHTTPD.Response handleGet(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession session) {
        return notFound();
    }

    public NanoHTTPD.Response handlePost(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession session) {
        return notFound();
    }

    @Override
    public NanoHTTPD.Response put(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession session) {
        return notFound();
    }

    @Override
    public NanoHTTPD.Response delete(RouterNanoHTTPD.UriResource uriResource, Map<String, String> urlParams,
            NanoHTTPD.IHTTPSession session) {
        return notFound();
    }

    @Override
    public NanoHTTPD.Response other(String method, RouterNanoHTTPD.UriResource uriResource,
            Map<String, String> urlParams, NanoHTTPD.IHTTPSession session) {
        return notFound();
    }

    private static NanoHTTPD.Response notFound() {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                DoorConstants.MIME_TYPE_PLAIN, "");
    }
}
