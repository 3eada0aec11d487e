/*
 * Formats point strings and awaits Retrofit calls, turning failed responses into exceptions.
 */
package com.telvolin.view.leagues.leagues_tab.leaguedetails.ui.standings.viewmodel

import retrofit2.Call
import retrofit2.awaitResponse

// Shows a half point as "½" and keeps at most one decimal otherwise.
fun formatPoints(points: String): String = with(points.split('.')) {
    // For example, "3.5" gives "3½", "0.5" gives "½", "2.0" gives "2" and "2.75" gives "2.7".
    return when (size) {
        1 -> points
        2 -> {
            if (this[1].startsWith("5")) {
                if (this[0].toInt() == 0) "\u00BD" else "${this[0]}\u00BD"
            } else {
                if (this[1].startsWith("0")) this[0] else "${this[0]}.${
                    this[1].take(1)
                }"
            }
        }
        else -> "${this[0]}.${this[1].take(1)}"
    }
}

/**
 * A non-2xx response throws with its HTTP message, and a successful one may still return a null
 * body.
 */
internal suspend fun <T> Call<T>.safeBodyOrThrow(): T? {
    val response = awaitResponse()
    if (!response.isSuccessful) {
        throw IllegalStateException(response.message())
    }
    return response.body()
}
