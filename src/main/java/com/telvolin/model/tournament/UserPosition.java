package com.telvolin.model.tournament;

import com.google.gson.annotations.Expose;
import com.telvolin.model.challenge.ChallengePosition;

import java.io.Serializable;

/**
 * The signed-in bowler's standing in a tournament match: the attempt played, the attempts left,
 * the place and the status.
 */
public class UserPosition implements Serializable {

    @Expose
    int attempt;
    @Expose
    int attemptsLeft;
    @Expose
    int position;
    @Expose
    ChallengePosition.StatusEnum status;

    public int getAttempt() {
        return attempt;
    }

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public int getPosition() {
        return position;
    }

    public ChallengePosition.StatusEnum getStatus() {
        return status;
    }
}
