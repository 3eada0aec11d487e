/*
 * Shows a bottom sheet that lists one center's lanes in a three-column grid, using the arguments
 * that newInstance stores. A tap on a lane goes through the adapter's callback, which posts the
 * result on the parent fragment manager and then closes the sheet. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvolin.R
import com.telvolin.databinding.BottomSheetLaneSelectionBinding
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.list.LaneSelectionAdapter

private const val CENTER_NAME = "centerName"
private const val CENTER_UUID = "centerUuid"
private const val CENTER_LANE_COUNT = "centerLaneCount"
/**
 * LANE is used twice: as the argument key for the lane that starts out selected, and as the result
 * key for the lane the user picks.
 */
const val LANE = "lane"
const val REQUEST_ID = "req_id"

/**
 * Lets the user pick one lane of a center. The pick is handed back as the "laneSelection" fragment
 * result, with the request id under REQUEST_ID and the lane under LANE, and the sheet closes.
 */
class LaneSelectionBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetLaneSelectionBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding: BottomSheetLaneSelectionBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetLaneSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarSection) {
            selectTags.text = arguments?.getString(CENTER_NAME)
            subtitle.setText(R.string.compare_stats_title_select_a_lane)
            backArrowImage.setOnClickListener { dismiss() }
        }
        binding.laneList.layoutManager = GridLayoutManager(requireContext(), 3)
        // getInt gives 0 for a missing key: no lanes are listed and none is selected.
        binding.laneList.adapter = LaneSelectionAdapter(
            laneCount = arguments?.getInt(CENTER_LANE_COUNT) ?: 0,
            selectedLane = arguments?.getInt(LANE) ?: 0
        ) { item ->
            parentFragmentManager.setFragmentResult(
                "laneSelection",
                bundleOf(REQUEST_ID to arguments?.getString(REQUEST_ID), LANE to item.laneNumber)
            )
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy while the fragment instance
        // stays alive.
        _binding = null
    }

    companion object {
        /**
         * A null selectedLane is stored as 0. Lanes are numbered from 1, so 0 matches no item and
         * nothing starts selected.
         */
        fun newInstance(requestId: String, bowlingCenterData: CenterData, selectedLane: Int?) =
            LaneSelectionBottomSheet().apply {
                arguments = bundleOf(
                    REQUEST_ID to requestId,
                    CENTER_NAME to bowlingCenterData.centerName,
                    CENTER_UUID to bowlingCenterData.centerUuid,
                    CENTER_LANE_COUNT to bowlingCenterData.lanes,
                    LANE to (selectedLane ?: 0)
                )
            }
    }
}
