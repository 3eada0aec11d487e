/*
 * Runs the comparison request for one Filters object and publishes its outcome as UiState through
 * LiveData. requestStats hands the paired filter values to ComparisonManager with two callbacks. A
 * success turns both Stats_ results into chart entries, averages, list items and pin-leave data,
 * while an error becomes one of two flags. Both callbacks use postValue, so they may run on any
 * thread.
 */
package com.telvolin.view.profile.comparison.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.manager.ComparisonManager
import com.telvolin.model.stats.Stats_
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.PinLeavesComparison
import com.telvolin.view.profile.comparison.Filters
import com.telvolin.widgets.PinLeavesComparisonView
import java.text.DecimalFormat

class StatsComparisonViewModel(
        val filters: Filters,
        private val comparisonManager: ComparisonManager
) : ViewModel() {

    /**
     * Starts as loading so the first observer shows the spinner before any request returns.
     */
    private val _uiState = MutableLiveData(UiState(loading = true, otherError = false, featureNotAllowedError = false))
    val uiState: LiveData<UiState> = _uiState
    /**
     * Two decimals with grouping, so 1234.5 formats as "1,234.50" with the default locale's
     * separators; shared by the averages and the list items.
     */
    private val decimalFormat = DecimalFormat("###,##0.00")

    /**
     * Values go out in first/second pairs. The state is not reset to loading here, so on retry the
     * current view stays until a callback posts.
     */
    fun requestStats() {
        comparisonManager.getComparison(
                filters.season1Start,
                filters.season1End,
                filters.season2Start,
                filters.season2End,
                filters.center1Uuid,
                filters.center2Uuid,
                filters.lane1,
                filters.lane2,
                filters.tags1,
                filters.tags2,
                filters.arsenal1,
                filters.arsenal2,
                ::onComparisonSuccess,
                ::onComparisonError
        )
    }

    private fun onComparisonSuccess(left: Stats_, right: Stats_) {
        val averageStats =
                Common.getAverageStats(decimalFormat, left, right)

        val listToDisplay =
                Common.getStatsAsItems(decimalFormat, left, right)

        val entries =
                ComparisonRadarChartValues.buildFromUserStatistics(left, right)

        val pinLeaves = getPinLeaves(left, right)
        // postValue delivers on the main thread; if several posts happen before delivery, only the
        // last reaches observers.
        _uiState.postValue(
                UiState(
                        data = StatsData(
                                radarChartValues = entries,
                                listData = listToDisplay,
                                compareProfileData = averageStats,
                                pinsLeaves = pinLeaves
                        )
                )
        )
    }

    /**
     * A null Stats_ or null pinsLeaves gives an empty list for that side, so one missing side
     * still yields a comparison; entry order is kept.
     */
    private fun getPinLeaves(left: Stats_?, right: Stats_?): PinLeavesComparison {
        val leftPinLeaves: List<PinLeavesComparisonView.PinsLeaves> = left?.pinsLeaves?.let {
            it.map { pinLeaves ->
                PinLeavesComparisonView.PinsLeaves(pinLeaves.pins, pinLeaves.occurrences)
            }
        } ?: listOf()

        val rightPinLeaves: List<PinLeavesComparisonView.PinsLeaves> = right?.pinsLeaves?.let {
            it.map { pinLeaves ->
                PinLeavesComparisonView.PinsLeaves(pinLeaves.pins, pinLeaves.occurrences)
            }
        } ?: listOf()

        return PinLeavesComparison(
                pinLeaves1 = leftPinLeaves,
                pinLeaves2 = rightPinLeaves
        )
    }

    private fun onComparisonError(errorCause: ComparisonManager.ErrorCause) {
        // Each flag is true only for its matching cause, so the activity shows either the error
        // container or the subscription prompt, not both.
        _uiState.postValue(
                UiState(
                        otherError = errorCause == ComparisonManager.ErrorCause.OTHER,
                        featureNotAllowedError = errorCause == ComparisonManager.ErrorCause.FEATURE_NOT_ALLOWED
                )
        )
    }

}
