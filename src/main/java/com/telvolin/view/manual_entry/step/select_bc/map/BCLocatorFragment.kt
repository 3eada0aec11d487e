/*
 * Shows a map and a list of nearby centers, lets the user pick one, and then hands the choice on.
 * Setup runs only when Play services are available: the view model, list adapter and observers are
 * wired first, then the map is fetched asynchronously. Because the map can arrive after the user
 * position or the center list, the position is stashed in userLocation and the markers are rebuilt
 * in the map callback. Each uiState update redraws every marker into markerByCenter, keyed by
 * placeId, and navigates away once a center is created. A selection made from a marker or a list
 * row is mirrored across the adapter, the view model, the marker info windows and the Done button.
 */
package com.telvolin.view.manual_entry.step.select_bc.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telvolin.R
import com.telvolin.databinding.FragmentBcLocatorBinding
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.games.select.ClaimFromArchiveFlowContainerFragment
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.SelectBCItemViewHolder
import com.telvolin.view.manual_entry.step.select_bc.map.list.NearbyCenterViewHolder
import com.telvolin.view.manual_entry.step.select_bc.map.list.NearestCenterAdapter
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.BCLocatorViewModel
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.BCLocatorViewModelFactory
import com.telvolin.view.manual_entry.step.select_bc.map.vmodel.NearbyCenter
import com.telvolin.view.play.newer.viewmodel.LocationState
import com.telvolin.widgets.new_design.buttons.ButtonState

class BCLocatorFragment : Fragment(), SelectBCItemViewHolder.SelectBCListener {

    /**
     * Backing field for view binding, non-null only between onCreateView and onDestroyView; the
     * binding getter throws outside that window.
     */
    private var _binding: FragmentBcLocatorBinding? = null
    private val binding get() = _binding!!
    /**
     * Set when getMapAsync delivers the map and cleared in onDestroyView, so every map call uses
     * ?. and is skipped while it is null.
     */
    private var map: GoogleMap? = null
    private var viewModel: BCLocatorViewModel? = null
    private var nearestCenterAdapter: NearestCenterAdapter? = null
    /**
     * Holds a user position that arrived before the map was ready; the getMapAsync callback reads
     * it to center the camera.
     */
    private var userLocation: LatLng? = null
    /**
     * Permission checked for a rationale after a denial; set in requestLocationPermissions, with
     * fine location used if it is still null.
     */
    private var accessFineLocation: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentBcLocatorBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val isPlayServicesAvailable =
            googleApiAvailability.isGooglePlayServicesAvailable(requireContext())

        // Without a SUCCESS result only the error container shows, and no view model, list or map
        // is set up.
        binding.googlePlayServicesNotReadyErrorContainer.visibility =
            if (isPlayServicesAvailable == ConnectionResult.SUCCESS) View.GONE else View.VISIBLE

