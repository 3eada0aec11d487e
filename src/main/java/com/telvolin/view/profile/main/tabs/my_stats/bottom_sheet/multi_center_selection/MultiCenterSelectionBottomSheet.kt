/*
 * Lets the user pick two different bowling centers, one after another, through an embedded
 * SelectBCFragment, then opens CompareStatsByCenterActivity for the pair. The child fragment sends
 * each pick as a "select_bc_arg" result holding a center id string, which centersManager turns
 * into a center. The first pick is stored in firstSelectedCenter and its name is shown. A second
 * pick that differs from it starts the activity and closes the sheet. The close button clears the
 * first pick, so the next result counts as a new first pick.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.multi_center_selection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvolin.R
import com.telvolin.databinding.MultiCenterSelectionBottomSheetBinding
import com.telvolin.manager.BowlingCentersManager_
import com.telvolin.model.BowlingCenter_
import com.telvolin.view.profile.compare.stats.center.CenterData
import com.telvolin.view.profile.compare.stats.center.CompareStatsByCenterActivity
import com.telvolin.view.select_bc.SelectBCFragment

class MultiCenterSelectionBottomSheet : BottomSheetDialogFragment() {

    private var binding: MultiCenterSelectionBottomSheetBinding? = null

    private var centersManager: BowlingCentersManager_? = null
    private var firstSelectedCenter: BowlingCenter_? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
        // Set up in onCreate, where requireContext is valid. The result listener later uses it
        // with a non-null assertion.
        centersManager = BowlingCentersManager_.getInstance_(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MultiCenterSelectionBottomSheetBinding.inflate(inflater, container, false)
        val fragment = SelectBCFragment.newInstance(false)

        // The picker goes into the binding's container through the child fragment manager, and the
        // transaction is added to that manager's back stack.
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(binding!!.container.id, fragment)
            .commit()

        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setReqListener()
    }

    private fun setReqListener() {
        // Registered against viewLifecycleOwner, so the listener is removed when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "select_bc_arg",
            viewLifecycleOwner,
        ) { requestKey, result ->
            if ("select_bc_arg" != requestKey) {
                return@setFragmentResultListener
            }

            // If the id does not resolve to a center, the result is ignored and the state stays as
            // it was.
            centersManager!!.getBowlingCenter(
                result.getString("select_bc_arg"),
            )?.let { selectedCenter ->
                if (firstSelectedCenter == null) {
                    firstSelectedCenter = selectedCenter
                    binding!!.centerName.text = selectedCenter.companyName
                    binding!!.firstSelectedCenter.visibility = View.VISIBLE
                } else if (selectedCenter != firstSelectedCenter) {
                    navigateToCompareStatsByCenterActivity(
                        firstSelectedCenter!!,
                        selectedCenter,
                    )
                }
            }
        }
    }

    private fun navigateToCompareStatsByCenterActivity(
        firstSelectedCenter: BowlingCenter_,
        secondSelectedCenter: BowlingCenter_,
    ) {
        val intent = Intent(requireActivity(), CompareStatsByCenterActivity::class.java)
        // The first pick is sent under "centerData" and the second under "otherCenterData".
        // putExtra takes these only because CenterData is Parcelable or Serializable.
        intent.putExtra("centerData", getCenterData(firstSelectedCenter))
        intent.putExtra(
            "otherCenterData",
            getCenterData(secondSelectedCenter),
        )

        dismiss()
        requireActivity().startActivity(intent)
    }

    /**
     * Only the uuid and company name of each center are passed to the activity.
     */
    private fun getCenterData(bowlingCenter: BowlingCenter_) =
        CenterData(bowlingCenter.uuid, bowlingCenter.companyName)

    private fun setOnClickListener() {
        binding!!.backButton.setOnClickListener {
            goBack()
        }

        binding!!.firstSelectedCenterCloseButton.setOnClickListener {
            // Removing the first pick also hides its row and clears the shown name.
            firstSelectedCenter = null
            binding!!.firstSelectedCenter.visibility = View.GONE
            binding!!.centerName.text = ""
        }
    }

    private fun goBack() {
        dismiss()
    }

    companion object {
        const val TAG = "MultiCenterSelectionBottomSheet"
    }
}
