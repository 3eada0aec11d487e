/*
 * One list item holding all ongoing matches together, with a random UUID as its identity.
 */
package com.telvolin.view.result.model;

import com.telvolin.model.tournament.MatchTournamentEvent;

import java.util.List;

public class ResultItemOngoingMatch extends BaseResultItemModel {

    /**
     * Kept by reference, so later changes to the caller's list show through getOngoingMatches.
     */
    List<MatchTournamentEvent> ongoingMatches;

    public ResultItemOngoingMatch(List<MatchTournamentEvent> ongoingMatches) {
        super(java.util.UUID.randomUUID().toString());
        this.ongoingMatches = ongoingMatches;
    }

    public List<MatchTournamentEvent> getOngoingMatches() {
        return ongoingMatches;
    }

    public static ResultItemOngoingMatch buildFromListOfMatches(List<MatchTournamentEvent> matches) {
        return new ResultItemOngoingMatch(matches);
    }
}
