package app.http

/**
 * determines if a given encoding is accepted based on the Accept-Encoding header.
 *
 */
class AcceptedEncodings internal constructor(private val encodings: Map<String, Float>) {

    /**
     * given the encoding string (eg. "gzip"), check if that encoding is accepted
     * based on the accept encoding header
     */
    fun accepts(encodingName: String) =
            encodings[encodingName]?.let { it > 0f } ?: ((encodings["*"] ?: 0f) > 0f)
}
