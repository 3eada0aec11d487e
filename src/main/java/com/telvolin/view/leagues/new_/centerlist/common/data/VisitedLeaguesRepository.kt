/*
 * Records visited leagues and returns the recent ones; only the read suspends.
 */
package com.telvolin.view.leagues.new_.centerlist.common.data

interface VisitedLeaguesRepository {
    fun addLeague(league: VisitedLeague)
    suspend fun getLatestVisitedLeagues(): List<VisitedLeague>
}
