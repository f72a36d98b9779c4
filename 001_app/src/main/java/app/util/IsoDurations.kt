package app.util

import java.time.Duration

/**
 * Parses an ISO-8601 duration string (e.g. "PT15M", "PT2H") with
 * `java.time.Duration` and returns the duration in milliseconds.
 */
fun parseMillis(duration: String): Long {
    // Duration.parse throws DateTimeParseException on malformed text, and toMillis throws
    // ArithmeticException on overflow.
    return Duration.parse(duration).toMillis()
}
