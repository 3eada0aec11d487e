/*
 * Lists the visual states the bowling-center selection screen can be in.
 */
package com.telvolin.view.play.newer.connect.select_bc.vmodel;

public enum SelectBowlingCenterVisualState {
    LOADING,
    LOCATION_PERMISSION_DENIED,
    NO_BOWLING_CENTERS,
    NO_LIVE_GAMES_FEATURE,
    IS_CHALLENGE,
    NO_ALLOWED_TO_PLAY_MATCH
}
