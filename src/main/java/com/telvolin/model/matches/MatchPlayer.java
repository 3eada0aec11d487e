/*
 * Holds one player's standing in a match, with two helpers that turn the name and the score into
 * display text.
 */
package com.telvolin.model.matches;

import com.telvolin.model.scorecard.ScorecardResult_;

import java.util.List;

public class MatchPlayer
{

    String firstName;

    String lastName;

    String country;

    int totalScore;

    StatusEnum status;

    int attempt;

    int id;

    int position;

    List<ScorecardResult_> games;

    /**
     * Joins with one space, so a null part shows as the text null.
     */
    public String completedName() {
        return firstName+" "+lastName;
    }

    /**
     * A failed player shows "0" whatever totalScore holds. Any other status, or none, shows the
     * total, for example 187 as "187".
     */
    public String scoreForCompletedChallenge() {
        if (status==StatusEnum.failed) {
            return "0";
        } else {
            return String.valueOf(totalScore);
        }
    }

    public enum StatusEnum {

        accepted,
        bowling,
        completed,
        failed

    }

}
