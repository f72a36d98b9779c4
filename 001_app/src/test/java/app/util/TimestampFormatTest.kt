/*
 * Checks that TimestampFormat.format writes an RFC 1123 GMT date that parses back to the same
 * instant. It also checks that the ISO parsers work to whole seconds and that a null input falls
 * back to a default.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class TimestampFormatTest {

    @Test
    fun formatsHttpDateAndParsesIsoTimestamps() {
        val httpDate = TimestampFormat.format(1577934245000L)
        assertEquals("Thu, 02 Jan 2020 03:04:05 GMT", httpDate)
        assertEquals(1577934245000L, ZonedDateTime.parse(httpDate, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli())

        // The .678 fraction is dropped: the result ends in 000, which matches the whole second.
        assertEquals(1577934245000L, TimestampFormat.parse("2020-01-02T03:04:05.678Z"))
        assertEquals(1577934245000L, TimestampFormat.parseOrDefault("2020-01-02T03:04:05Z", 42L))
        // A null input returns the given default instead of throwing.
        assertEquals(42L, TimestampFormat.parseOrDefault(null, 42L))
    }
}
