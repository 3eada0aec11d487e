/*
 * Holds the inputs for creating a challenge: text, timing, counts, privacy, invited users and
 * bowling centers.
 */
package com.telvolin.model.challenge;

import java.util.List;

public class ChallengeCreate {

    int duration;
    String password;
    int games;
    String description;
    String privacy;
    int startTime;
    List<String> bowlingCenters;
    String title;
    List<Integer> users;
    int attempts;

}
