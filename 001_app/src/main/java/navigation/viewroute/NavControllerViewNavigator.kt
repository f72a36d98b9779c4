package navigation.viewroute

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import navigation.destination.DestinationProvider
import navigation.destination.Navigation

/**
 * [ViewNavigator] over an androidx [NavController]: a view name is the route of its destination in the graph,
 * and the string arguments travel in the destination's argument bundle.
 */
class NavControllerViewNavigator(
    private val navController: NavController,
    private val destinationProvider: DestinationProvider = DestinationProvider(navController),
) : ViewNavigator {

    private fun destinationId(viewName: String): Int =
        requireNotNull(destinationProvider.lookupDestinationName(viewName)) { "No destination for view $viewName" }
            .destinationId

    override fun navigate(viewName: String, arguments: Map<String, String>, options: Navigation.Options) {
        navController.navigate(
            destinationId(viewName),
            bundleOf(*arguments.toList().toTypedArray()),
            options.navOptions(navController, destinationProvider),
        )
    }

    // Pops the back stack to the viewName route; inclusive pops that route as well.
    override fun setRouteInclusive(viewName: String, inclusive: Boolean) {
        navController.popBackStack(destinationId(viewName), inclusive)
    }

    override fun getViewRoute(viewName: String): ViewRoute =
        ViewEntry(navController.getBackStackEntry(destinationId(viewName)), viewName)

    override val currentViewRoute: ViewRoute
        get() = checkNotNull(navController.currentBackStackEntry).let { ViewEntry(it, it.destination.route ?: "") }
}
