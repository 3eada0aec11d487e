/*
 * Converts network League objects into LeagueUiModel, taking the day, start time, live flag and
 * event id from the league's first event only. Start times are parsed with the microsecond pattern
 * and printed as 12-hour clock text, so a start of 19:30 is shown as "@ 07:30 PM".
 */
@file:JvmName("LeagueListViewModelKt")

package com.telvolin.view.leagues.leagues_tab.leaguelist.viewmodel

import com.telvolin.R
import com.telvolin.manager.network.model.League
import com.telvolin.view.util.NativeText

import java.util.Locale

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

val inputFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
val outputFormatter: DateTimeFormatter = DateTimeFormat.forPattern("hh:mm a")

internal fun League.toUiModel(): LeagueUiModel {
    // With no events, day is empty, isLive is false, eventId is null and the time falls back to
    // the no-season resource.
    val activeEvent = this.events.firstOrNull()
    val isLive = activeEvent?.hasLiveGames ?: false

    return LeagueUiModel(
        id = this.id,
        name = this.name,
        day = activeEvent?.day
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            .orEmpty(),
        time = getTime(activeEvent?.startTime),
        isLive = isLive,
        eventId = activeEvent?.id
    )
}

private fun getTime(startTime: String?): NativeText {
    if (startTime == null) return NativeText.Resource(R.string.leagues_no_scheduled_season)

    // A string that does not match the input pattern makes the parse throw. The stack trace is
    // printed and the fixed "Invalid Date" text is shown instead.
    return try {
        val startDateTime = inputFormatter.parseDateTime(startTime)
        val formattedTime: String = outputFormatter.print(startDateTime)
        NativeText.Simple("@ $formattedTime")
    } catch (e: Exception) {
        e.printStackTrace()
        NativeText.Simple("Invalid Date")
    }
}
