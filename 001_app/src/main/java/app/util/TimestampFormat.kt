package app.util

import app.http.now
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.Month
import com.soywiz.klock.Year

/**
 * Timestamp helpers; holds RFC 1123, RFC 850 and ISO 8601 date formats.
 */
object TimestampFormat {
    private val rfc1123Format = DateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'")
    private val rfc850Format = DateFormat("EEE, dd-MMM-yyyy HH:mm:ss z")
    private val isoOffsetFormat = DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    private val isoMillisFormat = DateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val isoFormat = DateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    private val formats = listOf(rfc1123Format, rfc850Format, isoOffsetFormat, isoMillisFormat, isoFormat)

    /**
     * Format an epoch timestamp as an RFC 1123 date.
     */
    fun format(time: Long): String {
        val instant = DateTime.fromUnix(time)
        return instant.format(rfc1123Format)
    }

    /**
     * Parse a timestamp laid out as `yyyy-MM-ddTHH:mm:ss` (read by fixed character
     * positions, milliseconds set to zero) to an epoch millisecond timestamp.
     */
    fun parse(timestamp: String): Long {
        // Characters at indexes 4, 7, 10, 13 and 16 are never checked, so any separator passes.
        // Anything after index 19, such as fractional seconds or a zone suffix, is ignored. Input
        // shorter than 19 characters throws StringIndexOutOfBoundsException, and non-digit fields
        // throw NumberFormatException.
        val instant = DateTime
            .invoke(
                Year(timestamp.substring(0, 4).toInt()),
                Month(timestamp.substring(5, 7).toInt()),
                timestamp.substring(8, 10).toInt(),
                timestamp.substring(11, 13).toInt(),
                timestamp.substring(14, 16).toInt(),
                timestamp.substring(17, 19).toInt(),
                0,
            )
        return instant.unixMillisLong
    }

    /**
     * Returns [defaultTime] when [timestamp] is null, otherwise the parsed timestamp.
     */
    fun parseOrDefault(timestamp: String?, defaultTime: Long = now()): Long {
        // Only null falls back. An empty or malformed string still goes to parse and throws. The
        // default clock value is read on each call.
        return timestamp?.let { parse(it) } ?: defaultTime
    }
}
