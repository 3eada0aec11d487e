/*
 * Hosts the manual-entry screen as the score-import step of onboarding, then returns to
 * LetsGetStartedFragment. The manual-entry fragment goes into this fragment's own child container.
 * The result comes back as a "claim_games" fragment result on the activity's fragment manager.
 * That result, or a tap on skip, is recorded in the activity-scoped LetsGetStartedViewModel as
 * completed or skipped. Back navigation is disabled when the view is created.
 */
package com.telvolin.view.start.onboarding.first_steps._1.import_scores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedImportScoresBinding
import com.telvolin.view.manual_entry.ManualEntryContainerFragment
import com.telvolin.view.start.onboarding.first_steps.LetsGetStartedFragment
import com.telvolin.view.start.onboarding.first_steps.disableGoingBack
import com.telvolin.view.start.onboarding.first_steps.viewmodel.LetsGetStartedViewModel

class ImportScoresContainerFragment : Fragment() {

    /**
     * Set in onCreateView; reading binding while this is null throws.
     */
    var _binding: FragmentLetsGetStartedImportScoresBinding? = null

    val binding: FragmentLetsGetStartedImportScoresBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        disableGoingBack()
        _binding = FragmentLetsGetStartedImportScoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the recorded outcome outlives this fragment once it is
        // replaced below.
        val letsGetStartedViewModel = ViewModelProvider(requireActivity())[LetsGetStartedViewModel::class.java]
        // Only on first creation: after recreation the child fragment manager restores the child
        // itself, and replacing it again would discard that state.
        if (savedInstanceState == null)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.container, ManualEntryContainerFragment.newInstance(false, true))
                .commit()

        // Tied to viewLifecycleOwner, so the listener goes away with the view. A result without
        // the "games_claimed" key is ignored and causes no navigation.
        requireActivity().supportFragmentManager.setFragmentResultListener("claim_games", viewLifecycleOwner) { _, result ->
            if (result.containsKey("games_claimed")) {
                if (result.getBoolean("games_claimed"))
                    letsGetStartedViewModel.completeScoreImport()
                else
                    letsGetStartedViewModel.skipScoreImport()

                navigateToLetsGetStarted()
            }
        }

        binding.skip.setOnClickListener {
            letsGetStartedViewModel.skipScoreImport()
            navigateToLetsGetStarted()
        }
    }

    private fun navigateToLetsGetStarted() {
        // Use the activity's main container when it exists, otherwise the local container
        val containerId = if (requireActivity().findViewById<View?>(R.id.main) == null) R.id.container else R.id.main

        parentFragmentManager
            .beginTransaction()
            .replace(containerId, LetsGetStartedFragment())
            .commit()
    }
}
