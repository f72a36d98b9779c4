package app.uri

import java.net.URI

/**
 * The URI of a resource (a file or a folder) that content is read from or written to.
 */
class ResourceUri private constructor(val uri: URI) {

    override fun toString() = uri.toString()

    companion object {
        fun parse(uri: String) = ResourceUri(URI(uri))
    }
}
