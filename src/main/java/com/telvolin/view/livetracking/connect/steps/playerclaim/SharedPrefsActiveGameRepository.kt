/*
 * Keeps at most one ActiveGameData, stored as a Gson JSON string under a single SharedPreferences
 * key, so each save overwrites the previous one and delete clears it. Every operation logs a debug
 * message through the logging singleton, when it exists.
 */
package com.telvolin.view.livetracking.connect.steps.playerclaim

import android.content.SharedPreferences
import com.google.gson.Gson
import com.telvolin.logging.LoggingManager_
import com.telvolin.view.livetracking.play.data.ActiveGameData

class SharedPrefsActiveGameRepository(
    private val sharedPrefs: SharedPreferences
) : ActiveGameRepository {

    private val gson = Gson()
    private val KEY = "ACTIVE_GAME_DATA"

    override fun save(activeGame: ActiveGameData) {
        val prefs = sharedPrefs.edit()
        val json = gson.toJson(activeGame)
        LoggingManager_.getInstance_()?.log(
            "Saving active game data: $json",
            "LiveTracking",
            "DEBUG"
        )
        prefs.putString(KEY, json)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.apply()
    }

    override fun load(): ActiveGameData? {
        // With no saved value, or after delete, getString yields null and the method returns
        // before Gson runs.
        val json = sharedPrefs.getString(KEY, null) ?: return null
        return gson.fromJson(json, ActiveGameData::class.java).also {
            LoggingManager_.getInstance_()?.log(
                "Loaded active game data: $it",
                "LiveTracking",
                "DEBUG"
            )
        }
    }

    override fun delete() {
        val prefs = sharedPrefs.edit()
        LoggingManager_.getInstance_()?.log(
            "Deleting active game data",
            "LiveTracking",
            "DEBUG"
        )
        prefs.remove(KEY)
        prefs.apply()
    }
}
