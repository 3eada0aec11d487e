/*
 * Fields describing a new match: title, invited users, game count, bowling centers, an optional
 * start time, privacy, password and display flags.
 */
package com.telvolin.model.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchCreate {
    String title;
    String description;
    List<Integer> users;
    int games;
    List<String> bowlingCenters;
    Integer startTime;
    String privacy;
    int attempts;
    String password;
    boolean showInLiveScoring;
    boolean highlighted;
    int duration;
    /**
     * Read and written under the JSON key hcp.
     */
    @SerializedName("hcp")
    boolean hasLhcp;

    public void setHasLhcp(boolean hasLhcp) {
        this.hasLhcp = hasLhcp;
    }
    public boolean getLhcp(){return hasLhcp;}
}
