/*
 * Read-only contract for the player-selection screen: loading, error, items and chosen lane.
 */
package com.telvolin.view.play.newer.connect.viewmodel.states;

import java.util.List;

public interface SelectPlayerUIState {
    boolean isLoading();

    boolean thereWasErrorLoading();

    List<Object> getViewItems();

    String getSelectedLane();

}
