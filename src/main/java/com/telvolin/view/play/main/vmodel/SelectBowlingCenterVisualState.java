/*
 * Enumerates six visual states; the constants carry no fields, values or behaviour.
 */
package com.telvolin.view.play.main.vmodel;

public enum SelectBowlingCenterVisualState {

    DEFAULT,
    LOCATION_PERMISSION_DENIED,
    NO_BOWLING_CENTERS,
    NO_LIVE_GAMES_FEATURE,
    IS_CHALLENGE,
    NO_ALLOWED_TO_PLAY_MATCH
}
