/*
 * Read-only view of one match that the details screen renders, adding attempt counts, per-division
 * attempts, play state, invitation and friend data, and the current tournament event to BaseMatch.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel;

import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.common.BaseMatch;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;

import java.util.List;

public interface MatchDetails extends BaseMatch {

    int getAttemptsLeft();

    List<SelectDivisionDialog.DivisionData> getAttemptsByDivision();

    int getTotalAttemptsLeft();

    boolean enableAttemptsSection();

    boolean unlimitedAttempts();

    boolean isStarted();

    boolean canBePlayed();

    boolean singleMatch();

    boolean isPendingInvitation();

    boolean hasFriendParticipating();

    String getWebTitle();

    String getDescription();

    String getAvatarURL();

    int getFriendsParticipating();

    /**
     * Returns a MatchDetails so the flag can be set in a chained call;
     * executingPendingInvitationAction reads it back.
     */
    MatchDetails setExecutingPendingInvitationAction(boolean b);

    boolean executingPendingInvitationAction();

    int getPlayText();

    int getAttempts();

    boolean currentUserIsOwner();

    MatchTournamentEvent getCurrentEvent();
}
