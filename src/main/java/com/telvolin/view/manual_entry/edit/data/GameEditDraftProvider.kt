/*
 * Keeps the identity of the game being edited in a private shared-preferences file so that an edit
 * can be picked up again. Saving writes all three fields asynchronously. Loading returns null
 * unless a game id was saved. Clearing commits synchronously, so a following load or isNotEmpty
 * sees nothing.
 */
package com.telvolin.view.manual_entry.edit.data

import android.content.Context
import android.content.SharedPreferences

private const val PREFS_NAME = "GameEditDraftProvider"

private const val GAME_ID_KEY = "gameId"
private const val BCID_KEY = "bcId"
private const val GAME_START_TIME = "gameStartTime"

class GameEditDraftProvider(context: Context) {

    /**
     * Opened lazily on first use, through the application context.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun loadEditGameData(): EditGameData? {

        // Only the game id key decides presence; the -1 defaults for the other fields show up only
        // if that key exists without them.
        if (!sharedPreferences.contains(GAME_ID_KEY)) {
            return null
        }

        return EditGameData(
            sharedPreferences.getLong(GAME_ID_KEY, -1),
            sharedPreferences.getString(BCID_KEY, null),
            sharedPreferences.getLong(GAME_START_TIME, -1),
        )
    }

    fun saveEditGameData(editGameData: EditGameData) {
        val editor = sharedPreferences.edit()

        editor.putLong(GAME_ID_KEY, editGameData.gameId)
        // A null bcId removes that key, so loading returns null for it again.
        editor.putString(BCID_KEY, editGameData.bcId)
        editor.putLong(GAME_START_TIME, editGameData.gameStartTime)

        editor.apply()
    }

    fun isNotEmpty(): Boolean {
        return sharedPreferences.contains(GAME_ID_KEY)
    }

    fun clear() {
        sharedPreferences.edit().clear()
            .commit() //commit to make sure changes are applied synchronously
    }
}
