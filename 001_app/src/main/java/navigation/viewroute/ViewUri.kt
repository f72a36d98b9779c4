/*
 * Builds a view URI from its name, "?", and the arguments' query string.
 */
package navigation.viewroute

import app.util2.toQueryString

fun ViewRoute.viewUri(): String {
    return "$viewName?${viewArguments.toQueryString()}"
}
