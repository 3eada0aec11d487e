/*
 * Holds one searched game's values; getGameIdentification returns id when positive, otherwise
 * gameId.
 */
package com.telvolin.model.scorecard;

import com.telvolin.model.User_;

public class ScorecardSearchGame {
    long gameId;
    int score, game, handicap;
    long startTime;
    long id;
    long endTime;
    User_ belongsTo;
    int lane;

    public long getGameIdentification(){
        if(id>0){return id;}
        else{return gameId;}
    }
}
