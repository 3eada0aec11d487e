/*
 * Snapshot the screen renders: loading and error flags, the match, and the menu state.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel;

public interface MatchDetailsUIState {

    boolean isLoading();

    boolean thereWasErrorLoading();

    MatchDetails getMatch();

    MatchDetailsMenuUIState matchDetailsMenuUIState();

}
