/*
 * A list item holding one finished match. Equality uses its random UUID, so two items for the same
 * match are never equal.
 */
package com.telvolin.view.result.model;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class ResultItemFinishedMatches extends BaseResultItemModel {
    MatchTournamentEvent match;

    public ResultItemFinishedMatches() {
        super(java.util.UUID.randomUUID().toString());
    }

    public MatchTournamentEvent getMatch() {
        return match;
    }

    public void setMatch(MatchTournamentEvent match) {
        this.match = match;
    }
}
