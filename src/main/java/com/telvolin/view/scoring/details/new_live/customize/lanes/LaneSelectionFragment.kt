/*
 * Shows the lane numbers from its arguments as a six-column toggle grid and keeps the lane filter
 * for one center in LiveScoringFilterHolder in step with it. onCreate reads the center id and the
 * lane numbers. onViewCreated seeds each Lane from the filter's current state and routes every
 * toggle to filterInfo.toggleLane, so the grid and the filter change together. reset clears both
 * the filter's lanes and the grid's selection. onResume does the same, but only when the filter
 * has no lane selected. laneAdapter is assigned in onViewCreated, so onResume and reset need the
 * view to exist first.
 */
package com.telvolin.view.scoring.details.new_live.customize.lanes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.telvolin.databinding.FragmentCustomizeLanesBinding
import com.telvolin.view.scoring.details.new_live.customize.LiveScoringFilterHolder
import com.telvolin.view.scoring.details.new_live.customize.Resettable
import com.telvolin.widgets.util.ScreenUtilities

class LaneSelectionFragment : Fragment(), Resettable {

    private lateinit var binding: FragmentCustomizeLanesBinding

    private var centerUuid = ""

    private val availableLanes = mutableListOf<Int>()
    private lateinit var laneAdapter: LaneAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            centerUuid = it.getString("centerUuid").orEmpty()
            // If the lane array is absent, availableLanes stays empty and the grid shows no cells.
            availableLanes.addAll(it.getIntArray("available_lanes")?.toList().orEmpty())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomizeLanesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val filterInfo = LiveScoringFilterHolder.getFilterInfo(centerUuid)
        // Each cell opens in whatever state the filter already holds for that lane number.
        val lanes = availableLanes.map { laneNumber ->
            Lane(laneNumber, filterInfo.isLaneSelected(laneNumber))
        }.toMutableList()

        // The filter is toggled by lane number rather than set from lane.isSelected. It stays in
        // step only because both sides start from the same state.
        laneAdapter = LaneAdapter(lanes) { lane ->
            filterInfo.toggleLane(lane.number)
        }

        with(binding.list) {
            // The span count of 6 must match the one passed to GridSpacingItemDecoration below.
            layoutManager = GridLayoutManager(requireContext(), 6)
            addItemDecoration(
                GridSpacingItemDecoration(
                    6,
                    ScreenUtilities.dpToPx(11),
                ),
            )
            // With no item animator, notifyItemChanged swaps the background at once instead of
            // cross-fading it.
            itemAnimator = null
            adapter = laneAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        if (LiveScoringFilterHolder.getFilterInfo(centerUuid).noLaneSelected()) {
            LiveScoringFilterHolder.getFilterInfo(centerUuid).resetLanes()
            laneAdapter.unselectAll()
        }
    }


    override fun reset() {
        LiveScoringFilterHolder.getFilterInfo(centerUuid).resetLanes()
        laneAdapter.unselectAll()
    }


    companion object {
        /**
         * Stores the arguments under the same keys that onCreate reads back, with the lane list
         * packed as an IntArray.
         */
        fun newInstance(
            centerUuid: String,
            availableLanes: List<Int>,
        ): LaneSelectionFragment {
            val fragment = LaneSelectionFragment()
            val args = Bundle()
            args.putString("centerUuid", centerUuid)
            args.putIntArray("available_lanes", availableLanes.toIntArray())
            fragment.arguments = args
            return fragment
        }
    }
}
