/*
 * Builds AndroidX NavOptions from app-level navigation options, always applying slide animations
 * for forward and back transitions. When a pop-up target name is given, it pops the back stack up
 * to that target's resolved destination id. The private helper maps a route name to that id.
 */
package navigation.viewroute

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import navigation.destination.DestinationProvider
import navigation.destination.Navigation

internal fun Navigation.Options.navOptions(
    droidNavController: NavController,
    destinationProvider: DestinationProvider,
): NavOptions {
    return navOptions {
        anim {
            enter = android.R.anim.slide_in_left
            exit = android.R.anim.slide_out_right

            // Back
            popEnter = android.R.anim.slide_in_left
            popExit = android.R.anim.slide_out_right
        }
        popUpToViewName?.let { route ->
            popUpTo(
                setPopUpToDestination(
                    route,
                    destinationProvider,
                    droidNavController
                )
            ) {
                // Inclusive also pops the target destination itself.
                inclusive = popUpToInclusive
            }
        }
    }
}

// Resolves the destination id to pop up to; 0 when none is found.
private fun setPopUpToDestination(
    route: String,
    destinationProvider: DestinationProvider,
    droidNavController: NavController,
): Int = when {
    // An empty name resolves to the current destination.
    route == "" -> droidNavController.currentDestination?.id ?: 0
    // "root" maps to the navigation graph's start destination.
    route == "root" -> {
        droidNavController.graph.startDestinationId
    }
    else -> {
        destinationProvider.lookupDestinationName(route)?.destinationId ?: 0
    }
}
