/*
 * Shows a side-by-side statistics comparison of two named periods, passed in as a
 * PeriodComparisonData extra under PERIOD_DATA. onCreate reads the extra, and initialize builds
 * the view model from the four period boundaries, wires the click handlers and observes uiState
 * before calling start. Each state switches the loading, error and data containers, and
 * handleViewState fills the radar chart, average row and list only for a successful state. The
 * activity finishes if the extra is absent.
 */
package com.telvolin.view.profile.compare.stats.period.comparison

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.telvolin.R
import com.telvolin.databinding.ActivityCompareStatsByPeriodBinding
import com.telvolin.view.profile.compare.new_.common.ChartUtils
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.view.profile.compare.stats.center.CenterSelectionBottomSheet

class CompareStatsByPeriodActivity : AppCompatActivity() {

    var viewModel: CompareStatsByPeriodViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCompareStatsByPeriodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val data = intent.getSerializableExtra(PERIOD_DATA) as PeriodComparisonData?
        if (data == null) {
            // Without the extra there is nothing to compare, so the screen closes and the return
            // keeps initialize from running with null.
            finishAfterTransition()
            return
        }

        initialize(data, binding)
    }

    private fun initialize(comparisonData: PeriodComparisonData, binding: ActivityCompareStatsByPeriodBinding) {
        // The same activity serves as both ViewModelStoreOwner and Context. The four boundaries
        // are passed as the values the view model later divides by 1000 into seconds.
        this.viewModel = CompareStatsByPeriodViewModelFactory(
            this,
            this,
            comparisonData.period.startDay.toDate().time,
            comparisonData.period.endDay.toDate().time,
            comparisonData.otherPeriod.startDay.toDate().time,
            comparisonData.otherPeriod.endDay.toDate().time
        ).viewModel

        binding.currentPeriodName.text = comparisonData.period.name
        binding.periodToCompareName.text = comparisonData.otherPeriod.name

        // Retry reruns start, which posts a fresh loading state before the request, so the error
        // container is hidden again.
        binding.retryButton.setOnClickListener { viewModel?.start() }
        binding.closeIconImageView.setOnClickListener { finishAfterTransition() }

        binding.currentCenterBkg.setOnClickListener {
            // The left tile passes the other period first and the current one second, tagged LEFT.
            // The right tile below swaps that order and uses RIGHT.
            val dialog = SinglePeriodSelectionBottomSheet.newInstance(
                comparisonData.otherPeriod, comparisonData.period, CenterSelectionBottomSheet.Position.LEFT
            )
            dialog.show(supportFragmentManager, null)
        }

        binding.centerToCompareBkg.setOnClickListener {
            val dialog = SinglePeriodSelectionBottomSheet.newInstance(
                comparisonData.period, comparisonData.otherPeriod, CenterSelectionBottomSheet.Position.RIGHT
            )
            dialog.show(supportFragmentManager, null)
        }

        val font = ResourcesCompat.getFont(this, R.font.sfprotext_regular)
        // The chart is configured before the observer is attached, so the first data state draws
        // into an already set-up chart.
        ChartUtils.configureRadarChart(5, binding.radarChart, resources, font)
        // The LiveData starts as loading=true, so the first emission shows only the loading view.
        // The data container is visible only when isReady holds.
        viewModel?.uiState?.observe(this) { viewState ->
            binding.loadingData.visibility = if (viewState.loading) View.VISIBLE else View.GONE
            binding.errorContainer.visibility = if (viewState.error) View.VISIBLE else View.GONE
            binding.dataContainer.visibility = if (viewState.isReady()) View.VISIBLE else View.GONE
            handleViewState(viewState, binding)
        }
        viewModel?.start()
    }

    private fun handleViewState(viewState: CompareStatsByPeriodViewModel.UiState, binding: ActivityCompareStatsByPeriodBinding) {
        // Loading and error states change only visibility, so whatever the chart and list last
        // showed stays in the hidden data container.
        if (viewState.loading || viewState.error) return
        if (viewState.data != null) {
            Common.initializeRadarView(
                viewState.data.radarChartValues.entriesList1,
                viewState.data.radarChartValues.entriesList2,
                resources,
                binding.radarChart
            )
            binding.itemAverage.setTitle(resources.getString(viewState.data.compareProfileData.title))
            binding.itemAverage.setValueForCurrentUser(viewState.data.compareProfileData.currentUserStatValue)
            binding.itemAverage.setValueForOtherUser(viewState.data.compareProfileData.otherUserStatValue)
            // Each bar takes the percent from calculatePercent truncated to an Int, so 73.9
            // becomes progress 73.
            binding.itemAverage.currentUserBar.setProgress(CompareProfileData.calculatePercent(viewState.data.compareProfileData.currentUserStatAsPercent).toInt())
            binding.itemAverage.otherUserBar.setProgress(CompareProfileData.calculatePercent(viewState.data.compareProfileData.otherUserStatAsPercent).toInt())
            Common.initializeRecyclerView(viewState.data.listData, binding.userStatisticsRecycler, this)
        }
    }

}
