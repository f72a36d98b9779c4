/*
 * Checks the offered elliptic curves: codes 23 and 24 with field sizes 256 and 384, that fromCode
 * maps each code back to its curve and gives null for an unknown code, and that the point formats
 * are codes 0, 1 and 2.
 */
package crypto.tls

import org.junit.Assert.assertEquals
import org.junit.Test

class SupportedCurvesTest {
    @Test
    fun offersP256AndP384WithAllPointFormats() {
        val curves = getSupportedCurves()
        assertEquals(listOf<Short>(23, 24), curves.map { it.code })
        assertEquals(listOf(256, 384), curves.map { it.fieldSize })
        assertEquals(curves, curves.map { NamedCurve.fromCode(it.code) })
        assertEquals(null, NamedCurve.fromCode(99))
        assertEquals(listOf<Byte>(0, 1, 2), getSupportedPointFormats().map { it.code })
    }
}
