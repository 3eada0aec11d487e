/*
 * Keeps the five most recently visited leagues in a Room table. addLeague stamps the league with
 * the current time and inserts it, then trims the table whenever it holds more than five rows.
 * Both methods run on the IO dispatcher.
 */
package com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl

import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeague
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeaguesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoomVisitedLeaguesRepository(private val visitedLeagueDao: VisitedLeagueDao) :
    VisitedLeaguesRepository {

    override suspend fun addLeague(league: VisitedLeague) {
        withContext(Dispatchers.IO) {
            visitedLeagueDao.insertLeague(league.toEntity(System.currentTimeMillis()))
            // Keep only the most recently visited leagues
            val oldLeaguesCount = visitedLeagueDao.getCount()
            // For example, a sixth distinct id makes the count 6, so the trim keeps the five
            // newest timestamps. Revisiting a stored id replaces that row, so the count does not
            // grow.
            if (oldLeaguesCount > MAX_SIZE) {
                visitedLeagueDao.trimOldLeagues(MAX_SIZE)
            }
        }
    }

    override suspend fun getLatestVisitedLeagues(): List<VisitedLeague> {
        return withContext(Dispatchers.IO) {
            visitedLeagueDao.getLatestVisitedLeagues(MAX_SIZE).map {
                it.toVisitedLeague()
            }
        }
    }

    companion object {
        private const val MAX_SIZE: Int = 5
    }

}
