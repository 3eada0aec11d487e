/*
 * Loads statistics for two centers through ComparisonManager and turns them into one observable UI
 * state that holds radar chart values, a list of per-stat items and an average row. Callers
 * observe uiState and call start(). The state begins as loading, and start() posts loading again
 * before the request. It then posts either a ready state built from both centers' stats or an
 * error state when the manager reports failure. Results go through postValue, so the callback may
 * run on any thread.
 */
package com.telvolin.view.profile.compare.stats.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telvolin.manager.ComparisonManager
import com.telvolin.model.stats.Stats_
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData

import java.text.DecimalFormat

class CompareStatsByCenterViewModel(
    private val centerUuid: String,
    private val otherCenterUuid: String,
    private val comparisonManager: ComparisonManager,
) : ViewModel() {
    /**
     * Both Common formatting calls share this format, so every displayed value gets grouping
     * separators and exactly two decimals, e.g. 1234.5 becomes 1,234.50 in an English locale and
     * 0.5 becomes 0.50.
     */
    private val decimalFormat = DecimalFormat("###,##0.00")

    /**
     * The state starts as loading, so an observer attached before start() shows the loading view
     * rather than an empty one.
     */
    private val _uiState: MutableLiveData<UiState> = MutableLiveData(UiState(loading = true))
    val uiState: LiveData<UiState> = _uiState

    data class UiState(
        val loading: Boolean = false,
        val error: Boolean = false,
        val data: StatsData? = null,
    ) {
        /**
         * A state is ready only when data exists and neither flag is set; an error state carries
         * no data, so it is never ready.
         */
        fun isReady(): Boolean = data != null && !loading && !error
    }

    data class StatsData(
        val radarChartValues: ComparisonRadarChartValues,
        val listData: List<CompareProfileData>,
        val compareProfileData: CompareProfileData
    )

    /**
     * Safe to call again, as the retry button does; each call posts a fresh loading state, which
     * drops any earlier data or error, before it issues a new request.
     */
    fun start() {
        _uiState.postValue(UiState(loading = true))

        comparisonManager.getCenterComparison(centerUuid, otherCenterUuid, object: ComparisonManager.CenterComparisonCallback {
            override fun success(center1: ComparisonManager.CenterStats?, center2: ComparisonManager.CenterStats?) {
                println("center1 = $center1")
                println("center2 = $center2")
                // A missing center is compared as empty statistics
                val emptyStats = Stats_.EmptyStats()
                // Either center can be null on its own, and one EmptyStats instance serves both
                // sides when both are missing.
                val currentUserStatistics = center1?.stats ?: emptyStats
                val otherUserStatistics = center2?.stats ?: emptyStats

                // All three derived views take the current center's stats first and the other's
                // second; swapping the arguments would swap the sides in the UI.
                val averageStatsDisplayValues = Common.getAverageStats(
                    decimalFormat,
                    currentUserStatistics,
                    otherUserStatistics
                )

                val listDisplayValues = Common.getStatsAsItems(
                    decimalFormat,
                    currentUserStatistics,
                    otherUserStatistics
                )

                val radarChartValues = ComparisonRadarChartValues.buildFromUserStatistics(
                    currentUserStatistics,
                    otherUserStatistics
                )

                // Data and both flags are posted as one state, so observers see them change
                // together.
                _uiState.postValue(
                    UiState(
                        data = StatsData(radarChartValues = radarChartValues, listData = listDisplayValues, compareProfileData = averageStatsDisplayValues),
                        loading = false,
                        error = false
                    )
                )

            }

            override fun error(errorMessage: String?) {
                // The error state clears loading and any earlier data; the message is only printed
                // and never reaches the state.
                _uiState.postValue(UiState(error = true))
                println("errorMessage = $errorMessage")
            }

        })
    }
}
