/*
 * Loads statistics for two lanes of one center through ComparisonManager and exposes the outcome
 * as a single LiveData UI state. start() first posts a loading state, then the callback either
 * turns both lanes' stats into averages, per-stat rows and radar chart values, or posts an error
 * state. postValue lets the callback update the state from any thread.
 */
package com.telvolin.view.profile.compare.stats.lane

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.manager.ComparisonManager
import com.telvolin.model.stats.Stats_
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData

import java.text.DecimalFormat

class CompareStatsByLaneViewModel(
    private val centerUuid: String,
    private val laneNumber: Int,
    private val otherLaneNumber: Int,
    private val comparisonManager: ComparisonManager
) : ViewModel() {

    /**
     * Groups thousands and always shows exactly two decimals, so 1234.5 becomes "1,234.50" and 0
     * becomes "0.00".
     */
    private val decimalFormat = DecimalFormat("###,##0.00")

    /**
     * Starts as loading, so observers see a loading state even before start() runs.
     */
    private val _uiState: MutableLiveData<UiState> = MutableLiveData(UiState(loading = true))
    val uiState: LiveData<UiState> get() = _uiState

    fun start() {
        _uiState.postValue(UiState(loading = true))

        comparisonManager.getLaneComparison(centerUuid, laneNumber, otherLaneNumber, object: ComparisonManager.LaneComparisonCallback {
            override fun success(
                lane: ComparisonManager.LaneStats?,
                otherLane: ComparisonManager.LaneStats?
            ) {
                // A missing lane falls back to empty stats, so the comparison still builds when
                // one or both lanes have no data.
                val emptyStats = Stats_.EmptyStats()
                val centerStats = lane?.stats ?: emptyStats

                val otherCenterStats = otherLane?.stats ?: emptyStats

                val compareData = Common.getAverageStats(decimalFormat, centerStats, otherCenterStats)
                val compareMatchItems = Common.getStatsAsItems(decimalFormat, centerStats, otherCenterStats)

                val radarChartValues = with(centerStats) {
                    ComparisonRadarChartValues.buildFromUserStatistics(
                        centerStats,
                        otherCenterStats
                    )
                }

                val statsData = StatsData(radarChartValues, compareMatchItems, compareData)
                _uiState.postValue(UiState(data = statsData))
            }

            // An error state has loading false and data null, so isReady becomes false and any
            // previous data is dropped.
            override fun error(errorMessage: String?) {
                _uiState.postValue(UiState(error = true))
                println("errorMessage = $errorMessage")
            }
        })
    }

    data class UiState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val data: StatsData? = null
    ) {
        /**
         * True only for the state posted by success, since loading and error states never carry
         * data.
         */
        val isReady get() = !loading && !error && data != null
    }

    data class StatsData(
        val radarChartValues: ComparisonRadarChartValues,
        val listData: List<CompareProfileData>,
        val compareProfileData: CompareProfileData
    )
}
