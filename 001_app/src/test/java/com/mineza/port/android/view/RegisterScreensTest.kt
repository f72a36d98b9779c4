package com.mineza.port.android.view

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.databinding.DateSelectBinding
import androidx.databinding.DataBindingUtil
import com.qualetec.mineza.MainActivity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterScreensTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id) as NavHostFragment)
            .navController

    private fun open(viewName: String, args: Map<String, String> = emptyMap()): Fragment {
        activity.viewNavigator.navigate(viewName, args)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(activity.binding.fragmentContainer.id)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun ageRedirectSendsAnAdultOnAndAMinorToTheParentalStep() {
        // The registration form's own screen is not in the build yet: a plain destination stands for its route.
        navController.graph.addDestination(navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            .createDestination().apply { id = 0x7f7f0013; route = "PersonEdit"; setClassName(Fragment::class.java.name) })
        for ((years, minor) in listOf(30 to "false", 8 to "true")) {
            val binding = DataBindingUtil.getBinding<DateSelectBinding>(open("RegisterAgeRedirect").requireView())!!
            val born = Calendar.getInstance().apply { add(Calendar.YEAR, -years) }
            binding.datePicker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH))
            binding.saveButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val route = activity.viewNavigator.currentViewRoute
            assertEquals("PersonEdit", route.viewName)
            assertEquals(minor, route.viewArguments["registerMinor"])
            assertEquals(years, Calendar.getInstance().get(Calendar.YEAR) - Calendar.getInstance().apply {
                timeInMillis = route.viewArguments["dateOfBirth"]!!.toLong() }.get(Calendar.YEAR))
        }
    }

    @Test
    fun redirectOpensTheViewNamedInItsArgumentsInItsPlace() {
        open("Redirect", mapOf("next" to "RegisterAgeRedirect"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("RegisterAgeRedirect", activity.viewNavigator.currentViewRoute.viewName)
        assertEquals(listOf("AccountList", "RegisterAgeRedirect"),
            navController.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
