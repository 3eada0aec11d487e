/*
 * Wraps one MatchTournamentEvent as the read model for the match details screen, answering display
 * questions (texts, attempts, divisions, lock state, play label) from the event plus flags fixed
 * at construction. The isATournament flag picks the source: a plain match reads counts and status
 * from the event and the user's position, while a tournament reads them from its list of
 * TournamentMatch entries. The only mutable state is the pending-invitation flag, set through a
 * chained setter. Equality and hashing rest on the wrapped event alone.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel.impl;

import com.telvolin.R;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.model.tournament.TournamentMatch;
import com.telvolin.view.play.newer.common.BaseMatch;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;
import com.telvolin.view.play.newer.match_details.details.viewmodel.MatchDetails;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class MatchDetailsImpl implements MatchDetails {

    final MatchTournamentEvent matchTournamentEvent;
    final boolean currentUserIsOwner;
    final int friendsParticipatingCount;
    private final boolean canBePlayed;
    final String avatarUrl;
    final boolean isATournament;
    /**
     * Unlike the other fields this one is mutable; it is written by
     * setExecutingPendingInvitationAction, read by executingPendingInvitationAction, and left out
     * of equals.
     */
    boolean executingPendingOperation;

    public MatchDetailsImpl(MatchTournamentEvent matchTournamentEvent,
                            boolean currentUserIsOwner,
                            int friendsParticipatingCount,
                            boolean canBePlayed,
                            String avatarUrl,
                            boolean isATournament) {
        this.matchTournamentEvent = matchTournamentEvent;
        this.currentUserIsOwner = currentUserIsOwner;
        this.friendsParticipatingCount = friendsParticipatingCount;
        this.canBePlayed = canBePlayed;
        this.avatarUrl = avatarUrl;
        this.isATournament = isATournament;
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
    public String getDescription() {
        // Null and empty descriptions both come back as null, so callers only need a null check.
        return StringUtils.isEmpty(matchTournamentEvent.getDescription()) ? null : matchTournamentEvent.getDescription();
    }

    @Override
    public String getCreator() {
        // A missing owner yields an empty string rather than null.
        if (matchTournamentEvent.getOwner() == null) {
            return "";
        } else {
            return matchTournamentEvent.getOwner().getCompleteName();
        }
    }

    @Override
    public String getAvatarURL() {
        return avatarUrl;
    }

    @Override
    public String getGames() {
        return String.valueOf(matchTournamentEvent.getGames());
    }

    @Override
    public int getFriendsParticipating() {
        return friendsParticipatingCount;
    }

    @Override
    public boolean hasFriendParticipating() {
        // Decided from the event's own friend count, while getFriendsParticipating returns the
        // count given to the constructor.
        return matchTournamentEvent.getFriendsParticipating() > 0;
    }

    @Override
    public boolean isStarted() {
        return matchTournamentEvent.isInitiated();
    }

    @Override
    public int getAttempts() {
        return matchTournamentEvent.getAttempts();
    }

    @Override
    public boolean unlimitedAttempts() {
        //more than 255 attempts is treated as unlimited
        return matchTournamentEvent.getAttempts() > 255;
    }

    @Override
    public int getAttemptsLeft() {
        // A plain match with no position yet reports the event's full attempt count; once a
        // position exists, its remaining attempts are used.
        if (!isATournament) {
            if (matchTournamentEvent.getMyPosition() == null) {
                return matchTournamentEvent.getAttempts();
            } else {
                return matchTournamentEvent.getMyPosition().getAttemptsLeft();
            }
        }
        // A tournament reports the first division's remaining attempts, so it expects at least one
        // match in the list.
        return matchTournamentEvent.getMatches().get(0).getAttemptsLeft();
    }

    @Override
    public int getTotalAttemptsLeft() {
        if (!isATournament) {
            return getAttemptsLeft();
        } else {
            // Sums remaining attempts over all divisions; for example, divisions with 3 and 2 left
            // give 5.
            int total = 0;
            for (TournamentMatch tournamentMatch : matchTournamentEvent.getMatches()) {
                total += tournamentMatch.getAttemptsLeft();
            }
            return total;
        }
    }

    @Override
    public MatchTournamentEvent getCurrentEvent() {
        return matchTournamentEvent;
    }

    @Override
    public int getPlayText() {
        // Tournaments always show "play". For a plain match, "play again" needs a status other
        // than null, accepted or declined, plus at least one attempt left. Unlike getAttemptsLeft,
        // a missing position counts here as no attempts left.
        if (!isATournament) {
            final ChallengePosition.StatusEnum statusServer = matchTournamentEvent.getStatusServer();
            final boolean isStatusApplicable = statusServer != null
                    && statusServer != ChallengePosition.StatusEnum.accepted
                    && statusServer != ChallengePosition.StatusEnum.declined;
            final int attemptsLeft = matchTournamentEvent.getMyPosition() == null
                    ? 0 : matchTournamentEvent.getMyPosition().getAttemptsLeft();
            // Example: a pending status with 2 attempts left gives play_again, while an accepted
            // status, or any status with 0 left, falls through to play.
            if (isStatusApplicable && attemptsLeft > 0) {
                return R.string.play_again;
            }
        }
        return R.string.play;
    }

    @Override
    public String getWebTitle() {
        return isATournament ? matchTournamentEvent.getWebTitle() : null;
    }

    @Override
    public List<String> getDivisions() {
        // Plain matches have no divisions, and a tournament with null tags also gets an empty
        // list, so the result is never null.
        if (!isATournament) {
            return Collections.emptyList();
        }
        if (matchTournamentEvent.getTags() == null) {
            return Collections.emptyList();
        }
        return matchTournamentEvent.getTags();
    }

    @Override
    public List<SelectDivisionDialog.DivisionData> getAttemptsByDivision() {
        if (!isATournament) {
            return Collections.emptyList();
        }

        // Builds one DivisionData per tournament match, in list order, with its id, title,
        // attempts left and unpurchased-locked flag.
        final List<SelectDivisionDialog.DivisionData> divisionDataList = new LinkedList<>();
        for (TournamentMatch tournamentMatch : matchTournamentEvent.getMatches()) {
            divisionDataList.add(new SelectDivisionDialog.DivisionData(tournamentMatch.getId(),
                    tournamentMatch.getTitle(),
                    tournamentMatch.getAttemptsLeft(),
                    tournamentMatch.isUnpurchasedLockedMatch()));
        }
        return divisionDataList;
    }

    @Override
    public boolean singleMatch() {
        if (!isATournament) {
            return true;
        } else {
            // A tournament with zero or one division counts as a single match.
            return matchTournamentEvent.getMatches().size() < 2;
        }
    }

    @Override
    public boolean enableAttemptsSection() {
        if (isATournament) {
            // A tournament needs fewer than two divisions and the first one under 255 attempts
            // left; the size test runs first, so get(0) is skipped when there are two or more. For
            // a plain match, 10 attempts enables the section and 300 does not.
            return matchTournamentEvent.getMatches().size() < 2 &&
                    matchTournamentEvent.getMatches().get(0).getAttemptsLeft() < 255;
        } else {
            return matchTournamentEvent.getAttempts() < 255;
        }
    }

    @Override
    public BaseMatch.LockState getLockState() {
        // Checks run in order: tournaments and unlocked matches are NOT_LOCKED, and a locked match
        // stays LOCKED_BLOCKED until the user's status is set and not pending, e.g. accepted gives
        // LOCKED_UNBLOCKED.
        if (isATournament) return BaseMatch.LockState.NOT_LOCKED;
        else if (!matchTournamentEvent.getLocked()) return BaseMatch.LockState.NOT_LOCKED;
        else if (matchTournamentEvent.getMyStatus() == null ||
                ChallengePosition.StatusEnum.pending == matchTournamentEvent.getMyStatus()) {
            //no status yet, or the status is still pending
            return BaseMatch.LockState.LOCKED_BLOCKED;
        } else {
            return BaseMatch.LockState.LOCKED_UNBLOCKED;
        }
    }

    @Override
    public MatchDetails setExecutingPendingInvitationAction(boolean executingPendingInvitationAction) {
        // Returns this so the flag can be set inline while passing the same object on.
        executingPendingOperation = executingPendingInvitationAction;
        return this;
    }

    @Override
    public boolean currentUserIsOwner() {
        return currentUserIsOwner;
    }

    @Override
    public boolean executingPendingInvitationAction() {
        return executingPendingOperation;
    }

    @Override
    public boolean canBePlayed() {
        return canBePlayed;
    }

    @Override
    public boolean isPendingInvitation() {
        // True only for a non-owner whose status is unset or pending on a private plain match;
        // isPrivate is false for every tournament.
        boolean statusIsPendingOrUnset = matchTournamentEvent != null &&
                (matchTournamentEvent.getMyStatus() == null ||
                        ChallengePosition.StatusEnum.pending == matchTournamentEvent.getMyStatus());
        return !currentUserIsOwner && statusIsPendingOrUnset && isPrivate();
    }

    private boolean isPrivate() {
        // The short-circuit means a tournament's privacy value is never read.
        return !isATournament && matchTournamentEvent.getPrivacy().equals("private");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchDetailsImpl)) return false;
        MatchDetailsImpl that = (MatchDetailsImpl) o;
        // Two instances with different flags or pending state still compare equal when their
        // events are equal, and hashCode follows the same rule.
        return Objects.equals(matchTournamentEvent, that.matchTournamentEvent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(matchTournamentEvent);
    }
}
