package navigation.viewroute

import navigation.destination.Navigation

/**
 * Views are addressed by name, with string-only arguments as in ViewRoute.
 */
interface ViewNavigator {

    /**
     * Navigate to a [viewName] route with the given [arguments].
     */
    fun navigate(
        viewName: String,
        arguments: Map<String, String>,
        options: Navigation.Options = Navigation.Options.DEFAULT,
    )

    /**
     * Sets whether the [viewName] route is inclusive.
     */
    fun setRouteInclusive(viewName: String, inclusive: Boolean)

    /**
     * Returns the [ViewRoute] for the given [viewName].
     */
    fun getViewRoute(viewName: String): ViewRoute

    /**
     * The [ViewRoute] currently displayed.
     */
    val currentViewRoute: ViewRoute
}
