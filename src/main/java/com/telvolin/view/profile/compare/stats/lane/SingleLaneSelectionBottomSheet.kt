/*
 * Bottom sheet that lets the user pick one lane from a three-column grid to swap into a two-lane
 * comparison, then opens CompareStatsByLaneActivity with the new pair. newInstance writes the
 * arguments into a Bundle and onCreate reads them back into fields. The lane in laneToCompare
 * stays, and the picked lane goes to the side named by laneToReplacePosition. After a pick the
 * sheet dismisses itself, starts the comparison screen and finishes the host when the host is
 * already that screen. The sheet also stretches to full screen height when shown.
 */
package com.telvolin.view.profile.compare.stats.lane

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.databinding.BottomSheetLaneSelectionBinding
import com.telvolin.view.profile.compare.stats.center.CenterSelectionBottomSheet
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.list.LaneSelectionAdapter
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.lanes_selection.select_lanes.list.LaneSelectionItem

/*region Bundle Arguments*/
private const val CENTER_UUID = "centerUuid"
/**
 * These keys are shared by newInstance and onCreate, so a value survives the round trip only if
 * both use the same constant.
 */
private const val CENTER_LANE_COUNT = "centerLaneCount"
private const val LANE_TO_COMPARE = "laneToHide"
private const val LANE_TO_REPLACE = "laneToReplace"
private const val POSITION = "lanePosition"
/*endregion*/

internal class SingleLaneSelectionBottomSheet : BottomSheetDialogFragment() {

    /**
     * These stay null until onCreate reads the arguments.
     */
    private var centerUuid: String? = null
    private var centerLaneCount: Int? = null
    private var laneToCompare: Int? = null
    private var laneToReplace: Int? = null
    private var laneToReplacePosition: CenterSelectionBottomSheet.Position? = null

    private var _binding: BottomSheetLaneSelectionBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; any earlier access throws.
     */
    private val binding: BottomSheetLaneSelectionBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
        centerUuid = arguments?.getString(CENTER_UUID)
        // getInt returns 0 for an absent key, so these fields are null only when the fragment has
        // no arguments at all.
        centerLaneCount = arguments?.getInt(CENTER_LANE_COUNT)
        laneToCompare = arguments?.getInt(LANE_TO_COMPARE)
        laneToReplace = arguments?.getInt(LANE_TO_REPLACE)
        laneToReplacePosition = arguments?.getSerializable(POSITION) as CenterSelectionBottomSheet.Position?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Resizing waits until the dialog is shown, when the sheet container can be found.
        dialog.setOnShowListener { setFullHeight(dialog) }
        return dialog
    }

    /**
     * Make size a full height of the screen
     *
     * @param bottomSheetDialog dialog is used to show in full screen height
     */
    private fun setFullHeight(bottomSheetDialog: BottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material container id; if it is not found nothing
            // changes, and any exception is reported and swallowed so the sheet still opens at its
            // default height.
            val sheet = bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
            sheet?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.requestLayout()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLaneSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three steps use binding, which onCreateView has just set.
        setUpList()
        setToolbarSection()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.toolbarSection.backArrowImage.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpList() {
        // Three lanes per row, so a center with 10 lanes fills 4 rows.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.laneList.layoutManager = gridLayoutManager
        // Missing arguments reach the adapter as 0, and a null clicked item throws at the !!
        // below.
        binding.laneList.adapter = LaneSelectionAdapter(
            laneCount = centerLaneCount ?: 0,
            laneToCompare = laneToCompare ?: 0,
            laneToReplace = laneToReplace ?: 0
        ) { data ->
            openAndFinishCompareActivityThenDismiss(data!!)
        }
    }

    private fun openAndFinishCompareActivityThenDismiss(data: LaneSelectionItem) {
        // LaneComparisonData is Serializable, which lets it travel as an intent extra under the
        // literal key LANE_DATA.
        val intent = Intent(requireContext(), CompareStatsByLaneActivity::class.java)
        intent.putExtra(
            "LANE_DATA",
            LaneComparisonData(
                centerId = this.centerUuid!!,
                centerLaneCount = this.centerLaneCount!!,
                laneNumber = getLane(data, CenterSelectionBottomSheet.Position.LEFT),
                otherLaneNumber = getLane(data, CenterSelectionBottomSheet.Position.RIGHT)
            )
        )

        dismiss()

        startActivity(intent)
        // When the host is already a lane comparison screen it is finished, so the new screen
        // replaces it instead of stacking on top.
        if (requireActivity() is CompareStatsByLaneActivity) {
            requireActivity().finish()
        }
    }

    private fun getLane(
        data: LaneSelectionItem,
        desiredPosition: CenterSelectionBottomSheet.Position
    ): Int {
        // The picked lane takes the side being replaced, and the kept lane takes the other side.
        // For example, with position LEFT, laneToCompare 3 and a pick of 7, LEFT gives 7 and RIGHT
        // gives 3. With a null position, both sides get laneToCompare.
        if (laneToReplacePosition == desiredPosition) {
            return data.laneNumber
        } else {
            return laneToCompare!!
        }
    }

    private fun setToolbarSection() {
        with(binding.toolbarSection) {
            // The subtitle is hidden and the title asks for a lane.
            subtitle.isVisible = false
            selectTags.setText(R.string.compare_stats_title_select_a_lane)
        }
    }

    companion object {
        /**
         * This is the only shown way to set the arguments that onCreate expects.
         */
        fun newInstance(
            centerUuid: String,
            laneCount: Int,
            laneToCompare: Int,
            laneToReplace: Int,
            laneToReplacePosition: CenterSelectionBottomSheet.Position
        ) =
            SingleLaneSelectionBottomSheet()
                .apply {
                    val bundle = Bundle()
                    bundle.putString(CENTER_UUID, centerUuid)
                    bundle.putInt(CENTER_LANE_COUNT, laneCount)
                    bundle.putInt(LANE_TO_COMPARE, laneToCompare)
                    bundle.putInt(LANE_TO_REPLACE, laneToReplace)
                    bundle.putSerializable(POSITION, laneToReplacePosition)
                    this.arguments = bundle
                }
    }

}
