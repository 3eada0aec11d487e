/*
 * Shows the progress of sending manual-entry data by observing uiState on the ParentViewModel
 * owned by the parent fragment. ERROR shows the error view and SENDING shows the loading view. On
 * SUCCESS it clears the stored "manualEntryGame" preferences and moves to
 * ConnectYourCenterFragment through the activity's fragment manager. Retry asks the same ViewModel
 * to send again. Back presses are consumed and ignored unless the state is ERROR, so the user
 * cannot leave while a send is in progress or has succeeded.
 */
package com.telvolin.view.manual_entry.step.sending_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.telvolin.databinding.FragmentSendingDataBinding
import com.telvolin.view.main.base.BaseNavigator
import com.telvolin.view.manual_entry.ParentViewModel
import com.telvolin.view.manual_entry.step.connect_your_center.ConnectYourCenterFragment
import com.telvolin.view.manual_entry.step.game_sheet.data.SharedPrefsDataPersistence

class SendingDataFragment : Fragment() {
    private var _binding: FragmentSendingDataBinding? = null
    private val binding get() = _binding!!

    private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSendingDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to the parent fragment, so its state is shared with whatever
        // else uses that owner. The cast fails if there is no parent fragment or it is not a
        // ViewModelStoreOwner.
        val parentViewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner)[ParentViewModel::class.java]
        val uiStateLiveData = parentViewModel.uiState

        uiStateLiveData.observe(viewLifecycleOwner) {
            // Each state sets both views. Any state other than ERROR or SENDING, including
            // SUCCESS, hides both.
            binding.error.visibility = if (it == ParentViewModel.UiState.ERROR) View.VISIBLE else View.GONE
            binding.loadingData.visibility = if (it == ParentViewModel.UiState.SENDING) View.VISIBLE else View.GONE

            if (it == ParentViewModel.UiState.SUCCESS) {
                // Clear user data from SharedPreferences after data was sent to server
                SharedPrefsDataPersistence(requireContext(), "manualEntryGame").clearAll()

                // Uses the activity's fragment manager rather than the parent's, so navigation
                // happens outside the parent fragment's container.
                BaseNavigator.navigateToFragment(ConnectYourCenterFragment(), requireActivity().supportFragmentManager, false, false)
            }
        }

        binding.retryButton.setOnClickListener {
            // Restarts sending. The observer above then reacts to whatever states the ViewModel
            // emits.
            parentViewModel.sendDataToServer()
        }

        // If there was an error sending data, allow user to go back
        val onBackPressedCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In any state other than ERROR the press is consumed and nothing happens.
                if (parentViewModel.uiState.value == ParentViewModel.UiState.ERROR) {
                    // Removed before re-dispatching. If it stayed registered, onBackPressed would
                    // call this same callback again and the press would never reach the next
                    // handler or the default back behaviour.
                    this.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        // Tied to viewLifecycleOwner, so the dispatcher drops this callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        onBackPressedCallback?.remove()
    }
}
