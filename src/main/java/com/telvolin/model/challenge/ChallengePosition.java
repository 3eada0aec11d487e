/*
 * Holds a player's names, scores, attempts, games, rank values and status, plus a helper that
 * joins the names.
 */
package com.telvolin.model.challenge;

import java.util.List;

public class ChallengePosition {

    String lastName;
    String country;
    int attempt;
    int totalScore;
    String firstName;
    int attemptsLeft;
    boolean isTied;
    int hcpUsed;
    List<Integer> games;
    int modified;
    int position;
    int id;

    StatusEnum status;

    /**
     * Java streams and Gson JSON both store these constants by name, so renaming one stops older
     * data from being read.
     */
    public enum StatusEnum{
        accepted,
        bowling,
        completed,
        failed,
        declined,
        pending,
        disqualified,
        verified
    }

    /**
     * Joins the names with one space, and a null part prints as "null": firstName Ann with
     * lastName null gives "Ann null".
     */
    public String completedName(){
        return firstName + " " + lastName;
    }

}
