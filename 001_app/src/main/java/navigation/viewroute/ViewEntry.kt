/*
 * Adapts a navigation back-stack entry to ViewRoute: arguments are re-read from its bundle as
 * strings on every access, empty when absent, and saved state wraps its handle once.
 */
package navigation.viewroute

import androidx.navigation.NavBackStackEntry
import util.BundleUtils

internal class ViewEntry(
    private val backStackEntry: NavBackStackEntry,
    override val viewName: String
) : ViewRoute {
    override val viewArguments: Map<String, String>
        get() =
            backStackEntry.arguments?.let { bundle ->
                BundleUtils.toStringMap(bundle)
            } ?: emptyMap()

    override val savedStateStore: SavedStateAccess by lazy {
        SavedStateStore(backStackEntry.savedStateHandle)
    }
}
