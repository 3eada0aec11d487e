/*
 * Hosts the bowling-center list as Compose UI driven by three lifecycle-collected flows from
 * CenterListViewModel. Clicks on a center or a visited league replace R.id.container in the parent
 * fragment manager and add the transaction to the back stack. The view model's locationState
 * drives location handling: the fragment turns it into a permission prompt, the app settings
 * screen or the system location settings. It then feeds permission results back to the view model.
 * onCreate and onResume both mark the activity's navigation as LEAGUE. onResume also re-checks
 * permission so changes made in settings are picked up.
 */
package com.telvolin.view.leagues.leagues_tab.centerlist

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telvolin.R
import com.telvolin.manager.network.model.LeagueBowlingCenter
import com.telvolin.view.leagues.leagues_tab.centerlist.ui.CenterListUi
import com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel.CenterListViewModel
import com.telvolin.view.leagues.leagues_tab.centerlist.viewmodel.CenterListViewModelFactory
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeague
import com.telvolin.view.leagues.leagues_tab.leaguedetails.LeagueDetailsFragment
import com.telvolin.view.leagues.leagues_tab.leaguelist.LeagueListFragment
import com.telvolin.view.main.MainViewModel_
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.main.vmodel.MainViewDisplayState
import com.telvolin.view.play.newer.viewmodel.LocationState

class CenterListFragment : Fragment() {


    /**
     * Lazy, because requireContext fails until the fragment is attached, so the factory cannot run
     * at construction.
     */
    val viewModel: CenterListViewModel by lazy {
        CenterListViewModelFactory(this, requireContext()).getViewModel()
    }

    /**
     * The launcher is registered as a property initializer because registerForActivityResult must
     * be called before the fragment is created.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.onPermissionGranted()
            // After the grant is recorded, the state is reloaded so the list can use the location.
            viewModel.refreshState()
            // Permission granted
        } else {
            // After a denial, true here means the system will no longer show the prompt, so only
            // the app settings screen can restore access.
            viewModel.onPermissionDenied(requireActivity().isPermissionDeniedForever(Manifest.permission.ACCESS_FINE_LOCATION))
            // Check if permission was denied permanently
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateNavigationState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs every time the view is recreated, including on return from the back stack.
        viewModel.start()
        return ComposeView(requireContext()).apply {
            setContent {

                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val bannerState by viewModel.bannerState.collectAsStateWithLifecycle()
                val visitedLeagues by viewModel.visitedLeagues.collectAsStateWithLifecycle()

                // addToBackStack(null) lets the back button return to this list.
                val openCenter: (LeagueBowlingCenter) -> Unit = { center: LeagueBowlingCenter ->
                    parentFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.container, LeagueListFragment.newInstance(
                                center.bowlingCenterUUID,
                                center.name,
                                center.logoUrl
                            )
                        )
                        .addToBackStack(null)
                        .commit()
                }


                val refresh = {
                    viewModel.refreshState()
                }

                // Reads locationState at click time, so the action matches the state when tapped,
                // not when composed.
                val gotoLocationSettings = {
                    navigateAccordingToLocationState(viewModel.locationState)
                }

                val navigateToLink = { link: String ->
                    BaseNavigator_.getInstance_(requireContext()).navigateToLink(link)
                }

                val onVisitedClick: (VisitedLeague) -> Unit = { visited: VisitedLeague ->
                    val fragment = LeagueDetailsFragment.newInstance(
                        visited.centerId,
                        visited.centerName,
                        visited.centerLogoUrl,
                        visited.name,
                        false,
                        visited.eventId
                    )
                    parentFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit()
                }

                CenterListUi(
                    state = uiState,
                    banner = bannerState,
                    visitedLeagues = visitedLeagues,
                    onCenterClick = openCenter,
                    onRefresh = refresh,
                    onNavigateAccordingToLocationState = gotoLocationSettings,
                    onLink = navigateToLink,
                    onVisitedClick = onVisitedClick
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateNavigationState()
        // Returning from the settings screens resumes this fragment, so permission is re-checked
        // here.
        viewModel.checkLocationPermission()
    }

    private fun navigateAccordingToLocationState(locationState: LocationState) {
        when (locationState) {
            LocationState.PERMISSION_CAN_BE_REQUESTED -> requestLocationPermissions()
            LocationState.PERMISSION_DENIED_FOREVER -> goToAppSettings()
            LocationState.GPS_OFF -> navigateToEnableLocation()
            // With location ready there is nothing to request or open.
            LocationState.READY -> {/* No action needed */
            }
        }
    }

    private fun requestLocationPermissions() {
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun navigateToEnableLocation() {
        requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun goToAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI targets this app's own details page, where a permanently denied
            // permission can be granted manually.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            data = uri
            requireContext().startActivity(this)
        }
    }

    private fun updateNavigationState() {
        // The view model is activity-scoped, so the navigation state is shared with the host
        // activity.
        ViewModelProvider(requireActivity()).get(MainViewModel_::class.java)
            .setNavigationState(MainViewDisplayState.LEAGUE)
    }
}
