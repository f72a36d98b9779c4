/*
 * Checks that parseMillis reads ISO-8601 durations into milliseconds and throws
 * DateTimeParseException on other text.
 */
package app.util

import java.time.format.DateTimeParseException
import org.junit.Assert.assertEquals
import org.junit.Test

class IsoDurationsTest {
    @Test
    fun parsesDurationToMillis() {
        assertEquals(900_000L, parseMillis("PT15M"))
        // A day counts as 24 hours: 86,400,000 + 3,600,000 + 60,000 + 1,500 = 90,061,500.
        assertEquals(90_061_500L, parseMillis("P1DT1H1M1.5S"))
    }

    @Test(expected = DateTimeParseException::class)
    fun refusesMalformedDuration() {
        parseMillis("15 minutes")
    }
}
