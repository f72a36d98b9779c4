/*
 * Checks that toQueryString percent-encodes keys and values in UTF-8, keeps map order and joins
 * pairs with '&'. An empty map gives an empty string.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test

class QueryStringTest {
    @Test
    fun encodesKeysAndValuesInMapOrder() {
        // A space becomes '+', while '&', '=' and 'é' are percent-encoded.
        assertEquals("q=a+b%26c&l%3D=%C3%A9", linkedMapOf("q" to "a b&c", "l=" to "é").toQueryString())
        assertEquals("", emptyMap<String, String>().toQueryString())
        assertEquals("%2Fx%3Fy", "/x?y".urlEncode())
    }
}
