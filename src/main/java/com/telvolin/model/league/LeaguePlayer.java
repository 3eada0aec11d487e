package com.telvolin.model.league;

import com.telvolin.model.livescores.LiveScoresLane_;

public class LeaguePlayer {

    int score;
    LiveScoresLane_ liveScoresLane;
    String name;
    String team;

    /**
     * Last score reported for the player's lane, or 0 when there is none.
     */
    public int getLiveScore() {
        int score = 0;
        if(liveScoresLane.getScores() != null && liveScoresLane.getScores().size() > 0){
            // Elements of the score list are BigDecimal, and intValue drops any fraction,
            // so 187.6 gives 187.
            score = liveScoresLane.getScores().get(liveScoresLane.getScores().size()-1).intValue();
        }
        return score;
    }

}
