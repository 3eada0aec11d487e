/*
 * Lists bowling centers for the manual entry flow and prompts for location permission or GPS until
 * location is usable. The list is refreshed on first display, on swipe, on retry, on every resume
 * and whenever GPS is switched on. The view model's UI state live data carries a data provider
 * from which the list adapter is rebuilt. A sticky search bar floats over the list and is kept at
 * the search row's position by an item decoration. Choosing a center either posts a "center_info"
 * fragment result or opens the claim-from-archive flow, and the hideTitleBar argument switches the
 * screen to an onboarding look.
 */
package com.telvolin.view.manual_entry.step.select_bc

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.ManualEntryFlowStepSelectBcBinding
import com.telvolin.helper.google.GpsReceiver
import com.telvolin.manager.DeviceManager_
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.games.select.ClaimFromArchiveFlowContainerFragment
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.manual_entry.step.select_bc.list.SelectBCAdapter
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.SearchViewViewHolder
import com.telvolin.view.manual_entry.step.select_bc.list.vholder.SelectBCItemViewHolder
import com.telvolin.view.manual_entry.step.select_bc.map.BCLocatorFragment
import com.telvolin.view.manual_entry.step.select_bc.vmodel.SelectBCViewModel
import com.telvolin.view.manual_entry.step.select_bc.vmodel.SelectBCViewModelFactory
import com.telvolin.view.play.newer.viewmodel.LocationState
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher
import com.telvolin.view.util.PositionTracker

