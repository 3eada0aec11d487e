/*
 * Shows the stat comparison between two centers passed as intent extras, and finishes at once if
 * either one is missing. A view model built from both center ids publishes UI states. Each state
 * toggles the loading, error and data containers. When data is present, the state also fills the
 * radar chart, the average row and the stats list. Tapping either center name opens the bottom
 * sheet to replace that side, and the sheet relaunches this screen.
 */
package com.telvolin.view.profile.compare.stats.center

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.telvolin.R
import com.telvolin.databinding.ActivityCompareStatsByCenterBinding
import com.telvolin.view.profile.compare.new_.common.ChartUtils
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData

class CompareStatsByCenterActivity : AppCompatActivity() {

    var viewModel: CompareStatsByCenterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityCompareStatsByCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val center = intent.getSerializableExtra(CENTER_DATA) as CenterData?
        val otherCenter = intent.getSerializableExtra(OTHER_CENTER_DATA) as CenterData?

        if (center == null || otherCenter == null) {
            finishAfterTransition()
            return
        }

        initialize(center, otherCenter, binding)
    }

    private fun initialize(center: CenterData, otherCenter: CenterData, binding: ActivityCompareStatsByCenterBinding) {
        viewModel = CompareStatsByCenterViewModelFactory(this, this@CompareStatsByCenterActivity, center.centerId, otherCenter.centerId).viewModel
        binding.currentCenterName.text = center.centerName
        binding.centerToCompareName.text = otherCenter.centerName

        binding.apply {
            // Retry reruns the same load that initialize starts at its end.
            retryButton.setOnClickListener { viewModel?.start() }
            closeIconImageView.setOnClickListener { finishAfterTransition() }
            currentCenterBkg.setOnClickListener {
                // Passes RIGHT with this center as the one being replaced, so the pick becomes the
                // new current center while the other center stays.
                CenterSelectionBottomSheet.newInstance(center, otherCenter, CenterSelectionBottomSheet.Position.RIGHT)
                    .show(supportFragmentManager, "centerSelection")
            }
            centerToCompareBkg.setOnClickListener {
                // Mirror case: LEFT keeps the current center, and the pick becomes the center to
                // compare.
                CenterSelectionBottomSheet.newInstance(otherCenter, center, CenterSelectionBottomSheet.Position.LEFT)
                    .show(supportFragmentManager, "centerSelection")
            }
        }

        ChartUtils.configureRadarChart(5, binding.radarChart, resources,
            ResourcesCompat.getFont(this, R.font.sfprotext_regular))

        // Visibility is updated on every state, before handleViewState decides whether there is
        // content to draw.
        viewModel?.uiState?.observe(this) { viewState ->
            binding.apply {
                loadingData.isVisible = viewState.loading
                errorContainer.isVisible = viewState.error
                dataContainer.isVisible = viewState.isReady()
            }

            handleViewState(viewState, binding)
        }

        viewModel?.start()
    }

    private fun handleViewState(viewState: CompareStatsByCenterViewModel.UiState, binding: ActivityCompareStatsByCenterBinding) {
        // Loading and error states only change visibility, and content is drawn only for a state
        // that has data.
        if (viewState.loading || viewState.error) {
            return
        }

        viewState.data ?: return

        Common.initializeRadarView(
            viewState.data.radarChartValues.entriesList1,
            viewState.data.radarChartValues.entriesList2,
            resources,
            binding.radarChart
        )

        binding.itemAverage.apply {
            setTitle(resources.getString(viewState.data.compareProfileData.title))
            setValueForCurrentUser(viewState.data.compareProfileData.currentUserStatValue)
            setValueForOtherUser(viewState.data.compareProfileData.otherUserStatValue)
            // Both bars take their progress from the stat percent values through
            // CompareProfileData.calculatePercent.
            currentUserBar.setProgress(CompareProfileData.calculatePercent(viewState.data.compareProfileData.currentUserStatAsPercent))
            otherUserBar.setProgress(CompareProfileData.calculatePercent(viewState.data.compareProfileData.otherUserStatAsPercent))
        }

        // The stats list is filled from listData on each state that reaches this point.
        Common.initializeRecyclerView(
            viewState.data.listData,
            binding.userStatisticsRecycler,
            this@CompareStatsByCenterActivity)
    }
}
