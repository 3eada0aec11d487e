/*
 * Stores lists of GameBlock as JSON strings in the private "add_games_block_prefs"
 * SharedPreferences, one entry per UUID key, reads them back by the same UUID, and can wipe every
 * entry at once.
 */
package com.telvolin.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.telvolin.view.games.tournaments.steps.select_game_set.model.GameBlock;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GamesBlocksManager {

    public static void saveBlock(UUID uuid, List<GameBlock> gameScorecardBlock, Context context) {
        SharedPreferences settings = getPreferences(context);
        SharedPreferences.Editor prefEditor = settings.edit();
        Gson gson = new Gson();
        // The list is serialised whole, so saving again under the same UUID replaces the earlier
        // list.
        String json = gson.toJson(gameScorecardBlock);
        prefEditor.putString(uuid.toString(), json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        prefEditor.apply();
    }

    public static List<GameBlock> getGamesScorecardBlockList(UUID uuid, Context context) {
        SharedPreferences settings = getPreferences(context);
        String json = settings.getString(uuid.toString(), "");
        // The TypeToken keeps the ArrayList<GameBlock> element type that erasure would otherwise
        // drop, so Gson builds GameBlock objects.
        Type founderSetType = new TypeToken<ArrayList<GameBlock>>() {
        }.getType();
        List<GameBlock> gameBlockList;
        Gson gson = new Gson();
        gameBlockList = gson.fromJson(json, founderSetType);
        return gameBlockList;
    }


    public static void clear(Context context) {
        // Removes all saved lists, for every UUID.
        getPreferences(context).edit().clear().apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("add_games_block_prefs", Context.MODE_PRIVATE);
    }
}
