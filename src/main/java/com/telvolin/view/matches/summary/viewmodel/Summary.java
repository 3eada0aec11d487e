/*
 * Read-only match summary that the screen binds: display-ready strings for the title, score and
 * counts, the attempt list for the list adapter, and player data for the flag.
 */
package com.telvolin.view.matches.summary.viewmodel;

import com.telvolin.model.summary.MatchSummaryAttempt;

import java.util.List;

public interface Summary {
    String title();
    String bestAttemptNumber();
    String attemptDescription();
    String imageUrl();
    String score();
    String splits();
    String strike();
    String spares();
    String endTime();
    boolean hasHcp();
    boolean bestAttemptHasHcp();
    int lastAttempt();
    List<MatchSummaryAttempt> attemptsDetails();
    LeaderboardPlayerData playerData();
    boolean hasRemainingAttempts();
}
