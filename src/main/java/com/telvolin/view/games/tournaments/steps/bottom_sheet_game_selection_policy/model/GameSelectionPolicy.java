/*
 * The two ways games are chosen: automatically by best score, or manually.
 */
package com.telvolin.view.games.tournaments.steps.bottom_sheet_game_selection_policy.model;

public enum GameSelectionPolicy {
    AUTO,
    MANUAL
}
