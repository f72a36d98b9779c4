/*
 * Creates mutable lists from varargs, either copy-on-write or linked.
 */
package app.util2

import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each write copies the whole backing array, so reads and iteration never need locking.
 */
internal fun <T> copyOnWriteList(vararg items: T): MutableList<T> =
  CopyOnWriteArrayList(items) as MutableList<T>

/**
 * Copies the varargs into a LinkedList via toList.
 */
fun <T> linkedList(vararg items: T): MutableList<T> =
  LinkedList(items.toList()) as MutableList<T>
