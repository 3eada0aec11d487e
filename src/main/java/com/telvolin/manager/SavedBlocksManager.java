/*
 * Saves lists of GamesScorecardBlock as Gson JSON in the private "block_prefs" preferences file,
 * keyed by the block's UUID text, reads them back by the same key, and can wipe every saved block
 * at once.
 */
package com.telvolin.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source.GamesScorecardBlock;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SavedBlocksManager {

    public static void saveBlock(UUID blockId, List<GamesScorecardBlock> gamesScorecardBlockModelList, Context context) {
        SharedPreferences preferences = getPreferences(context);
        // apply writes to disk in the background, and saving under an existing id replaces the
        // earlier list.
        preferences.edit().putString(blockId.toString(), new Gson().toJson(gamesScorecardBlockModelList)).apply();
    }

    public static List<GamesScorecardBlock> getGamesScorecardBlockList(UUID blockId, Context context) {
        // A missing key yields an empty string, which Gson parses to null, so callers get null
        // rather than an empty list.
        String json = getPreferences(context).getString(blockId.toString(), "");
        Type type = new TypeToken<ArrayList<GamesScorecardBlock>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static void clear(Context context) {
        SharedPreferences preferences = getPreferences(context);
        preferences.edit().clear().apply();
    }


    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("block_prefs", Context.MODE_PRIVATE);
    }
}
