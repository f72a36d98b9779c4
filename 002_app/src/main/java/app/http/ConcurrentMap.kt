package app.http

import java.util.concurrent.ConcurrentHashMap

/**
 * returns a mutable map derived from [ java.util.concurrent.ConcurrentHashMap],
 * allowing multi-threaded access to the map.
 */
fun <K,V> concurrentMapOf(vararg pairs: Pair<K, V>): MutableMap<K, V> =
        ConcurrentHashMap<K,V>(pairs.size).apply { putAll(pairs) }
