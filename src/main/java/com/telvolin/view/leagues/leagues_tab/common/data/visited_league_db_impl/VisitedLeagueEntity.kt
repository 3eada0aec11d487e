/*
 * Room row for one visited league. It is keyed by id, so inserting the same league again replaces
 * the old row. timestamp records when the row was stored and drives newest-first reads and
 * trimming. toVisitedLeague copies every other field into the domain model and drops timestamp.
 */
package com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeague

@Entity(tableName = "visited_leagues")
data class VisitedLeagueEntity(
    @PrimaryKey val id: String,
    val name: String,
    val centerName: String,
    val centerLogoUrl: String?,
    val centerId: String,
    val eventId: String,
    val day: String,
    val time: String,
    val timestamp: Long
) {
    fun toVisitedLeague(): VisitedLeague {
        return VisitedLeague(
            id = id,
            name = name,
            centerName = centerName,
            centerLogoUrl = centerLogoUrl,
            centerId = centerId,
            eventId = eventId,
            day = day,
            time = time
        )
    }
}
