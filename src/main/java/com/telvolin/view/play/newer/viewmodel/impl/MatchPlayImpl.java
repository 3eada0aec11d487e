/*
 * Wraps one MatchTournamentEvent as a MatchPlay item for the play screen. Most getters read
 * straight from the wrapped event. The friend avatar URLs and the tournament flag are fixed when
 * the object is built. The tournament flag overrides event data in three places: a tournament is
 * never private, never locked, and is the only kind that exposes its divisions. Equality and
 * hashing use the wrapped event alone, so two wrappers around equal events are equal even if their
 * other fields differ.
 */
package com.telvolin.view.play.newer.viewmodel.impl;

import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.common.BaseMatch;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MatchPlayImpl implements MatchPlay {

    final MatchTournamentEvent matchTournamentEvent;

    final String games;

    final List<String> friendsUrl;

    final boolean isATournament;

    public MatchPlayImpl(MatchTournamentEvent matchTournamentEvent,
                         List<String> friendsUrl, boolean isATournament, String games) {

        this.matchTournamentEvent = matchTournamentEvent;
        this.friendsUrl = friendsUrl;
        this.isATournament = isATournament;
        this.games = games;
    }

    public MatchTournamentEvent getMatchTournamentEvent() {
        return matchTournamentEvent;
    }

    @Override
    public boolean hasHcp() {
        return matchTournamentEvent.getHcp();
    }

    @Override
    public String getImageURL() {
        return matchTournamentEvent.getFixedImageUrl();
    }

    @Override
    public String getTitle() {
        return matchTournamentEvent.getTitle();
    }

    @Override
    public String getCreator() {
        // A missing owner yields an empty string instead of null.
        if (matchTournamentEvent.getOwner() == null) {
            return "";
        }
        return matchTournamentEvent.getOwner().getCompleteName();
    }

    @Override
    public int getStartTime() {
        return matchTournamentEvent.getStartsAt();
    }

    @Override
    public List<String> getFriendsURL() {
        return friendsUrl;
    }

    @Override
    public boolean isPrivate() {
        // Tournaments return false before privacy is read. Otherwise the privacy value is compared
        // with equals, so it must be non-null and exactly "private", which is case-sensitive.
        return !isATournament && matchTournamentEvent.getPrivacy().equals("private");
    }

    @Override
    public String getGames() {
        return String.valueOf(matchTournamentEvent.getGames());
    }

    @Override
    public int getDivisionsCounter() {
        // Tags are counted for every event, tournament or not, while getDivisions returns nothing
        // for non-tournaments. Null tags count as zero.
        if (matchTournamentEvent.getTags() != null) {
            return matchTournamentEvent.getTags().size();
        }

        return 0;
    }

    @Override
    public boolean isHighlighted() {
        return matchTournamentEvent.isHighlighted();
    }

    @Override
    public List<String> getDivisions() {
            // Non-tournaments and tournaments with null tags both give an empty list, so callers
            // never get null.
            if (!isATournament) {
            return Collections.emptyList();
        }

        if (matchTournamentEvent.getTags() == null) {
            return Collections.emptyList();
        }

        return matchTournamentEvent.getTags();
    }

    @Override
    public BaseMatch.LockState getLockState() {
        // Tournaments and unlocked events are NOT_LOCKED. For a locked match, a pending status
        // gives LOCKED_BLOCKED, and any other non-null status gives LOCKED_UNBLOCKED.
        if (isATournament || !this.matchTournamentEvent.getLocked()) {
            return BaseMatch.LockState.NOT_LOCKED;
        }

        // A locked match stays blocked while the user's status is missing or still pending
        return this.matchTournamentEvent.getMyStatus() != null &&
                ChallengePosition.StatusEnum.pending != this.matchTournamentEvent.getMyStatus() ?
                BaseMatch.LockState.LOCKED_UNBLOCKED : BaseMatch.LockState.LOCKED_BLOCKED;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchPlayImpl)) return false;
        MatchPlayImpl impl = (MatchPlayImpl) o;
        // Only the wrapped event decides equality, and hashCode follows the same rule.
        return Objects.equals(matchTournamentEvent, impl.matchTournamentEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(matchTournamentEvent);
    }
}
