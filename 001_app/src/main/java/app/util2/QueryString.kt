/*
 * Builds a URL query string from a map.
 */
package app.util2

/**
 * Keys and values are encoded separately and joined with &, so {"q" to "a b"} gives q=a+b. An
 * empty map gives "".
 */
fun Map<String, String>.toQueryString(): String =
  entries.map { it.key.urlEncode() + "=" + it.value.urlEncode() }
    .joinToString("&")
