/*
 * Checks that toFileName drops the scheme and turns each dot, slash, colon, question mark, equals
 * sign and hyphen into an underscore.
 */
package app.http

import org.junit.Assert.assertEquals
import org.junit.Test

class UrlFileNameTest {
    @Test
    fun flattensUrlWithoutProtocol() {
        assertEquals("google_de_v2_something_get_id_zyixzy", toFileName("https://google.de/v2/something?get.id=zyixzy"))
        assertEquals("host_8080_a_b", toFileName("http://host:8080/a-b"))
    }
}
