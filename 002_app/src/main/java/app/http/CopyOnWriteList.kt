package app.http

import java.util.concurrent.CopyOnWriteArrayList

/**
 * returns a mutable list derived from [ java.util.concurrent.CopyOnWriteArrayList],
 * allowing multi-threaded access to the list.
 */
fun <T> copyOnWriteListOf(vararg items: T): MutableList<T> = CopyOnWriteArrayList(items)
