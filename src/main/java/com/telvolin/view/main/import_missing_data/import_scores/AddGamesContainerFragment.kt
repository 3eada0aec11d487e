/*
 * Runs the "add games" step of the import flow by embedding a manual-entry screen as a child
 * fragment and waiting for it to report a claim result. On first creation it clears the
 * games-claimed flag, then adds the child. A "claim_games" result carrying "games_claimed" sets
 * the flag again if true. Either way it then opens the stats link and finishes the activity. Skip
 * records the skip time and also opens the stats link before finishing. The binding is cleared in
 * onDestroyView.
 */
package com.telvolin.view.main.import_missing_data.import_scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedImportScoresBinding
import com.telvolin.manager.SettingsManager_
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.manual_entry.ManualEntryContainerFragment

private const val deepLinkToStats = "https://links.example/profileStats"

class AddGamesContainerFragment : Fragment() {

    private var _binding: FragmentLetsGetStartedImportScoresBinding? = null

    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLetsGetStartedImportScoresBinding.inflate(inflater, container, false)
        binding.number.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            // The flag is reset only on first creation, so a recreation does not wipe a claim that
            // was already recorded.
            SettingsManager_(requireContext()).setGamesRecentlyClaimed(false)
            // The child fragment manager is used here, unlike the sibling step screens, so the
            // manual-entry fragment belongs to this fragment.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ManualEntryContainerFragment.newInstance(false, true)
                )
                .commit()
        }

        // The listener is registered on the activity's fragment manager under "claim_games" and is
        // tied to viewLifecycleOwner, so it is removed when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("claim_games", viewLifecycleOwner) { _, bundle ->
            if (bundle.containsKey("games_claimed")) {
                // A false result still navigates and finishes; it just leaves the flag false, as
                // set on first creation.
                if (bundle.getBoolean("games_claimed")) {
                    SettingsManager_(requireContext()).setGamesRecentlyClaimed(true)
                }
                BaseNavigator_.getInstance_(requireContext()).navigateToLink(deepLinkToStats)
                requireActivity().finish()
            }
        }
        binding.skip.setOnClickListener {
            SettingsManager_(requireContext()).setNowAsLastTimeUserSkippedImporting()
            BaseNavigator_.getInstance_(requireContext()).navigateToLink(deepLinkToStats)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding once the view is gone; binding throws after this.
        _binding = null
    }
}
