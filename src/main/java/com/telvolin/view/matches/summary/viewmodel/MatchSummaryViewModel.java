/*
 * Operations the summary screen calls: a state stream, plus refresh, close, share, link copying
 * and the leaderboard-availability check.
 */
package com.telvolin.view.matches.summary.viewmodel;

import androidx.lifecycle.LiveData;

import com.telvolin.model.summary.MatchSummary;

public interface MatchSummaryViewModel {
 void close();
  void refreshState();
  void copyLeaderboardLinkToClipBoard();
  Summary getSummary(MatchSummary summary);
  void share();
  boolean showLeaderboard();

    LiveData<AttemptSummaryUIState> uiState();
}
