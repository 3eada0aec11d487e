/*
 * Package-private fields that the PlayingScores_ subclass reads and writes.
 */
package com.telvolin.view.feed.create;

import com.telvolin.view.livetracking.play.data.CompletedGame;

import java.util.List;

public class PlayingScores {

    List<CompletedGame> completedGames;
    String claimId;

}
