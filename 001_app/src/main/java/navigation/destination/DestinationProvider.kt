package navigation.destination

import androidx.navigation.NavController

/**
 * Finds the destination of a view name in the navigation graph: each destination there has its view name as route.
 */
class DestinationProvider(private val navController: NavController) {

    class Destination(val viewName: String, val destinationId: Int)

    fun lookupDestinationName(viewName: String): Destination? =
        navController.graph.firstOrNull { it.route == viewName }?.let { Destination(viewName, it.id) }
}
