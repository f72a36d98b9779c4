package com.mineza.door.util

/** The clock that version (last-changed) fields are stamped from. */
fun systemTimeInMillis(): Long = System.currentTimeMillis()

object Clock {
    fun now(): Long = systemTimeInMillis()

    fun currentTimeMillis(): Long = systemTimeInMillis()

    fun systemTimeInMillis(): Long = com.mineza.door.util.systemTimeInMillis()
}
