/*
 * Shows a statistics comparison between two groups of tags carried in the launching intent.
 * onCreate checks the intent extra and, only when both lists are non-empty, builds the view model,
 * fills the header, wires the tag pickers and starts loading. The view model's uiState decides
 * which of the loading, error and data containers is visible, and handleViewState fills the radar
 * chart, average item and statistics list once data arrives. Picking new tags relaunches the
 * activity with the new lists rather than updating this screen in place.
 */
package com.telvolin.view.profile.compare.stats.tag.comparison

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.telvolin.R
import com.telvolin.databinding.ActivityCompareStatsByTagBinding
import com.telvolin.view.profile.compare.new_.common.ChartUtils
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.view.tag.data.Tag
import com.telvolin.view.tag.views.base.TagListArgs
import com.telvolin.view.tag.views.select.SelectTagsBottomSheet
import com.telvolin.view.tag.views.select.setResultListener

class CompareStatsByTagActivity : AppCompatActivity() {

    /**
     * Stays null when onCreate finishes early, because only initialize assigns it.
     */
    var viewModel: CompareStatsByTagViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCompareStatsByTagBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val tagData = intent.getSerializableExtra(TAG_DATA) as TagData?

        if ((tagData?.tagList1.isNullOrEmpty() || tagData?.tagList2.isNullOrEmpty())) {
            finishAfterTransition()
        } else {
            initialize(binding, tagData!!)
        }
    }

    private fun initialize(binding: ActivityCompareStatsByTagBinding, tag: TagData) {
        viewModel =
            CompareStatsByTagViewModelFactory(this, this, tag.tagList1, tag.tagList2).viewModel

        binding.apply {
            currentCenterName.text = tag.tagList1.firstOrNull()?.name
            // The header shows the first tag's name plus a count of the rest, so three tags give
            // "+2" and a single tag gives an empty label.
            tagCount1.text = if (tag.tagList1.size > 1) "+${tag.tagList1.size - 1}" else ""

            centerToCompareName.text = tag.tagList2.firstOrNull()?.name
            tagCount2.text = if (tag.tagList2.size > 1) "+${tag.tagList2.size - 1}" else ""

            retryButton.setOnClickListener {
                viewModel?.start()
            }

            closeIconImageView.setOnClickListener {
                finishAfterTransition()
            }

            currentCenterBkg.setOnClickListener {
                // The request id must match a key handled by the result listener below so the
                // picked tags replace group one; the other group is passed as the second set.
                SelectTagsBottomSheet.newInstance(
                    args = TagListArgs(
                        tag.tagList1.toSet(),
                        tag.tagList2.toSet(),
                        5,
                        1,
                        0
                    ),
                    requestId = "group1"
                ).show(supportFragmentManager, null)
            }

            centerToCompareBkg.setOnClickListener {
                SelectTagsBottomSheet.newInstance(
                    args = TagListArgs(
                        tag.tagList2.toSet(),
                        tag.tagList1.toSet(),
                        5,
                        1,
                        0
                    ),
                    requestId = "group2"
                ).show(supportFragmentManager, null)
            }
        }

        // The chart is configured once here, before any data exists; handleViewState only supplies
        // the entries.
        ChartUtils.configureRadarChart(
            5,
            binding.radarChart,
            resources,
            ResourcesCompat.getFont(this, R.font.sfprotext_regular)
        )

        viewModel?.uiState?.observe(this) {
            binding.loadingData.isVisible = it.loading
            binding.errorContainer.isVisible = it.error
            // isReady requires neither loading nor error and a non-null data value, so the data
            // container stays hidden in the loading and error states.
            binding.dataContainer.isVisible = it.isReady()

            handleViewState(it, binding)
        }

        // Results with a null payload or an unknown request key are ignored.
        supportFragmentManager.setResultListener(this) { requestKey, result ->
            if(result != null) {
                when(requestKey) {
                    "group1" -> {
                        openCompareActivityInTagMode(tagList1 = result.selectedTags.toList(), tagList2 = tag.tagList2)
                    }
                    "group2" -> {
                        openCompareActivityInTagMode(tagList1 = tag.tagList1, tagList2 = result.selectedTags.toList())
                    }
                }
            }
        }

        viewModel?.start()
    }

    /**
     * Relaunching with fresh extras rebuilds the view model from the new lists, and finish removes
     * the old screen so back navigation does not return to the outdated comparison.
     */
    private fun openCompareActivityInTagMode(tagList1: List<Tag>, tagList2: List<Tag>) {
        val intent = Intent(this, CompareStatsByTagActivity::class.java)

        intent.putExtra(TAG_DATA, TagData(tagList1, tagList2))

        startActivity(intent)
        finish()
    }

    private fun handleViewState(
        viewState: CompareStatsByTagViewModel.UiState,
        binding: ActivityCompareStatsByTagBinding
    ) {
        val data = viewState.data

        // This guard mirrors isReady, because the observer calls this method for every state,
        // including loading and error ones.
        if (viewState.loading || viewState.error || data == null)
            return

        Common.initializeRadarView(
            data.radarChartValues.entriesList1,
            data.radarChartValues.entriesList2,
            resources,
            binding.radarChart
        )

        binding.itemAverage.apply {
            setTitle(resources.getString(data.compareProfileData.title))
            setValueForCurrentUser(data.compareProfileData.currentUserStatValue)
            setValueForOtherUser(data.compareProfileData.otherUserStatValue)
            currentUserBar.setProgress(
                CompareProfileData.calculatePercent(data.compareProfileData.currentUserStatAsPercent))
            otherUserBar.setProgress(
                CompareProfileData.calculatePercent(data.compareProfileData.otherUserStatAsPercent))
        }


        Common.initializeRecyclerView(
            data.listData,
            binding.userStatisticsRecycler,
            this
        )
    }
}
