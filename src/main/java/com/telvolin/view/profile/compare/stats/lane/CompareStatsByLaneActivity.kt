/*
 * Shows a statistics comparison between two lanes of one center, read from a serialized
 * LaneComparisonData extra. onCreate inflates the layout, then finishes if the extra is missing.
 * Otherwise it wires the view model, lane labels, retry and close buttons, lane-picker sheets,
 * radar chart styling and an observer on uiState. The observer toggles the loading, error and data
 * containers for each state. When data is present, it fills the radar chart, the average row and
 * the stats list. start() is called last, after the observer is attached.
 */
package com.telvolin.view.profile.compare.stats.lane

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.telvolin.R
import com.telvolin.databinding.ActivityCompareStatsByLaneBinding
import com.telvolin.view.profile.compare.new_.common.ChartUtils
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.view.profile.compare.stats.center.CenterSelectionBottomSheet

/**
 * Intent extra key under which callers must put a LaneComparisonData; without it the activity
 * closes at once.
 */
const val LANE_DATA = "LANE_DATA"

class CompareStatsByLaneActivity : AppCompatActivity() {

    var viewModel: CompareStatsByLaneViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityCompareStatsByLaneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nullable cast turns a missing extra into null, which finishes the activity; the
        // return keeps initialize from running without data.
        val extras = intent.getSerializableExtra(LANE_DATA) as LaneComparisonData? ?: return finishAfterTransition()

        initialize(extras, binding)
    }

    private fun initialize(laneComparisonData: LaneComparisonData, binding: ActivityCompareStatsByLaneBinding) {
        // The activity serves as both the ViewModelStoreOwner and the Context for the factory.
        viewModel = CompareStatsByCenterViewModelFactory(this, this, laneComparisonData.centerId, laneComparisonData.laneNumber, laneComparisonData.otherLaneNumber).getViewModel()

        binding.currentLaneName.text = getString(R.string.lane_number, laneComparisonData.laneNumber.toString())
        binding.laneToCompareName.text = getString(R.string.lane_number, laneComparisonData.otherLaneNumber.toString())

        binding.retryButton.setOnClickListener {
            viewModel?.start()
        }
        binding.closeIconImageView.setOnClickListener { finishAfterTransition() }

        // Lane selection only makes sense when there are other lanes to pick from
        if(laneComparisonData.centerLaneCount > 2) {
            binding.currentCenterBkg.setOnClickListener {
                // The left-side picker receives the other lane before the current one, while the
                // right-side picker below passes them in the reverse order.
                SingleLaneSelectionBottomSheet.newInstance(laneComparisonData.centerId, laneComparisonData.centerLaneCount, laneComparisonData.otherLaneNumber, laneComparisonData.laneNumber, CenterSelectionBottomSheet.Position.LEFT).show(this.supportFragmentManager, null)
            }

            binding.centerToCompareBkg.setOnClickListener {
                SingleLaneSelectionBottomSheet.newInstance(laneComparisonData.centerId, laneComparisonData.centerLaneCount, laneComparisonData.laneNumber, laneComparisonData.otherLaneNumber, CenterSelectionBottomSheet.Position.RIGHT).show(this.supportFragmentManager, null)
            }
        }

        // Chart styling is applied once, before any data arrives, so later states only supply
        // entries.
        ChartUtils.configureRadarChart(5, binding.radarChart, resources, ResourcesCompat.getFont(this, R.font.sfprotext_regular))

        // The observer is tied to the activity's lifecycle, so LiveData delivers updates only
        // while the activity is started and removes the observer on destroy.
        viewModel?.uiState?.observe(this) { viewState ->
            binding.loadingData.visibility = if (viewState.loading) View.VISIBLE else View.GONE
            binding.errorContainer.visibility = if (viewState.error) View.VISIBLE else View.GONE
            // Each flag controls its own container, so exactly one shows only when the state sets
            // exactly one of loading, error or ready.
            binding.dataContainer.visibility = if (viewState.isReady) View.VISIBLE else View.GONE

            handleViewState(viewState, binding)
        }

        // Starts the first load; the retry button reuses this same call.
        viewModel?.start()
    }

    private fun handleViewState(viewState: CompareStatsByLaneViewModel.UiState, binding: ActivityCompareStatsByLaneBinding) {
        // Loading and error states leave the last drawn chart and list untouched; the observer
        // hides their container instead.
        if (viewState.loading || viewState.error) return

        viewState.data?.let { data ->
            Common.initializeRadarView(data.radarChartValues.entriesList1, data.radarChartValues.entriesList2, resources, binding.radarChart)

            binding.itemAverage.apply {
                setTitle(resources.getString(data.compareProfileData.title))
                valueForCurrentUser = data.compareProfileData.currentUserStatValue
                valueForOtherUser = data.compareProfileData.otherUserStatValue
                // Both bars go through the same calculatePercent conversion, so the two sides stay
                // comparable.
                currentUserBar.setProgress(CompareProfileData.calculatePercent(data.compareProfileData.currentUserStatAsPercent))
                otherUserBar.setProgress(CompareProfileData.calculatePercent(data.compareProfileData.otherUserStatAsPercent))
            }

            // The list is rebuilt from listData on every state that carries data.
            Common.initializeRecyclerView(data.listData, binding.userStatisticsRecycler, this@CompareStatsByLaneActivity)
        }
    }
}
