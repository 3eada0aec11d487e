/*
 * Holds one player's score, board position, attempt number and status as a JSON model.
 */
package com.telvolin.view.playing.challenge.standings;

import com.ixrilix.declex.annotation.JsonModel;

@JsonModel
public class PlayerCompletedData {
    int score;
    int position;
    int attempt;
    StandingsAdapter.LeaderBoardPlayer.StatusEnum status;
}
