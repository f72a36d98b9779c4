package com.qualetec.mineza

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.HomeBinding
import navigation.viewroute.NavControllerViewNavigator
import navigation.viewroute.ViewNavigator

/**
 * The launcher activity: the app shell (app bar, fragment container, FAB, bottom navigation) hosting the screens with
 * androidx navigation; screens are opened by view name through [viewNavigator].
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: HomeBinding
        private set

    lateinit var viewNavigator: ViewNavigator
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.appBar.toolbar)
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.nav_graph).also {
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        // Each screen that offers the button sets it; the one left from the screen before is hidden.
        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
            binding.fab.hide()
        }
        viewNavigator = NavControllerViewNavigator(navHost.navController)
    }
}
