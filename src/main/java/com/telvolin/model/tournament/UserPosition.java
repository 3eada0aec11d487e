/*
 * Carries one bowler's tournament standing behind read-only getters, plus a static toJson that
 * writes the whole object with a default Gson.
 */
package com.telvolin.model.tournament;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.telvolin.model.challenge.ChallengePosition;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in bowler's standing in a tournament match: the attempt played, the attempts left,
 * the place and the status, and the row that the leaderboard shows for them.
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
    @Expose
    int id;
    @Expose
    String firstName;
    @Expose
    String lastName;
    @Expose
    String country;
    @Expose
    int modified;
    @Expose
    List<Integer> games;
    @Expose
    int totalScore;
    /**
     * Starts at -1, so when a Gson read finds no hcpUsed key the getter returns -1 rather than 0;
     * Gson keeps this initializer because the class has a no-arg constructor.
     */
    @Expose
    int hcpUsed = -1;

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

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountry() {
        return country;
    }

    public int getModified() {
        return modified;
    }

    public List<Integer> getGames() {
        return games;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int gethcpUsed() {
        return hcpUsed;
    }

    public static String toJson(UserPosition model) {
        // A plain Gson ignores @Expose, so every non-static, non-transient field is written; a
        // null model gives the string "null".
        return new Gson().toJson(model, UserPosition.class);
    }
}
