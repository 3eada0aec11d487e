/*
 * Package-private fields for one positioned entry with a four-value status; MatchPosition_ adds
 * accessors and serialization.
 */
package com.telvolin.model.matches;

public class MatchPosition
{

    String firstName;
    String lastName;
    String country;
    int modified;
    int position;
    int id;
    int attempt;
    int totalScore;
    MatchPosition.StatusEnum status;

    public enum StatusEnum {
        accepted,
        bowling,
        completed,
        failed
    }
}
