/*
 * Groups the radar chart values, a list of CompareProfileData, one further CompareProfileData and
 * a PinLeavesComparison into the one payload that UiState carries as data.
 */
package com.telvolin.view.profile.comparison.stats

import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData
import com.telvolin.view.profile.compare.new_.vmodel.PinLeavesComparison

data class StatsData(
    val radarChartValues: ComparisonRadarChartValues,
    val listData: List<CompareProfileData>,
    val compareProfileData: CompareProfileData,
    val pinsLeaves: PinLeavesComparison
)
