/*
 * Hosts the centre-list screen as a Compose view inside a fragment, feeding three view-model state
 * flows into CenterListUi and turning its callbacks into fragment transactions, settings screens
 * or a location-permission request. The view model is built lazily and is first touched in
 * onCreateView through start(). A location tap is routed by the view model's locationState, and
 * the permission dialog's answer comes back through requestPermissionLauncher into the view model.
 * On create and on every resume, the activity-scoped MainViewModel_ is set to the LEAGUE
 * navigation state.
 */
package com.telvolin.view.leagues.new_.centerlist.root.screen

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telvolin.R
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.children.leaguedetails.root.screen.LeagueDetailsFragment
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.LeagueListFragment
import com.telvolin.view.leagues.new_.centerlist.root.screen.stateholders.CenterListViewModel
import com.telvolin.view.leagues.new_.centerlist.root.screen.stateholders.CenterListViewModelFactory
import com.telvolin.view.leagues.new_.centerlist.root.screen.ui.CenterListUi
import com.telvolin.view.main.MainViewModel_
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.main.vmodel.MainViewDisplayState
import com.telvolin.view.play.newer.viewmodel.LocationState

class CenterListFragment : Fragment() {

    /**
     * Built on first access, which calls requireContext, so it must not be read before the
     * fragment is attached; the factory's result is cast, so a different view-model type throws
     * ClassCastException.
     */
    val viewModel: CenterListViewModel by lazy {
        CenterListViewModelFactory(
            this,
            requireContext()
        ).viewModel as CenterListViewModel
    }

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. Save the return value, an instance of
    // ActivityResultLauncher, as an instance variable.
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean? ->
            if (isGranted == true) {
                println("permission granted")
                // The grant is reported to the view model before refreshState is called.
                viewModel.onPermissionGranted()
                viewModel.refreshState()
            } else {
                println("permission denied")
                // Below API 23 a denial reaches no view-model call, because the rationale check it
                // needs only exists from that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Passes true when the system no longer offers a rationale after this denial,
                    // and false when the user may still be asked again.
                    viewModel.onPermissionDenied(
                        isPermissionDeniedForever(
                            requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the host activity, which is available from onCreate on.
        updateNavigationState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Runs on every view creation, including each return from the back stack.
        viewModel.start()
        setContent {
            // Each flow is collected only while the lifecycle is at least STARTED, so off-screen
            // emissions are not drawn.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val bannerState = viewModel.bannerState.collectAsStateWithLifecycle()
            val visitedIdState = viewModel.visitedLeagues.collectAsStateWithLifecycle()
            println("uiState $uiState")
            println("bannerState ${bannerState.value}")
            // Both navigation callbacks replace R.id.container in the parent fragment manager and
            // add to the back stack, so Back returns to this list; a visited league opens its
            // details directly with isLive set to false.
            CenterListUi(
                uiState = uiState.value,
                banner = bannerState.value,
                visitedLeagues = visitedIdState.value,
                onCenterClick = { centerItem ->
                    val fragment = LeagueListFragment.newInstance(centerItem.bowlingCenterUUID, centerItem.name)
                    parentFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack(null)
                        .commit()
                },
                onRetryClick = {
                    viewModel.refreshState()
                },
                onLocationGranted = {
                    navigateAccordingToLocationState(viewModel.locationState)
                },
                onBannerAction = {
                    BaseNavigator_.getInstance_(requireContext()).navigateToLink(it)
                },
                onVisitedLeagueClick = { leagueItem ->
                    val f = LeagueDetailsFragment.newInstance(
                        centerName = leagueItem.centerName,
                        leagueName = leagueItem.name,
                        isLive = false,
                        leagueId = leagueItem.eventId,
                    )
                    parentFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, f)
                        .addToBackStack(null)
                        .commit()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A fragment replaced with addToBackStack keeps its instance, so onCreate does not run
        // again when it returns; onResume restores LEAGUE each time.
        updateNavigationState()
    }

    private fun navigateAccordingToLocationState(locationState: LocationState) {
        // The `when` covers every LocationState, and READY deliberately does nothing.
        return when (locationState) {
            LocationState.GPS_OFF -> navigateToEnableLocation()
            LocationState.PERMISSION_CAN_BE_REQUESTED -> requestLocationPermissions()
            LocationState.PERMISSION_DENIED_FOREVER -> goToAppSettings()
            LocationState.READY -> {}
        }
    }

    private fun requestLocationPermissions() {
        // The user's answer arrives asynchronously in requestPermissionLauncher's callback, not
        // here.
        requestPermissionLauncher.launch(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    fun navigateToEnableLocation() {
        requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun goToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI points the app-details screen at this app rather than opening a generic
        // list.
        val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.setData(uri)
        requireContext().startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    private fun updateNavigationState() {
        // Scoping the lookup to the activity yields the same MainViewModel_ instance the activity
        // and its other fragments share.
        ViewModelProvider(requireActivity()).get(MainViewModel_::class.java)
            .setNavigationState(MainViewDisplayState.LEAGUE)
    }
}

// The permission counts as denied forever once the system no longer offers a rationale for it.
@RequiresApi(Build.VERSION_CODES.M)
internal fun isPermissionDeniedForever(activity: FragmentActivity, permission: String): Boolean =
    !activity.shouldShowRequestPermissionRationale(permission)
