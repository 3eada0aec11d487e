/*
 * Lets the user swap one of the two compared centers for another. A center picker runs as a child
 * fragment, and its result is read from the child fragment manager and resolved to a center.
 * Unless that center is already being compared, it is used to relaunch the comparison screen with
 * the new pair. The listener is tied to the view lifecycle, so it is set in onViewCreated.
 */
package com.telvolin.view.profile.compare.stats.center

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvolin.R
import com.telvolin.databinding.MultiCenterSelectionBottomSheetBinding
import com.telvolin.manager.BowlingCentersManager_
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.select_bc.SelectBCFragment

import java.io.Serializable

class CenterSelectionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "MultiCenterSelectionBottomSheet"

        /**
         * centerToBeReplaced is the side being swapped out, center is the side that stays, and
         * position is where the new pick lands.
         */
        fun newInstance(centerToBeReplaced: CenterData, center: CenterData, position: Position): CenterSelectionBottomSheet {
            return CenterSelectionBottomSheet().apply {
                arguments = bundleOf(
                    "centerToBeReplaced" to centerToBeReplaced,
                    "center" to center,
                    "position" to position
                )
            }
        }
    }

    private var binding: MultiCenterSelectionBottomSheetBinding? = null
    private var centersManager: BowlingCentersManager_? = null
    private lateinit var alreadySelectedCenter: CenterData
    private lateinit var centerToBeReplaced: CenterData
    private lateinit var position: Position

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog is created, since a dialog style must be set at that point.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)


        centersManager = BowlingCentersManager_.getInstance_(requireContext())
        alreadySelectedCenter = arguments?.getSerializable("center") as CenterData
        centerToBeReplaced = arguments?.getSerializable("centerToBeReplaced") as CenterData
        position = arguments?.getSerializable("position") as Position

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiCenterSelectionBottomSheetBinding.inflate(inflater, container, false)
        binding?.apply {

            // The picker goes into the child fragment manager, the same one setReqListener listens
            // on.
            val fragment = SelectBCFragment.newInstance(false)
            childFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(this.container.id, fragment)
                .commit()

            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setReqListener()
    }

    private fun setReqListener() {
        val SELECT_BC_ARG = "select_bc_arg"
        childFragmentManager.setFragmentResultListener(SELECT_BC_ARG, viewLifecycleOwner) { requestKey, bundle ->
            if (SELECT_BC_ARG == requestKey) {
                // The bundle holds the picked center's id under the request key. An id the manager
                // cannot resolve gives null, and nothing happens.
                val selectedCenter = centersManager!!.getBowlingCenter(bundle.getString(SELECT_BC_ARG))

                selectedCenter?.also {
                    val selectedCenterId = it.uuid
                    // Picking a center that is already being compared does nothing, and the sheet
                    // stays open.
                    if (selectedCenterId == alreadySelectedCenter.centerId ||
                        selectedCenterId == centerToBeReplaced.centerId) {
                        return@also
                    }

                    navigateToCompareStatsByCenterActivity(alreadySelectedCenter, getCenterData(it))
                }
            }
        }
    }

    private fun navigateToCompareStatsByCenterActivity(firstSelectedCenter: CenterData, secondSelectedCenter: CenterData) {
        val intent = Intent(requireActivity(), CompareStatsByCenterActivity::class.java)
        // Example: tapping the current center passes RIGHT and keeps otherCenter. A pick X then
        // goes out as CENTER_DATA and otherCenter as OTHER_CENTER_DATA, so X replaces the tapped
        // side.
        intent.putExtra(CENTER_DATA, if (position == Position.LEFT) firstSelectedCenter else secondSelectedCenter)
        intent.putExtra(OTHER_CENTER_DATA, if (position == Position.LEFT) secondSelectedCenter else firstSelectedCenter)


        dismiss()
        requireActivity().startActivity(intent)

        // An existing comparison screen is finished so that the new one replaces it rather than
        // stacking on top of it.
        if (requireActivity() is CompareStatsByCenterActivity) {
            requireActivity().finish()
        }
    }

    /**
     * Maps to the uuid and company name that the comparison screen uses.
     */
    private fun getCenterData(bowlingCenter: BowlingCenter_): CenterData =
        CenterData(
            centerId = bowlingCenter.uuid,
            centerName = bowlingCenter.companyName)

    /**
     * Serializable so it fits in the arguments bundle.
     */
    enum class Position: Serializable {
        LEFT, RIGHT
    }
}
