/*
 * Holds an immutable snapshot of the match details screen: a loading flag, an error flag, the
 * match model and the menu state. The private constructor means instances come only from the four
 * static factories, which cover a ready match, a reload while a match is shown, a first load with
 * no match, and a load failure. Menu visibility is derived from the tournament flag and from
 * isMatchEditable.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel.impl;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsMenuUIState;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetailsUIState;

import java.util.Objects;

final class MatchDetailsUIStateImpl implements MatchDetailsUIState {

    final public boolean loading;
    final public boolean errorLoadingMatches;
    final public MatchDetails matchDetails;
    final public MatchDetailsMenuUIState matchDetailsMenuUIState;

    private MatchDetailsUIStateImpl(boolean loading,
                                    boolean errorLoadingMatches,
                                    MatchDetailsMenuUIState matchDetailsMenuUIState,
                                    MatchDetails matchDetails) {
        this.loading = loading;
        this.errorLoadingMatches = errorLoadingMatches;
        this.matchDetails = matchDetails;
        this.matchDetailsMenuUIState = matchDetailsMenuUIState;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean thereWasErrorLoading() {
        return errorLoadingMatches;
    }

    @Override
    public MatchDetails getMatch() {
        return matchDetails;
    }

    @Override
    public MatchDetailsMenuUIState matchDetailsMenuUIState() {
        return matchDetailsMenuUIState;
    }

    /**
     * Editable only when the event exists, the event has an owner, and the current user is that
     * owner.
     */
    public static boolean isMatchEditable(MatchDetails matchPlay) {
        MatchTournamentEvent currentEvent = matchPlay.getCurrentEvent();
        return currentEvent != null && currentEvent.getOwner() != null &&
                matchPlay.currentUserIsOwner();
    }

    /**
     * Tournaments hide both menu entries, while a plain match always shows sharing and shows edit
     * only when isMatchEditable allows it.
     */
    static MatchDetailsUIState ready(MatchDetails matchPlay, boolean isATournament) {
        return new MatchDetailsUIStateImpl(
                false,
                false,
                MatchDetailsMenuUIStateImpl.buildState(
                        !isATournament && isMatchEditable(matchPlay),
                        !isATournament),
                matchPlay);
    }

    /**
     * Keeps the loaded match and its edit entry on screen during the reload, but hides sharing
     * until loading ends.
     */
    static MatchDetailsUIState loadingWithMatchLoaded(MatchDetails matchPlay, boolean isATournament) {
        return new MatchDetailsUIStateImpl(
                true,
                false,
                MatchDetailsMenuUIStateImpl.buildState(
                        !isATournament && isMatchEditable(matchPlay),
                        false),
                matchPlay);
    }

    /**
     * No match exists yet, so matchDetails is null and both menu entries are hidden.
     */
    static MatchDetailsUIState loading() {
        return new MatchDetailsUIStateImpl(
                true,
                false,
                MatchDetailsMenuUIStateImpl.buildState(
                        false,
                        false),
                null);
    }

    /**
     * The error state also carries no match and hides the whole menu.
     */
    static MatchDetailsUIState error() {
        return new MatchDetailsUIStateImpl(
                false,
                true,
                MatchDetailsMenuUIStateImpl.buildState(
                        false,
                        false),
                null);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchDetailsUIStateImpl)) return false;
        MatchDetailsUIStateImpl that = (MatchDetailsUIStateImpl) o;
        // Compares the loading flag, the error flag and the match details only; the menu state is
        // not compared, and hashCode uses the same three values.
        return isLoading() == that.isLoading() &&
                errorLoadingMatches ==
                        that.errorLoadingMatches &&
                Objects.equals(that.matchDetails, matchDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLoading(), errorLoadingMatches, matchDetails);
    }
}
