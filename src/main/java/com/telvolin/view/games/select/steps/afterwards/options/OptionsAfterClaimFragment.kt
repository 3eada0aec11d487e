/*
 * Shows three actions after a claim: open the results view, continue into the tournaments
 * add-games flow, or open scorecard details. Both navigations read their ids from the arguments
 * that newInstance sets, and requireArguments throws if the fragment has no arguments. The binding
 * exists only between onCreateView and onDestroyView. One shared one-second debounce covers all
 * three buttons, so a tap on one button also blocks the other two for that second.
 */
package com.telvolin.view.games.select.steps.afterwards.options

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.telvolin.R
import com.telvolin.databinding.FragmentOptionsAfterClaimBinding
import com.telvolin.view.games.tournaments.AddGamesFlowContainerFragment
import com.telvolin.view.main.MainNavigator_
import com.telvolin.view.scorecard.ScorecardDetailsActivity

class OptionsAfterClaimFragment : Fragment() {

    private var binding: FragmentOptionsAfterClaimBinding? = null
    private lateinit var mainNavigator: MainNavigator_
    /**
     * Starts at zero, so the first tap passes once the device has been up for more than a second.
     */
    private var lastTimeClicked: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOptionsAfterClaimBinding.inflate(inflater, container, false)
        mainNavigator = MainNavigator_.getInstance_(context)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding!!.gamesOverviewButton.root.setOnClickListener {
            if (isClickAllowed()) {
                mainNavigator.goToResultsView()
            }
        }
        binding!!.useGamesButton.root.setOnClickListener {
            if (isClickAllowed()) {
                navigateToOngoingTournaments()
            }
        }
        binding!!.insightsButton.root.setOnClickListener {
            if (isClickAllowed()) {
                navigateToScorecard()
            }
        }
    }

    private fun navigateToScorecard() {
        // The argument key read here is block_id, but the extra passed to the scorecard screen is
        // named blockId.
        val blockId = requireArguments().getString("block_id")
        if (blockId != null) {
            val bundle = Bundle()
            bundle.putString("blockId", blockId)
            bundle.putBoolean("display_arsenal_options", true)

            val intent = Intent(requireActivity(), ScorecardDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            // Reached when the argument is missing or null; only the toast appears, and the
            // fragment stays on screen.
            Toast.makeText(requireContext(), "No block id because there is no game block", Toast.LENGTH_SHORT).show()
        }
    }

    // Debounces clicks that come within one second of the previous one
    private fun isClickAllowed(): Boolean {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked < 1000)) {
            return false;
        }
        // The timestamp moves only when a click is accepted, so rapid taps do not extend the
        // blocked window. Taps at 0 ms, 600 ms and 1100 ms pass, are blocked, and pass.
        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    private fun navigateToOngoingTournaments() {
        val fragmentManager = requireActivity().supportFragmentManager
        // getString returns null if the key is absent.
        val blockSetId = requireArguments().getString("block_set_id")
        // Uses the activity's fragment manager, not childFragmentManager, and adds no back stack
        // entry, so pressing back does not bring back the previous content of the container.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity,
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
            )
            .replace(R.id.container, AddGamesFlowContainerFragment.newInstance(blockSetId, requireContext()))
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. The click listeners use
        // binding!! and can fire only while the view exists.
        binding = null
    }

    companion object {

        fun newInstance(blockSetId: String, blockId: String) =
            OptionsAfterClaimFragment().apply {
                arguments = Bundle().apply {
                    putString("block_set_id", blockSetId)
                    putString("block_id", blockId)
                }
            }
    }
}
