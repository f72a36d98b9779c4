package app.http

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * verify the password by asserting that the hash of the provided password
 * matches the encrypted password
 *
 * @param providedPassword the password to hash
 * @param encryptedPassword previously hashed password, "salt:hash"; one without a salt was hashed with the
 * former fixed salt
 * @return true on success, false on failure
 */
fun verifyPassword(providedPassword: String, encryptedPassword: String): Boolean {
    val salt = encryptedPassword.substringBefore(':', "")
    val saltBytes = if (salt.isEmpty()) "SALT_PLACEHOLDER".toByteArray() else Base64.getDecoder().decode(salt)
    return MessageDigest.isEqual(hashPassword(providedPassword, saltBytes).substringAfter(':').toByteArray(Charsets.UTF_8),
            encryptedPassword.substringAfter(':').toByteArray(Charsets.UTF_8))
}


/**
 * hashes a password using a strong hashing function
 *
 * @param originalPassword password to hash
 * @param saltBytes the salt, random for each new hash
 * @return the salt and the hashed password, base64 encoded, as "salt:hash"
 */
fun hashPassword(originalPassword: String,
                 saltBytes: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String {
    val iterations = 10000
    val keyLength = 512
    val spec = PBEKeySpec(originalPassword.toCharArray(), saltBytes, iterations, keyLength)

    try {
        val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val hashedPassword = skf.generateSecret(spec).encoded
        return Base64.getEncoder().encodeToString(saltBytes) + ":" +
                Base64.getEncoder().encodeToString(hashedPassword) //the salt and the hashed password, base64 encoded
    } catch (e: NoSuchAlgorithmException) {
        throw AssertionError("Error hashing password" + e.message, e)
    } catch (e: InvalidKeySpecException) {
        throw AssertionError("Error hashing password" + e.message, e)
    }

}
