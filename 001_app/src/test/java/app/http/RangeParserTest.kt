/*
 * Checks parseRangeHeader against a 100-byte resource. Satisfiable ranges give 206 with inclusive
 * byte counts and headers, malformed ones give 400 and out-of-range ones give 416.
 */
package app.http

import org.junit.Assert.assertEquals
import org.junit.Test

class RangeParserTest {
    @Test
    fun answersPartialContentForSatisfiableRanges() {
        val range = parseRangeHeader("bytes=10-19", 100)
        assertEquals(206, range.statusCode)
        // Both ends are inclusive: 19 - 10 + 1 = 10 bytes.
        assertEquals(10L, range.actualContentLength)
        assertEquals(mapOf("Content-Length" to "10", "Content-Range" to "bytes 10-19/100",
            "Accept-Ranges" to "bytes"), range.responseHeaders)
        // An open end stops at the last byte, 100 - 1 = 99.
        assertEquals(99L, parseRangeHeader("bytes=90-", 100).toByte)
        assertEquals(1L, parseRangeHeader("bytes=0-0", 100).actualContentLength)
        // A suffix range takes the last 20 bytes: 100 - 20 = 80 through 99.
        assertEquals("bytes 80-99/100", parseRangeHeader("bytes=-20", 100).responseHeaders["Content-Range"])
    }

    @Test
    fun refusesMalformedAndUnsatisfiableRanges() {
        // "items" lacks the bytes= unit, and "a" is not a number.
        listOf("items", "bytes=a-5").forEach { assertEquals(it, 400, parseRangeHeader(it, 100).statusCode) }
        // A start of 100 lies past the last index 99, as does an end of 100, and 50-10 is
        // reversed.
        listOf("bytes=100-", "bytes=0-100", "bytes=50-10").forEach { assertEquals(it, 416, parseRangeHeader(it, 100).statusCode) }
    }
}
