/*
 * Exposes the scorecard screen's state as LiveData, together with the commands the screen invokes:
 * refresh, error acknowledgement, copying the leaderboard link and ending the attempt.
 */
package com.telvolin.view.playing.match.standings.live_scorecard.viewmodel;

import androidx.lifecycle.LiveData;

import com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.impl.UIStateImpl;

public interface LiveScorecardViewModel
{
    LiveData<UIState> getUiStateLiveData();

    void onErrorDialogShown();

    void refreshState();

    void onErrorHandled(UIStateImpl.Error error);

    void copyLeaderboardLinkToClipBoard();

    void endAttempt();
}
