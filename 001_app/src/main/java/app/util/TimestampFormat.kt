package app.util

import m6.o_2
import m6.x_2
import time.Clock

/**
 * Timestamp helpers; holds RFC 1123, RFC 850 and ISO 8601 date formats.
 */
object TimestampFormat {
    private val rfc1123Format = m6.b_2.a("EEE, dd MMM yyyy HH:mm:ss z")
    private val rfc850Format = m6.b_2.a("EEE, dd-MMM-yyyy HH:mm:ss z")
    private val isoOffsetFormat = m6.b_2.a("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    private val isoMillisFormat = m6.b_2.a("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val isoFormat = m6.b_2.a("yyyy-MM-dd'T'HH:mm:ss'Z'")

    private val formats = listOf(rfc1123Format, rfc850Format, isoOffsetFormat, isoMillisFormat, isoFormat)

    /**
     * Format an epoch timestamp as an RFC 1123 date.
     */
    fun format(time: Long): String {
        val instant = m6.e_2.r.h(time)
        return m6.e_2.m(instant, rfc1123Format)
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
        val instant = m6.e_2.r
            .f(
                x_2.a(timestamp.substring(0, 4).toInt()),
                o_2.t.i(timestamp.substring(5, 7).toInt()),
                timestamp.substring(8, 10).toInt(),
                timestamp.substring(11, 13).toInt(),
                timestamp.substring(14, 16).toInt(),
                timestamp.substring(17, 19).toInt(),
                0,
            )
        return m6.e_2.F(instant)
    }

    /**
     * Returns [defaultTime] when [timestamp] is null, otherwise the parsed timestamp.
     */
    fun parseOrDefault(timestamp: String?, defaultTime: Long = Clock.getCurrentTimeMillis()): Long {
        // Only null falls back. An empty or malformed string still goes to parse and throws. The
        // default clock value is read on each call.
        return timestamp?.let { parse(it) } ?: defaultTime
    }
}
