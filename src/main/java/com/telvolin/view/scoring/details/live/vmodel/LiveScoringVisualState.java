/*
 * Five live scoring display states, from loading to live games loaded.
 */
package com.telvolin.view.scoring.details.live.vmodel;

public enum LiveScoringVisualState {
    LOADING,
    NO_SCORING_SYSTEM_ENABLED,
    NO_LIVE_GAMES,
    FILTER_HIDING_ALL_SCORES,
    LIVE_GAMES_LOADED
}