        if (isPlayServicesAvailable == ConnectionResult.SUCCESS)
            setUpViewModelAndViews()
        else
            binding.loadingAnimation!!
    }


    private fun setUpViewModelAndViews() {
        initViewModelsAndObservers()

        // Filters on every edit using the full current text; the other two callbacks are empty
        // because the interface requires them.
        binding.searchFriendsTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel?.filter(s.toString())
            }

            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Sends the placeId of the first center the adapter marks as selected, or null when none
        // is selected.
        binding.buttonDone.doneButton.setOnClickListener {
            viewModel?.sendPlaceId(
                nearestCenterAdapter?.centers?.find { c -> c.selected }?.placeId
            )
        }

        // Runs after initViewModelsAndObservers so the observers are already attached when the
        // state is refreshed.
        viewModel?.refreshState()

        binding.retryButton.setOnClickListener {
            viewModel?.retry()
        }

        binding.closeError.setOnClickListener {
            viewModel?.closeErrorCreatingCenter()
        }

        // One button covers GPS being off, permanent denial and a permission that can still be
        // requested, chosen by the current location state.
        binding.grantPermissionButton.setOnClickListener {
            navigateAccordingToLocationState()
        }

        binding.commonToolbar.backArrowImageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // If the child fragment is missing or is not a SupportMapFragment, the safe cast gives
        // null and no map callbacks are installed.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment
        // This may run after the observers have already delivered the position and the centers, so
        // it replays both; any marker already stored for a placeId is removed first so it is not
        // duplicated.
        mapFragment?.getMapAsync { googleMap ->
            map = googleMap
            userLocation?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 14f)) }
            viewModel?.uiState?.value?.centerList?.forEach { center ->
                markerByCenter[center.placeId]?.remove()
                val marker = googleMap.addMarker(
                    MarkerOptions().position(
                        LatLng(center.location.lat, center.location.lng)
                    ).title(center.name)
                )
                marker?.tag = center
                if (center.selected) marker?.showInfoWindow()
                markerByCenter[center.placeId] = marker
            }
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.manual_entry_map_style_json
                )
            )
            // Local to this callback, so at most one tapped pin exists, because each tap removes
            // the previous one.
            var currentMarker: Marker? = null

            // A tap drops an azure pin, recenters the camera and loads centers around that point,
            // converted to the Maps Services LatLng type; it also clears the selection and
            // disables Done.
            googleMap.setOnMapClickListener { latLng ->
                currentMarker?.remove()

                currentMarker = googleMap.addMarker(
                    MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                )

                googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                viewModel?.loadCentersNearby(
                    com.google.maps.model.LatLng(
                        latLng.latitude, latLng.longitude
                    )
                )
                nearestCenterAdapter?.clearSelection()
                setSelectButtonEnable(false)
            }

            // Returns false on every path so the map still runs its default my-location behavior;
            // the tapped pin is removed even when there is no fix yet, and then nothing is loaded.
            googleMap.setOnMyLocationButtonClickListener {
                currentMarker?.remove()
                val myLocation = googleMap.myLocation
                    ?: return@setOnMyLocationButtonClickListener false

                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            myLocation.latitude, myLocation.longitude
                        )
                    )
                )

                viewModel?.loadCentersNearby(
                    com.google.maps.model.LatLng(
                        myLocation.latitude, myLocation.longitude
                    )
                )
                false
            }

            // Either fine or coarse permission turns on the my-location layer; with neither, it
            // stays off until the permission launcher enables it.
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            ) {
                googleMap.isMyLocationEnabled = true
            }
            googleMap.uiSettings.isZoomControlsEnabled = true
            googleMap.uiSettings.isMapToolbarEnabled = false

            // The marker tag holds its NearbyCenter. Untagged markers, such as the tapped pin, and
            // centers already selected return false, which leaves the map's default click
            // handling. A newly selected center is selected in the adapter and the view model,
            // scrolled to in the list and centered on the map, and true consumes the click.
            googleMap.setOnMarkerClickListener { clickedMarker ->
                (clickedMarker.tag as NearbyCenter?)?.let { center ->
                    if (!center.selected) {
                        nearestCenterAdapter?.select(center)
                        viewModel?.select(center)
                        setSelectButtonEnable(true)
                        val position = nearestCenterAdapter?.centers?.indexOf(center)!!
                        binding.bcList.scrollToPosition(position)
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLng(
                            LatLng(center.location.lat, center.location.lng)
                        ))
                        true
                    } else false
                } ?: false
            }
        }
    }

    private fun initViewModelsAndObservers() {
        viewModel = BCLocatorViewModelFactory(this, requireContext()).viewModel

        // List selection mirrors onto the map: selecting shows the center's info window, enables
        // Done and recenters the map, while deselecting hides it, clears every selection in the
        // view model and disables Done.
        nearestCenterAdapter = NearestCenterAdapter(
            object : NearbyCenterViewHolder.SelectBCListener {
                override fun onBCSelected(center: NearbyCenter) {
                    val currentMarker = markerByCenter[center.placeId]
                    currentMarker?.showInfoWindow()
                    setSelectButtonEnable(true)
                    viewModel?.select(center)
                    map?.animateCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(center.location.lat, center.location.lng)
                        )
                    )
                }

                override fun onDeselected(center: NearbyCenter) {
                    val selectedMarker = markerByCenter[center.placeId]
                    selectedMarker?.hideInfoWindow()
                    viewModel?.deselectAll()
                    setSelectButtonEnable(false)
                }

            })

        binding.bcList.setAdapter(nearestCenterAdapter)

        // When the map exists, the camera moves at once to zoom 14; map?.let yields null while the
        // map is missing, so the position is stored for the map callback instead.
        viewModel?.userPosition?.observe(viewLifecycleOwner) {
            if (map?.let { map ->
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                it.lat, it.lng
                            ), 14f
                        )
                    )
                    true
                } == null) {
                saveItForLater(LatLng(it.lat, it.lng))
            }
        }

        // Each state update rebinds the layout, may navigate away, replaces the adapter list and
        // redraws all markers from scratch.
        viewModel?.uiState?.observe(viewLifecycleOwner) { uiState ->
            binding.uiState = uiState

            // A manual center continues the manual-entry flow through a fragment result; any other
            // center opens the archive claim flow.
            if (uiState.centerCreated) {
                uiState.center?.let {
                    if (it.isManual) continueManualEntryFlow(uiState.center)
                    else navigateToArchive(uiState.center)
                }
            }

            if (uiState.centerListReady) {

            }

            nearestCenterAdapter?.centers = uiState.centerList
            setSelectButtonEnable(uiState.isButtonEnabled)
            // Removing and then clearing leaves the map holding only the current list's markers.
            // While the map is null, addMarker is skipped and null entries are stored, which the
            // map callback later replaces.
            markerByCenter.values.forEach { marker ->
                marker?.remove()
            }
            markerByCenter.clear()

            uiState.centerList.forEach { center ->
                val marker =
                    map?.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                center.location.lat, center.location.lng
                            )
                        ).title(center.name)
                    )

                marker?.tag = center

                // Reshows the info window of the selected center, so the selection stays visible
                // after a redraw.
                if (center.selected) marker?.showInfoWindow()

                markerByCenter[center.placeId] = marker
            }

            // Applies pending data-binding changes now rather than at the next frame, so the
            // layout matches uiState before the loading check below.
            binding.executePendingBindings()

            if (uiState.loadingLastKnownLocation || uiState.loadingLocationFromProviders || uiState.loadingNearbyCenters) {
                binding.loadingAnimation.requestLayout()
            }
        }
    }

    /**
     * Opens the archive claim flow for the center's uuid; a null center does nothing.
     */
    private fun navigateToArchive(bowlingCenter: BowlingCenter_?) {
        bowlingCenter?.let {
            BaseNavigator.navigateToFragment(
                ClaimFromArchiveFlowContainerFragment.newInstance(it.uuid),
                requireActivity().supportFragmentManager
            )
        }
    }

    /**
     * Publishes the uuid and company name to the parent fragment manager under
     * REQ_KEY_CENTER_INFO, where a listener for that key continues the flow; a null center
     * publishes nothing.
     */
    private fun continueManualEntryFlow(bowlingCenter: BowlingCenter_?) {
        bowlingCenter?.let {
            parentFragmentManager.setFragmentResult(REQ_KEY_CENTER_INFO, Bundle().apply {
                putString(KEY_CENTER_UUID, it.uuid)
                putString(KEY_CENTER_NAME, it.companyName)
            })
        }
    }

    private fun setSelectButtonEnable(enable: Boolean) {
        binding.buttonDone.setState(if (enable) ButtonState.ENABLED else ButtonState.DISABLED)
    }

    private fun saveItForLater(location: LatLng) {
        userLocation = location
    }

    /**
     * Any other state, or a null view model, does nothing.
     */
    private fun navigateAccordingToLocationState() {
        when (viewModel?.getLocationState()) {
            LocationState.GPS_OFF -> navigateToEnableLocation()
            LocationState.PERMISSION_DENIED_FOREVER -> goToAppSettings()
            LocationState.PERMISSION_CAN_BE_REQUESTED -> requestLocationPermissions()
            else -> {}
        }
    }

    /**
     * Registered as the fragment is built, because the Activity Result API requires registration
     * before the fragment starts. On a grant, the my-location layer is enabled only if fine
     * permission holds. After a denial, a false rationale result is passed as true, which marks
     * the permission as denied for good.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                map?.isMyLocationEnabled = true
            }
            viewModel?.onPermissionGranted()
            viewModel?.refreshState()
        } else {
            viewModel?.onPermissionDenied(
                !requireActivity().shouldShowRequestPermissionRationale(
                    accessFineLocation ?: Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    private fun requestLocationPermissions() {
        accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Opens the system location settings; no result is awaited here.
     */
    fun navigateToEnableLocation() {
        requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Targets this app's details page through a package URI, using the new-task flag.
     */
    fun goToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        requireContext().startActivity(intent)
    }

    /**
     * Once the map and binding are dropped, later map calls are skipped and any binding access
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        map = null
        _binding = null
    }

    /**
     * Does nothing, since selections on this screen arrive through the adapter's own listener.
     */
    override fun onBCSelected(bowlingCenter: BowlingCenter_?) {}

    /**
     * Markers keyed by placeId, with null values stored while the map was not ready; the map is
     * initialized at construction, so it already exists before any callback uses it.
     */
    private val markerByCenter = mutableMapOf<String?, Marker?>()

    companion object {
        // Takes no arguments, so the fragment can be recreated by the framework.
        fun newInstance() = BCLocatorFragment()
    }
}
