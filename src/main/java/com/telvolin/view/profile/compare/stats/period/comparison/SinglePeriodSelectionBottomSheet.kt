/*
 * Shows a full-height bottom sheet with a two-column grid of seasons, leaving out the two periods
 * already being compared. When the user taps a season, it rebuilds the comparison with that season
 * on the left or right side. The arguments set by newInstance are read through getters on every
 * access rather than being cached. A tap goes from the SeasonAdapter callback to
 * openAndFinishCompareActivityThenDismiss. That method launches CompareStatsByPeriodActivity with
 * a PeriodComparisonData extra, dismisses the sheet, and finishes the host when it is already that
 * activity.
 */
package com.telvolin.view.profile.compare.stats.period.comparison

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvolin.R
import com.telvolin.databinding.BottomSheetSinglePeriodSelectionBinding
import com.telvolin.manager.AuthenticationManager_
import com.telvolin.view.profile.compare.stats.center.CenterSelectionBottomSheet
import com.telvolin.view.profile.compare.stats.period.picker.PeriodSelectionBottomSheet
import com.telvolin.view.profile.compare.stats.period.picker.season.Season
import com.telvolin.view.profile.compare.stats.period.picker.season.SeasonViewModel
import com.telvolin.view.profile.compare.stats.period.picker.season.list.SeasonAdapter
import java.io.Serializable

/**
 * Argument keys for newInstance; bundleOf stores the enum and the periods as Serializable values,
 * and the getters below read them back.
 */
private const val PERIOD_TO_COMPARE = "PERIOD"
private const val PERIOD_TO_REPLACE = "OTHER_PERIOD"
private const val POSITION = "lanePosition"
class SinglePeriodSelectionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            periodToCompare: PeriodSelectionBottomSheet.Period,
            periodToReplace: PeriodSelectionBottomSheet.Period,
            toBeReplacedPosition: CenterSelectionBottomSheet.Position
        ): SinglePeriodSelectionBottomSheet {
            val fragment = SinglePeriodSelectionBottomSheet()
            val args = bundleOf(
                POSITION to toBeReplacedPosition,
                PERIOD_TO_COMPARE to periodToCompare,
                PERIOD_TO_REPLACE to periodToReplace,
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Throws if used while _binding is null, which is the case before onCreateView runs.
     */
    private val binding get() = _binding!!
    private var _binding: BottomSheetSinglePeriodSelectionBinding? = null
    /**
     * Uses a nullable cast, so a missing key yields null instead of throwing at this point.
     */
    private val toBeReplacedPosition get()  = this.arguments?.getSerializable(
        POSITION
    ) as CenterSelectionBottomSheet.Position?
    private val periodToCompare get() = this.arguments?.getSerializable(PERIOD_TO_COMPARE) as PeriodSelectionBottomSheet.Period?
    private val periodToReplace get() = this.arguments?.getSerializable(PERIOD_TO_REPLACE) as PeriodSelectionBottomSheet.Period?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies a style only if it is set before the dialog is created, which is
        // why this runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            // Runs once the dialog is shown, when the sheet container view exists and can be
            // found.
            setFullHeight(dialog)
        }

        return dialog
    }

    private fun setFullHeight(bottomSheetDialog: BottomSheetDialog) {
        try {
            // design_bottom_sheet is the Material sheet container; setting its height to
            // MATCH_PARENT makes the sheet fill the window. Any exception is reported to
            // Crashlytics and swallowed, so the sheet still shows at its default height.
            val bottomSheet = bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.requestLayout()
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
        _binding = BottomSheetSinglePeriodSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        val recyclerView = binding.seasonList
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // The view model is built directly rather than through a provider, so it lives only for
        // this call.
        val viewModel = SeasonViewModel(AuthenticationManager_.getInstance_(requireContext()))
        val seasons = viewModel.getSeasons(remove = getSeasonListToRemove())

        // Each tapped Season is turned into a Period.Season with the same start and end dates
        // before the comparison is rebuilt.
        val seasonRecyclerAdapter = SeasonAdapter(items = seasons) { selectedSeason ->
            openAndFinishCompareActivityThenDismiss(
                PeriodSelectionBottomSheet.Period.Season(
                    selectedSeason.startDate,
                    selectedSeason.endDate
                )
            )
        }

        recyclerView.adapter = seasonRecyclerAdapter
    }

    private fun getSeasonListToRemove(): List<Season> {
        // Turns the two periods already in the comparison into Seasons and passes them as the
        // remove list, so neither shows up as a choice. Both arguments must be present, or the !!
        // throws a NullPointerException.
        return listOf(periodToCompare, periodToReplace).map {
            Season(
                it!!.startDay,
                it.endDay
            )
        }
    }

    private fun openAndFinishCompareActivityThenDismiss(it: PeriodSelectionBottomSheet.Period.Season) {
        val intent = Intent(requireActivity(), CompareStatsByPeriodActivity::class.java)
        // The chosen season replaces the side named by the position, and periodToCompare stays on
        // the other side. For example, with RIGHT the left side is periodToCompare and the right
        // side is the new season. If the position is null, both sides get periodToCompare.
        val leftPeriod =
            if (toBeReplacedPosition == CenterSelectionBottomSheet.Position.LEFT) it else periodToCompare!!
        val rightPeriod =
            if (toBeReplacedPosition == CenterSelectionBottomSheet.Position.RIGHT) it else periodToCompare!!
        // The cast picks the Serializable overload of putExtra; the receiver reads the extra under
        // the key "PERIOD_DATA".
        intent.putExtra(
            "PERIOD_DATA", PeriodComparisonData(
                leftPeriod,
                rightPeriod,
            ) as Serializable
        )
        requireActivity().startActivity(intent)
        dismiss()
        // Finishing the host only when it is already the comparison screen makes the new
        // comparison replace the old one; from any other host, the host stays beneath it.
        if (requireActivity() is CompareStatsByPeriodActivity)
            requireActivity().finish()
    }

    private fun setToolbarSection() {
        binding.toolbarSection.subtitle.visibility = View.GONE
        binding.toolbarSection.selectTags.text = getString(R.string.compare_stats_season_select_a_season)
    }
}
