package com.telvolin.view.result.model;

import com.telvolin.model.challenge.Challenge_;

import java.util.List;

public class ResultItemOngoingMatch extends BaseResultItemModel {

    List<Challenge_> ongoingMatches;

    /**
     * Keeps the caller's list itself, so later changes to it show through; the id is random, so
     * two instances are never equal.
     */
    public ResultItemOngoingMatch(List<Challenge_> ongoingMatches) {
        super(java.util.UUID.randomUUID().toString());
        this.ongoingMatches = ongoingMatches;
    }

    public List<Challenge_> getOngoingMatches() {
        return ongoingMatches;
    }

    public static ResultItemOngoingMatch buildFromListOfMatches(List<Challenge_> matches) {
        return new ResultItemOngoingMatch(matches);
    }
}
