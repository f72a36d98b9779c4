package com.mineza.core.model

/**
 * One flag of a bitmask as a switch row shows it: the flag's bit, the string resource that
 * names it, and whether it is set.
 */
class BitmaskFlag(val flagVal: Long, val messageId: Int, var enabled: Boolean)
