package com.mineza.door

/** Content types of the replies the DAO responders give. */
object DoorConstants {

    const val MIME_TYPE_PLAIN = "text/plain"

    const val MIME_TYPE_JSON = "application/json"
}

typealias MimeTypes = DoorConstants
