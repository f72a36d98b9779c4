package app.http

import kotlin.random.Random

private val ALPHABET = "abcdefghikjmnpqrstuvxwyz23456789"

/**
 * generates a random string consisting of [length] characters from the [charPool]
 *
 * the default pool uses a subset of characters that are less prone to confusion (no 1/l/etc).
 *
 */
fun randomString(length: Int, charPool: String = ALPHABET): String {
    return (1..length)
            .map { charPool[Random.nextInt(0, charPool.length)] }
            .joinToString("")
}
