/*
 * Runs a multi-step manual entry flow inside one child container. A view model decides which step
 * comes next and emits events, and this fragment turns each event into a child fragment
 * transaction. Child steps report back through fragment result listeners on the child fragment
 * manager. Each result goes to the view model, and some results also update a shared parent view
 * model that holds the center id and date and sends the data. Two boolean arguments seed the view
 * model once, on first creation only.
 */
package com.telvolin.view.manual_entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.telvolin.R
import com.telvolin.databinding.FragmentManualEntryContainerBinding
import com.telvolin.view.manual_entry.step.game_list.GameListFragment
import com.telvolin.view.manual_entry.step.game_sheet.GameSheetFragment
import com.telvolin.view.manual_entry.step.select_bc.SelectBCFragment
import com.telvolin.view.manual_entry.step.select_date.DateFragment
import com.telvolin.view.manual_entry.step.sending_data.SendingDataFragment

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.LocalTime

/** Argument key: whether the flow is part of onboarding. */
private const val ARG_IS_ON_BOARDING = "isOnBoarding"

/** Argument key: whether the center-selection step should be skipped. */
private const val ARG_SKIP_CENTER_SELECTION = "skipCenterSelection"

/** Storage key that holds the manually-entered game data. */
const val STORAGE_ID_MANUAL_ENTRY_GAME = "manualEntryGame"

/** Fragment result request key for the game list. */
private const val REQ_KEY_GAME_LIST = "gameList"

/** Argument key carrying a storage id. */
private const val STORAGE_ID = "storageId"

class ManualEntryContainerFragment : Fragment() {

    private var _binding: FragmentManualEntryContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var parentViewModel: ParentViewModel

    /**
     * Created lazily on first access, once a context exists. It is scoped to this fragment, so the
     * same instance is returned across configuration changes.
     */
    private val viewModel: ManualEntryViewModel by lazy {
        ViewModelProvider(this, ManualEntryVMFactory(requireContext()))
            .get(ManualEntryViewModel::class.java)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(skipCenterSelection: Boolean, isOnBoarding: Boolean = false): ManualEntryContainerFragment {
            val fragment = ManualEntryContainerFragment()
            val args = Bundle().apply {
                putBoolean("skipCenterSelection", skipCenterSelection)
                putBoolean("isOnBoarding", isOnBoarding)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManualEntryContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentViewModel = ParentViewModelFactory(this, requireContext()).viewModel
        collectEvents()

        // Initialize the view model based on arguments
        if (savedInstanceState == null) {
            viewModel.initialize(shouldSkipCenterSelection(), isOnBoarding())
        }

        setupFragmentResultListener()
    }

    private fun setupFragmentResultListener() {
        childFragmentManager.setFragmentResultListener(
            "REQ_KEY_SCORE_SHEET",
            viewLifecycleOwner
        ) { _, result ->
            val isScoreSheetEmpty = result.isEmpty
            // Let ViewModel handle the logic and check if we should forward the result
            if (viewModel.onScoreSheetResult(isScoreSheetEmpty)) {
                // Re-emits the unchanged Bundle under another key, only when onScoreSheetResult
                // returns true. An empty Bundle is reported to the view model as an empty sheet.
                childFragmentManager.setFragmentResult("REQ_KEY_GAMESHEET_FOR_LIST", result)
            }
        }

        // Setup the result listener for center selection
        childFragmentManager.setFragmentResultListener("center_info", viewLifecycleOwner) { _, result ->
            val selectedCenterId = result.getString("center_uuid")
            val selectedCenterName = result.getString("center_name")
            viewModel.onCenterSelectionResult(selectedCenterId, selectedCenterName)
            // Either value may be null if the Bundle lacks it; a missing id is stored on the
            // parent view model as an empty string.
            parentViewModel.bcId = selectedCenterId.orEmpty()
        }

        // Setup result listener for GameListFragment
        childFragmentManager.setFragmentResultListener("gameList", viewLifecycleOwner) { _, result ->
            val shouldGoBack = result.getBoolean("goBack")
            // getBoolean returns false when goBack is absent.
            viewModel.onGameListResult(shouldGoBack)
        }

        // Setup result listener for DateFragment
        childFragmentManager.setFragmentResultListener("date_frag_req", viewLifecycleOwner) { _, result ->
            val date = result.getSerializable("date_frag_req") as DateTime
            // Keep the selected date but use the current time of day
            val dateWithTime = date.withTime(LocalTime.now())
            // Example: a pick of the 5th at midnight, made at 14:30, is stored as the 5th at
            // 14:30.
            parentViewModel.date = dateWithTime
            viewModel.onDateSelected()
            // The date is stored on the parent view model before this call, and every date result
            // triggers a send.
            parentViewModel.sendDataToServer()
        }
    }

    private fun collectEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted when it
            // returns, so no transaction is committed while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ManualEntryEvent.NavigateToSelectCenter -> {
                            // Not added to the back stack, so Back never returns to the center
                            // picker.
                            showFragment(SelectBCFragment.newInstance(event.isOnboarding), addToBackStack = false)
                        }
                        is ManualEntryEvent.NavigateToGameList -> {
                            showFragment(GameListFragment.newInstance(event.centerName.orEmpty()), addToBackStack = true)
                        }
                        is ManualEntryEvent.NavigateToAddGame -> {
                            showAddGameView(event.centerName)
                        }
                        ManualEntryEvent.NavigateToDate -> {
                            showFragment(DateFragment(), addToBackStack = true)
                        }
                        ManualEntryEvent.NavigateToSendingData -> {
                            // Not added to the back stack, so a later pop cannot come back to this
                            // screen.
                            showFragment(SendingDataFragment(), addToBackStack = false)
                        }

                        // CloseFlow removes this whole container from its parent's stack, while
                        // CloseChildFlow pops a single step inside the container.
                        ManualEntryEvent.CloseFlow -> parentFragmentManager.popBackStack()
                        ManualEntryEvent.CloseChildFlow -> childFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Every step replaces whatever occupies R.id.container. With addToBackStack false, Back has no
     * entry to undo that replacement.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)

        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        transaction.commit()
    }

    private fun isOnBoarding(): Boolean {
        // Returns false when there are no arguments or the key is missing.
        return arguments?.getBoolean("isOnBoarding") ?: false
    }

    private fun shouldSkipCenterSelection(): Boolean {
        return arguments?.getBoolean("skipCenterSelection") ?: false
    }

    private fun showAddGameView(centerName: String?) {
        // Commits two back-stack transactions in a row: the game list, then the game sheet on top
        // of it. Back from the sheet therefore lands on the list instead of leaving the flow.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, GameListFragment.newInstance(centerName.orEmpty()))
            .addToBackStack(null)
            .commit()

        // The storage id literal is the same value as STORAGE_ID_MANUAL_ENTRY_GAME.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.container, GameSheetFragment.newInstance(null, null, "manualEntryGame"))
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // itself lives on.
        _binding = null
    }
}
