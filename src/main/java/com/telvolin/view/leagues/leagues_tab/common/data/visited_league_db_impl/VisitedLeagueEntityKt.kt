/*
 * Maps a domain VisitedLeague to its Room row by copying each field and adding the caller's
 * timestamp. The repository passes the current time in milliseconds, so the newest visit sorts
 * first.
 */
@file:JvmName("VisitedLeagueEntityKt")

package com.telvolin.view.leagues.leagues_tab.common.data.visited_league_db_impl

import com.telvolin.view.leagues.leagues_tab.common.data.VisitedLeague

fun VisitedLeague.toEntity(timestamp: Long): VisitedLeagueEntity =
    VisitedLeagueEntity(
        id = this.id,
        name = this.name,
        centerName = this.centerName,
        centerLogoUrl = this.centerLogoUrl,
        centerId = this.centerId,
        eventId = this.eventId,
        day = this.day,
        time = this.time,
        timestamp = timestamp
    )
