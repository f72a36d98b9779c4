/*
 * Implements Logger by passing each warn, error, debug and info call on to the matching
 * android.util.Log method, with the same tag, message and throwable, so the output goes to logcat.
 */
package app.log

import android.util.Log

/**
 * Android implementation of the logger.
 * 
 */
class AndroidLogger() : Logger {

    /**
     * Returns whatever count Log gives back for the bytes it wrote.
     */
    override fun warn(tag: String, tr: Throwable): Int {
        return Log.w(tag, tr)
    }

    override fun warn(tag: String, msg: String): Int {
        return Log.w(tag, msg)
    }

    override fun warn(tag: String, msg: String, tr: Throwable): Int {
        return Log.w(tag, msg, tr)
    }

    override fun error(tag: String, msg: String): Int {
        return Log.e(tag, msg)
    }

    override fun error(tag: String, msg: String, tr: Throwable): Int {
        return Log.e(tag, msg, tr)
    }

    override fun debug(tag: String, msg: String): Int {
        return Log.d(tag, msg)
    }

    override fun info(tag: String, msg: String): Int {
        return Log.i(tag, msg)
    }

}
