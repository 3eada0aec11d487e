/*
 * Suspending contract for saving league entries and reading back the latest ones.
 */
package com.telvolin.view.leagues.leagues_tab.common.data

interface VisitedLeaguesRepository {

    suspend fun addLeague(league: VisitedLeague)

    suspend fun getLatestVisitedLeagues(): List<VisitedLeague>
}
