/*
 * Hosts a SeasonFragment inside a full-height bottom sheet, with a done button pinned to the
 * bottom. It passes the seasons the user picks back to the parent fragment manager. newInstance
 * stores req_id and a SEASON_DATA long array, and the same arguments bundle is handed to the
 * child. The child posts "SEASON_DATA" results made of start/end millis pairs; the listener
 * rebuilds selectedPeriods from them and enables or disables the button. The done click then posts
 * "PERIOD_DATA" with the echoed req_id. The button section is inflated separately and only
 * attached to the dialog's container once the dialog is shown, so it stays outside the sheet's
 * content.
 */
package com.telvolin.view.profile.compare.stats.period.picker

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.databinding.BottomSheetPeriodSelectionBinding
import com.telvolin.databinding.SectionButtonAndErrorBoxBinding
import com.telvolin.view.profile.compare.stats.period.picker.season.SeasonFragment
import com.telvolin.widgets.new_design.buttons.ButtonState
import org.joda.time.LocalDate
import java.io.Serializable

class PeriodSelectionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(reqId: String, periodData: LongArray): PeriodSelectionBottomSheet {
            val bundle = bundleOf("req_id" to reqId, "SEASON_DATA" to periodData)
            val fragment =
                PeriodSelectionBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding get() = _binding!!
    private var _binding: BottomSheetPeriodSelectionBinding? = null
    /**
     * Nullable because it is created in onCreateView but only placed into the view tree in
     * setFullHeight.
     */
    private var buttonSectionBinding: SectionButtonAndErrorBoxBinding? = null
    /**
     * Cleared and refilled on every child result, so it holds the latest selection rather than
     * adding up earlier ones.
     */
    private val selectedPeriods = ArrayList<Period>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            setFullHeight(dialog)
        }

        return dialog
    }

    private fun setFullHeight(bottomSheetDialog: BottomSheetDialog) {
        try {
            val bottomSheet = bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.requestLayout()
                buttonSectionBinding?.root?.visibility = View.VISIBLE

                // Pin the button section to the bottom of the dialog container
                buttonSectionBinding?.let { buttonSection ->
                    (bottomSheet.parent.parent as ViewGroup).addView(
                        buttonSection.root,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                        )
                    )
                }
            }
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPeriodSelectionBinding.inflate(inflater, container, false)
        // Inflated with attachToParent false and not added to binding.root; setFullHeight adds it
        // under the dialog's container instead.
        buttonSectionBinding = SectionButtonAndErrorBoxBinding.inflate(inflater, container, false)
        buttonSectionBinding?.setButtonText(
            resources.getString(R.string.games_tab_tournaments_bottomsheet_title)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the fragment manager restores the existing SeasonFragment, so adding
        // it again would put a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = SeasonFragment()
            // The child gets the same bundle, including the SEASON_DATA array and req_id.
            fragment.arguments = arguments
            childFragmentManager.beginTransaction()
                .add(R.id.period_type_container, fragment).commit()
        }
        setToolbarSection()
        setClickListeners()
        // Listens on the child fragment manager under the key "SEASON_DATA" and is tied to
        // viewLifecycleOwner, so it is removed when this view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "SEASON_DATA",
            viewLifecycleOwner
        ) { _, result ->
            val data = result.getLongArray("SEASON_DATA")
            selectedPeriods.clear()
            // The data holds consecutive start/end millis pairs
            for (index in data!!.indices step 2) {
                selectedPeriods.add(
                    Period.Season(
                        LocalDate(
                            data[index],
                        ),
                        LocalDate(data[index + 1])
                    )
                )
            }
            // An empty array leaves the list empty and disables the button, so done cannot post an
            // empty result.
            buttonSectionBinding?.setButtonState(if (selectedPeriods.size > 0) ButtonState.ENABLED else ButtonState.DISABLED)
        }
    }

    private fun setClickListeners() {
        binding.toolbarSection.backArrowImage.setOnClickListener {
            dismiss()
        }
        buttonSectionBinding?.buttonUpdateTags?.doneButton?.setOnClickListener {
            setResult(selectedPeriods)
            this.dismiss()
        }
    }

    /**
     * Posts to parentFragmentManager under "PERIOD_DATA" and echoes the caller's req_id, so the
     * listener can match the result to the request that opened this sheet.
     */
    private fun setResult(selected: ArrayList<Period>) {
        val result = Bundle()
        val id = arguments?.getString("req_id")
        result.putString("req_id", id)
        result.putSerializable("PERIOD_DATA", selected)
        parentFragmentManager.setFragmentResult(
            "PERIOD_DATA",
            result
        )
    }

    private fun setToolbarSection() {
        binding.toolbarSection.subtitle.visibility = View.VISIBLE
        binding.toolbarSection.selectTags.text = getString(R.string.compare_stats_season_title)
        binding.toolbarSection.subtitle.visibility = View.GONE
    }

    /**
     * Sealed and Serializable so periods can travel in bundles and intent extras; every subclass
     * must keep its fields serializable. A Season's name joins its start and end years with a
     * slash.
     */
    sealed class Period(val startDay: LocalDate, val endDay: LocalDate,  val name: String) :
        Serializable {
        class Season(startDay: LocalDate, endDay: LocalDate) :
            Period(startDay, endDay, "${startDay.year}/${endDay.year}")

        class Month(startDay: LocalDate, endDay: LocalDate) :
            Period(startDay, endDay, "TBD")

        class Week(startDay: LocalDate, endDay: LocalDate) :
            Period(startDay, endDay, "TBD")
    }
}
