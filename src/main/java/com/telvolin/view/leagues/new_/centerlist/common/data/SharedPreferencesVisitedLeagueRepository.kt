/*
 * Keeps a most-recent-first list of visited leagues as one JSON string in SharedPreferences,
 * capped at five entries. addLeague reads the stored list, puts the league at the front, trims it
 * and writes it back. Reads decode the same string and return an empty list if it is absent, fails
 * to parse or holds an entry missing a required field.
 */
package com.telvolin.view.leagues.new_.centerlist.common.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedPreferencesVisitedLeagueRepository(
    private val sharedPreferences: SharedPreferences
) : VisitedLeaguesRepository {

    private val gson = Gson()

    override fun addLeague(league: VisitedLeague) {
        val currentList = getLeaguesInternal().toMutableList()
        // Removing any entry with the same id keeps ids unique, so revisiting a league moves it to
        // the front.
        currentList.removeAll { it.id == league.id }
        currentList.add(0, league)
        // With five stored, adding a sixth gives size 6, and subList(5, 6).clear() drops the
        // oldest.
        if (currentList.size > MAX_SIZE) {
            currentList.subList(MAX_SIZE, currentList.size).clear()
        }
        saveLeaguesInternal(currentList)
    }

    override suspend fun getLatestVisitedLeagues(): List<VisitedLeague> =
        withContext(Dispatchers.IO) { getLeaguesInternal() }

    private fun getLeaguesInternal(): List<VisitedLeague> {
        val json = sharedPreferences.getString(KEY_VISITED_LEAGUES, null) ?: return emptyList()
        return try {
            val type: Type = object : TypeToken<List<VisitedLeague>>() {}.type
            val result = gson.fromJson<List<VisitedLeague>>(json, type) ?: emptyList()
            for (league in result) {
                // Gson can leave non-null fields null; such stored data is treated as invalid
                if (league.id == null || league.name == null || league.centerName == null || league.eventId == null) {
                    throw Exception()
                }
            }
            result
        } catch (e: Exception) {
            // One invalid entry discards the whole stored list.
            emptyList()
        }
    }

    private fun saveLeaguesInternal(leagues: List<VisitedLeague>) {
        val json = gson.toJson(leagues)
        sharedPreferences.edit {
            putString(KEY_VISITED_LEAGUES, json)
        }
    }

    companion object {
        private const val KEY_VISITED_LEAGUES = "visited_leagues"
        private const val MAX_SIZE = 5
    }
}
