/*
 * Holds one scorecard block's data; calculateAverage gives the mean of gameScores.
 */
package com.telvolin.model.scorecard;

import com.ixrilix.declex.annotation.JsonModel;
import com.telvolin.model.User_;

import java.util.List;

@JsonModel
public class ScorecardBlock {
    String blockId;
    String teamName;
    List<Long> gameIds;
    String bowlingCenterUuid;
    String playerName;
    long modified;
    List<Integer> gameScores;
    int totalScore;
    User_ belongsTo;

    public int calculateAverage(){
        int sum = 0;
        for (int i = 0; i < gameScores.size(); i++) {
            sum += gameScores.get(i);
        }

        // Integer division truncates, so 200, 185 and 190 sum to 575 and give 191; an empty list
        // throws ArithmeticException.
        return sum / gameScores.size();
    }
}
