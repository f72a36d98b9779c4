package app.http

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * verify the password by asserting that the hash of the provided password
 * matches the encrypted password
 *
 * @param providedPassword the password to hash
 * @param encryptedPassword previously hashed password
 * @return true on success, false on failure
 */
fun verifyPassword(providedPassword: String, encryptedPassword: String): Boolean {
    return MessageDigest.isEqual(hashPassword(providedPassword).toByteArray(Charsets.UTF_8),
            encryptedPassword.toByteArray(Charsets.UTF_8))
}


/**
 * hashes a password using a strong hashing function
 *
 * @param originalPassword password to hash
 * @return the hashed password
 */
fun hashPassword(originalPassword: String): String {
    val iterations = 10000
    val keyLength = 512
    val hardcodedSalt = "SALT_PLACEHOLDER"
    val saltBytes = hardcodedSalt.toByteArray()
    val spec = PBEKeySpec(originalPassword.toCharArray(), saltBytes, iterations, keyLength)

    try {
        val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val hashedPassword = skf.generateSecret(spec).encoded
        return Base64.getEncoder().encodeToString(hashedPassword) //the hashed password, base64 encoded
    } catch (e: NoSuchAlgorithmException) {
        throw AssertionError("Error hashing password" + e.message, e)
    } catch (e: InvalidKeySpecException) {
        throw AssertionError("Error hashing password" + e.message, e)
    }

}
