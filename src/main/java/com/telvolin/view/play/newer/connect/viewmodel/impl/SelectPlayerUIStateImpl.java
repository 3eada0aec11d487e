/*
 * Immutable state of the player-selection screen, holding a list of view items and the lane chosen
 * before it. loading keeps the lane while items load, and error drops it.
 */
package com.telvolin.view.play.newer.connect.viewmodel.impl;

import com.telvolin.view.play.newer.connect.viewmodel.states.SelectPlayerUIState;

import java.util.Collections;
import java.util.List;

public class SelectPlayerUIStateImpl implements SelectPlayerUIState {

    public final boolean loading;
    public final List<Object> playerItems;  // it CANNOT be null
    public final boolean errorLoadingGames;
    public final String selectedLane;

    private SelectPlayerUIStateImpl(boolean loading, boolean errorLoadingGames, List<Object> playerItems) {
        this.loading = loading;
        this.errorLoadingGames = errorLoadingGames;
        this.playerItems = playerItems;
        // Gives error states an empty lane name instead of null.
        this.selectedLane = "";
    }

    private SelectPlayerUIStateImpl(boolean loading, boolean errorLoadingGames, List<Object> playerItems, String selectedLane) {
        this.loading = loading;
        this.errorLoadingGames = errorLoadingGames;
        this.playerItems = playerItems;
        this.selectedLane = selectedLane;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean thereWasErrorLoading() {
        return errorLoadingGames;
    }

    @Override
    public String getSelectedLane() {
        return selectedLane;
    }

    @Override
    public List<Object> getViewItems() {
        return playerItems;
    }

    static SelectPlayerUIState loading(String laneSelected) {
        // The lane is kept while items load, and the list is the shared immutable empty list.
        return new SelectPlayerUIStateImpl(true, false, Collections.emptyList(), laneSelected);
    }

    static SelectPlayerUIState ready(List<Object> playerItems, String selectedLane) {
        return new SelectPlayerUIStateImpl(false, false, playerItems, selectedLane);
    }

    static SelectPlayerUIState error() {
        // Uses the constructor without a lane, so the selected lane resets to an empty string.
        return new SelectPlayerUIStateImpl(false, true, Collections.emptyList());
    }
}
