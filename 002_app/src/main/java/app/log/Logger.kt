package app.log

/**
 * Writes log lines under a tag at one of four levels; each call returns what the platform's log
 * returns for it.
 */
interface Logger {
    fun warn(tag: String, tr: Throwable): Int

    fun warn(tag: String, msg: String): Int

    fun warn(tag: String, msg: String, tr: Throwable): Int

    fun error(tag: String, msg: String): Int

    fun error(tag: String, msg: String, tr: Throwable): Int

    fun debug(tag: String, msg: String): Int

    fun info(tag: String, msg: String): Int
}
