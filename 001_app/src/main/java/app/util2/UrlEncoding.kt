/*
 * Percent-encodes a string as UTF-8.
 */
package app.util2

import java.net.URLEncoder

/**
 * URLEncoder uses form encoding, so a space becomes + and & becomes %26.
 */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
