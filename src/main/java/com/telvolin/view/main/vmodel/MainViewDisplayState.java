/*
 * Lists the display states the main view can switch between, one constant for each.
 */
package com.telvolin.view.main.vmodel;

public enum MainViewDisplayState {
    HOME,
    PROFILE,
    SELECT_GAME_OPTIONS,
    RESULTS,
    LIVE_SCORING,
    DISPLAY_GAME_INFORMATION,
    NO_NAVIGATION_BAR,
    LEAGUE,
}
