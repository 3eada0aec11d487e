/*
 * Holds three separate team-stat lists: average, top score and top series.
 */
package com.telvolin.manager.network.model

data class TeamStatsGroup(
    val average: List<TeamStat>,
    val topScore: List<TeamStat>,
    val topSeries: List<TeamStat>
)
