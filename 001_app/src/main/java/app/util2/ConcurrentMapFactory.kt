/*
 * Creates a ConcurrentHashMap filled from key-value pairs.
 */
package app.util2

import java.util.concurrent.ConcurrentHashMap

/**
 * Capacity starts at the pair count. A repeated key keeps the later value, and a null key or value
 * throws NullPointerException because ConcurrentHashMap rejects nulls.
 */
internal fun <K, V> concurrentMapOf(vararg items: Pair<out K, out V>): MutableMap<K, V> =
  ConcurrentHashMap<K, V>(items.size).also { map ->
    map.putAll(items)
  }
