/*
 * Checks three things about hashPassword output: it differs from the password, it verifies only
 * the exact password, and the text after its first ':' varies between calls.
 */
package app.http

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordHasherTest {
    @Test
    fun verifiesOnlyTheHashedPassword() {
        val hash = hashPassword("secret")
        assertNotEquals("secret", hash)
        assertTrue(verifyPassword("secret", hash))
        assertFalse(verifyPassword("Secret", hash))
        val again = hashPassword("secret")
        // Two hashes of the same password must differ after the first ':', yet both must verify.
        assertNotEquals(hash.substringAfter(':'), again.substringAfter(':'))
        assertTrue(verifyPassword("secret", again))
        // verifyPassword also accepts the text after the first ':' of a hash made with explicitly
        // given salt bytes.
        assertTrue(verifyPassword("secret", hashPassword("secret", "SALT_PLACEHOLDER".toByteArray()).substringAfter(':')))
    }
}