class SelectBCFragment : Fragment(), SelectBCItemViewHolder.SelectBCListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ManualEntryFlowStepSelectBcBinding? = null
    /**
     * Assigned in initViewModelsAndObservers, so calls made before that, and the safe calls
     * everywhere, do nothing while it is null.
     */
    internal var viewModel: SelectBCViewModel? = null
    /**
     * True selects the onboarding presentation: the toolbar, subtitle and manual entry container
     * are hidden, the background changes and the empty-list button posts a claim result.
     */
    private var hideTitleBar: Boolean = false
    /**
     * Looked up on the hosting activity rather than in this fragment's layout; when the activity
     * has no such view it stays null and subtitle updates are skipped.
     */
    var subtitleView: TextView? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            hideTitleBar = it.getBoolean(ARG_HIDE_TITLE_BAR, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = ManualEntryFlowStepSelectBcBinding.inflate(inflater, container, false)

        if (hideTitleBar) {
            binding.container.setBackgroundResource(R.drawable.bg_unlock_onboarding)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created inside this call, so the refresh must come after it or it
        // would hit a null view model.
        initViewModelsAndObservers()
        viewModel?.refreshState()
        binding.swipeRefreshItems.setOnRefreshListener {
            viewModel?.refreshState()
        }

        binding.commonToolbar.backArrowImageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.grantPermissionButton.setOnClickListener {
            navigateAccordingToLocationState()
        }

        binding.retryButton.setOnClickListener {
            viewModel?.refreshState()
        }

        binding.actualStickySearchView.searchFriendsTextInput.addTextChangedListener(object :
            EmptyTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                viewModel?.onSearchTextChanged(s.toString())
            }
        })

        // Clearing the field goes through the text watcher above, so the view model also receives
        // an empty search string before the keyboard is hidden.
        binding.actualStickySearchView.cancel.setOnClickListener {
            binding.actualStickySearchView.searchFriendsTextInput.setText("")
            binding.actualStickySearchView.hiddenView.performClick()
            deviceManager.hideKeyboard()
        }

        binding.actualStickySearchView.root.setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(
                p0: MotionLayout?, p1: Int, p2: Int, p3: Float
            ) {
            }

            // Only finishing in the end state focuses the field and opens the keyboard; a
            // transition back to the start does nothing.
            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                if (p1 == R.id.end) {
                    binding.actualStickySearchView.searchFriendsTextInput.requestFocus()
                    showKeyBoardAndScroll()
                }
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float
            ) {
            }

        })

        binding.executePendingBindings()

        binding.apply {
            commonToolbar.root.isVisible = !hideTitleBar
            subtitle.isVisible = !hideTitleBar
        }

        // Searched on the activity because the subtitle lives in the surrounding container, not in
        // this fragment's view.
        subtitleView = requireActivity().findViewById(R.id.subtitle_import_scores_container)
    }

    private val deviceManager by lazy { DeviceManager_.getInstance_(requireContext()) }

    /**
     * Opens the keyboard for the search field, then, unless the sticky bar already sits at y 0,
     * scrolls the list to the provider's search item position after 250 ms.
     */
    private fun showKeyBoardAndScroll() {
        WindowCompat.getInsetsController(
            requireActivity().window, binding.actualStickySearchView.searchFriendsTextInput
        ).show(
            WindowInsetsCompat.Type.ime()
        )
        if (binding.actualStickySearchView.root.y == 0f) {
            return
        }
        view?.postDelayed({
            val bcDataProvider = viewModel?.getUiStateMutableLiveData()?.value?.bcDataProvider
            // The view may already be destroyed when the delayed scroll runs
            if (bcDataProvider != null && _binding != null) {
                binding.bcList.scrollToPosition(bcDataProvider.searchItemPosition)
            }
        }, 250)
    }

    /**
     * Permission still requestable opens the system dialog, permanently denied opens the app's
     * settings page and GPS off opens location settings; any other state, or a null view model,
     * does nothing.
     */
    private fun navigateAccordingToLocationState() {
        when (viewModel?.locationState) {
            LocationState.PERMISSION_CAN_BE_REQUESTED -> requestLocationPermissions()
            LocationState.PERMISSION_DENIED_FOREVER -> goToAppSettings()
            LocationState.GPS_OFF -> navigateToEnableLocation()
            else -> {}
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it starts. On denial the flag passed is true when no rationale would be
     * shown, which is how a request that will no longer show the dialog is recognised.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel?.onPermissionGranted()
                viewModel?.refreshState()
            } else {
                viewModel?.onPermissionDenied(
                    !requireActivity().shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
        }

    private fun requestLocationPermissions() {
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun navigateToEnableLocation() {
        requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun goToAppSettings() {
        val panelIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        panelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI points the settings screen at this app's own details page.
        panelIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
        requireContext().startActivity(panelIntent)
    }

    private fun initViewModelsAndObservers() {
        // The factory is given this fragment and a context, and the view model it holds is told
        // whether onboarding mode is on.
        val factory = SelectBCViewModelFactory(this, requireContext())
        viewModel = factory.viewModel
        viewModel?.hideManual = hideTitleBar

        // Fetched once so the same search row binding is tracked by the decoration and handed to
        // every adapter built below.
        val searchViewHolderBinding = SearchViewViewHolder.getBinding(binding.bcList)

        val searchView = searchViewHolderBinding?.root

        // Keeps the sticky search view aligned with the search item in the list
        binding.bcList.addItemDecoration(PositionTracker(object :
            PositionTracker.TrackedViewDataProvider {
            override fun getView() = searchView!!

            override fun getViewPositionInAdapter() = viewModel?.getSearchViewPositionInList() ?: -1
        }) {
            // Each reported offset shows the sticky bar and moves it to that y, so it follows the
            // search row as the list scrolls.
            setStickyViewPosition(it)
        })

        // Every state with a non-null provider replaces the adapter, stops the spinner, binds the
        // state into the layout and picks the subtitle from GPS readiness.
        viewModel?.getUiStateMutableLiveData()?.observe(viewLifecycleOwner) { state ->
            val bcDataProvider = state.bcDataProvider
            // isOnboarding must be set before the adapter is built from this provider.
            bcDataProvider?.isOnboarding = hideTitleBar
            if (bcDataProvider != null) {
                binding.bcList.adapter = SelectBCAdapter(
                    bcDataProvider, this@SelectBCFragment, searchViewHolderBinding
                ) {
                    onEmptyButtonClicked()
                }
            }
            // Stopped on every state, including refreshes started by retry, resume or GPS that
            // never showed the spinner.
            binding.swipeRefreshItems.isRefreshing = false
            binding.uiState = state
            binding.executePendingBindings()

            // Set after the pending bindings run, so these views stay hidden in onboarding mode
            // whatever the bound state sets.
            binding.apply {
                subtitle.isVisible = !hideTitleBar
                manualEntryContainer.isVisible = !hideTitleBar
            }

            subtitleView?.setText(getSubtitle(state.isGpsReady))
        }

        binding.continueButton.setOnClickListener {
            // Posts empty strings for both the uuid and the name, unlike onBCSelected, which sends
            // a real center's values.
            parentFragmentManager.setFragmentResult(
                "center_info", Bundle().apply {
                    putString("center_uuid", "")
                    putString("center_name", "")
                }
            )
        }
    }

    private fun onEmptyButtonClicked() {
        // In onboarding the result goes to the activity's fragment manager with games_claimed
        // false; otherwise the locator screen opens.
        if (hideTitleBar) {
            val bundle = Bundle().apply {
                putBoolean("games_claimed", false)
            }
            requireActivity().supportFragmentManager.setFragmentResult("claim_games", bundle)
        } else navigateToContactUsView()
    }

    private fun navigateToContactUsView() {
        // Added to the back stack, so back returns to this list.
        parentFragmentManager.beginTransaction().replace(
            R.id.container, BCLocatorFragment.newInstance()
        ).addToBackStack(null).commit()
    }

    private fun setStickyViewPosition(amount: Float) {
        binding.actualStickySearchView.root.visibility = View.VISIBLE
        binding.actualStickySearchView.root.y = amount
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the binding is released, since the binding getter throws once _binding is
        // null; SelectBCAdapter is the only adapter this fragment sets.
        if (binding.bcList.adapter != null) {
            (binding.bcList.adapter as SelectBCAdapter).clear()
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refreshState()
        // A new receiver is created and registered on every resume and unregistered on every
        // pause, keeping each registration paired. Only GPS turning on triggers a refresh.
        bRGpsReceiver = GpsReceiver(object : GpsReceiver.LocationCallBack {
            override fun turnedOn() {
                viewModel?.refreshState()
            }

            override fun turnedOff() {

            }
        })
        requireContext().registerReceiver(
            bRGpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(bRGpsReceiver)
    }

    private var bRGpsReceiver: BroadcastReceiver? = null

    companion object {

        /**
         * The flag travels in the arguments bundle so it survives fragment recreation; onCreate
         * reads it back with false as the default.
         */
        @JvmStatic
        fun newInstance(hideTitleBar: Boolean) = SelectBCFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_HIDE_TITLE_BAR, hideTitleBar)
            }
        }
    }

    /**
     * The keyboard is hidden first, and a null center is ignored. Manual centers post their uuid
     * and company name as "center_info"; others open the claim-from-archive flow for that uuid
     * with the same hideTitleBar flag.
     */
    override fun onBCSelected(bowlingCenter: BowlingCenter_?) {
        deviceManager.hideKeyboard()
        bowlingCenter?.apply {
            if (isManual) {
                parentFragmentManager.setFragmentResult("center_info",
                    Bundle().apply {
                        putString("center_uuid", bowlingCenter.uuid)
                        putString("center_name", bowlingCenter.companyName)
                    }
                )
            } else BaseNavigator.navigateToFragment(
                ClaimFromArchiveFlowContainerFragment.newInstance(
                    uuid, hideTitleBar
                ), parentFragmentManager
            )
        }
    }

    /**
     * GPS ready gives the center selection description; otherwise the location access prompt is
     * shown.
     */
    private fun getSubtitle(isGpsReady: Boolean): Int {
        return if (isGpsReady) R.string.select_center_description
        else R.string.import_scores_location_access
    }
}
