/*
 * Read-only view of a match, extending BaseMatch with the attempt, division, friend, timing,
 * ownership and invitation data that the match screens display. Most members return values already
 * formatted for display. One setter, for the pending-invitation flag, returns a MatchPreview, so
 * it can be used directly in an expression.
 */
package com.telvolin.view.matches.preview.viewmodel;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.common.BaseMatch;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;

import java.util.List;

public interface MatchPreview extends BaseMatch {
    boolean isStarted();
    int getFriendsParticipating();
    String getPlayersCurrentlyPlayingText();
    boolean hasFriendParticipating();
    boolean enableAttemptsSection();
    String getTotalPlayersText();
    String getTotalNumberOfAttempts();
    int getAttempts();
    List<SelectDivisionDialog.DivisionData> getAttemptsByDivision();
    List<String> getFriendsURL();
    String getDuration();
    int getAttemptsLeft();
    boolean unlimitedAttempts();
    boolean singleMatch();
    boolean isPBARound();
    String getStartIn();
    String getStartingDateText();
    String getEndingDateText();
    String getDescription();
    int getDivisionsCounter();
    int getPlayText();


    boolean currentUserIsOwner();
    boolean playingTheMatch();
    boolean isPrivate();
    MatchTournamentEvent getCurrentEvent();
    String getAvatarURL();
    String getWebTitle();
    int getStartTime();
    /**
     * Sets the flag that executingPendingInvitationAction reports.
     */
    MatchPreview setExecutingPendingInvitationAction(boolean b);
    boolean isPendingInvitation();
    boolean executingPendingInvitationAction();
}
