/*
 * Sets up the main screen: it inflates a layout holding a bottom navigation bar and a navigation
 * host, wires both to one nav controller, and picks the graph's start destination from the view
 * model's migration state. While the activity's lifecycle scope lives, the view model's font size
 * preference flow feeds a UI state handler. The system counters are raised once on each creation.
 */
package com.prilevex.international.shineday

import app.navigation.BottomNavVisibilityListener
import app.sync.UiStateHandler
import databinding.ChipPeriodBinding
import androidx.viewbinding.ViewBindings
import com.prilevex.international.shineday.viewmodel.SystemViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import W0.ChipPeriodBinding
import W0.e
import g.h
import s0.c_2
import java.lang.ref.WeakReference
*/

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * The viewModels delegate scopes this to the activity, so every call to getSystemViewModel
     * returns the same instance for the activity's lifetime.
     */
    private val viewModel: SystemViewModel by viewModels()

    lateinit var binding: ChipPeriodBinding

    fun getSystemViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate the layout and look up the views of the binding
        val root = layoutInflater.inflate(2131427356, null, false)
        // Each required child view is looked up by ID. A missing one throws with its resource
        // name, so a layout mismatch shows up at once.
        val bottomNavigation = ViewBindings.findChildViewById<View>(root, 2131230880) as BottomNavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131230880),
            )
        val navHostContainer = ViewBindings.findChildViewById<View>(root, R.id.nav_host_fragment) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.nav_host_fragment),
            )
        // The root must itself be the ConstraintLayout; any other root type fails this cast.
        val layout = root as ConstraintLayout
        binding = ChipPeriodBinding(layout, bottomNavigation, navHostContainer)
        setContentView(layout)

        // Collection runs in the lifecycle scope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.fontSizePreference.collect(UiStateHandler(this@MainActivity, 1))
        }

        // get nav controller
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        navController.apply {
            // The start destination is set on the inflated graph before setGraph, so the
            // controller opens on the chosen screen.
            val graph = navInflater.inflate(R.navigation.nav_main_main)
            graph.setStartDestination(
                if (viewModel.isDataMigrated()) {
                    2131231702
                } else 2131231462,
            )
            setGraph(graph, null)
        }

        // setup bottom nav
        binding.bottomNavigation.apply {
            setOnItemSelectedListener { item ->
                NavigationUI.onNavDestinationSelected(item, navController)
            }

            // Keeps the highlighted item in step with the current destination as navigation
            // happens.
            NavigationUI.setupWithNavController(this, navController)
        }

        // check bottom navigation while attaching host fragment every time
        navController.addOnDestinationChangedListener(BottomNavVisibilityListener(this, navController))

        // Runs on every onCreate, so recreating the activity after a configuration change counts
        // again.
        viewModel.increaseSystemCounters()
    }
}
