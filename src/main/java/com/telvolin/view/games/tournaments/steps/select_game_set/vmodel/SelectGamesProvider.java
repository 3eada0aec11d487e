/*
 * Holds the divider's mixed list of block numbers and GameSets for an adapter and tracks which
 * GameSet is selected. selectGame deselects the previously tapped set, toggles the tapped one,
 * stores it as the selection and emits the changed positions through itemChangedPosition so the
 * adapter can redraw them.
 */
package com.telvolin.view.games.tournaments.steps.select_game_set.vmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.GameSet;

import java.util.ArrayList;
import java.util.List;

public class SelectGamesProvider {

    private final List<Object> gamesList = new ArrayList<>();

    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();

    private GameSet gamesSelected;

    private int lastAdapterPosition;

    public SelectGamesProvider(List<Object> objectList) {
        // Copies the references into its own list; the GameSet objects stay shared with the
        // caller, so their selected flags are visible to both.
        gamesList.addAll(objectList);
    }

    public Object getItemAt(int position) {
        return gamesList.get(position);
    }

    public int getItemCount() {
        return gamesList.size();
    }

    public void selectGame(GameSet gameSet, int adapterPosition, AddGameButtonStateInterface listener) {
        // Position 0 is skipped; in the divider's output it always holds a block number, never a
        // GameSet.
        if (lastAdapterPosition > 0 && lastAdapterPosition != adapterPosition) {
            Object lastItem = gamesList.get(lastAdapterPosition);
            if (lastItem instanceof GameSet) {
                GameSet lastSelectedSet = ((GameSet) lastItem);
                lastSelectedSet.setSelected(false);
                itemChangedPosition.setValue(lastAdapterPosition);
            }
        }

        lastAdapterPosition = adapterPosition;

        // Tapping the selected set again clears the selection: selecting at 3 then 5 deselects 3
        // and emits 3, then 5; tapping 5 again sets gamesSelected to null and the listener
        // receives false.
        if (!gameSet.isSelected()) {
            gamesSelected = gameSet;
        } else {
            gamesSelected = null;
        }

        gameSet.setSelected(!gameSet.isSelected());

        // setValue must run on the main thread, so selectGame has to be called from it.
        itemChangedPosition.setValue(adapterPosition);

        listener.onStateChanged(gamesSelected != null);
    }

    @Nullable
    public GameSet getGamesSelected() {
        return gamesSelected;
    }

    public LiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    public interface AddGameButtonStateInterface {
        void onStateChanged(boolean active);
    }
}
