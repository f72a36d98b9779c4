package app.http

/**
 * returns the Unix time in millis
 */
fun now(): Long {
    return System.currentTimeMillis()
}
