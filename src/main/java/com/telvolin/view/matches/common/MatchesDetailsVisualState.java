/*
 * Display states of a match details screen, including two error kinds.
 */
package com.telvolin.view.matches.common;

public enum MatchesDetailsVisualState {
    LOADING,
    COUNTDOWN,
    LOADING_FINISHED,
    EMPTY_FRIENDS,
    DISPLAY_BLOCKED_USER_DIALOG,
    TEMPORAL_ERROR,
    PERMANENT_ERROR
}
