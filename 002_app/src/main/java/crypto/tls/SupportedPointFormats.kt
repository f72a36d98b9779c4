package crypto.tls

private val SUPPORTED_POINT_FORMATS =
        listOf(PointFormat.UNCOMPRESSED, PointFormat.ANSIX962_COMPRESSED_PRIME, PointFormat.ANSIX962_COMPRESSED_CHAR2)

/**
 * Returns the point formats the client supports.
 *
 */
fun getSupportedPointFormats() = SUPPORTED_POINT_FORMATS
