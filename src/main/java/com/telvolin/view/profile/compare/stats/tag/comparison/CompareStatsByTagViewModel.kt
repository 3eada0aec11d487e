/*
 * Loads statistics for two tag groups through ComparisonManager and exposes the result as a single
 * LiveData state. start posts a loading state, passes the tag id lists to getTagComparison, and on
 * success turns the two stats objects into average data, list items and radar chart values packed
 * into StatsData; on failure it posts an error state. Calling start again, as the retry button
 * does, repeats the whole cycle.
 */
package com.telvolin.view.profile.compare.stats.tag.comparison

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.manager.ComparisonManager
import com.telvolin.model.stats.Stats_
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.view.tag.data.Tag
import java.text.DecimalFormat

class CompareStatsByTagViewModel(private val tagList: List<Tag>,
                                 private val otherTagList: List<Tag>,
                                 private val comparisonManager: ComparisonManager) : ViewModel() {

    /**
     * Formats with grouping and two decimals using default-locale separators, so 1234.5 becomes
     * "1,234.50" and 0 becomes "0.00".
     */
    private val decimalFormat = DecimalFormat("###,##0.00")

    /**
     * Starts in the loading state so observers see loading before start has run.
     */
    private val _uiState = MutableLiveData<UiState>(UiState(loading = true))
    val uiState: LiveData<UiState> = _uiState


    fun start() {
        // postValue is used throughout because it may be called from any thread, including
        // whichever thread the ComparisonManager callback runs on.
        _uiState.postValue(UiState(loading = true))

        val tagIdList = tagList.map { it.id }
        val otherTagIdList = otherTagList.map { it.id }


        comparisonManager.getTagComparison(tagIdList, otherTagIdList, object : ComparisonManager.Callback {

            override fun success(stats1: Stats_?, stats2: Stats_?) {
                // A null result for either group is compared as empty statistics rather than
                // treated as a failure.
                val emptyStats = Stats_.EmptyStats()
                val stats1 = stats1 ?: emptyStats
                val stats2 = stats2 ?: emptyStats

                val compareData = Common.getAverageStats(decimalFormat, stats1, stats2)
                val listData = Common.getStatsAsItems(decimalFormat, stats1, stats2)

                val radarChartValues = ComparisonRadarChartValues.buildFromUserStatistics(stats1, stats2)

                _uiState.postValue(
                    UiState(
                        data = StatsData(
                            compareProfileData = compareData,
                            listData = listData,
                            radarChartValues = radarChartValues
                        )
                    )
                )
            }

            override fun error() {
                _uiState.postValue(UiState(error = true))
            }
        })
    }

    data class UiState(val loading: Boolean = false,
                       val error: Boolean = false,
                       val data: StatsData? = null) {
        fun isReady(): Boolean {
            return !loading && !error && data != null
        }
    }

    data class StatsData(
        val radarChartValues: ComparisonRadarChartValues,
        val listData: List<CompareProfileData>,
        val compareProfileData: CompareProfileData
    )

}
