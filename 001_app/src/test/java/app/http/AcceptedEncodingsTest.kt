/*
 * Checks the q-value rules of parseAcceptEncoding. A coding with q=0 is refused, unlisted codings
 * are refused unless a wildcard is present, and a null header accepts anything.
 */
package app.http

import org.junit.Assert.assertEquals
import org.junit.Test

class AcceptedEncodingsTest {
    @Test
    fun acceptsByQualityWithExplicitQualityBeforeWildcard() {
        val header = parseAcceptEncoding("gzip, deflate;q=0")
        assertEquals(listOf(true, false, false), listOf("gzip", "deflate", "br").map(header::accepts))
        // gzip's own q=0 wins over the wildcard, while br is accepted only through the wildcard.
        val wildcard = parseAcceptEncoding("gzip;q=0, *")
        assertEquals(listOf(false, true), listOf("gzip", "br").map(wildcard::accepts))
        assertEquals(true, parseAcceptEncoding(null).accepts("br"))
    }
}
