/*
 * Enumerates three visual states as plain constants: MAIN, BOARD_DETAILS, RESUMEN.
 */
package com.telvolin.view.leagues.swedish_league.websocket.main;

public enum LeagueVisualState {MAIN, BOARD_DETAILS, RESUMEN}
