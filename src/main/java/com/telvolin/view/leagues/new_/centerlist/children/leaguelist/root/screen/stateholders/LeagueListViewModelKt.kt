/*
 * Converts a network League into a list row, taking the day, start time, live flag and event id
 * from its first event only. The start timestamp is reformatted to a 12-hour clock.
 */
@file:JvmName("LeagueListViewModelKt")

package com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.stateholders

import com.telvolin.manager.network.model.League
import com.telvolin.view.leagues.new_.centerlist.children.leaguelist.root.screen.ui.LeagueUiModel

import java.util.Locale

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

val inputFormatter: DateTimeFormatter =
    DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
val outputFormatter: DateTimeFormatter =
    DateTimeFormat.forPattern("hh:mm a")

internal fun League.toUiModel(): LeagueUiModel {
    // With no events, day is empty and eventId is null. The empty start time fails to parse, so
    // time shows Invalid Date.
    val event = events.firstOrNull()
    val hasLiveGames = event?.hasLiveGames ?: false
    return LeagueUiModel(
        id = id,
        name = name,
        day = event?.day.orEmpty().capitalize(Locale.getDefault()),
        time = getTime(event?.startTime.orEmpty()),
        isLive = hasLiveGames,
        eventId = event?.id
    )
}

/**
 * A start time of 19:30:00.000000 prints as 07:30 PM in an English locale. Any string that does
 * not match the input pattern becomes Invalid Date.
 */
private fun getTime(string: String): String {
    return try {
        val dateTime = inputFormatter.parseDateTime(string)
        outputFormatter.print(dateTime)
    } catch (e: Exception) {
        e.printStackTrace()
        "Invalid Date"
    }
}
