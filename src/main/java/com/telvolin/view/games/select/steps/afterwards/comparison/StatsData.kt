/*
 * Bundles the comparison output in one value: radar chart values, a list of profile rows, a single
 * profile entry and the paired spare-combination lists.
 */
package com.telvolin.view.games.select.steps.afterwards.comparison

import com.telvolin.view.profile.compare.new_.players.vmodel.ComparisonRadarChartValues
import com.telvolin.view.profile.compare.new_.vmodel.CompareProfileData

data class StatsData(
    val radarChartValues: ComparisonRadarChartValues,
    val listData: List<CompareProfileData>,
    val compareProfileData: CompareProfileData,
    val pinsLeavesCompares: SpareCombinationsComparison,
)
