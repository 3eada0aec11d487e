/*
 * Declares the Room queries on visited_leagues: an insert that replaces any row with the same id,
 * a newest-first read capped at a limit, a row count, and a delete of every row outside the newest
 * keepCount. The repository calls insert, then count, then trim to keep the table small.
 */
package com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VisitedLeagueDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLeague(league: VisitedLeagueEntity)

    @Query("SELECT * FROM visited_leagues ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getLatestVisitedLeagues(limit: Int): List<VisitedLeagueEntity>

    @Query("SELECT COUNT(*) FROM visited_leagues")
    suspend fun getCount(): Int

    @Query(
        "DELETE FROM visited_leagues WHERE id NOT IN " +
                "(SELECT id FROM visited_leagues ORDER BY timestamp DESC LIMIT :keepCount)"
    )
    suspend fun trimOldLeagues(keepCount: Int)

    @Query("DELETE FROM visited_leagues WHERE id = :leagueId")
    suspend fun deleteLeagueById(leagueId: String)
}
