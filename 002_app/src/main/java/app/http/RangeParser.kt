package app.http

private val CONTENT_LENGTH_HEADER = "Content-Length"
private val CONTENT_RANGE_HEADER = "Content-Range"
private val ACCEPT_RANGES_HEADER = "Accept-Ranges"

/**
 * parses the range header of the form "bytes=87433-4198389", as sent out by
 * HTML5 clients requesting byte ranges for the resources they want.
 *
 * The [totalLength] is required for clients w/o end-range requests, eg. "bytes=87433-",
 * since the actual length of the entity is required to calculate the "last" byte.
 */
fun parseRangeHeader(rangeHeader: String, totalLength: Long): RangeResponse {
    var fromByte: Long = -1
    var toByte: Long = -1
    val rangeString = try {
        rangeHeader.substring("bytes=".length)
    } catch (e: Exception) {
        return RangeResponse(400, fromByte, toByte, 0, mapOf())
    }
    val dashIndex = rangeString.indexOf('-')
    if (dashIndex > 0) {
        try {
            fromByte = rangeString.substring(0, dashIndex).toLong()
        } catch (e: Exception) {
            return RangeResponse(400, fromByte, toByte, 0, mapOf())
        }
    } else if (dashIndex == 0) {
        try {
            fromByte = maxOf(0L, totalLength - rangeString.substring(1).toLong())
        } catch (e: Exception) {
            return RangeResponse(400, fromByte, toByte, 0, mapOf())
        }
        toByte = totalLength - 1
    } else {
        fromByte = -1
    }

    if (dashIndex == rangeString.length - 1) {
        // missing to-range requires actual length
        toByte = totalLength - 1
    } else if (dashIndex > 0) {
        try {
            toByte = rangeString.substring(dashIndex + 1).toLong()
        } catch (e: Exception) {
            return RangeResponse(400, fromByte, toByte, 0, mapOf())
        }
    } else if (dashIndex < 0) {
        toByte = -1
    }

    if (fromByte == -1L || toByte == -1L) {
        return RangeResponse(400, fromByte, toByte, 0, mapOf())
    }

    if (fromByte < 0 || fromByte >= totalLength || toByte < fromByte || toByte >= totalLength) {
        // client requested specific range that is outside of the actually available length
        return RangeResponse(416, fromByte, toByte, 0, mapOf())
    }
    val actualContentLength = toByte + 1 - fromByte

    val responseHeaders = try {
        mapOf(CONTENT_LENGTH_HEADER to actualContentLength.toString(),
                CONTENT_RANGE_HEADER to "bytes ${fromByte}-${toByte}/${totalLength.toString()}",
                ACCEPT_RANGES_HEADER to "bytes")
    } catch (e: Exception) {
        // If an exception occurs in calculation the Content-Range header we fail silently.
        return RangeResponse(400, fromByte, toByte, actualContentLength, mapOf())
    }
    return RangeResponse(206, fromByte, toByte, actualContentLength, responseHeaders)
}
