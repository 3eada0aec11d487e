package com.telvolin.view.profile.compare.stats.period.comparison

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvolin.manager.ComparisonManager
import com.telvolin.model.stats.Stats_
import com.telvolin.view.profile.compare.new_.common.Common
import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import java.text.DecimalFormat

class CompareStatsByPeriodViewModel(
    private val currentStart: Long,
    private val currentEnd: Long,
    private val previousStart: Long,
    private val previousEnd: Long,
    private val comparisonManager: ComparisonManager
) : ViewModel() {

    /**
     * Formats displayed numbers with grouping and two fixed decimals, e.g. 1234.5 becomes
     * "1,234.50" under a locale that uses those separators.
     */
    private val decimalFormat = DecimalFormat("###,##0.00")
    /**
     * Starts in loading, so an observer attached before start still sees the loading view first.
     */
    private val _uiState = MutableLiveData(UiState(loading = true))
    val uiState: LiveData<UiState> = _uiState

    fun start() {
        // Posting a new state clears any earlier error or data before the request goes out.
        _uiState.postValue(UiState(loading = true))
        comparisonManager.getPeriodComparison(fromMillisToSecs(currentStart), fromMillisToSecs(currentEnd), fromMillisToSecs(previousStart), fromMillisToSecs(previousEnd), object : ComparisonManager.PeriodComparisonCallback {
            override fun success(period: ComparisonManager.PeriodStats?, otherPeriod: ComparisonManager.PeriodStats?) {
                // A missing period is replaced by empty stats, so one null side still yields a
                // full comparison rather than an error.
                val emptyStats = Stats_.EmptyStats()
                val apiUser1Stats = period?.stats ?: emptyStats
                val apiUser2Stats = otherPeriod?.stats ?: emptyStats
                val averageValues = Common.getAverageStats(decimalFormat, apiUser1Stats, apiUser2Stats)
                val itemData = Common.getStatsAsItems(decimalFormat, apiUser1Stats, apiUser2Stats)
                val chartValues = ComparisonRadarChartValues.buildFromUserStatistics(apiUser1Stats, apiUser2Stats)
                _uiState.postValue(UiState(data = StatsData(chartValues, itemData, averageValues)))
            }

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
        fun isReady() = !loading && !error && data != null
    }

    /**
     * Integer division truncates, e.g. 90_500 ms becomes 90 s.
     */
    private fun fromMillisToSecs(millis: Long) = millis / 1000

    data class StatsData(
        val radarChartValues: ComparisonRadarChartValues,
        val listData: List<CompareProfileData>,
        val compareProfileData: CompareProfileData
    )

}
