package util

import android.os.Bundle

object BundleUtils {

    /**
     * Each value of the bundle as a string; keys with a null value are left out.
     */
    @Suppress("DEPRECATION")
    fun toStringMap(bundle: Bundle): Map<String, String> =
        bundle.keySet().mapNotNull { key -> bundle.get(key)?.let { key to it.toString() } }.toMap()
}
