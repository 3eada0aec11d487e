/*
 * Package-private fields describing a match update, including ints, flags, strings and user and
 * bowling-center lists; MatchUpdate_ exposes them.
 */
package com.telvolin.model.matches;

import java.util.List;

public class MatchUpdate
{

    int duration;
    String password;
    boolean highlighted;
    int games;
    String description;
    String privacy;
    int startTime;
    boolean showInLiveScoring;
    boolean hcp;
    List<String> bowlingCenters;
    String title;
    List<Integer> users;
    int attempts;
}
