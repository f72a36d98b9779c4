/*
 * Checks NavControllerViewNavigator over a real NavHostController on Robolectric. It covers
 * navigating by view name with string arguments, reading back the current and earlier routes, the
 * pop-up options, and building a view URI. Before the controller can hold a graph, setUp must give
 * it a resumed lifecycle owner, a view model store and a custom navigator. The graph has three
 * plain destinations and starts at Home.
 */
package navigation.viewroute

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavGraphNavigator
import org.robolectric.RuntimeEnvironment
import navigation.destination.Navigation
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavControllerViewNavigatorTest {

    /**
     * A bare navigator lets destinations exist without fragments; the provider registers it under
     * the name given in the annotation.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var navController: NavHostController
    private lateinit var navigator: NavControllerViewNavigator

    @Before
    fun setUp() {
        navController = NavHostController(RuntimeEnvironment.getApplication())
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check; the RESUMED state is what
            // the controller sees from its owner.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        navController.setLifecycleOwner(owner)
        navController.setViewModelStore(ViewModelStore())
        navController.navigatorProvider.addNavigator(ScreenNavigator())
        val provider = navController.navigatorProvider
        navController.graph = provider.getNavigator(NavGraphNavigator::class.java).createDestination().apply {
            listOf("Home", "CourseList", "CourseDetail").forEachIndexed { i, name ->
                addDestination(provider.getNavigator(ScreenNavigator::class.java).createDestination()
                    .apply { route = name; id = i + 1 })
            }
            // Ids follow list order from 1, so start destination 1 is Home.
            setStartDestination(1)
        }
        navigator = NavControllerViewNavigator(navController)
    }

    /**
     * The back stack as routes; mapNotNull drops entries without a route, such as the graph
     * itself.
     */
    private fun stack() = navController.currentBackStack.value.mapNotNull { it.destination.route }

    @Test
    fun navigateByViewNameKeepsArgumentsAndPopsUpTo() {
        navigator.navigate("CourseList", mapOf("filter" to "active"))
        navigator.navigate("CourseDetail", mapOf("entityUid" to "42"))
        assertEquals("CourseDetail", navigator.currentViewRoute.viewName)
        assertEquals(mapOf("entityUid" to "42"), navigator.currentViewRoute.viewArguments)
        // getViewRoute finds an earlier entry by view name, and that entry still holds the
        // arguments it was opened with.
        assertEquals(mapOf("filter" to "active"), navigator.getViewRoute("CourseList").viewArguments)

        // Traced: Home, CourseList, CourseDetail becomes Home, CourseList, CourseList, so an empty
        // name with inclusive set replaces only the top entry.
        navigator.navigate("CourseList", emptyMap(), Navigation.Options(popUpToViewName = "", popUpToInclusive = true))
        assertEquals(listOf("Home", "CourseList", "CourseList"), stack())

        // Traced: both CourseList entries are popped and Home is kept, leaving Home, CourseDetail.
        navigator.navigate("CourseDetail", mapOf("entityUid" to "7"), Navigation.Options(popUpToViewName = "root"))
        assertEquals(listOf("Home", "CourseDetail"), stack())

        // Traced: everything above Home is popped before the new entry is pushed, while Home
        // itself stays.
        navigator.navigate("CourseList", emptyMap(), Navigation.Options(popUpToViewName = "Home", popUpToInclusive = false))
        assertEquals(listOf("Home", "CourseList"), stack())
    }

    @Test
    fun viewUriIsViewNameWithQueryEncodedArguments() {
        navigator.navigate("CourseDetail", mapOf("entityUid" to "42", "title" to "a b&c"))
        // Arguments are form-encoded in the order given: the space becomes '+' and '&' becomes
        // %26, so a value cannot split the query.
        assertEquals("CourseDetail?entityUid=42&title=a+b%26c", navigator.currentViewRoute.viewUri())
    }
}
