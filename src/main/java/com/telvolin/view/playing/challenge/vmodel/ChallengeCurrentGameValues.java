/*
 * Holds the live-score lane, attempt and claim numbers for the current challenge game; setValues
 * sets all four together.
 */
package com.telvolin.view.playing.challenge.vmodel;

import com.ixrilix.declex.annotation.UseModel;
import com.telvolin.model.challenge.Attempt_;
import com.telvolin.model.livescores.LiveScoresLane_;

@UseModel
public class ChallengeCurrentGameValues {
    LiveScoresLane_ lastLiveScoresLane;
    int challengeClaimIndex;
    int claimId;
    Attempt_ attempt;

    /**
     * claimId comes before challengeClaimIndex and both are ints, so swapped arguments still
     * compile.
     */
    public void setValues(LiveScoresLane_ lastLiveScoresLane, Attempt_ attempt, int claimId, int challengeClaimIndex) {
        this.lastLiveScoresLane = lastLiveScoresLane;
        this.attempt = attempt;
        this.claimId = claimId;
        this.challengeClaimIndex = challengeClaimIndex;
    }
}
