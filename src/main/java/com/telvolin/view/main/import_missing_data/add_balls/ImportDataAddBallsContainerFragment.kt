/*
 * Hosts the ball-stock screen for the "add balls" step of the import flow and decides how the user
 * leaves it. onCreate registers a back-press handler that records balls as recently added, opens
 * the profile arsenal link and closes the activity. onViewCreated places a BallStockFragment into
 * R.id.container through the parent fragment manager, and wires the skip button to record the skip
 * time and close the activity. The binding is only usable between onCreateView and the view's end,
 * so onViewCreated depends on onCreateView having run first.
 */
package com.telvolin.view.main.import_missing_data.add_balls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.telvolin.R
import com.telvolin.databinding.FragmentLetsGetStartedAddBallsBinding
import com.telvolin.manager.SettingsManager_
import com.telvolin.view.main.base.BaseNavigator_
import com.telvolin.view.profile.ball_stock.BallStockFragment

private const val deepLinkToProfileArsenal = "https://links.example/profileArsenal"

class ImportDataAddBallsContainerFragment : Fragment() {

    private var _binding: FragmentLetsGetStartedAddBallsBinding? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    val binding: FragmentLetsGetStartedAddBallsBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start (true), so back presses reach this handler
        // instead of the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    SettingsManager_(requireActivity()).setBallsRecentlyAdded(true)
                    BaseNavigator_.getInstance_(requireContext()).navigateToLink(deepLinkToProfileArsenal)
                    requireActivity().finish()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLetsGetStartedAddBallsBinding.inflate(inflater, container, false)
        // The step counter in the shared layout is hidden on this screen.
        binding.number.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // BallStockFragment, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, BallStockFragment.newInstance(true))
                .commit()
        }

        // Skipping records the time and closes the activity without opening any link.
        binding.skip.setOnClickListener {
            SettingsManager_(requireContext()).setNowAsLastTimeUserSkippedImporting()
            requireActivity().finish()
        }
    }
}
