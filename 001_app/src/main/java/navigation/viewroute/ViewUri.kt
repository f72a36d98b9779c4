package navigation.viewroute

import util.QueryStringUtils

/**
 * The result always contains '?', even when there are no arguments.
 */
fun ViewRoute.viewUri(): String {
    return "$viewName?${QueryStringUtils.encode(viewArguments)}"
}
