/*
 * Holds a game mode string, a tournament challenge event, and a challenged-game flag that defaults
 * to false.
 */
package com.telvolin.model.games;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class GameOptions {
    String gameMode;
    MatchTournamentEvent challenge;
    boolean isChallengedGame = false;
}
