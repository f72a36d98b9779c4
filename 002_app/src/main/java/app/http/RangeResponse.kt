package app.http

/**
 * Range response that encodes both the HTTP code to respond
 * with (200,206,416,etc) as well as both the start/end byte,
 * and the actual Content-Length. In addition to that,
 * also a set of headers are present which could be set
 * on the HTTP response.
 */
data class RangeResponse(val statusCode: Int,
                         val fromByte: Long,
                         val toByte: Long,
                         val actualContentLength: Long,
                         val responseHeaders: Map<String,String>)
