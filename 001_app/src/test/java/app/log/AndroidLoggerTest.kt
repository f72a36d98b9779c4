/*
 * Checks that AndroidLogger sends each level to android.util.Log under the given tag, as captured
 * by Robolectric's ShadowLog.
 */
package app.log

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidLoggerTest {

    @Test
    fun eachLevelReachesAndroidLogWithItsTag() {
        val logger: Logger = AndroidLogger()
        val failure = IllegalStateException("boom")
        logger.warn("Sync", failure)
        logger.error("Sync", "failed", failure)
        logger.debug("Sync", "step")
        logger.info("Sync", "done")

        val logs = ShadowLog.getLogsForTag("Sync")
        // Entries come back in call order. warn and error carry the throwable, while debug and
        // info carry none.
        assertEquals(listOf(Log.WARN, Log.ERROR, Log.DEBUG, Log.INFO), logs.map { it.type })
        assertEquals(listOf(failure, failure, null, null), logs.map { it.throwable })
        // The message text passes through unchanged.
        assertEquals("done", logs.last().msg)
    }
}
