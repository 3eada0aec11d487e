/*
 * Hosts a Compose screen that lists live scoring centers, helps the user get location working, and
 * turns the view model's navigation events into screen changes. onCreate builds the navigator
 * first and then starts the event collector that uses it. The collector only runs while the
 * fragment is resumed. The Compose route gets two callbacks. One of them reads the view model's
 * locationState and opens the location settings, the app's settings page, or the runtime
 * permission prompt. The permission result is passed back to the view model. onResume triggers a
 * refresh each time the screen comes back to the foreground.
 */
package com.telvolin.view.scoring.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvolin.view.main.MainViewModel
import com.telvolin.view.play.newer.viewmodel.LocationState
import com.telvolin.view.scoring.LiveScoringNavigator
import com.telvolin.view.scoring.LiveScoringNavigator_
import com.telvolin.view.main.base.BaseNavigator_
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LiveScoringCenterListFragment : Fragment() {
    lateinit var navigator: LiveScoringNavigator
    internal val viewModel: LiveScoringCenterListViewModel by viewModels {
        LiveScoringCenterListViewModel.Factory(requireContext().applicationContext)
    }
    private val mainViewModel: MainViewModel by activityViewModels()

    private var accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, which the Activity Result API requires. When permission is granted, the grant
     * is reported and then the list is refreshed.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if(isGranted == true) {
            viewModel.onPermissionGranted()
            viewModel.refresh()
        } else {
            // No rationale to show means the user chose "don't ask again"
            viewModel.onPermissionDenied(!(requireActivity().shouldShowRequestPermissionRationale(accessFineLocation)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before handleNavigation starts collecting, because the collector calls the
        // lateinit navigator and would throw if it were still unset.
        navigator = LiveScoringNavigator_.getInstance_(requireContext(), this)
        handleNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = ComposeView(requireContext())
        root.setContent {
            MaterialTheme {
                LiveScoringCenterListRoute(
                    mainViewModel,
                    viewModel,
                    onRequestLocation = { navigateAccordingToLocationState() },
                    onIgnoreLocation = { viewModel.ignoreLocation() }
                )
            }
        }

        return root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the system settings screens opened
        // below, so changes made there are picked up.
        viewModel.refresh()
    }

    private fun handleNavigation() {
        println("handleNavigation() $this")
        lifecycleScope.launch {
            println("1 $this")
            // Collection starts each time the fragment reaches RESUMED and is cancelled when it
            // pauses, so events are handled only while the screen is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                println("2 $this")
                viewModel.navigationEvents.collectLatest { event ->
                    when (event) {
                        is NavigationEvent.ToLiveBowlingCenter -> {
                            println("3 $this")
                            println("NavigationEvent.ToLiveBowlingCenter")
                            navigator.goToLiveBowlingCenterView(event.center, event.serverMode, event.hasLiveScoring)
                        }

                        is NavigationEvent.ToSpectatorMode -> {
                            navigator.goToSpectatorView(event.matchId, event.title)
                        }

                        is NavigationEvent.ToWebView -> {
                            // Links go through the base navigator rather than the scoring
                            // navigator.
                            BaseNavigator_.getInstance_(requireContext()).navigateToLink(event.url)
                        }
                    }
                }
            }
        }
    }


    private fun navigateAccordingToLocationState() {
        // Exhaustive over LocationState. READY needs no action because location is already usable.
        when (viewModel.locationState) {
            LocationState.GPS_OFF -> navigateToEnableLocation()
            LocationState.PERMISSION_DENIED_FOREVER -> goToAppSettings()
            LocationState.PERMISSION_CAN_BE_REQUESTED -> requestLocationPermissions()
            LocationState.READY -> Unit
        }
    }

    private fun requestLocationPermissions() {
        requestPermissionLauncher.launch(accessFineLocation)
    }

    fun navigateToEnableLocation() {
        requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun goToAppSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The flag lets the settings activity start from a plain context. The package URI
            // points the details screen at this app.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            data = uri
            requireContext().startActivity(this)
        }
    }
}
