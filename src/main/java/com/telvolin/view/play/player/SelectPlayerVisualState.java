/*
 * Lists the three visual states of the player-selection screen.
 */
package com.telvolin.view.play.player;

public enum SelectPlayerVisualState {

    DEFAULT,
    WAITING,
    SHOW_NO_GAMES_STARTED
}
