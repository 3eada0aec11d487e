/*
 * Persists the add-games flow State as JSON with Gson in a private SharedPreferences file, one
 * string per flowId key, so a flow can be restored after its view model is recreated.
 */
package com.telvolin.view.games.tournaments.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telvolin.view.games.tournaments.viewmodel.AddGamesFlowViewModel;

public class SharedPrefsPersistentStorage implements AddGamesFlowViewModel.PersistentStorage {

    private Gson gson = new Gson();
    private final SharedPreferences sharedPreferences;
    private final String flowId;

    public SharedPrefsPersistentStorage(Context context, String flowId) {
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences("add_games_flow", Context.MODE_PRIVATE);
        this.flowId = flowId;
    }

    @Override
    public AddGamesFlowViewModel.State getState() {
        gson = new Gson();
        // Falls back to an empty string when nothing has been saved under this flowId.
        String json = sharedPreferences.getString(flowId, "");
        return gson.fromJson(json, AddGamesFlowViewModel.State.class);
    }

    @Override
    public void saveState(AddGamesFlowViewModel.State state) {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPreferences.edit().putString(flowId, gson.toJson(state)).apply();
    }

    @Override
    public void clear() {
        // Clears every key in the shared add_games_flow file, not just this flowId, so saved
        // states of other flows are removed too.
        sharedPreferences.edit().clear().apply();
    }

}
