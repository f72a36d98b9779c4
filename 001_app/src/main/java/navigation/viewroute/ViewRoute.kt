/*
 * Describes a displayed view: its name, string arguments and saved state.
 */
package navigation.viewroute

interface ViewRoute {
    val viewName: String
    val viewArguments: Map<String, String>
    val savedStateStore: SavedStateAccess
}
