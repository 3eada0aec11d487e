/*
 * Holder with final fields that pairs one tournament match with whether the current user is
 * playing it and the display names of the bowling centers it is restricted to; the view model
 * builds one per list row.
 */
package com.telvolin.view.profile.handicap.matches.viewmodel;

import com.telvolin.model.tournament.MatchTournamentEvent;

public class HcpMatch {

    private final MatchTournamentEvent match;
    private final boolean isPlaying;
    private final String[] nameOfBowlingCenters;

    public HcpMatch(MatchTournamentEvent match, boolean isPlaying, String[] nameOfBowlingCenters) {
        this.match = match;
        this.isPlaying = isPlaying;
        this.nameOfBowlingCenters = nameOfBowlingCenters;
    }

    public MatchTournamentEvent getMatch() {
        return match;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public String[] getNameOfBowlingCenters() {
        return nameOfBowlingCenters;
    }
}
