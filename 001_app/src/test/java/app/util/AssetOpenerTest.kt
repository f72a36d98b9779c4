/*
 * Checks that open finds the same asset whether or not the path starts with a slash, given the
 * application context and the test class.
 */
package app.util

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetOpenerTest {
    @Test
    fun opensAssetWithOrWithoutLeadingSlash() {
        val context = RuntimeEnvironment.getApplication()
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        // For each path only the first four bytes are read, and use closes the stream before they
        // are compared with the expected array.
        listOf("/images/android-logo-mask.png", "images/android-logo-mask.png").forEach { path ->
            assertArrayEquals(path, png, open(path, context, AssetOpenerTest::class).use { it.readNBytes(4) })
        }
    }
}
