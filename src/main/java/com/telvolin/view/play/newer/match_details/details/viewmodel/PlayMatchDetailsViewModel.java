/*
 * Contract between the match-details screen and its view model. The screen observes UI state and
 * dialog messages through LiveData and navigation steps through a separate SingleLiveEvent. It
 * forwards user actions such as playing, choosing a division, answering an invitation and
 * agreement results. saveState and restoreState pass a Bundle so state can survive the screen
 * being recreated.
 */
package com.telvolin.view.play.newer.match_details.details.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.telvolin.model.HcpData;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.play.newer.match_details.details.SelectDivisionDialog;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

public interface PlayMatchDetailsViewModel {

    void onAgreementResult(boolean success);

    void refreshState();

    HcpData getHcpData();

    LiveData<MatchDetailsUIState> getUiStateLiveData();

    void playDivision(SelectDivisionDialog.DivisionData division);

    void playClicked();

    SingleLiveEvent<NavigationData> getNavigationLiveData();

    boolean isLeaderboardAllowed();

    void saveState(Bundle outState);

    void restoreState(Bundle outState);

    void declineInvitation(int divisionEventId);

    void acceptInvitation(int divisionEventId);

    void share();

    void leaderboardLink();

    String getUrl();

    void onSettingsUpdated();

    void play(MatchTournamentEvent currentEvent);

    void onUnlocked(MatchTournamentEvent currentEvent);

    void onFailedToUnlock();

    MatchTournamentEvent getMatch();

    LiveData<DialogMessage> getDialogStateLiveData();

    /**
     * Carries an Android string resource id for the dialog's message text.
     */
    class DialogMessage {
        public final int messageResId;
        public DialogMessage(int messageResId) {
            this.messageResId = messageResId;
        }
    }
}
