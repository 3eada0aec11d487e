/*
 * Implements DataPersistence on a private SharedPreferences file named after id, so each id keeps
 * its own sheet, game list and request id. Sheet pins are stored as comma-joined strings and the
 * selection as two ints with -1 for null. The game list is stored as a Gson JSON array. Save and
 * load of the sheet and list return early when id is null; the clear, check and request-id methods
 * have no such guard.
 */
package com.telvolin.view.manual_entry.step.game_sheet.data

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

class SharedPrefsDataPersistence(
    context: Context,
    val id: String?
) : DataPersistence {
    /**
     * Opened on first use. The file name embeds id, so an id of "42" gives "GameSheetData+42".
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences("GameSheetData+$id", Context.MODE_PRIVATE)
    }

    // Saves the pin lists and the selected frame and throw to SharedPreferences
    override fun saveGameSheetData(gameSheetData: GameSheetData) {
        if (id == null) return

        sharedPreferences.edit().apply {
            // Nulls become the text "null", so [7, null, 10] is stored as "7,null,10", and
            // getGameSheetData reverses this.
            putString("originalPins", gameSheetData.originalPins.joinToString(","))
            putString("pins", gameSheetData.pins.joinToString(","))
            // -1 encodes a missing selection, and getGameSheetData maps it back to null.
            putInt("selectedFrame", gameSheetData.selectedFrame ?: -1)
            putInt("selectedThrow", gameSheetData.selectedThrow ?: -1)
            // apply() writes to disk in the background, but reads through this object see the new
            // values at once.
            apply()
        }
    }

    override fun getGameSheetData(): GameSheetData? {
        if (id == null) return null

        // The presence of the pins key alone decides whether a sheet exists, so a sheet saved with
        // empty lists still loads.
        if (sharedPreferences.contains("pins")) {
            val originalPins =
                sharedPreferences.getString("originalPins", "")?.takeIf { it.isNotEmpty() }?.split(",")?.map {
                    if (it == "null") null
                    else it.toInt()
                } ?: emptyList()
            val pins =
                sharedPreferences.getString("pins", "")?.takeIf { it.isNotEmpty() }?.split(",")?.map {
                    if (it == "null") null
                    else it.toInt()
                } ?: emptyList()
            // A missing key and a stored -1 both give null.
            val selectedFrame = sharedPreferences.getInt("selectedFrame", -1)
                .let {
                    if (it == -1) null
                    else it.toInt()
                }
            val selectedThrow = sharedPreferences.getInt("selectedThrow", -1)
                .let {
                    if (it == -1) null
                    else it.toInt()
                }

            return GameSheetData(
                originalPins = originalPins,
                pins = pins,
                selectedFrame = selectedFrame,
                selectedThrow = selectedThrow
            )
        } else {
            return null
        }
    }

    // Saves the game list as JSON to SharedPreferences
    override fun saveGameListData(gameListData: GameListData) {
        if (id == null) return

        val gson = Gson()

        sharedPreferences.edit().apply {
            putString("games", gson.toJson(gameListData.games))
            apply()
        }
    }

    override fun getGameListData(): GameListData? {
        if (id == null) return null

        if (sharedPreferences.contains("games")) {
            val gson = Gson()

            // Gson reads the stored JSON array into Array<Game>, which is then turned into a List.
            val games = gson.fromJson(sharedPreferences.getString("games", ""), Array<Game>::class.java).toList()

            return GameListData(
                games
            )
        } else {
            return null
        }
    }

    override fun isEmpty(): Boolean {
        // Only pins and games count here, so a stored reqId on its own still reads as empty.
        return sharedPreferences.contains("pins").not() && sharedPreferences.contains("games").not()
    }

    override fun isNotEmpty(): Boolean {
        return isEmpty().not()
    }


    override fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    override fun clearAllNow() {
        // commit() writes synchronously and blocks the caller, unlike the apply() used in
        // clearAll.
        sharedPreferences.edit().clear().commit()
    }

    override fun hasPins(): Boolean {
        // Returns false for a saved sheet whose pins string is empty, even though isEmpty also
        // returns false.
        return sharedPreferences.contains("pins") && sharedPreferences.getString("pins", "") != ""
    }

    override fun hasGames(): Boolean {
        // An empty game list is stored as "[]", so it still counts as having games.
        return sharedPreferences.contains("games") && sharedPreferences.getString("games", "") != ""
    }

    override fun clearGameSheet() {
        sharedPreferences.edit().apply {
            remove("originalPins")
            remove("pins")
            remove("selectedFrame")
            remove("selectedThrow")
            // reqId is cleared together with the sheet, not with the game list.
            remove("reqId")
            apply()
        }
    }

    /**
     * Removes the game list but keeps the sheet keys.
     */
    override fun clearGameList() {
        sharedPreferences.edit().remove("games").apply()
    }

    override fun saveReqId(reqId: String?) {
        // A null reqId is ignored and leaves any stored value in place.
        reqId?.let {
            sharedPreferences.edit().putString("reqId", it).apply()
        }
    }

    override fun getReqId(): String? {
        // Returns null when no request id has been saved.
        return sharedPreferences.getString("reqId", null)
    }
}
