package app.storage

/** A 64-bit hash of a storage path, the uid of the container kept there. */
val String.hash: Long
    get() = fold(1125899906842597L) { h, c -> 31 * h + c.code }
