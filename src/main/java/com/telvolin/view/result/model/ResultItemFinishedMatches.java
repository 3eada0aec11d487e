package com.telvolin.view.result.model;

import com.telvolin.model.challenge.Challenge_;

public class ResultItemFinishedMatches extends BaseResultItemModel {
    Challenge_ match;

    public ResultItemFinishedMatches() {
        // The id is random and not taken from the match, so two items for the same match are not
        // equal.
        super(java.util.UUID.randomUUID().toString());
    }

    public Challenge_ getMatch() {
        return match;
    }

    public void setMatch(Challenge_ match) {
        this.match = match;
    }
}
