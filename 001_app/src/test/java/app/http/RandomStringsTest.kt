/*
 * Checks the requested length of randomString output and its default alphabet, which lacks l, o, 0
 * and 1. It also checks that a given pool is used instead of that alphabet.
 */
package app.http

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomStringsTest {
    @Test
    fun drawsFromTheUnambiguousAlphabetOrTheGivenPool() {
        val first = randomString(40)
        assertEquals(40, first.length)
        assertTrue(first, first.all { it in "abcdefghijkmnpqrstuvwxyz23456789" })
        // Two 40-character draws from 32 symbols match with negligible chance, so equality here
        // would mean the output is not random.
        assertNotEquals(first, randomString(40))
        assertEquals(setOf('x'), randomString(5, "x").toSet())
    }
}
